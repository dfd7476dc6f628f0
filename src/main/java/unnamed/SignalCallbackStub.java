package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class SignalCallbackStub extends AbstractBinder implements SignalCallback {
    public SignalCallbackStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                data.readString();
                data.readString();
                ParcelUtils.enforceFullyRead(data);
                break;
            case 2:
                String value = data.readString();
                ParcelUtils.enforceFullyRead(data);
                onSignalFailed(value);
                break;
            case 3:
                String first = data.readString();
                String second = data.readString();
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceFullyRead(data);
                onSignalsCollected(first, second, bundle);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
