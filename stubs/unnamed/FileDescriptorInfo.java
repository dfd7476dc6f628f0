/*
 * Stand-in for the file descriptor parcel of the Google Mobile Ads SDK (not served): the values
 * of its SafeParcel fields 2 to 6, as FileDescriptorInfoCreator reads them.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class FileDescriptorInfo {
    public final ParcelFileDescriptor fileDescriptor;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final long longValue;
    public final boolean thirdFlag;

    public FileDescriptorInfo(ParcelFileDescriptor fileDescriptor, boolean firstFlag, boolean secondFlag,
            long longValue, boolean thirdFlag) {
        this.fileDescriptor = fileDescriptor;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.longValue = longValue;
        this.thirdFlag = thirdFlag;
    }
}
