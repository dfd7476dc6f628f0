/*
 * Drives PhoneStatusAdapter by hand: it creates and binds one view holder, clicks it, and checks
 * the Intent the activity is asked to start. That Intent must name the full-screen viewer and
 * carry the tapped position and the complete status list rather than the page the adapter shows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PhoneStatusAdapterTest {

    @Test
    public void tappingAStatusOpensTheViewerOnTheWholeListAtThatStatus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<StatusItem> all = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            all.add(new StatusItem("/statuses/" + i + ".jpg", i + ".jpg", "0", null));
        }
        // The adapter shows the first ten items and gets all twelve as a second list, and the
        // viewer must receive all twelve.
        PhoneStatusAdapter adapter = new PhoneStatusAdapter(activity, new ArrayList<>(all.subList(0, 10)), all);
        PhoneStatusAdapter.StatusViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 3);
        holder.itemView.performClick();

        // Robolectric records started activities instead of launching them, so the next started
        // Intent is the one the click produced.
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.renratec.wastickerapp.PhoneStatusFullScreenActivity", viewer.getComponent().getClassName());
        // Position 3 is the bound adapter position, and because the ten shown items are the first
        // ten of the full list, index 3 names the same item in both.
        assertEquals(3, viewer.getIntExtra("position", -1));
        assertEquals(12, ((ArrayList<?>) viewer.getSerializableExtra("Array")).size());
    }
}
