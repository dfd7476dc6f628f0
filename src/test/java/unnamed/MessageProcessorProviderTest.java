/*
 * Checks that MessageProcessorProvider.get hands the module the context, a SessionInfo from the
 * session provider, the clock and the executor, in that order, and returns the module's processor.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MessageProcessorProviderTest {
    @Test
    public void asksTheModuleWithTheProvidedParts() {
        ContextHolder context = new ContextHolder();
        EventClock clock = new EventClock() { };
        TaskExecutor executor = new TaskExecutor() { };
        ProvidedValue processor = new ProvidedValue();
        // Slots 0 to 3 record the module's arguments in call order.
        Object[] seen = new Object[4];
        MessageModule module = (c, s, k, e) -> {
            seen[0] = c;
            seen[1] = s;
            seen[2] = k;
            seen[3] = e;
            return processor;
        };

        ProvidedValue result = new MessageProcessorProvider(module, () -> context, new SessionInfoProvider(),
                () -> clock, () -> executor).get();

        assertSame(processor, result);
        assertSame(context, seen[0]);
        // Only the class is compared, because the test holds no SessionInfo of its own to compare
        // with.
        assertSame(SessionInfo.class, seen[1].getClass());
        assertSame(clock, seen[2]);
        assertSame(executor, seen[3]);
    }
}
