/*
 * MessageBuilder subtype constructed from the default instance that ServiceLocator returns.
 */
package unnamed;

public final class ServiceWrapper
extends MessageBuilder
implements MessageLite {
    public ServiceWrapper(ServiceConfig serviceConfig) {
        super(ServiceLocator.defaultInstance());
    }
}
