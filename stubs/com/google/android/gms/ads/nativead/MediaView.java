/*
 * Stand-in for the native-ad media view of Google Mobile Ads (not served): a plain frame that
 * would hold the ad's image or video.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
