/*
 * Data-binding base class that exposes the views of a layout as final fields. These are six
 * LinearLayouts (a container and five sections), a RelativeLayout section, a SwitchMaterial, a
 * SwitchCompat, an ImageView icon and a TextView title.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsBinding extends ViewDataBinding {
   public final LinearLayout container;
   public final SwitchMaterial switchMaterial;
   public final SwitchCompat switchCompat;
   public final ImageView icon;
   public final LinearLayout sectionOne;
   public final RelativeLayout relativeSection;
   public final LinearLayout sectionTwo;
   public final LinearLayout sectionThree;
   public final TextView titleText;
   public final LinearLayout sectionFour;
   public final LinearLayout sectionFive;

   /**
    * The first three arguments go to ViewDataBinding. The remaining views arrive in the same order
    * as the fields and are each stored as given, so callers must pass them in exactly this order.
    */
   public SettingsBinding(Object component, View view, int res, LinearLayout container, SwitchMaterial switchMaterial, SwitchCompat switchCompat, ImageView icon, LinearLayout sectionOne, RelativeLayout relativeSection, LinearLayout sectionTwo, LinearLayout sectionThree, TextView titleText, LinearLayout sectionFour, LinearLayout sectionFive) {
      super(component, view, res);
      this.container = container;
      this.switchMaterial = switchMaterial;
      this.switchCompat = switchCompat;
      this.icon = icon;
      this.sectionOne = sectionOne;
      this.relativeSection = relativeSection;
      this.sectionTwo = sectionTwo;
      this.sectionThree = sectionThree;
      this.titleText = titleText;
      this.sectionFour = sectionFour;
      this.sectionFive = sectionFive;
   }
}
