/*
 * Stand-in for the object wrapper of Google Play services (IObjectWrapper, not served): an
 * object handed across a binder.
 */
package unnamed;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
