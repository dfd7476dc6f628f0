/*
 * Stand-in for the base of a play-services result callback that receives a Bundle (not served).
 */
package unnamed;

import android.os.Bundle;

public abstract class ResultCallbackBase {
    public abstract void onSessionResult(Bundle bundle);
}
