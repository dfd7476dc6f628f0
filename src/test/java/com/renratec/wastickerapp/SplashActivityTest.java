/*
 * Checks the splash screen's timed hand-off to the start screen on Robolectric's paused main
 * looper. The delay falls between 2.9 and 3.1 seconds: nothing has started at 2900 ms, and the
 * start screen is queued after 200 ms more. Pausing, with or without stop, holds the hand-off
 * however long the clock runs. The hand-off then fires within three seconds of resuming, and the
 * start screen shows its ten tiles.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void theLauncherOpensTheStartScreenWithItsTiles() throws Exception {
        AppStart.installAsOnDevice();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2.9 seconds no activity has started yet; peek leaves the queue untouched, unlike the
        // get used afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Another 200 ms, 3.1 seconds in all, passes the delay, so the start screen is now queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());

        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        RecyclerView tiles = start.findViewById(R.id.recycler_view);
        // Measures and lays the list out at 1080 by 4000 pixels so that rows exist as child views
        // before the first title is read.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 4000);
        assertEquals(10, tiles.getAdapter().getItemCount());
        TextView firstTitle = tiles.getChildAt(0).findViewById(R.id.txtTitle);
        assertEquals(start.getString(R.string.start_box_one), firstTitle.getText().toString());
    }

    @Test
    public void pausingTheSplashHoldsTheStartUntilItComesBack() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.pause().stop();
        // Five seconds of clock is longer than the delay, yet nothing starts while the splash is
        // stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(controller.get()).peekNextStartedActivity());

        controller.restart().start().resume();
        // Once resumed, the start screen is queued within three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(StartActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNotificationTapAlsoOpensTheStartAfterAPauseWithoutStop() {
        Intent tap = new Intent().putExtra("OpenLocation", "Notification");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, tap).setup();
        // The OpenLocation extra from the tap is logged as the first entry under the Analytics
        // tag.
        assertEquals("open_location Notification", ShadowLog.getLogsForTag("Analytics").get(0).msg);
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A pause without stop holds the hand-off just as a full stop does.
        assertNull(shadowOf(controller.get()).peekNextStartedActivity());

        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(StartActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself after starting the home.
        assertTrue(controller.get().isFinishing());
    }
}
