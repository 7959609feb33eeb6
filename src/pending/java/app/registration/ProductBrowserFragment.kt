package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.securepasscode.R
import java.util.Locale

class ProductBrowserFragment : BaseScreenFragment(), ProductsBrowserListAdapter.OnTopicClickListener {

    private val args by navArgs<ShowProductBrowserFragmentArgs>()
    private lateinit var adapter: ProductsBrowserListAdapter

    // Store range name for analytics and title
    private var rangeTypeName: String? = null
    private var screenTag: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = ProductsBrowserListAdapter(this)

        // Load product range details via ViewModel
        viewModel.loadProductRangeDetails(args.rangeTypeIdentifier)

        // Observe ProductRangeDetails LiveData
        viewModel.productRangeDetails.observe(this, ::onProductRangeDetailsLoaded)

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
        setupRecyclerView()
    }

    private fun onProductRangeDetailsLoaded(productRangeDetails: ProductRangeDetails) {
        rangeTypeName = productRangeDetails.rangeName

        host?.setTitle(rangeTypeName)

        screenTag = getString(
            R.string.product_range_screen_tagging,
            rangeTypeName?.lowercase(Locale.UK)
        )

        // Record Analytics hit
        Analytics.trackScreen(activity, screenTag)

        // Update description
        if (productRangeDetails.description.isEmpty()) {
            requireView().findViewById<TextView>(R.id.product_browser_textview_text).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.product_browser_textview_text).text =
                HtmlFormatter.fromHtml(productRangeDetails.description)
        }

        adapter.submitList(productRangeDetails.products, commitCallback = true)
    }

    private fun showLoadingState() {
        host?.setLoading(true)
        host?.setError(false)
        host?.setEmpty(false)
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
            adapter = this@ProductBrowserFragment.adapter
        }
    }

    override fun onTopicClick(topic: ProductTopic) {
        if (topic.code.isNotEmpty()) {
            Analytics.trackEvent(
                screenTag,
                Analytics.EventType.OutboundLink,
                topic.code
            )

            activity?.openExternalUrl(topic.code + topic.link)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
