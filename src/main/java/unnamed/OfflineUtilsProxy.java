/*
 * Client-side Binder proxy for the remote interface named by the descriptor passed to the base
 * class. Each method takes a parcel from obtainParcel, writes its arguments in a fixed order and
 * sends it with transact under its own code from 1 to 5. cancel sends a parcel with no arguments
 * written.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

public final class OfflineUtilsProxy
        extends RemoteProxyBase
        implements OfflineUtilsInterface {
    public OfflineUtilsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final void registerCallback(WrappedObject wrappedObject) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeBinder(parcel, wrappedObject);
        this.transact(4, parcel);
    }

    @Override
    public final void handleIntent(Intent intent) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeParcelable(parcel, intent);
        this.transact(1, parcel);
    }

    @Override
    public final void sendStatus(WrappedObject wrappedObject, String text, String extraText) {
        // Parcels are read back in the order they are written, so the binder-then-two-strings
        // order must stay the same as the remote side's reads.
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeBinder(parcel, wrappedObject);
        parcel.writeString(text);
        parcel.writeString(extraText);
        this.transact(2, parcel);
    }

    @Override
    public final void scanFiles(String[] stringArray, int[] values, WrappedObject wrappedObject) {
        Parcel parcel = this.obtainParcel();
        parcel.writeStringArray(stringArray);
        parcel.writeIntArray(values);
        ParcelHelper.writeBinder(parcel, wrappedObject);
        this.transact(5, parcel);
    }

    @Override
    public final void cancel() {
        this.transact(3, this.obtainParcel());
    }
}
