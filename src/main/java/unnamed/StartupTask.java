package unnamed;

import android.content.Context;

/**
 * Set-up the start screen does once per install: it makes the new-sticker notification channel,
 * so that the channel is there (and can be managed in the system settings) before the first
 * notification arrives.
 */
public class StartupTask {
    private static final String KEY_DONE = "StartupTaskDone";

    public static boolean isDone(Context context) {
        return AppPreferences.getPreferences(context).getBoolean(KEY_DONE, false);
    }

    public static void run(Context context) {
        NotificationHelper.createChannel(context);
        AppPreferences.getPreferences(context).edit().putBoolean(KEY_DONE, true).apply();
    }
}
