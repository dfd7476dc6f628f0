/*
 * Exercises RatingDialog: each test shows the dialog on a fresh Robolectric activity, reaches it
 * through the static RatingDialog.dialog field, sets stars and clicks submit. Five stars open the
 * store page and close the dialog, three stars offer a mailto chooser, and both record rating
 * status 1 in AdManager. With no stars only a toast asking for stars appears and the dialog stays
 * open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RatingBar;

import com.renratec.wastickerapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    /**
     * Each test uses its own activity, so its started-activity queue holds only what that dialog
     * launched.
     */
    private static Activity showDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RatingDialog.showRatingDialog(activity);
        return activity;
    }

    @Test
    public void fiveStarsRecordTheRatingAndOpenTheStorePage() {
        Activity activity = showDialog();
        ((RatingBar) RatingDialog.dialog.findViewById(R.id.ratingBar)).setRating(5);
        RatingDialog.dialog.findViewById(R.id.submitButton).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store link is built from the activity's own package name.
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        assertEquals(1, new AdManager(activity).getRatingStatus());
        // The dialog is dismissed once the store page is opened.
        assertFalse(RatingDialog.dialog.isShowing());
    }

    @Test
    public void fewerStarsOfferFeedbackByMail() {
        Activity activity = showDialog();
        ((RatingBar) RatingDialog.dialog.findViewById(R.id.ratingBar)).setRating(3);
        RatingDialog.dialog.findViewById(R.id.submitButton).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started Intent is a chooser, and the mail Intent it offers sits in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getScheme());
        assertEquals("feedback@mail.example", mail.getData().getSchemeSpecificPart());
        // A lower rating also counts as rated: the status is 1 just as after five stars.
        assertEquals(1, new AdManager(activity).getRatingStatus());
    }

    @Test
    public void submittingWithoutStarsOnlyAsksForThem() {
        Activity activity = showDialog();
        RatingDialog.dialog.findViewById(R.id.submitButton).performClick();

        // With a rating of 0 nothing is started, and the toast is the only response.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.select_rating_star), ShadowToast.getTextOfLatestToast());
        assertTrue(RatingDialog.dialog.isShowing());
    }
}
