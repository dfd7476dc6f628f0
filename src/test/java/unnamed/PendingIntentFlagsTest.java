/*
 * Verifies that PendingIntentFlags.createBroadcast builds a broadcast PendingIntent that keeps the
 * caller's request code, maps its FLAG_IMMUTABLE onto the platform flag and wraps the given
 * Intent, all read back through Robolectric's shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PendingIntentFlagsTest {
    @Test
    public void createBroadcastKeepsTheRequestCode() {
        Context context = RuntimeEnvironment.getApplication();
        PendingIntent intent = PendingIntentFlags.createBroadcast(context, 42,
                new Intent("unnamed.ACTION"), PendingIntentFlags.FLAG_IMMUTABLE);

        assertEquals(42, shadowOf(intent).getRequestCode());
        // The flags must equal exactly the platform immutable flag, so no other flag bits may be
        // added on the way.
        assertEquals(PendingIntent.FLAG_IMMUTABLE, shadowOf(intent).getFlags());
        assertEquals("unnamed.ACTION", shadowOf(intent).getSavedIntent().getAction());
    }
}
