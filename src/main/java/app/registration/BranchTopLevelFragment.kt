package app.registration

import com.google.android.gms.maps.model.LatLng

/** The find-a-branch screen that hosts the map and the list: the place branches are searched from, and a new list. */
interface BranchTopLevelFragment {
    fun setSearchLocation(latLng: LatLng)

    fun getSearchLocation(): LatLng?

    fun refreshBranches()
}
