/*
 * Lists branches from the view model's branchDetails, redrawn whenever that data changes or the
 * host calls showBranches. The host is the one given to newInstance, else a parent fragment that
 * implements BranchTopLevelFragment; a tapped row is stored in the view model before navigating to
 * its details.
 */
package app.registration

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.securepasscode.R
import java.util.Locale

/** The branches as a list, nearest first once the place searched from is known; a branch opens its details. */
class BranchListFragment : BaseViewModelFragment(), RecyclerAdapterBase.OnItemClickListener {

    companion object {
        /**
         * The host is kept in a plain field, not in arguments, so a fragment created otherwise has
         * none and falls back to its parent.
         */
        fun newInstance(topLevelFragment: BranchTopLevelFragment): BranchListFragment =
            BranchListFragment().apply { this.topLevelFragment = topLevelFragment }
    }

    private var topLevelFragment: BranchTopLevelFragment? = null
    private lateinit var adapter: HelpListAdapter
    private var branches: List<BranchDetails> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = HelpListAdapter(this, activity)
        viewModel.branchDetails?.observe(this) {
            // A null list clears the rows.
            branches = it ?: emptyList()
            showBranches()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.common_recycler_fragment, container, false)
        val recycler: RecyclerView = view.findViewById(R.id.common_recycler_recyclerview)
        recycler.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recycler.adapter = adapter
        return view
    }

    /** The branches by distance from the place searched from (in miles), or in their own order without one. */
    fun showBranches() {
        val from = (topLevelFragment ?: parentFragment as? BranchTopLevelFragment)?.getSearchLocation()
        // A row without a distance sorts as 0 and sortedBy is stable, so with no search place the
        // branches keep their own order and get an empty label.
        val rows = branches.map { branch ->
            branch to from?.let {
                val distance = FloatArray(1)
                Location.distanceBetween(it.latitude, it.longitude, branch.getLatitude(), branch.getLongitude(), distance)
                // Metres to miles: 3218.688 m gives 2.0, shown as "2.0 miles".
                distance[0] / 1609.344f
            }
        }.sortedBy { it.second ?: 0f }.map { (branch, miles) ->
            HelpListAdapter.BranchItem(branch, miles?.let { String.format(Locale.UK, "%.1f miles", it) } ?: "")
        }
        adapter.setItems(rows, true)
    }

    override fun onItemClick(item: Any, view: View?) {
        if (item is HelpListAdapter.BranchItem) {
            viewModel.selectedBranchId = item.branch.id
            viewModel.selectedBranch = item.branch
            // indexOf is zero-based, so the third row becomes position 3 of itemCount.
            val position = adapter.items.indexOf(item) + 1
            findNavController().navigate(HelpBranchDetailDirections.actionToBranchDetail(BranchArgs(position, adapter.itemCount)))
        }
    }
}
