package unnamed;

/** Flags controlling the CUI monitoring. */
public final class CuiMonitoringFlags {

    /** The session sample rate of the CUI monitoring. */
    public static final ConfigFlag SESSION_SAMPLE_RATE =
            ConfigFlag.ofDouble("gads:cui_monitoring_session_sample_rate", 0.0003);

    /** True if the CUI monitoring is enabled. */
    public static final ConfigFlag ENABLED =
            ConfigFlag.ofBoolean("gads:cui_monitoring_enabled", true);

    /** True if the v2 CUI monitoring is enabled. */
    public static final ConfigFlag V2_ENABLED =
            ConfigFlag.ofBoolean("gads:cui_monitoring_v2_enabled", true);

    /** True if the v3 CUI monitoring is enabled. */
    public static final ConfigFlag V3_ENABLED =
            ConfigFlag.ofBoolean("gads:cui_monitoring_v3_enabled", true);

    /** True if the v4 CUI monitoring is enabled. */
    public static final ConfigFlag V4_ENABLED =
            ConfigFlag.ofBoolean("gads:cui_monitoring_v4_enabled", true);
}
