/*
 * Receives incoming binder transactions and turns each into a call on one of the
 * AssetModuleServiceCallback methods. dispatchTransaction picks the method from the transaction
 * code, reads its arguments from the request parcel, and returns true when the code was handled.
 * The constructor passes the interface descriptor to the superclass, and subclasses supply the
 * callback methods.
 */
package o;

import android.os.Parcel;

public abstract class AssetModuleServiceCallbackStub extends TransactionBinder implements AssetModuleServiceCallback {
    @Override
    protected final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        // Handled codes are 2 through 15 except 9; codes 1, 9 and any others fall through to
        // return false. Arguments are read in the order the sender wrote them, so swapping the two
        // Bundle reads in a two-argument call would hand each parameter the other's data.
        if (n == 2) {
            this.onSessionStarted(parcel.readInt(), ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR));
        }
        else if (n == 3) {
            this.onSessionCancelled(parcel.readInt(), ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR));
        }
        else if (n == 4) {
            this.onSessionInfo(parcel.readInt(), ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR));
        }
        else if (n == 5) {
            // Here the parcel holds a list of Bundles rather than one typed Bundle, read with the
            // platform's createTypedArrayList.
            this.onSessionStates(parcel.createTypedArrayList(android.os.Bundle.CREATOR));
        }
        else if (n == 6) {
            this.onChunkTransferred(ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR), ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR));
        }
        else if (n == 7) {
            this.onError(ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR));
        }
        else if (n == 8) {
            this.onModuleCompleted(ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR), ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR));
        }
        else if (n == 10) {
            this.onSessionFailed(ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR), ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR));
        }
        else if (n == 11) {
            this.onKeepAlive(ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR), ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR));
        }
        else if (n == 12) {
            this.onChunkFileDescriptor(ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR), ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR));
        }
        else if (n == 13) {
            this.onDownloadInfo(ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR), ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR));
        }
        else if (n == 14) {
            this.onModuleRemoved(ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR), ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR));
        }
        else {
            if (n != 15) {
                return false;
            }
            this.onDownloadsCancelled(ParcelReader.readTypedObject(parcel, android.os.Bundle.CREATOR));
        }
        // Nothing is written to the reply parcel, and the flags argument is not consulted.
        return true;
    }
    
    public AssetModuleServiceCallbackStub() {
        super("com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback");
    }
}
