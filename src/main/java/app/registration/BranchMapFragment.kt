/*
 * Shows branches as clustered markers on a Google map and moves the camera toward the branches
 * nearest the device. The MapView loads the map asynchronously. When onMapReady runs, it first
 * sets up the ClusterManager and only then subscribes to the view model's branch list, so incoming
 * items have somewhere to go. Each branch list becomes cluster items. With coarse location
 * permission, the last known location picks the three nearest branches to frame; without it, the
 * camera fits every branch. Permission requests, their results and a failed location lookup all
 * feed back into fetchLastLocation or a snackbar.
 */
package app.registration

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.ClusterRenderer
import com.mellavia.securepasscode.R

class BranchMapFragment : BaseViewModelFragment(), OnMapReadyCallback {

    companion object {
        /**
         * The top-level fragment is stored directly in the field, not in the bundle, which stays
         * empty. After the system recreates the fragment, the field is uninitialized until
         * showNearestBranches falls back to parentFragment.
         */
        fun newInstance(branchTopLevelFragment: BranchTopLevelFragment): BranchMapFragment {
            return BranchMapFragment().apply {
                val bundle = Bundle()
                topLevelFragment = branchTopLevelFragment
                arguments = bundle
            }
        }
    }

    private var mapView: MapView? = null
    private var googleMap: GoogleMap? = null
    private lateinit var topLevelFragment: BranchTopLevelFragment
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Stays null until onMapReady runs. Every use goes through a safe call, so branch lookups made
     * before the map is ready find no items and return early.
     */
    private var clusterManager: ClusterManager<BranchClusterItem>? = null
    /**
     * Fixed camera target used at zoom level 4 in setUpClusterManager, before any branch data has
     * moved the camera.
     */
    private val centerLatLng =
        LatLng(53.96144, -2.01676)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than later because onStart, which runs after onCreate, may call
        // fetchLastLocation, and that method reads this lateinit field.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val mainView = inflater.inflate(R.layout.help_branches_map_fragment, container, false)

        statusView?.setLoading(false)
        statusView?.setCloseVisible(true)
        statusView?.setHomeVisible(false)

        // The MapView must receive onCreate with the saved state before getMapAsync. The GoogleMap
        // only arrives later in onMapReady, so googleMap is null until then.
        mapView = mainView.findViewById<MapView?>(R.id.map_view)?.apply {
            this.onCreate(savedInstanceState)
            this.getMapAsync(this@BranchMapFragment)
        }


        return mainView
    }

    /**
     * On each start, this either asks for coarse permission or fetches the last location. A
     * granted request comes back through onRequestPermissionsResult, which also calls
     * fetchLastLocation.
     */
    override fun onStart() {
        super.onStart()
        mapView?.onStart()

        // Check if the Location permission is already available.
        if (!hasCoarseLocationPermission()) {
            // Permission not granted yet, so request it.
            requestLocationAccess()
        } else {
            fetchLastLocation()
        }
    }

    /**
     * This and the following lifecycle overrides forward each callback to the MapView, which needs
     * them to start, pause and release its rendering.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * The cluster manager must exist before the observer below is attached, because observeContent
     * adds items to it. The blue location dot is enabled here only if fine permission is already
     * granted. Otherwise ensureFineLocationPermission starts a request and returns false.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        this@BranchMapFragment.googleMap = googleMap

        setUpClusterManager()

        this@BranchMapFragment.googleMap?.apply {
            uiSettings.apply {
                isZoomControlsEnabled = true
                isCompassEnabled = true
            }

            if (ensureFineLocationPermission()) {
                isMyLocationEnabled = true
            }

            // The observer is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed and a recreated view attaches a new one.
            viewModel.branchDetails?.observe(
                viewLifecycleOwner, Observer(::observeContent)
            )
        }
    }

    private fun setUpClusterManager() {
        googleMap?.apply {
            moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, 4f))
        }

        clusterManager = ClusterManager<BranchClusterItem>(activity, googleMap)
        val branchMarkerRenderer =
            BranchMarkerRenderer(this@BranchMapFragment.requireActivity(), googleMap!!, clusterManager!!)

        // The renderer is cast to ClusterRenderer of BranchClusterItem so the cluster manager's
        // generic type matches.
        clusterManager?.setRenderer(branchMarkerRenderer as ClusterRenderer<BranchClusterItem>)

        // Point the map's listeners at the listeners implemented by the cluster
        // manager.
        googleMap?.setOnCameraIdleListener(clusterManager)
        // Marker and info-window clicks go to the cluster manager, which dispatches them to the
        // renderer's per-item listeners, such as the one registered below.
        googleMap?.setOnMarkerClickListener(clusterManager)
        googleMap?.setOnInfoWindowClickListener(clusterManager)

        // The clicked branch's id and object are written to the view model before navigating, so
        // they are already set when the detail destination opens.
        branchMarkerRenderer.setOnClusterItemInfoWindowClickListener {
            it?.let { branchClusterItem ->
                viewModel.selectedBranchId = (branchClusterItem as BranchClusterItem).id
                viewModel.selectedBranch = branchClusterItem.branch
                findNavController().navigate(
                    HelpBranchDetailDirections.actionToBranchDetail(
                        BranchArgs(0, 0)
                    )
                )
            }
        }
    }

    /**
     * A missing telephone number shows as "-". Items are added on every emission of the branch
     * list.
     */
    private fun observeContent(allBranches: List<BranchDetails>?) {
        val items = allBranches?.map {
            BranchClusterItem(
                it.id, it, it.getLatitude(), it.getLongitude(), it.branchTelephone ?: "-", it.getAddressLine()
            )
        }

        clusterManager?.addItems(items)
        // With permission, enableMyLocation leads through fetchLastLocation to
        // showNearestBranches, which frames the nearest branches. Without permission, the camera
        // fits all branches instead.
        if (hasCoarseLocationPermission()) {
            enableMyLocation() // this will trigger near-to bounds.
        } else {
            val points = allBranches?.map {
                LatLng(it.getLatitude(), it.getLongitude())
            }

            zoomToBounds(points)
        }
    }

    /**
     * Null or empty input returns without moving the camera. The bounds are the smallest box
     * containing every point, padded by 50 pixels. The animation waits for the map-loaded
     * callback, because newLatLngBounds with padding needs the map's laid-out size.
     */
    private fun zoomToBounds(points: List<LatLng>?) {
        if (points.isNullOrEmpty()) return
        val latLngBuilder = LatLngBounds.Builder()

        for (point in points!!) {
            latLngBuilder.include(point)
        }

        val bounds = latLngBuilder.build()
        val padding = 50
        val bundValue = CameraUpdateFactory.newLatLngBounds(bounds, padding)

        googleMap?.setOnMapLoadedCallback {
            googleMap?.animateCamera(bundValue)
        }
    }


    /**
     * Returns true only when fine location is already granted. Otherwise it starts a request and
     * returns false, so the caller leaves the location layer off for now.
     */
    private fun ensureFineLocationPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 123
        )
        return false
    }

    /**
     * Requires topLevelFragment to be set by newInstance or to be obtainable from a
     * BranchTopLevelFragment parent. Otherwise the apply below throws for an uninitialized
     * lateinit.
     */
    fun showNearestBranches(searchLatLng: LatLng) {
        if (!::topLevelFragment.isInitialized && parentFragment is BranchTopLevelFragment) {
            topLevelFragment = parentFragment as BranchTopLevelFragment
        }

        topLevelFragment.apply {
            setSearchLocation(searchLatLng)
            refreshBranches()
        }

        // Sorts the current cluster items by distance from the search point and keeps up to three.
        // For example, items 1, 4, 2, 9 and 3 km away yield those at 1, 2 and 3 km. Fewer than
        // three items are all kept.
        val nearestPoints = clusterManager?.algorithm?.items?.sortedWith(
            DistanceComparator(
                searchLatLng
            )
        )?.take(3)

        // Returns early when the map is not ready or no items are loaded yet, leaving the camera
        // where it is.
        if (nearestPoints.isNullOrEmpty()) return

        zoomToBounds(nearestPoints.map { it.position })
    }

    //region Location fetch and enable my location
    private var locationPermissionRequestCode = 34

    /**
     * The lookup is asynchronous. A successful task with no cached location does nothing, while a
     * failed task logs and shows an indefinite snackbar. The SecurityException catch covers
     * permission being revoked between the check and the call.
     */
    private fun fetchLastLocation() {
        try {
            if (hasCoarseLocationPermission()) {
                fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val lastKnownLocation = task.result

                        val lastKnownLatLng = lastKnownLocation?.let {
                            LatLng(
                                it.latitude, it.longitude
                            )
                        }

                        if (lastKnownLatLng != null) {
                            showNearestBranches(lastKnownLatLng)
                        }


                    } else {
                        Logger.warn(
                            "getLastLocation:exception " + task.exception
                        )
                        showSnackbar(R.string.no_location_detected)
                    }
                }
            }
        } catch (se: SecurityException) {
            Logger.logError(se, "Exception: " + se.message)
        }
    }

    /**
     * Does nothing before onMapReady has stored the map. Without permission, it starts the
     * permission flow and turns the location layer and its button off.
     */
    fun enableMyLocation() {
        if (googleMap == null) return

        try {
            if (hasCoarseLocationPermission()) {
                googleMap!!.isMyLocationEnabled = true
                googleMap!!.uiSettings.isMyLocationButtonEnabled = true
                fetchLastLocation()
            } else {
                requestLocationAccess()
                // Access to the location has been denied.
                // Permission is not granted
                googleMap!!.isMyLocationEnabled = false
                googleMap!!.uiSettings.isMyLocationButtonEnabled = false
            }
        } catch (se: SecurityException) {
            Logger.logError(se, "Exception: " + se.message)
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar up until it is dismissed. An action button is added
     * only when both an action string id other than 0 and a listener are given, and the defaults
     * supply neither.
     */
    private fun showSnackbar(
        @StringRes mainTextStringId: Int,
        @StringRes actionStringId: Int = 0,
        listener: View.OnClickListener? = null,
    ) {
        val snackBar: Snackbar = Snackbar.make(
            requireActivity().findViewById(android.R.id.content),
            getString(mainTextStringId),
            Snackbar.LENGTH_INDEFINITE
        )

        if (actionStringId != 0 && listener != null) {
            snackBar.setAction(getString(actionStringId), listener)
        }
        snackBar.show()
    }

    /**
     * Determines whether the device has the Coarse Location permission.
     *
     * @return True if permission has been granted, otherwise false.
     */
    private fun hasCoarseLocationPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Makes a request for the ACCESS_COARSE_LOCATION permission.
     */
    private fun requestCoarseLocationPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), locationPermissionRequestCode
        )
    }


    /**
     * Requests the Coarse Location permission, first showing a rationale snackbar whose action
     * repeats the request when the system says a rationale should be shown.
     */
    private fun requestLocationAccess() {
        // True when the user has denied the permission before without choosing not to be asked
        // again. In that case the request waits until the user taps OK on the rationale.
        val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
        )


        if (shouldProvideRationale) {
            Logger.debug("Displaying permission rationale to provide additional context.")
            showSnackbar(R.string.permission_rationale,
                android.R.string.ok,
                View.OnClickListener {
                    // Request permission
                    requestCoarseLocationPermission()
                })
        } else {
            // Request coarse location permission
            Logger.debug("Requesting permission")
            requestCoarseLocationPermission()
        }
    }

    /**
     * Handles the result of the coarse location permission request.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray,
    ) {
        Logger.debug("onRequestPermissionResult")

        // Results for other request codes are ignored.
        if (requestCode == locationPermissionRequestCode) {
            when {
                grantResults.isEmpty() -> {
                    // If user interaction was interrupted, the permission request is cancelled and you
                    // receive empty arrays.
                    Logger.debug("User interaction was cancelled.")
                }

                // Only the first result is read because the request asked for a single permission.
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    // Permission was granted.
                    fetchLastLocation()
                }

                else -> {
                    // Permission denied.
                    showSnackbar(
                        R.string.permission_denied_explanation,
                        R.string.settings
                    )
                }
            }
        }
    }

    //endregion

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Orders items by straight-line distance in metres from center, nearest first. Equal distances
     * return 0, so their relative order is up to the sort.
     */
    private class DistanceComparator(
        val center: LatLng,
    ) : Comparator<BranchClusterItem> {
        override fun compare(a: BranchClusterItem, b: BranchClusterItem): Int {

            val aLocation = Location("point a").apply {
                latitude = a.position.latitude
                longitude = a.position.longitude
            }

            val bLocation = Location("point b").apply {
                latitude = b.position.latitude
                longitude = b.position.longitude
            }

            // A Location object is built for the center on every comparison, because distanceTo
            // works on Location objects, not LatLng.
            val currentLocation = Location("current").apply {
                latitude = center.latitude
                longitude = center.longitude
            }

            val aDistance = currentLocation.distanceTo(aLocation)
            val bDistance = currentLocation.distanceTo(bLocation)

            return when {

                aDistance > bDistance -> 1
                aDistance < bDistance -> -1
                else -> 0
            }
        }

    }

}
