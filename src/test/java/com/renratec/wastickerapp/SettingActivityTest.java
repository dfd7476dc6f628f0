/*
 * Checks the two controls on the settings screen. Picking French in the language dialog stores id
 * 2 and code fr, updates the label and closes the dialog. It then restarts the start screen with
 * CLEAR_TOP, so the new home renders in French. The notification row and its switch each toggle
 * the same stored preference.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void pickingALanguageStoresItAndReopensTheHomeInIt() throws Exception {
        AppStart.installAsOnDevice();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Before any pick, the label shows English, matching the radio button that is checked in
        // the dialog below.
        assertEquals(activity.getString(R.string.english), activity.languageText.getText().toString());

        activity.languageLayout.performClick();
        Dialog languages = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) languages.findViewById(R.id.englishRadio)).isChecked());
        languages.findViewById(R.id.frenchLayout).performClick();

        // Tapping the French row stores the language as id 2 together with its code, fr.
        assertEquals(2, AppPreferences.getLanguageId(activity));
        assertEquals("fr", AppPreferences.getLanguageCode(activity));
        assertEquals(activity.getString(R.string.french), activity.languageText.getText().toString());
        assertFalse(languages.isShowing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        // the home below, still in the old language, goes
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
        // the home that opens shows its tiles in French
        StartActivity start = Robolectric.buildActivity(StartActivity.class, home).setup().get();
        // The first tile title is compared with a literal French string, not a resource, so the
        // check shows the new locale really applies.
        TextView firstTile = start.mainRecycler.getChildAt(0).findViewById(R.id.txtTitle);
        assertEquals("Autocollant personnel", firstTile.getText().toString());
    }

    @Test
    public void theRowAndTheSwitchBothTurnNotificationsOffAndOn() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Notifications start switched on.
        assertTrue(activity.notificationSwitch.isChecked());

        // Tapping the row flips both the switch and the stored value; tapping the switch itself
        // flips both back.
        activity.notificationLayout.performClick();
        assertFalse(activity.notificationSwitch.isChecked());
        assertFalse(AppPreferences.getNotificationSwitch(activity));

        activity.notificationSwitch.performClick();
        assertTrue(activity.notificationSwitch.isChecked());
        assertTrue(AppPreferences.getNotificationSwitch(activity));
    }
}
