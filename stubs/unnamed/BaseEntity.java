/*
 * Stand-in for ExoPlayer's Id3Frame: a parcelable ID3 frame that knows its frame id.
 */
package unnamed;

import android.os.Parcelable;

public abstract class BaseEntity implements Parcelable {
    /** The frame id, for example "----" for an internal frame. */
    public final String type;

    public BaseEntity(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
