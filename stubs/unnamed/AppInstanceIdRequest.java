/*
 * Stand-in for the app metadata the measurement SDK asks about (not served), under the
 * decompile's name: the app's package and its consent settings.
 */
package unnamed;

import android.os.Bundle;

public final class AppInstanceIdRequest {
    public final String packageName;
    public final Bundle params;

    public AppInstanceIdRequest(String packageName, Bundle params) {
        this.packageName = packageName;
        this.params = params;
    }
}
