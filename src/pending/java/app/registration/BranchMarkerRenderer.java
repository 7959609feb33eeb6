package app.registration;

import android.content.Context;

public final class BranchMarkerRenderer extends DefaultClusterRenderer {
    private final Context context;


    public BranchMarkerRenderer(Context context, GoogleMap map, ClusterManager clusterManager) {
        super(context, map, clusterManager);
        Intrinsics.read(context, "context");
        Intrinsics.read(map, "map");
        Intrinsics.read(clusterManager, "clusterManager");
        this.context = context;
        clusterManager.setRenderer((ClusterRenderer) this);
    }

    @Override
    public void onBeforeClusterItemRendered(ClusterItem item, MarkerOptions markerOptions) {
        this.onBeforeClusterItemRendered((BranchClusterItem) item, markerOptions);
    }

    protected void onBeforeClusterItemRendered(BranchClusterItem markerItem, MarkerOptions markerOptions) {

        Intrinsics.read(markerItem, "markerItem");
        Intrinsics.read(markerOptions, "markerOptions");

        if (markerItem.getIcon(this.context) != null) {
            markerOptions.icon(markerItem.getIcon(this.context));

        }
        markerOptions.write(true);
    }
}
