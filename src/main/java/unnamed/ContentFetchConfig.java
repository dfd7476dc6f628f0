/*
 * Holds six ConfigFlag constants keyed under the gads: prefix, each created once at class load
 * with its default: one boolean switch defaulting to true and five long values.
 */
package unnamed;

/**
 * Flags for content fetching.
 */
public final class ContentFetchConfig {
  public static final ConfigFlag contentAgeWeight = ConfigFlag.ofLong("gads:content_age_weight", 1L);
  public static final ConfigFlag enableContentFetching = ConfigFlag.ofBoolean("gads:enable_content_fetching", true);
  public static final ConfigFlag fingerprintNumber = ConfigFlag.ofLong("gads:fingerprint_number", 10L);
  public static final ConfigFlag contentLengthWeight = ConfigFlag.ofLong("gads:content_length_weight", 1L);
  public static final ConfigFlag minContentLength = ConfigFlag.ofLong("gads:min_content_len", 11L);
  public static final ConfigFlag sleepSec = ConfigFlag.ofLong("gads:sleep_sec", 10L);
}
