/*
 * Stand-in for protobuf-lite's Empty message (protobuf is not served): a message with no fields,
 * which EmptyMessageBuilder builds.
 */
package unnamed;

public final class EmptyMessages extends BaseSessionHolder {
    private static final EmptyMessages DEFAULT_INSTANCE = new EmptyMessages();

    static {
        registerDefaultInstance(EmptyMessages.class, DEFAULT_INSTANCE);
    }

    /** The shared, frozen empty message. */
    public static EmptyMessages empty() {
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
                return new EmptyMessages();
            case 5:
                return new EmptyMessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
