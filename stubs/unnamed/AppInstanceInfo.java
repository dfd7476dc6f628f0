/*
 * Stand-in for the measurement SDK's record of an app (not served), under the decompile's name.
 */
package unnamed;

public interface AppInstanceInfo {
    String getAppInstanceId();
}
