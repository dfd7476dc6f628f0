/*
 * Stand-in for the config client of the ads SDK (not served), under the decompile's name: it
 * keeps its session config.
 */
package unnamed;

public final class ConfigClient {
    public final SessionConfig sessionConfig;

    public ConfigClient(SessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
    }
}
