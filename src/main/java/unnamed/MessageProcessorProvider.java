package unnamed;

public final class MessageProcessorProvider implements ValueProvider {
    public final MessageModule module;
    public final Provider3 contextProvider;
    public final Provider3 sessionProvider;
    public final Provider3 clockProvider;
    public final Provider3 executorProvider;

    public MessageProcessorProvider(MessageModule module, Provider3 contextProvider, Provider3 sessionProvider, Provider3 clockProvider, Provider3 executorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ContextHolder context = (ContextHolder) contextProvider.get();
        SessionInfo session = ((SessionInfoProvider) sessionProvider).get();
        EventClock clock = (EventClock) clockProvider.get();
        TaskExecutor executor = (TaskExecutor) executorProvider.get();
        return module.provideMessageProcessor(context, session, clock, executor);
    }

}
