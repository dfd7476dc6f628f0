/*
 * Stand-in for the update-URLs callback interface of the Google Mobile Ads SDK
 * (IUpdateUrlsCallback, not served). Nothing is called on it.
 */
package unnamed;

import android.os.IInterface;

public interface UpdateUrlsCallback extends IInterface {
}
