/*
 * Checks where the how-to screen's video button leads. By default the click starts ACTION_VIEW on
 * a vnd.youtube URI. When only a browser can handle the web watch link, the click falls back to
 * that link.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HowtoUsedActivityTest {

    @Test
    public void watchVideoOpensTheGuideInTheYoutubeApp() {
        HowtoUsedActivity activity = Robolectric.buildActivity(HowtoUsedActivity.class).setup().get();
        activity.videoButton.performClick();

        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("vnd.youtube:Hkspaj1z1PE", video.getDataString());
    }

    @Test
    public void withoutTheYoutubeAppTheVideoOpensOnTheWeb() {
        // Only a browser answers, so the app link fails and the web page is opened instead.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=Hkspaj1z1PE"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.browser.example";
        browser.activityInfo.name = "Browser";
        // Only the web intent gets a resolver. The vnd.youtube intent has no match.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for an intent
        // nothing resolves, which is what triggers the fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        HowtoUsedActivity activity = Robolectric.buildActivity(HowtoUsedActivity.class).setup().get();
        activity.videoButton.performClick();

        // Only the data string is compared, so the fallback must use the same URL the browser was
        // registered for.
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
