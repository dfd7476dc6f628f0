/*
 * Stand-in for the consent debug settings of Google's User Messaging Platform (not served),
 * under the decompile's name. The app sets nothing on them.
 */
package unnamed;

import android.content.Context;

public class ConsentDebugSettings {
    public static class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
