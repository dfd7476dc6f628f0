/*
 * Checks NotificationHelper.notifyNewStickers against a database preloaded with two untriggered
 * stickers. Each call posts a notification for one sticker and marks it triggered, until none is
 * left. The notification switch in AppPreferences stops all posting. The shadow notification
 * manager records what was posted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    private Application context;
    private NotificationDatabase database;
    private ShadowNotificationManager notifications;

    @Before
    public void storeTwoNewStickers() {
        context = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        database = new NotificationDatabase(context);
        // Ids 1 and 2, both with status "1", so both count as untriggered.
        for (int id = 1; id <= 2; id++) {
            NotiSticker sticker = new NotiSticker();
            sticker.setNotiId(id);
            sticker.setTitle("New stickers " + id);
            sticker.setDescription("Love");
            sticker.setStatus("1");
            database.saveSticker(sticker);
        }
    }

    @Test
    public void eachCallNotifiesOneNewStickerThatOpensTheSplash() {
        NotificationHelper.notifyNewStickers(context);
        NotificationHelper.notifyNewStickers(context);
        // By the third call no untriggered sticker is left, so nothing more is posted.
        NotificationHelper.notifyNewStickers(context);

        // Two stickers, two notifications: each is notified once, under its own id.
        assertEquals(2, notifications.size());
        assertEquals(0, database.countUntriggered());
        Notification notification = notifications.getAllNotifications().get(0);
        // The notification goes out on the helper's own channel.
        assertEquals(NotificationHelper.CHANNEL_ID, notification.getChannelId());
        // The saved intent is what the pending intent starts when the notification is tapped.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.renratec.wastickerapp.SplashActivity", tap.getComponent().getClassName());
        assertEquals("Notification", tap.getStringExtra("OpenLocation"));
    }

    @Test
    public void theSettingsSwitchTurnsThemOff() {
        // With the switch off, nothing is posted and both stickers stay untriggered.
        AppPreferences.setNotificationSwitch(context, false);
        NotificationHelper.notifyNewStickers(context);

        assertEquals(0, notifications.size());
        assertEquals(2, database.countUntriggered());
    }
}
