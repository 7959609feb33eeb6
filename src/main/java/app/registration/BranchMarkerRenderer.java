/*
 * Draws branch markers on a clustered map. The constructor registers this renderer with the
 * cluster manager. Before each item's marker is created, it applies the item's bitmap icon when
 * one can be built, keeping the default marker otherwise, and makes the marker visible.
 */
package app.registration;

import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.MarkerOptions;

import android.content.Context;

public final class BranchMarkerRenderer extends DefaultClusterRenderer {
    private final Context context;


    public BranchMarkerRenderer(Context context, GoogleMap map, ClusterManager clusterManager) {
        super(context, map, clusterManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(clusterManager, "clusterManager");
        this.context = context;
        // Because registration happens here, constructing the renderer is enough; callers need no
        // separate setRenderer call.
        clusterManager.setRenderer((ClusterRenderer) this);
    }

    @Override
    public void onBeforeClusterItemRendered(ClusterItem item, MarkerOptions markerOptions) {
        // Every item is cast to BranchClusterItem, so the cluster manager must hold only those;
        // any other type throws ClassCastException.
        this.onBeforeClusterItemRendered((BranchClusterItem) item, markerOptions);
    }

    protected void onBeforeClusterItemRendered(BranchClusterItem markerItem, MarkerOptions markerOptions) {

        Intrinsics.checkNotNullParameter(markerItem, "markerItem");
        Intrinsics.checkNotNullParameter(markerOptions, "markerOptions");

        if (markerItem.getIcon(this.context) != null) {
            markerOptions.icon(markerItem.getIcon(this.context));

        }
        markerOptions.visible(true);
    }
}
