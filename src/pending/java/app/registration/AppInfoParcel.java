/*
 * Immutable parcelable record of an app's identity, version, timing, consent and feature settings,
 * serialized field by field under fixed numeric ids. The first constructor passes appId to
 * ArgumentValidator.validate and turns an empty alternate id into null before storing anything.
 * The second stores every argument as given, and its parameter order follows the field ids that
 * writeToParcel uses, 2 through 25. writeToParcel places all field writes between
 * beginObjectHeader and finishObjectHeader, so nothing else may be written to the parcel between
 * those two calls.
 */
package app.registration;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import java.util.List;

public final class AppInfoParcel extends SafeParcelBase {
    /**
     * Android's Parcelable mechanism looks up a public static field with exactly this name, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AppInfoParcel> CREATOR = new AppInfoCreator();
    public final int sdkLevel;
    public final long sdkVersion;
    public final long collectionDelay;
    public final String consentSettings;
    public final long versionCode;
    public final boolean collectionEnabled;
    public final String appId;
    public final String monitorName;
    public final long installTime;
    public final boolean adsEnabled;
    public final String deviceInfo;
    public final boolean deferredInstall;
    public final boolean deviceIdEnabled;
    public final String alternateId;
    public final String storeName;
    public final String referrerId;
    public final long signatureHash;
    public final long updateTime;
    /**
     * Holds the same list object that was passed to the constructor, not a copy, so later changes
     * by the caller show up here and in any parcel written afterwards.
     */
    public final List<String> eventNames;
    public final String instanceId;
    public final String versionName;
    /**
     * Boxed so it can hold null as a third state besides true and false, which is why it goes
     * through writeBooleanObject rather than writeBoolean.
     */
    public final Boolean consentOverride;
    public final boolean firstOpen;

    /**
     * Parameter order differs from the other constructor: versionCode is the fourth argument here
     * but the tenth there, so moving a call between them means reordering its arguments. appId
     * goes to ArgumentValidator.validate before any field is assigned.
     */
    AppInfoParcel(String appId, String alternateId, String versionName, long versionCode, String storeName, long sdkVersion, long signatureHash, String monitorName, boolean collectionEnabled, boolean firstOpen, String instanceId, long installTime, long updateTime, int sdkLevel, boolean adsEnabled, boolean deviceIdEnabled, boolean deferredInstall, String referrerId, Boolean consentOverride, long collectionDelay, List<String> eventNames, String deviceInfo, String consentSettings) {
        ArgumentValidator.validate(appId);
        this.appId = appId;
        // An empty alternate id is stored as null.
        this.alternateId = TextUtils.isEmpty(alternateId) ? null : alternateId;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.storeName = storeName;
        this.sdkVersion = sdkVersion;
        this.signatureHash = signatureHash;
        this.monitorName = monitorName;
        this.collectionEnabled = collectionEnabled;
        this.firstOpen = firstOpen;
        this.instanceId = instanceId;
        this.installTime = installTime;
        this.updateTime = updateTime;
        this.sdkLevel = sdkLevel;
        this.adsEnabled = adsEnabled;
        this.deviceIdEnabled = deviceIdEnabled;
        this.deferredInstall = deferredInstall;
        this.referrerId = referrerId;
        this.consentOverride = consentOverride;
        this.collectionDelay = collectionDelay;
        this.eventNames = eventNames;
        this.deviceInfo = deviceInfo;
        this.consentSettings = consentSettings;
    }

    /**
     * Assigns every argument unchanged, with no call to ArgumentValidator and no empty-to-null
     * step, so an empty alternate id is kept as is. Parameters line up with the parcel ids: appId
     * is 2, alternateId 3, and so on in order up to referrerId at 19, then consentOverride at 21
     * through consentSettings at 25.
     */
    AppInfoParcel(String appId, String alternateId, String versionName, String storeName, long sdkVersion, long signatureHash, String monitorName, boolean collectionEnabled, boolean firstOpen, long versionCode, String instanceId, long installTime, long updateTime, int sdkLevel, boolean adsEnabled, boolean deviceIdEnabled, boolean deferredInstall, String referrerId, Boolean consentOverride, long collectionDelay, List<String> eventNames, String deviceInfo, String consentSettings) {
        this.appId = appId;
        this.alternateId = alternateId;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.storeName = storeName;
        this.sdkVersion = sdkVersion;
        this.signatureHash = signatureHash;
        this.monitorName = monitorName;
        this.collectionEnabled = collectionEnabled;
        this.firstOpen = firstOpen;
        this.instanceId = instanceId;
        this.installTime = installTime;
        this.updateTime = updateTime;
        this.sdkLevel = sdkLevel;
        this.adsEnabled = adsEnabled;
        this.deviceIdEnabled = deviceIdEnabled;
        this.deferredInstall = deferredInstall;
        this.referrerId = referrerId;
        this.consentOverride = consentOverride;
        this.collectionDelay = collectionDelay;
        this.eventNames = eventNames;
        this.deviceInfo = deviceInfo;
        this.consentSettings = consentSettings;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The int returned here is passed back to finishObjectHeader at the end to close the
        // object, so every field write has to stay between these two calls.
        int beginTime = ConfigurationListenerSharedState.beginObjectHeader(parcel);
        // Each value is tagged with a fixed field id, and these ids define the serialized layout,
        // so renumbering or reusing one changes it; id 20 is never written.
        ConfigurationListenerSharedState.writeString(parcel, 2, this.appId, false);
        ConfigurationListenerSharedState.writeString(parcel, 3, this.alternateId, false);
        ConfigurationListenerSharedState.writeString(parcel, 4, this.versionName, false);
        ConfigurationListenerSharedState.writeString(parcel, 5, this.storeName, false);
        ConfigurationListenerSharedState.writeLong(parcel, 6, this.sdkVersion);
        ConfigurationListenerSharedState.writeLong(parcel, 7, this.signatureHash);
        ConfigurationListenerSharedState.writeString(parcel, 8, this.monitorName, false);
        ConfigurationListenerSharedState.writeBoolean(parcel, 9, this.collectionEnabled);
        ConfigurationListenerSharedState.writeBoolean(parcel, 10, this.firstOpen);
        // versionCode is declared earlier but written here as id 11, after the booleans at 9 and
        // 10; its id, not the declaration order, fixes where it goes.
        ConfigurationListenerSharedState.writeLong(parcel, 11, this.versionCode);
        ConfigurationListenerSharedState.writeString(parcel, 12, this.instanceId, false);
        ConfigurationListenerSharedState.writeLong(parcel, 13, this.installTime);
        ConfigurationListenerSharedState.writeLong(parcel, 14, this.updateTime);
        ConfigurationListenerSharedState.writeInt(parcel, 15, this.sdkLevel);
        ConfigurationListenerSharedState.writeBoolean(parcel, 16, this.adsEnabled);
        ConfigurationListenerSharedState.writeBoolean(parcel, 17, this.deviceIdEnabled);
        ConfigurationListenerSharedState.writeBoolean(parcel, 18, this.deferredInstall);
        ConfigurationListenerSharedState.writeString(parcel, 19, this.referrerId, false);
        ConfigurationListenerSharedState.writeBooleanObject(parcel, 21, this.consentOverride, false);
        ConfigurationListenerSharedState.writeLong(parcel, 22, this.collectionDelay);
        ConfigurationListenerSharedState.writeStringList(parcel, 23, this.eventNames, false);
        ConfigurationListenerSharedState.writeString(parcel, 24, this.deviceInfo, false);
        ConfigurationListenerSharedState.writeString(parcel, 25, this.consentSettings, false);
        ConfigurationListenerSharedState.finishObjectHeader(parcel, beginTime);
    }
}
