/*
 * Stand-in for the generated protobuf-lite message that ServiceWrapper builds (protobuf is not
 * served); none of its fields is set by any caller.
 */
package unnamed;

public final class ServiceLocator extends BaseSessionHolder {
    private static final ServiceLocator DEFAULT_INSTANCE = new ServiceLocator();

    static {
        registerDefaultInstance(ServiceLocator.class, DEFAULT_INSTANCE);
    }

    /** The shared, frozen default message. */
    public static ServiceLocator defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 4:
                return new ServiceLocator();
            case 5:
                return new ServiceWrapper(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
