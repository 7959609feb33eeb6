/*
 * Hosts the find-a-branch pager, handing itself to the page adapter as the host, and holds the
 * place branches are searched from. Storing a place with setSearchLocation changes nothing on
 * screen until refreshBranches makes the list page re-read it and re-sort.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.mellavia.securepasscode.R

/** Find a branch: the branches on a map and in a list (a page each); the list follows the place last searched from. */
class BranchHelpFragment : BaseViewModelFragment(), BranchTopLevelFragment {
    /**
     * Null until a place is stored; the list then shows the branches in their own order and
     * without distances.
     */
    private var searchLocation: LatLng? = null
    private var pagerAdapter: BranchPagerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.help_branches_fragment, container, false)
        statusView?.setTitle(getString(R.string.help_title_find_branch))
        statusView?.setBackVisible(true)
        val pager = view.findViewById<ViewPager>(R.id.help_branches_pager)
        pagerAdapter = BranchPagerAdapter(childFragmentManager, this)
        pager.adapter = pagerAdapter
        view.findViewById<TabLayout>(R.id.help_branches_tabs).setupWithViewPager(pager)
        return view
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackFindBranchScreen()
    }

    override fun setSearchLocation(latLng: LatLng) {
        searchLocation = latLng
    }

    override fun getSearchLocation(): LatLng? = searchLocation

    /**
     * Does nothing while the adapter or its list page is null.
     */
    override fun refreshBranches() {
        pagerAdapter?.listFragment?.showBranches()
    }
}
