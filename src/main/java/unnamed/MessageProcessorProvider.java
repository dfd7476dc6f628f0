/*
 * Supplies a message processor by pulling a context, session info, a clock and an executor from
 * four providers and handing them to MessageModule. Nothing is cached: each call to get asks every
 * provider again and builds a new result through the module.
 */
package unnamed;

public final class MessageProcessorProvider implements ValueProvider {
    public final MessageModule module;
    public final Provider contextProvider;
    public final Provider sessionProvider;
    public final Provider clockProvider;
    public final Provider executorProvider;

    public MessageProcessorProvider(MessageModule module, Provider contextProvider, Provider sessionProvider, Provider clockProvider, Provider executorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ProvidedValue get() {
        ContextHolder context = (ContextHolder) contextProvider.get();
        // Unlike the other three, this provider must itself be a SessionInfoProvider; any other
        // type fails with ClassCastException.
        SessionInfo session = ((SessionInfoProvider) sessionProvider).get();
        EventClock clock = (EventClock) clockProvider.get();
        TaskExecutor executor = (TaskExecutor) executorProvider.get();
        return module.provideMessageProcessor(context, session, clock, executor);
    }

}
