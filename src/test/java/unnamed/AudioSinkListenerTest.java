/*
 * Tests that AudioSinkListener forwards sink errors to the renderer's EventDispatcher and
 * completion to the renderer's completionListener field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioSinkListenerTest {
    @Test
    public void forwardsErrorsAndCompletionToTheRenderer() {
        final List<Object> events = new ArrayList<>();
        AudioRenderer renderer = new AudioRenderer(new AudioRenderer.EventDispatcher() {
            @Override
            public void dispatchError(Exception error) {
                events.add(error);
            }
        });
        AudioSinkListener listener = new AudioSinkListener(renderer, null);
        Exception error = new IllegalStateException("sink");

        listener.onError(error);
        // Without a completion listener, completion is dropped.
        listener.onCompletion();
        // The listener is set after construction yet is still called, so the field is read on each
        // onCompletion call rather than captured earlier.
        renderer.completionListener = new AudioRenderer.CompletionListener() {
            @Override
            public void onCompletion() {
                events.add("completed");
            }
        };
        listener.onCompletion();

        // Two events: the error and one completion; the first onCompletion added nothing.
        assertEquals(2, events.size());
        assertSame(error, events.get(0));
        assertEquals("completed", events.get(1));
    }
}
