/*
 * Builds the direct chat screen's binding from one mapBindings pass that fills thirteen slots: the
 * root plus twelve views by id, with no includes. It hands those slots to the base constructor. It
 * binds no data, so its only state is dirtyFlags. invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it, each under this object's
 * lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.renratec.wastickerapp.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Binding of layout/content_what_direct_chat_activtiy: the direct chat form, whose views its base
 * CountryPickerBinding holds. Nothing is bound into them, so one dirty flag is all the state.
 */
public class ContentWhatDirectChatActivtiyBinding extends CountryPickerBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.scrollView, 1);
        VIEWS_WITH_IDS.put(R.id.containerLayout, 2);
        VIEWS_WITH_IDS.put(R.id.radioGroup, 3);
        VIEWS_WITH_IDS.put(R.id.radioFirst, 4);
        VIEWS_WITH_IDS.put(R.id.radioSecond, 5);
        VIEWS_WITH_IDS.put(R.id.phoneLayout, 6);
        VIEWS_WITH_IDS.put(R.id.countryCodePicker, 7);
        VIEWS_WITH_IDS.put(R.id.phoneEditText, 8);
        VIEWS_WITH_IDS.put(R.id.btnsend, 9);
        VIEWS_WITH_IDS.put(R.id.btnsharelink, 10);
        VIEWS_WITH_IDS.put(R.id.titleText, 11);
        VIEWS_WITH_IDS.put(R.id.adsContainer, 12);
    }

    /**
     * Starts at -1, which has all bits set. The constructor's invalidateAll then makes it 1, and
     * the first executeBindings makes it 0: -1, then 1, then 0.
     */
    private long dirtyFlags = -1;

    public ContentWhatDirectChatActivtiyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEWS_WITH_IDS));
    }

    private ContentWhatDirectChatActivtiyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order; for example
        // slot 12 comes second. The 0 says no observable fields are watched.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[2],
                (FrameLayout) bindings[12],
                (Button) bindings[9],
                (Button) bindings[10],
                (CountryCodePicker) bindings[7],
                (EditText) bindings[8],
                (LinearLayout) bindings[6],
                (NestedScrollView) bindings[1],
                (RadioGroup) bindings[3],
                (RadioButton) bindings[4],
                (RadioButton) bindings[5],
                (TextView) bindings[11]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released; the flag is already set, so a pass run from this
        // request will clear it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to the views, so clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }
}
