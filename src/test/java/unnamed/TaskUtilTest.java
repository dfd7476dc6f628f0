/*
 * Checks that TaskUtil.create bridges a Result2 task to a FutureValue. The future stays pending
 * until the task gets a result, and a task that already failed gives a future whose get throws
 * ExecutionException wrapping the task's exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class TaskUtilTest {
    @Test
    public void futureCompletesWithTheTaskResult() throws Exception {
        Result2 task = new Result2();
        FutureValue future = TaskUtil.create(task, null);
        assertFalse(future.isDone());

        task.setResult("value");

        assertEquals("value", future.get());
    }

    @Test
    public void futureFailsWithTheTaskException() {
        Result2 task = new Result2();
        IllegalStateException cause = new IllegalStateException();
        task.setException(cause);

        FutureValue future = TaskUtil.create(task, null);

        ExecutionException thrown = assertThrows(ExecutionException.class, future::get);
        assertSame(cause, thrown.getCause());
    }
}
