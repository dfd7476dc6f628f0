/*
 * Tests PooledMessage, a wrapper taken from MessagePool around an android.os.Message. Sending
 * posts the message to its Handler and returns the wrapper to the pool, and the front-of-queue
 * variant puts the message ahead of those already queued. A main-looper Handler records each
 * handled what code, and the looper is idled so queued messages actually run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PooledMessageTest {
    private final List<Integer> handled = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            handled.add(message.what);
            return true;
        }
    });

    @Test
    public void sendDeliversTheMessageAndReturnsItToThePool() {
        // The second argument of set is null here, and the message already names its target
        // handler.
        PooledMessage pooled = MessagePool.obtain().set(handler.obtainMessage(1), null);

        pooled.send();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, handled.size());
        // After send the wrapper drops its message reference and is back in the pool, so the very
        // next obtain hands out the same object.
        assertNull(pooled.message);
        assertSame(pooled, MessagePool.obtain());
    }

    @Test
    public void sendAtFrontOfQueueOvertakesQueuedMessages() {
        // Message 1 is queued first and the looper is not idled yet, so it is still waiting when
        // message 2 is put ahead of it.
        handler.sendEmptyMessage(1);
        PooledMessage pooled = MessagePool.obtain().set(handler.obtainMessage(2), null);

        pooled.sendAtFrontOfQueue(handler);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, (int) handled.get(0));
        assertEquals(1, (int) handled.get(1));
    }
}
