package app.registration;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class ExtractionServiceStub extends BinderStub implements ExtractionService {
    public ExtractionServiceStub() {
        super("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionService");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        ExtractionServiceCallback callback = null;
        if (code != 2) {
            if (code != 3) {
                return false;
            }
            Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
            IBinder readStrongBinder = data.readStrongBinder();
            if (readStrongBinder != null) {
                IInterface localInterface = readStrongBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
                if (localInterface instanceof ExtractionServiceCallback) {
                    callback = (ExtractionServiceCallback) localInterface;
                } else {
                    callback = new ExtractionServiceCallback(readStrongBinder);
                }
            }
            startExtraction(bundle, callback);
        } else {
            Bundle bundle2 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
            IBinder readStrongBinder2 = data.readStrongBinder();
            if (readStrongBinder2 != null) {
                IInterface localInterface = readStrongBinder2.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
                if (localInterface instanceof ExtractionServiceCallback) {
                    callback = (ExtractionServiceCallback) localInterface;
                } else {
                    callback = new ExtractionServiceCallback(readStrongBinder2);
                }
            }
            notifyExtraction(bundle2, callback);
        }
        return true;
    }
}
