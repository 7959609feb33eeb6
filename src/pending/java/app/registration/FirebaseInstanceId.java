/*
 * Holds a map position, a name, a label, an optional registrar and a set of float and boolean
 * settings as an Android Parcelable. writeToParcel writes each value under a fixed field id from 2
 * to 15 between a header start and finish. The package-private constructor takes the same values
 * in that id order, with the registrar as a raw binder, and rebuilds the object. The public
 * setters return this so calls can be chained on a new instance.
 */
package app.registration;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class FirebaseInstanceId extends AnalyticsParcelBase {
    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<FirebaseInstanceId> CREATOR = new ConsentUploadWorker();
    /**
     * These defaults only hold for the no-argument constructor, because the parcel constructor
     * assigns every field.
     */
    private float ratio = 0.5f;
    private float scale = 1.0f;
    private boolean enabled = true;
    private boolean flag = false;
    private float offset = 0.0f;
    private float midpoint = 0.5f;
    private float startOffset = 0.0f;
    private float endScale = 1.0f;
    private LatLng position;
    private String name;
    private String label;
    /**
     * A null registrar is written as a null binder and read back as null.
     */
    private AnalyticsConnectorRegistrar registrar;
    /**
     * Unlike the settings above, visible and alpha have no initializer and start as false and
     * 0.0f.
     */
    private boolean visible;
    private float alpha;

    public FirebaseInstanceId() {
    }

    /**
     * Position is the only value with a null check here, so setName, setLabel and setRegistrar all
     * accept null.
     */
    public FirebaseInstanceId setPosition(LatLng latlng) {
        if (latlng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = latlng;
        return this;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The returned start position must be passed to finishHeader once every field has been
        // written.
        int headerStart = ConfigurationListenerSharedState.beginHeader(parcel);
        // Each id must stay bound to the same value, since the id is the only thing that links a
        // written value to its meaning. The flags in i are passed on to the nested LatLng.
        ConfigurationListenerSharedState.writeParcelable(parcel, 2, getPosition(), i, false);
        ConfigurationListenerSharedState.writeString(parcel, 3, getName(), false);
        ConfigurationListenerSharedState.writeString(parcel, 4, getLabel(), false);
        AnalyticsConnectorRegistrar analyticsConnectorRegistrar = this.registrar;
        // The registrar travels as the binder of its remote object
        ConfigurationListenerSharedState.writeBinder(parcel, 5, analyticsConnectorRegistrar == null ? null : analyticsConnectorRegistrar.getRemoteObject().asBinder(), false);
        ConfigurationListenerSharedState.writeFloat(parcel, 6, getRatio());
        ConfigurationListenerSharedState.writeFloat(parcel, 7, getScale());
        // Visible, enabled and flag go to ids 8, 9 and 10, the same order as the matching
        // constructor parameters.
        ConfigurationListenerSharedState.writeBoolean(parcel, 8, isVisible());
        ConfigurationListenerSharedState.writeBoolean(parcel, 9, isEnabled());
        ConfigurationListenerSharedState.writeBoolean(parcel, 10, isFlag());
        ConfigurationListenerSharedState.writeFloat(parcel, 11, getOffset());
        ConfigurationListenerSharedState.writeFloat(parcel, 12, getMidpoint());
        ConfigurationListenerSharedState.writeFloat(parcel, 13, getStartOffset());
        ConfigurationListenerSharedState.writeFloat(parcel, 14, getEndScale());
        ConfigurationListenerSharedState.writeFloat(parcel, 15, getAlpha());
        ConfigurationListenerSharedState.finishHeader(parcel, headerStart);
    }

    /**
     * Parameters follow the field id order 2 to 15, so reading the fields in sequence can call
     * this directly.
     */
    FirebaseInstanceId(LatLng position, String name, String label, IBinder binder, float ratio, float scale, boolean visible, boolean enabled, boolean flag, float offset, float midpoint, float startOffset, float endScale, float alpha) {
        this.position = position;
        this.name = name;
        this.label = label;
        if (binder == null) {
            this.registrar = null;
        } else {
            // Rewraps the binder as the interface that writeToParcel unwrapped, which completes
            // the round trip of the registrar.
            this.registrar = new AnalyticsConnectorRegistrar(EventType.Stub.asInterface(binder));
        }
        this.ratio = ratio;
        this.scale = scale;
        this.visible = visible;
        this.enabled = enabled;
        this.flag = flag;
        this.offset = offset;
        this.midpoint = midpoint;
        this.startOffset = startOffset;
        this.endScale = endScale;
        this.alpha = alpha;
    }

    public float getOffset() {
        return this.offset;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isFlag() {
        return this.flag;
    }

    public String getLabel() {
        return this.label;
    }

    public LatLng getPosition() {
        return this.position;
    }

    public float getEndScale() {
        return this.endScale;
    }

    public FirebaseInstanceId setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public float getAlpha() {
        return this.alpha;
    }

    public float getRatio() {
        return this.ratio;
    }

    public FirebaseInstanceId setLabel(String label) {
        this.label = label;
        return this;
    }

    public float getMidpoint() {
        return this.midpoint;
    }

    /**
     * Passing null clears the registrar, and the next parcel then carries a null binder at id 5.
     */
    public FirebaseInstanceId setRegistrar(AnalyticsConnectorRegistrar analyticsConnectorRegistrar) {
        this.registrar = analyticsConnectorRegistrar;
        return this;
    }

    public float getScale() {
        return this.scale;
    }

    public float getStartOffset() {
        return this.startOffset;
    }

    /**
     * Enabled defaults to true and travels at field id 9.
     */
    public FirebaseInstanceId setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
