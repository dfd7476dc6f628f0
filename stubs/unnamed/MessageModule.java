/*
 * Stand-in for the Dagger module of the ads SDK that makes the message processor (not served),
 * under the decompile's name. The module that builds the graph supplies the processor.
 */
package unnamed;

public interface MessageModule {
    ProvidedValue provideMessageProcessor(ContextHolder context, SessionInfo session, EventClock clock,
            TaskExecutor executor);
}
