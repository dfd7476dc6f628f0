/*
 * Tests that DisplayObserver reports the default display's vsync duration when started and when
 * display 0 changes, while changes to other displays are ignored. The refresh rate is set through
 * Robolectric's display shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class DisplayObserverTest {
    @Test
    public void reportsTheDefaultDisplayOnStartAndWhenItChanges() {
        Context context = RuntimeEnvironment.getApplication();
        DisplayObserver observer = (DisplayObserver) DisplayObserver.create(context);
        Display display = context.getSystemService(DisplayManager.class).getDisplay(0);
        ShadowDisplay shadowDisplay = shadowOf(display);
        shadowDisplay.setRefreshRate(50f);
        DisplayCallback callback = new DisplayCallback(new DisplayUtils());

        observer.start(callback);
        // 50 Hz gives 1,000,000,000 / 50 = 20,000,000 ns per frame.
        assertEquals(20000000L, callback.context.vsyncDurationNs);

        shadowDisplay.setRefreshRate(100f);
        // A change on display 1 leaves the old value; the change on display 0 picks up 100 Hz,
        // which is 10,000,000 ns.
        observer.onDisplayChanged(1);
        assertEquals(20000000L, callback.context.vsyncDurationNs);
        observer.onDisplayChanged(0);
        assertEquals(10000000L, callback.context.vsyncDurationNs);

        observer.stop();
        observer.onDisplayChanged(0);
        assertEquals(10000000L, callback.context.vsyncDurationNs);
    }
}
