/*
 * Stand-in for the measurement SDK's app key (not served), under the decompile's name.
 */
package unnamed;

public final class AppIdentity {
    public final String packageName;

    private AppIdentity(String packageName) {
        this.packageName = packageName;
    }

    public static AppIdentity forPackage(String packageName) {
        return new AppIdentity(packageName);
    }
}
