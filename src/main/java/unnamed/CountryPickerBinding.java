/*
 * Abstract view-binding holder for a screen with a country code picker, a phone number field, a
 * two-button radio group, next and back buttons and a frame for ads. It keeps typed references to
 * those views so callers can reach them without lookups. Because the class is abstract, a concrete
 * subclass has to supply the views through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public abstract class CountryPickerBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final FrameLayout adsContainer;
    public final Button nextButton;
    public final Button backButton;
    public final CountryCodePicker countryCodePicker;
    public final EditText phoneEditText;
    public final LinearLayout phoneLayout;
    public final NestedScrollView scrollView;
    public final RadioGroup radioGroup;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final TextView titleText;
    /**
     * Views are stored exactly as passed, with no null checks. The first three arguments go
     * straight to ViewDataBinding, where _localFieldCount sets how many observable local fields
     * the binding tracks.
     */
    public CountryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLayout, FrameLayout adsContainer, Button nextButton, Button backButton, CountryCodePicker countryCodePicker, EditText phoneEditText, LinearLayout phoneLayout, NestedScrollView scrollView, RadioGroup radioGroup, RadioButton radioFirst, RadioButton radioSecond, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.adsContainer = adsContainer;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.countryCodePicker = countryCodePicker;
        this.phoneEditText = phoneEditText;
        this.phoneLayout = phoneLayout;
        this.scrollView = scrollView;
        this.radioGroup = radioGroup;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.titleText = titleText;
    }
}
