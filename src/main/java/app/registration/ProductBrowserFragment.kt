/*
 * Shows one product range, picked by a navigation argument. onCreate builds the topic adapter and
 * asks the inherited viewModel to load the range. onViewCreated shows a loading state, attaches
 * the list and observes the loaded details. Each time details arrive, the title, the analytics
 * screen tag, the guidance text and the topic list are filled in. Tapping a topic logs an outbound
 * link event under that tag and opens the topic's link.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.securepasscode.R
import java.util.Locale

class ProductBrowserFragment : BaseScreenFragment(), ProductsBrowserListAdapter.OnTopicClickListener {

    private val args by navArgs<ShowProductBrowserFragmentArgs>()
    private lateinit var adapter: ProductsBrowserListAdapter

    // Store range name for analytics and title
    private var rangeTypeName: String? = null
    /**
     * Built in onProductRangeDetailsLoaded and read by onTopicClick; stays null until the first
     * details arrive.
     */
    private var screenTag: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter is made before any view exists, so the same instance survives view
        // recreation and setupRecyclerView attaches it again each time.
        adapter = ProductsBrowserListAdapter(this)

        // Load product range details via ViewModel
        viewModel.loadProductRangeDetails(args.rangeTypeIdentifier)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.product_show_in_browser_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoadingState()
        // This must run in onViewCreated or later, because setupRecyclerView calls requireView.
        setupRecyclerView()

        // Observe ProductRangeDetails LiveData
        viewModel.productRangeDetails.observe(viewLifecycleOwner, ::onProductRangeDetailsLoaded)
    }

    private fun onProductRangeDetailsLoaded(productRangeDetails: ProductRangeDetails) {
        rangeTypeName = productRangeDetails.displayName

        statusView?.setTitle(rangeTypeName)

        // The name is lowercased with Locale.UK, so the tag does not change with the device
        // language.
        screenTag = getString(
            R.string.product_range_screen_tagging,
            rangeTypeName?.lowercase(Locale.UK)
        )

        // Record Analytics hit
        Analytics.trackScreen(activity, screenTag!!)

        // Update description
        if (productRangeDetails.guidance.isEmpty()) {
            // Empty guidance hides the text view instead of showing a blank block.
            requireView().findViewById<TextView>(R.id.product_browser_textview_text).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.product_browser_textview_text).text =
                HtmlFormatter.fromHtml(productRangeDetails.guidance)
        }

        adapter.setItems(productRangeDetails.topics, true)
    }

    private fun showLoadingState() {
        statusView?.setLoading(true)
        statusView?.clearStatus()
        statusView?.clearStatus()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.product_browser_recyclerview).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(LastItemSpacingDecoration())
            // The label is needed because inside apply, adapter alone means the RecyclerView's own
            // property.
            adapter = this@ProductBrowserFragment.adapter
        }
    }

    override fun onTopicClick(topic: ProductTopic) {
        // Topics with an empty url ignore taps and are not tracked.
        if (topic.url.isNotEmpty()) {
            Analytics.trackEvent(
                screenTag!!,
                ToggleType.OutboundLink,
                topic.url
            )

            // The query string is joined straight onto the url, so it must carry its own
            // separator.
            activity?.startActivityWebsiteMellavia(topic.url + topic.urlQueryString)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
