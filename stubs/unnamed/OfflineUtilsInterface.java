/*
 * Stand-in for the offline utilities interface of the Google Mobile Ads SDK (IOfflineUtils, not
 * served).
 */
package unnamed;

import android.content.Intent;
import android.os.IInterface;

public interface OfflineUtilsInterface extends IInterface {
    void registerCallback(WrappedObject callback);

    void handleIntent(Intent intent);

    void sendStatus(WrappedObject context, String text, String extraText);

    void scanFiles(String[] names, int[] values, WrappedObject callback);

    void cancel();
}
