/*
 * Stand-in for the play-services SafeParcelable base class (AbstractSafeParcelable, not served).
 */
package unnamed;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
