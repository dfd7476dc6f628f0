package unnamed;

/**
 * Flag holding the pan experiment id.
 */
public final class PanConfig {
    /**
     * Unlike the long and boolean flags, this one holds a string.
     */
    public static final ConfigFlag panExperimentId = ConfigFlag.ofString("gads:pan:experiment_id", "");
}
