/*
 * Tests that CallbackDispatcher hands the callback to its executor instead of calling it directly,
 * and queues nothing when there is no callback. The executor is a list that only queues runnables,
 * so the test decides when they run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CallbackDispatcherTest {
    @Test
    public void dispatchRunsTheCallbackOnTheExecutor() {
        List<Runnable> queued = new ArrayList<>();
        List<Result2> seen = new ArrayList<>();
        CallbackDispatcher dispatcher = new CallbackDispatcher(queued::add, seen::add);
        Result2 result = new Result2();

        dispatcher.dispatch(result);
        // Nothing has been seen yet: the callback waits in the queue until the test runs it.
        assertEquals(0, seen.size());
        queued.get(0).run();

        assertEquals(1, seen.size());
        assertSame(result, seen.get(0));
    }

    @Test
    public void dispatchWithoutCallbackQueuesNothing() {
        List<Runnable> queued = new ArrayList<>();
        new CallbackDispatcher(queued::add, null).dispatch(new Result2());

        assertEquals(0, queued.size());
    }
}
