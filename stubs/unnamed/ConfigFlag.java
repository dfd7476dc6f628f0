/*
 * Stand-in for the ads SDK's remote configuration flag (not served). There is no configuration
 * service here, so a flag is its key and the default value it was declared with.
 */
package unnamed;

public final class ConfigFlag {
    public final String key;
    public final Object defaultValue;

    private ConfigFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static ConfigFlag ofLong(String key, long defaultValue) {
        return new ConfigFlag(key, defaultValue);
    }

    public static ConfigFlag ofBoolean(String key, boolean defaultValue) {
        return new ConfigFlag(key, defaultValue);
    }

    public static ConfigFlag ofDouble(String key, double defaultValue) {
        return new ConfigFlag(key, defaultValue);
    }

    public static ConfigFlag ofString(String key, String defaultValue) {
        return new ConfigFlag(key, defaultValue);
    }
}
