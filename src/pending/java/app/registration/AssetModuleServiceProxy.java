package app.registration;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

// Client-side binder proxy; each method sends one transaction code.
public final class AssetModuleServiceProxy extends BinderProxyBase implements AssetModuleService {
    AssetModuleServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }

    @Override
    public final void sendTransaction9(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback callback) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeParcelable(parcel, bundle2);
        ParcelUtils.writeCallback(parcel, callback);
        transact(9, parcel);
    }

    @Override
    public final void sendTransaction6(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback callback) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeParcelable(parcel, bundle2);
        ParcelUtils.writeCallback(parcel, callback);
        transact(6, parcel);
    }

    @Override
    public final void sendTransaction7(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback callback) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeParcelable(parcel, bundle2);
        ParcelUtils.writeCallback(parcel, callback);
        transact(7, parcel);
    }

    @Override
    public final void sendTransaction10(String str, Bundle bundle, AssetModuleCallback callback) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeCallback(parcel, callback);
        transact(10, parcel);
    }

    @Override
    public final void sendTransaction14(String str, List<Bundle> list, Bundle bundle, AssetModuleCallback callback) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        parcel.writeTypedList(list);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeCallback(parcel, callback);
        transact(14, parcel);
    }

    @Override
    public final void sendTransaction11(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback callback) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeParcelable(parcel, bundle2);
        ParcelUtils.writeCallback(parcel, callback);
        transact(11, parcel);
    }

    @Override
    public final void sendTransaction5(String str, Bundle bundle, AssetModuleCallback callback) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeCallback(parcel, callback);
        transact(5, parcel);
    }
}
