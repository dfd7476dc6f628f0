/*
 * Stand-in for the generated protobuf-lite message that ConfigBuilder builds (protobuf is not
 * served): a name and a settings message.
 */
package unnamed;

/**
 * Keeps a name and a settings message for ConfigBuilder; unlike a generated protobuf-lite message,
 * the message info that dynamicMethod builds lists no fields.
 */
public final class NamedConfig extends BaseSessionHolder {
    private static final NamedConfig DEFAULT_INSTANCE = new NamedConfig();
    private String name_ = "";
    private ConfigSettings settings_;

    static {
        registerDefaultInstance(NamedConfig.class, DEFAULT_INSTANCE);
    }

    public static NamedConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(NamedConfig message, String name) {
        name.getClass();
        message.name_ = name;
    }

    public static void setSettings(NamedConfig message, ConfigSettings settings) {
        settings.getClass();
        message.settings_ = settings;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 4:
                return new NamedConfig();
            case 5:
                return new ConfigBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
