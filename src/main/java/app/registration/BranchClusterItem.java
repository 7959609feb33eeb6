/*
 * Wraps one branch as a map cluster item. The constructor rejects null arguments and builds a
 * fixed LatLng from lat and lng, and the ClusterItem getters return the stored values. getIcon
 * turns a vector drawable into a marker bitmap that the renderer applies.
 */
package app.registration;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.maps.android.clustering.ClusterItem;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

import com.mellavia.securepasscode.R;

public final class BranchClusterItem implements ClusterItem {
    private com.google.android.gms.maps.model.LatLng position;
    private String title;
    private String snippet;
    private BranchDetails branch;
    private String id;

    public BranchClusterItem(String id, BranchDetails branch, double lat, double lng, String title, String snippet) {
        // Each check throws before any field is assigned, so a null id, branch, title or snippet
        // never yields a half-built item.
        Intrinsics.checkNotNullParameter((Object) id, "id");
        Intrinsics.checkNotNullParameter(branch, "branch");
        Intrinsics.checkNotNullParameter((Object) title, "title");
        Intrinsics.checkNotNullParameter((Object) snippet, "snippet");
        this.branch = branch;
        this.id = id;
        this.position = new com.google.android.gms.maps.model.LatLng(lat, lng);
        this.title = title;
        this.snippet = snippet;
    }


    public final BranchDetails getBranch() {
        return this.branch;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public com.google.android.gms.maps.model.LatLng getPosition() {
        return this.position;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getSnippet() {
        return this.snippet;
    }


    /**
     * Returns null when the drawable resource cannot be loaded, so callers must keep a default
     * icon for that case.
     */
    public final BitmapDescriptor getIcon(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.vector_map_pointer);
        if (drawable != null) {
            // The bounds must equal the bitmap size created below so draw fills the whole canvas;
            // a 48 by 64 drawable gets bounds 0..48 by 0..64 and a 48 by 64 bitmap.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        if (drawable != null) {
            // A new ARGB_8888 bitmap starts fully transparent, so only the drawn pointer shape
            // shows on the map.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        } else {
            return null;
        }
    }
}
