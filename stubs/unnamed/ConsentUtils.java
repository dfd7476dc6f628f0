/*
 * Stand-in for the measurement SDK's consent settings (not served), under the decompile's name.
 * The settings are a Bundle as the public consent API takes them ("analytics_storage" ->
 * "granted" or "denied"); storage is allowed unless it is denied.
 */
package unnamed;

import android.os.Bundle;

public final class ConsentUtils {
    public static Consent fromParams(Bundle params) {
        final boolean denied = params != null && "denied".equals(params.getString("analytics_storage"));
        return new Consent() {
            @Override
            public boolean isSuccess() {
                return !denied;
            }
        };
    }

    public interface Consent {
        /** True when analytics storage is granted. */
        boolean isSuccess();
    }
}
