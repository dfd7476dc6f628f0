/*
 * Stand-in for the log settings of the ads SDK (not served): the log level.
 */
package unnamed;

public final class LogSettings {
    public static int level;

    private LogSettings() {
    }
}
