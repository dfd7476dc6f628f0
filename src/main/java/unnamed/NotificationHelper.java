package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.renratec.wastickerapp.R;

/**
 * Tells the user about stickers the backend announced. Each call shows one of the stored
 * stickers not yet notified, and marks it so that it is not shown again.
 */
public class NotificationHelper {
    public static final String CHANNEL_ID = "new_stickers";
    // Named rather than referenced: the splash screen compiles with the start screens.
    private static final String SPLASH_ACTIVITY = "com.renratec.wastickerapp.SplashActivity";

    /** The channel must exist before a notification is posted on Android 8 and later. */
    public static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.new_sticker_channel), NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }

    public static void notifyNewStickers(Context context) {
        // The settings screen's switch turns these notifications off.
        if (!AppPreferences.getNotificationSwitch(context).booleanValue()) {
            return;
        }
        NotificationDatabase database = new NotificationDatabase(context);
        NotiSticker sticker = database.getNextNotification(context);
        if (sticker == null) {
            return;
        }
        createChannel(context);

        // Opening the app from here is logged by the splash screen as "Notification". The app
        // starts afresh, so the home screen is not stacked over an open one.
        Intent intent = new Intent();
        intent.setClassName(context, SPLASH_ACTIVITY);
        intent.putExtra("OpenLocation", "Notification");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // A new id each time, so a later notification does not replace an earlier one.
        int notificationId = AppPreferences.incrementNotificationCounter(context);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(sticker.getTitle())
                .setContentText(sticker.getDescription())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManagerCompat.from(context).notify(notificationId, builder.build());

        database.markTriggered(sticker.getNotiId());
    }
}
