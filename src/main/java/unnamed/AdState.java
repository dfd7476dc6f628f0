package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.util.Random;

/** Small helpers the screens share: new file names, toasts, and the review request. */
public class AdState {
    private static final Random RANDOM = new Random();

    /** A file base name that does not repeat: the time plus a random number. */
    public static String generateName() {
        return System.currentTimeMillis() + "_" + RANDOM.nextInt(100000);
    }

    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks for an in-app review. The review service is Play's and is not part of this build, so
     * the request completes without showing anything.
     */
    public static void launchReview(Context context) {
    }
}
