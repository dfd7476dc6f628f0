/*
 * Stand-in for the measurement SDK's stored app info (not served), under the decompile's name:
 * whether analytics storage is allowed for the app.
 */
package unnamed;

public interface AppResolverResult {
    boolean isSuccess();
}
