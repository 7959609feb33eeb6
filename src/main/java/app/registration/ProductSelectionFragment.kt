package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.registration.SavingsProductsResponse as ApiSavingsProductsModelResponse
import app.registration.LiveDataResult as LiveDataResultModel
import com.mellavia.securepasscode.R

class ProductSelectionFragment :
        BaseScreenFragment(),
        ProductsSelectionListAdapter.SummaryClickListener,
        BaseFragment.RetryListener,
        TextProvider {
    /**
     * This screen lists the products available in the product category
     * passed in from the previous screen.
     */

    private val args by navArgs<ProductSelectionFragmentArgs>()
    private lateinit var categoryArgDetails: AccountDetailsArgs
    private lateinit var productSelectionAdapter: ProductsSelectionListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Create an adapter which will display our product items
        productSelectionAdapter = ProductsSelectionListAdapter(this, activity)

        // Start by finding out what products are configured for our choices
        if (viewModel.productsFromCms == null) {
            viewModel.initProductsFromCms()
        }
        viewModel.productsFromCms?.observe(this, Observer(::observeProductsFromCms))

        // Full product details from the API
        viewModel.savingsProductResult?.observe(this, Observer { dataState ->
            observeGetSavingsProduct(
                    dataState
            )
        })

        // Products to show in the list
        viewModel.productSummaries?.observe(this, Observer(::onProductsLoaded))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Create our root view
        val view =
                inflater.inflate(
                        R.layout.common_recycler_fragment_with_progress,
                        container,
                        false
                )

        // Get our category args
        categoryArgDetails = args.productCategoryArgumentDetails

        setupToolbar()
        setupRecyclerView(view)

        return view
    }

    override fun getText(): String {
        return getScreenTagging(
                R.string.product_selection_screen_tagging,
                categoryArgDetails.categoryName, null, null
        )
    }

    private fun setupToolbar() {
        statusView?.apply {
            setTitle(categoryArgDetails.categoryName)
            setBackVisible(true)
            setMenuVisible(false)
        }
    }

    private fun setupRecyclerView(rootView: View) {
        rootView.findViewById<RecyclerView>(R.id.common_recycler_recyclerview)?.apply {
            // Put the views in a single vertical list
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            this.layoutManager = layoutManager
            // Item spacing with its default settings
            addItemDecoration(
                    LastItemSpacingDecoration()
            )
            // Assign our adapter so we can use it later
            adapter = productSelectionAdapter
        }
    }

    /**
     * This is the data from the CMS which lists product categories and which products are in them
     */
    private fun observeProductsFromCms(data: List<SavingsProductEntity>) {
        viewModel.filterProducts(categoryArgDetails.categoryId, data)
    }

    /**
     * This is the data from the API with full details of the products we need to list
     */
    private fun observeGetSavingsProduct(dataState: LiveDataResultModel<ResultPayload>?) {

        when (dataState?.status) {
            ResultStatus.LOADING -> {
                // Show the loading state
                statusView?.setMode(LoadingMode.NetworkingOperation)

                requireView().findViewById<ProgressBar>(R.id.common_recycler_progress).visibility =
                        View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.common_recycler_recyclerview)
                                .visibility =
                        View.GONE
            }
            ResultStatus.SUCCESS -> {

                // Set data to ViewModel
                viewModel.setSavingsProductsResponse(dataState.data as ApiSavingsProductsModelResponse)

                // Have some data to display
                if (!(dataState.data as ApiSavingsProductsModelResponse).savingsProducts.isNullOrEmpty()) {
                    // Show the data
                    requireView().findViewById<ProgressBar>(R.id.common_recycler_progress)
                                    .visibility =
                            View.GONE
                    requireView().findViewById<RecyclerView>(R.id.common_recycler_recyclerview)
                                    .visibility =
                            View.VISIBLE
                    // Back to showing the whole page
                    statusView?.setMode(LoadingMode.Normal)
                } else {
                    requireView().findViewById<ProgressBar>(R.id.common_recycler_progress).visibility =
                            View.GONE
                    statusView?.setMode(LoadingMode.Normal)
                }
            }
            ResultStatus.ERROR -> {
                // Show the data
                requireView().findViewById<ProgressBar>(R.id.common_recycler_progress).visibility =
                        View.GONE
                requireView().findViewById<RecyclerView>(R.id.common_recycler_recyclerview)
                                .visibility =
                        View.VISIBLE

                launchErrorScreen(
                        AlertType.DISMISSIBLE_ALERT_NETWORK_ERROR,
                        text,
                        this
                )
            }
            else -> {}
        }
    }

    /**
     * This is called when the user hits the retry button of the dialog type [AlertType.DISMISSIBLE_ALERT_NETWORK_ERROR]
     */
    override fun onRetry() { navController.navigateUp() }

    /**
     * This is the list of products to display
     */
    private fun onProductsLoaded(products: List<ProductSummary>) {

        if (products.isEmpty()) {
            productSelectionAdapter.setItems(emptyList<Any>(), true)
            // tell the user there are no products
            launchErrorScreen(
                    AlertType.DISMISSIBLE_ALERT_NO_PRODUCTS,
                    text,
                    this
            )
        } else {
            // Header items shown above the products
            val headings = ArrayList<Any>()
            headings.add(
                    ProductsSelectionListAdapter.SelectionHeading(
                            resources.getString(
                                    R.string.product_selection_heading
                            )
                    )
            )
            headings.add(ProductsSelectionListAdapter.CategoryFeatureInfo(categoryArgDetails.categoryDescription))
            productSelectionAdapter.setItems(headings, true)

            // create some model objects for each available product to display
            val models = products.mapTo(ArrayList(products.size)) { ProductsSelectionListAdapter.SavingsSummaryItem(it) }
            productSelectionAdapter.setItems(headings + models, true)
        }
    }

    override fun onSummaryClick(product: ProductSummary) {

        val args = ProductSelectionArgsDetails(
                product.productInfoKey, product.title, categoryArgDetails.categoryName, null, "",
                SoleJointFragment.Choice.NONE, ProductAnnualMonthlyFragment.RateType.NONE, null,
                AccountPurposesDetails(AccountPurpose("", ""), ""), ConfirmationDetails(200, 0L), false)

        navController.navigate(
                ProductSelectionFragmentDirections.actionProductSelectionFragmentToProductSummaryBoxFragment().setProductSelectionArgumentDetails(args)
        )
    }
}
