package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SettingsNotificationBinding (layout/content_setting): the two setting rows, the
 * notification switch and the language label. The rows' wrapper is passed in but read by no code.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final LinearLayout notificationLayout;
    public final LinearLayout languageLayout;
    public final SwitchCompat notificationSwitch;
    public final TextView languageText;

    protected SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout notificationLayout, LinearLayout languageLayout, LinearLayout rowsLayout,
            SwitchCompat notificationSwitch, TextView languageText) {
        super(bindingComponent, root, localFieldCount);
        this.notificationLayout = notificationLayout;
        this.languageLayout = languageLayout;
        this.notificationSwitch = notificationSwitch;
        this.languageText = languageText;
    }
}
