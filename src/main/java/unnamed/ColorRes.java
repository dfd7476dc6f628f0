package unnamed;

import com.renratec.wastickerapp.R;

/** Colours of the photo picker's system bars. */
public final class ColorRes {
    public static final int NAVIGATION_BAR = R.color.bottom_navigation;
    public static final int STATUS_BAR = R.color.colorPrimaryDark;

    private ColorRes() {
    }
}
