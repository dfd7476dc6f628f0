/*
 * Binder stub that decodes incoming transactions for the interface descriptor passed to
 * AbstractBinder and turns them into calls on the SignalCallback methods.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class SignalCallbackStub extends AbstractBinder implements SignalCallback {
    public SignalCallbackStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 reads two strings and drops them. Code 2 passes one string to onSignalFailed.
        // Code 3 passes two strings and a Bundle to onSignalsCollected. Any other code returns
        // false without writing a reply.
        switch (code) {
            case 1:
                data.readString();
                data.readString();
                ParcelHelper.enforceFullyRead(data);
                break;
            case 2:
                String value = data.readString();
                ParcelHelper.enforceFullyRead(data);
                onSignalFailed(value);
                break;
            case 3:
                String first = data.readString();
                String second = data.readString();
                Bundle bundle = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                ParcelHelper.enforceFullyRead(data);
                onSignalsCollected(first, second, bundle);
                break;
            default:
                return false;
        }
        // This line is reached only for codes 1 to 3, so the no-exception reply is written just
        // for handled calls.
        reply.writeNoException();
        return true;
    }
}
