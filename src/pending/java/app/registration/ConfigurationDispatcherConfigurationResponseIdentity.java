/*
 * Holds a read configuration, two boolean flags, an int array and an int code, fixed at
 * construction, and writes them into a Parcel as five numbered fields framed by a header from
 * ConfigurationListenerSharedState. The static CREATOR is the Parcelable.Creator that Android uses
 * to build instances back from a Parcel.
 */
package app.registration;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfigurationDispatcherConfigurationResponseIdentity extends AnalyticsParcelBase {
    public static final Parcelable.Creator<ConfigurationDispatcherConfigurationResponseIdentity> CREATOR = new DeepLinkService();
    private final ConfigurationReadConfig readConfig;
    private final boolean write;
    private final boolean readable;
    /**
     * The array is stored as passed and getIds returns that same reference, so changes made by the
     * caller or a reader show up in this object.
     */
    private final int[] ids;
    private final int code;

    public ConfigurationDispatcherConfigurationResponseIdentity(ConfigurationReadConfig configReadConfig, boolean write, boolean read, int[] throttleLimitHitIds, int throttleLimitHitCode) {
        this.readConfig = configReadConfig;
        this.write = write;
        this.readable = read;
        this.ids = throttleLimitHitIds;
        this.code = throttleLimitHitCode;
    }

    public ConfigurationReadConfig getReadConfig() {
        return this.readConfig;
    }

    public boolean isWrite() {
        return this.write;
    }

    public boolean isRead() {
        return this.readable;
    }

    public int[] getIds() {
        return this.ids;
    }

    public int getCode() {
        return this.code;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The token from beginHeader must go to finishHeader after every field write, so any new
        // field belongs between these two calls.
        int token = ConfigurationListenerSharedState.beginHeader(out);
        // The numbers 1 to 5 tag each field in the written parcel, so renumbering or reusing one
        // changes the layout that gets written.
        ConfigurationListenerSharedState.writeParcelable(out, 1, getReadConfig(), flags, false);
        ConfigurationListenerSharedState.writeBoolean(out, 2, isWrite());
        ConfigurationListenerSharedState.writeBoolean(out, 3, isRead());
        ConfigurationListenerSharedState.writeIntArray(out, 4, getIds(), false);
        ConfigurationListenerSharedState.writeInt(out, 5, getCode());
        ConfigurationListenerSharedState.finishHeader(out, token);
    }
}
