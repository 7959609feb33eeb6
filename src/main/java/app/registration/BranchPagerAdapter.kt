/*
 * Backs a two-page pager: page 0 is a branch map fragment and the other page is a branch list
 * fragment, and both are given the same help fragment. getItem builds each fragment on first
 * request and caches it. instantiateItem then replaces that cache with the instance the base
 * adapter returns, which may be one the FragmentManager restored.
 */
package app.registration

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter as onRequestPermissionsResult

class BranchPagerAdapter(fm: FragmentManager, private val topLevelFragment: BranchHelpFragment):
        onRequestPermissionsResult(fm) {

    var mapFragment: BranchMapFragment? = null
    var listFragment: BranchListFragment? = null

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 yields the list fragment.
        return (if (position == 0) {
            if (mapFragment == null) {
                mapFragment = BranchMapFragment.newInstance(topLevelFragment)
            }
            mapFragment!!
        } else {
            if (listFragment == null) {
                listFragment = BranchListFragment.newInstance(topLevelFragment)
            }
            listFragment!!
        })
    }

    // Keeps the cached fragments in step with the ones restored by the pager.
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base call reuses a fragment already attached for this position and calls getItem
        // only when none exists.
        val item = super.instantiateItem(container, position)
        if (position == 0) {
            mapFragment = item as BranchMapFragment
        } else {
            listFragment = item as BranchListFragment
        }
        return item
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) {
            "View on map"
        } else {
            "View a list"
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
