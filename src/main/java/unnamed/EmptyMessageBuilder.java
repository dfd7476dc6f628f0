/*
 * Builder that starts from the shared empty message supplied by EmptyMessages.
 */
package unnamed;

public final class EmptyMessageBuilder extends MessageBuilder implements MessageLite {
    public EmptyMessageBuilder(BuilderToken token) {
        super(EmptyMessages.empty());
    }
}
