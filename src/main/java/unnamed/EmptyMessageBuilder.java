package unnamed;

public final class EmptyMessageBuilder extends MessageBuilder implements ReadableMessage {
    public EmptyMessageBuilder(BuilderToken token) {
        super(EmptyMessages.empty());
    }
}
