/*
 * Backs the savings products screens by joining the bank's content from the local database with
 * server product data fetched through products. Content comes from loadCategories and
 * initProductsFromCms. filterProducts keeps one category's content and asks for the server's list,
 * and setSavingsProductsResponse keeps only content products the server also returns. The summary
 * box is built once both its content row and the server's interest figures have arrived, whichever
 * comes second. The init block attaches forever observers to repository results, with flags such
 * as opening and depositing passing only requested results; clearResources detaches them.
 */
package app.registration

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.mellavia.database.SbsDataBase
import com.mellavia.securepasscode.R
import java.math.BigDecimal
import java.util.Comparator
// The product pages (SFA0041) are this view model's Page.
import app.registration.SavingsProductsViewModel
import app.registration.SavingsProductsViewModel as SFA0041SavingsProductsActivity

class SavingsProductsViewModel internal constructor(application: Application) : AppViewModel(application) {
    /**
     * One list per product family; productsLiveData picks among them by currentPage.
     */
    private val currentLiveData: MutableLiveData<List<ProductSummary>> = MutableLiveData()
    private val specialRateLiveData: MutableLiveData<List<ProductSummary>> = MutableLiveData()
    private val termsChannelLiveData: MutableLiveData<List<ProductSummary>> = MutableLiveData()
    private val instantChannelLiveData: MutableLiveData<List<ProductSummary>> = MutableLiveData()
    private val introductoryOfferLiveData: MutableLiveData<List<ProductSummary>> = MutableLiveData()

    /**
     * At most one summaries observer is attached at a time: addSummariesHandler swaps it and
     * clearResources removes it.
     */
    private var summariesObserver: ProductRangeObserver? = null

    fun addSummariesHandler(resultHandler: ResultHandler<List<ProductSummary>>): Unit {
        val rangesLiveData = productSummaries
        // Removing the old observer first stops an earlier handler from still getting sorted
        // summaries after it has been replaced.
        summariesObserver?.let { rangesLiveData.removeObserver(it) }
        summariesObserver = ProductRangeObserver(resultHandler, this).also { rangesLiveData.observeForever(it) }
    }

    fun productsLiveData(): MutableLiveData<List<ProductSummary>> {
        // The A, B and C variants of a family share one list, so summaries set while on CurrentA
        // are what CurrentB and CurrentC show. IntroductoryOffer, a single page, maps to its own
        // list.
        when (currentPage) {
            SFA0041SavingsProductsActivity.Page.CurrentA -> {
                return currentLiveData
            }
            SFA0041SavingsProductsActivity.Page.CurrentB -> {
                return currentLiveData
            }
            SFA0041SavingsProductsActivity.Page.CurrentC -> {
                return currentLiveData
            }
            SFA0041SavingsProductsActivity.Page.SpecialRateA -> {
                return specialRateLiveData
            }
            SFA0041SavingsProductsActivity.Page.SpecialRateB -> {
                return specialRateLiveData
            }
            SFA0041SavingsProductsActivity.Page.SpecialRateC -> {
                return specialRateLiveData
            }
            SFA0041SavingsProductsActivity.Page.TermsChannelA -> {
                return termsChannelLiveData
            }
            SFA0041SavingsProductsActivity.Page.TermsChannelB -> {
                return termsChannelLiveData
            }
            SFA0041SavingsProductsActivity.Page.TermsChannelC -> {
                return termsChannelLiveData
            }
            SFA0041SavingsProductsActivity.Page.InstantChannelA -> {
                return instantChannelLiveData
            }
            SFA0041SavingsProductsActivity.Page.InstantChannelB -> {
                return instantChannelLiveData
            }
            SFA0041SavingsProductsActivity.Page.IntroductoryOffer -> {
                return introductoryOfferLiveData
            }
            else -> throw IllegalArgumentException()
        }
    }

    private fun observeProducts(currentPage: SFA0041SavingsProductsActivity.Page, liveData: MutableLiveData<MutableList<ProductSummary>>): Unit {
        val rangesLiveData = savingsProductResult
        rangesLiveData.observeForever(ResultObserver(ResultHandler<ResultPayload>(), this))
    }

    private fun toProductSummaries(range: List<ProductSummary>): List<ProductSummary> {
        val ranges = range
        return ranges.sortedWith(ProductSummaryComparator<ProductSummary>())
    }

    // The products tab: product ranges, savings categories and products (the bank's content joined with the
    // server's rates), the summary box, account purposes and account opening.

    /** The page of products the product lists show. */
    var currentPage = SFA0041SavingsProductsActivity.Page.CurrentA

    /**
     * There are twelve pages: three each for Current, SpecialRate and TermsChannel, two for
     * InstantChannel and one IntroductoryOffer. productsLiveData maps them onto five lists.
     */
    enum class Page {
        CurrentA, CurrentB, CurrentC, SpecialRateA, SpecialRateB, SpecialRateC,
        TermsChannelA, TermsChannelB, TermsChannelC, InstantChannelA, InstantChannelB, IntroductoryOffer
    }

    /**
     * The database is fetched when the view model is built and shared by every DAO read below.
     */
    private val database = (SbsDataBase.Companion).getInstance(application)
    private val products: HeaderHandler = promotionRepository

    /** The product ranges of the bank's content (savings, mortgages, financial advice, insurance). */
    val productRanges: LiveData<List<ProductRange>> = Transformations.map(database.featureDao.all) { ranges ->
        ranges.map { ProductRange(it.rangeTypeIdentifier ?: "", it.displayName ?: "", rangeIcon(it.iconType)) }
    }

    /**
     * Each new id makes the switchMap in productRangeDetails drop the previous range's query and
     * follow the one for this id.
     */
    private val rangeTypeIdentifier = MutableLiveData<String>()

    /** The range last asked for: its name, introduction and topics (each topic's link with the outbound parameters). */
    val productRangeDetails: LiveData<ProductRangeDetails> = Transformations.switchMap(rangeTypeIdentifier) { id ->
        Transformations.map(database.featureDao.getByRangeType(id)) { range ->
            val parameters = app.getString(R.string.product_outbound_link_parameters)
            // A missing range or missing fields give empty strings and an empty topic list instead
            // of null. Every topic gets the same outbound-link parameters string from resources.
            ProductRangeDetails(range?.productRangeEntity?.displayName ?: "", range?.productRangeEntity?.introduction ?: "",
                (range?.topics ?: emptyList()).map {
                    ProductTopic(it.heading ?: "", it.information ?: "", it.url ?: "", parameters, it.linkText ?: "")
                })
        }
    }

    fun loadProductRangeDetails(rangeTypeIdentifier: String) {
        // Details are only computed while productRangeDetails has an active observer; switchMap
        // does not run its query otherwise.
        this.rangeTypeIdentifier.value = rangeTypeIdentifier
    }

    /** The savings categories of the bank's content; null until loaded. */
    var categories: LiveData<List<ProductCategoryEntity>>? = null

    fun loadCategories() {
        // Assigns a new LiveData on each call, so views have to observe categories after calling
        // this; observers of an earlier instance are not moved over. hasNoProducts reads only the
        // current value, so it is true until the DAO has delivered a non-empty list.
        categories = database.productCategoryDao.all
    }

    /** No category to offer: the bank has no savings products to open in the app. */
    fun hasNoProducts(): Boolean = categories?.value.isNullOrEmpty()

    /** The categories opened on the bank's website only, shown after the app's own. */
    fun getProductCategories(): List<Any> {
        val resources = app.resources
        val names = resources.getStringArray(R.array.product_website_category_names)
        val infos = resources.getStringArray(R.array.product_website_category_info)
        val links = resources.getStringArray(R.array.product_website_category_links)
        // The three arrays are matched by index and names sets the count, so infos and links need
        // at least as many entries. Each name fills both of the first two fields, and every item
        // uses the savings icon.
        return names.indices.map { i ->
            ProductsListAdapter.CategoryItem(names[i], names[i], null, infos[i],
                ProductCategoryWebsiteOnlyDetails(names[i], infos[i], R.drawable.ic_vector_savings, links[i]))
        }
    }

    /** The savings products of the bank's content; null until asked for. */
    var productsFromCms: LiveData<List<SavingsProductEntity>>? = null
    private var categoryProducts: List<SavingsProductEntity> = emptyList()

    fun initProductsFromCms() {
        // Like categories, this assigns a fresh LiveData on each call.
        productsFromCms = database.contentMessageDao.all
    }

    /** Keeps the enabled products of a category and asks the server for their rates. */
    fun filterProducts(categoryId: String, data: List<SavingsProductEntity>) {
        // enabled != false keeps products whose flag is true or null. categoryProducts is what
        // setSavingsProductsResponse joins against, so it has to be set before that response is
        // handled.
        categoryProducts = data.filter { it.categoryId == categoryId && it.enabled != false }
        products.loadSavingsProducts()
    }

    /** The server's savings products (LOADING, SUCCESS with a [SavingsProductsResponse], ERROR). */
    val savingsProductResult: LiveData<LiveDataResult<ResultPayload>> = products.savingsProductsResult

    /** The products of the chosen category that the server offers, with their rates. */
    val productSummaries = MutableLiveData<List<ProductSummary>>()

    fun setSavingsProductsResponse(response: SavingsProductsResponse) {
        val offered = response.savingsProducts ?: emptyList()
        // Content order is kept, and a content product with no server product of the same
        // productInfoKey is dropped: content keys A, B, C with server keys C and A give summaries
        // A then C. The title prefers the server's, then the content's. Missing or non-numeric
        // rates become zero and a missing term becomes 0.
        productSummaries.value = categoryProducts.mapNotNull { content ->
            offered.firstOrNull { it.productInfoKey == content.productInfoKey }?.let { product ->
                ProductSummary(content.productInfoKey ?: "", product.productTitle ?: content.productTitle ?: "",
                    rate(product.minimumRate), rate(product.maximumRate), product.activeTermInMonths ?: 0,
                    ProductDescription(content.appTaxTreatmentWording ?: "", content.appProductInfo ?: ""))
            }
        }
    }

    // The summary box: the product's content, and its interest figures from the server.

    private val productFigures = SingleLiveEvent<LiveDataResult<SavingsProductInterest>>()
    private val summaryBox = ResultHandler<ProductSummaryBoxDetails>()
    private val pdfDetails = SingleLiveEvent<List<ProductSummaryBoxPDFDetail>>()
    /**
     * showSummaryBox needs both the content and the figures; whichever of the two arrives second
     * builds the box.
     */
    private var summaryContent: SavingsProductEntity? = null
    private var figures: SavingsProductInterest? = null
    /**
     * Set by loadSummaryBox; figures results that arrive while it is still null are ignored.
     */
    private var figuresKey: String? = null

    fun getProductFigures(): SingleLiveEvent<LiveDataResult<SavingsProductInterest>> = productFigures

    fun getSummaryBox(): ResultHandler<ProductSummaryBoxDetails> = summaryBox

    fun getPdfDetails(): SingleLiveEvent<List<ProductSummaryBoxPDFDetail>> = pdfDetails

    fun loadSummaryBox(productInfoKey: String) {
        // Clearing both first keeps a box from being built with the previous product's content or
        // figures.
        summaryContent = null
        figures = null
        figuresKey = productInfoKey
        val content = database.contentMessageDao.getByProductInfoKey(productInfoKey)
        // The observer removes itself on its first value, so later changes to that content row do
        // not rebuild the box.
        content.observeForever(object : Observer<SavingsProductEntity> {
            override fun onChanged(entity: SavingsProductEntity?) {
                content.removeObserver(this)
                summaryContent = entity
                showSummaryBox()
            }
        })
        // Figures are asked for at the same time and come back through figuresObserver, which the
        // init block attaches.
        products.loadProductFigures(productInfoKey)
    }

    private val figuresObserver = Observer<LiveDataResult<ResultPayload>> { result ->
        if (result == null || figuresKey == null) return@Observer
        // LOADING and failures go straight to productFigures. SUCCESS only stores the figures,
        // because productFigures is told of success when showSummaryBox has both parts. A payload
        // that is not SavingsProductInterest leaves figures null and no box is built.
        when (result.status) {
            ResultStatus.SUCCESS -> {
                figures = result.data as? SavingsProductInterest
                showSummaryBox()
            }
            ResultStatus.LOADING -> productFigures.value = LiveDataResult.loading()
            else -> productFigures.value = LiveDataResult.error(result.message, null, result.code, result.errorCode)
        }
    }

    private fun showSummaryBox() {
        // Returns quietly until both parts are present.
        val content = summaryContent ?: return
        val interest = figures ?: return
        val interestRates = interestRates(content, interest)
        // Six heading and text pairs in fixed order; each index becomes the map key and
        // LinkedHashMap keeps that order.
        val groups = listOf(
            content.headingInterestRate to content.tieredBalanceInfo,
            content.headingRateChange to content.rateChangeIllustration,
            content.headingEstimatedBalance to content.estimatedBalanceIllustration,
            content.headingOpenAndManage to content.openAccountIllustration,
            content.headingWithdrawals to content.withdrawalsIllustration,
            content.headingAdditionalInfo to content.additionalInformation)
        val details = LinkedHashMap<Int, ProductSummaryBoxDetail>()
        // Only index 0, the interest rate group, carries the interest figures and sets the sixth
        // argument. Its third argument is false and every other group's is true. The fourth
        // argument is true where the heading is null or empty.
        groups.forEachIndexed { i, (title, text) ->
            details[i] = ProductSummaryBoxDetail(title ?: "", text ?: "", i != 0, title.isNullOrEmpty(),
                if (i == 0) interestRates else null, i == 0, content.productTitle ?: "")
        }
        // The figures, the box and the PDF list are published together, only once both parts are
        // in.
        productFigures.value = LiveDataResult.success(interest)
        summaryBox.onResult(ProductSummaryBoxDetails(details))
        // There are two PDF links: the product's own terms, with its title in the text, and the
        // general terms. A missing link becomes an empty string.
        pdfDetails.value = listOf(
            ProductSummaryBoxPDFDetail(app.getString(R.string.product_summary_pdf_specific_text, content.productTitle ?: ""),
                content.appAccountTermsConditions ?: ""),
            ProductSummaryBoxPDFDetail(app.getString(R.string.product_summary_pdf_common_text), content.appGeneralTermsConditions ?: ""))
    }

    /** The interest figures of each frequency the server pays: the content's illustration and the rate of each band. */
    private fun interestRates(content: SavingsProductEntity, interest: SavingsProductInterest): List<InterestRateFigures> =
        (interest.allInterestFrequencies ?: emptyList()).mapNotNull { frequency ->
            val monthly = frequency.interestFrequency == "Monthly"
            // Only Monthly and Annually frequencies are kept; any other frequency name is dropped
            // from the list.
            if (!monthly && frequency.interestFrequency != "Annually") return@mapNotNull null
            val bands = frequency.allInterestBands ?: emptyList()
            InterestRateFigures(if (monthly) InterestRateFigures.InterestFrequency.MONTHLY else InterestRateFigures.InterestFrequency.ANNUALLY,
                (if (monthly) content.interestRateInfoMonthly else content.interestRateInfoAnnual) ?: "",
                bands.mapIndexed { i, band ->
                    val from = money(band.minimumBalance)
                    // Bands are taken in the server's order. Each range runs from its minimum
                    // balance to one less than the next band's minimum, and the last band gets the
                    // open-ended text. Minimums 1 and 10000 give a range from 1 to 9999, then the
                    // last-band text from 10000.
                    val range = if (i == bands.size - 1) app.getString(R.string.product_summary_balance_last, from)
                    else app.getString(R.string.product_summary_balance_range, from, money((rate(bands[i + 1].minimumBalance) - BigDecimal.ONE).toPlainString()))
                    // The AER falls back to the interest rate when absent; both pass through rate,
                    // so unparsable values show as zero.
                    ProductSummaryBoxInterestBand(DecimalFormatKt.formatTwoDecimal(rate(band.interestRate)),
                        DecimalFormatKt.formatTwoDecimal(rate(band.aerRate ?: band.interestRate)), range)
                })
        }

    /** Tracks the summary box: a screen view once it shows, an alert when it could not be loaded. */
    fun trackLoadResult(status: ResultStatus, productInfoKey: String) {
        val screen = app.getString(R.string.product_summary_screen_tagging) + "/" + productInfoKey
        // Only SUCCESS records a screen view under the key-suffixed name. Any other status,
        // LOADING included, sends an Alert event labelled with the status name.
        if (status == ResultStatus.SUCCESS) Analytics.trackScreen(null, screen)
        else Analytics.trackEvent(screen, ToggleType.Alert, status.name)
    }

    /** The product code to open: the monthly or annual variant, or for no choice the monthly one, else the annual. */
    fun getProductId(rateType: ProductAnnualMonthlyFragment.RateType): Long? {
        // Reads the figures last loaded for the summary box. The result is null before they
        // arrive, or when the code is missing or not a whole number.
        val frequencies = figures?.allInterestFrequencies ?: emptyList()
        fun code(name: String) = frequencies.firstOrNull { it.interestFrequency == name }?.productCode?.toLongOrNull()
        return when (rateType) {
            ProductAnnualMonthlyFragment.RateType.MONTHLY -> code("Monthly")
            ProductAnnualMonthlyFragment.RateType.ANNUAL -> code("Annually")
            // With no choice, a product with both frequencies gives its monthly code and one with
            // only Annually gives the annual code.
            ProductAnnualMonthlyFragment.RateType.NONE -> code("Monthly") ?: code("Annually")
        }
    }

    // Account purposes: the server's list, picked by its place in the picker.

    private val pickerList = MutableLiveData<Map<Int, AccountPurpose>>()
    private var purposes: List<String>? = null

    fun savingsAccountPurposesResult(): LiveData<LiveDataResult<ResultPayload>>? = products.purposesResult

    fun pickerListMap(): LiveData<Map<Int, AccountPurpose>>? = pickerList

    fun fetchSavingsAccountPurposes() {
        products.loadSavingsPurposes()
    }

    fun setSavingsAccountPurposes(response: SavingsAccountPurposesResponse) {
        // Keys are positions 0, 1, 2 in the server's order, which is how a picker index is mapped
        // back. A missing code or description becomes an empty string.
        pickerList.value = (response.savingsAccountPurposes ?: emptyList()).mapIndexed { i, purpose ->
            i to AccountPurpose(purpose.code ?: "", purpose.description ?: "")
        }.toMap()
    }

    fun onPickerListMapPrepared() {
        // Takes a snapshot of the names now; later changes to pickerList are not reflected until
        // this runs again.
        purposes = pickerList.value?.values?.map { it.name }
    }

    fun purposeNames(): List<String>? = purposes

    /**
     * An index not in the map gives an AccountPurpose with empty code and description rather than
     * failing.
     */
    fun buildAccountPurpose(selectedPurposeId: Int, personalisedName: String): AccountPurposesDetails =
        AccountPurposesDetails(pickerList.value?.get(selectedPurposeId) ?: AccountPurpose("", ""), personalisedName)

    // Account opening: the request, then the confirmation (the new account's number) or a failure.

    private val savingsAccountCreateResult = SingleLiveEvent<LiveDataResult<ResultPayload>>()
    private val confirmationDetails = SingleLiveEvent<ConfirmationDetails>()

    fun getSavingsAccountCreateResult(): SingleLiveEvent<LiveDataResult<ResultPayload>> = savingsAccountCreateResult

    fun getConfirmationDetailsLiveData(): SingleLiveEvent<ConfirmationDetails> = confirmationDetails

    private var opening = false

    fun createSavingsAccount(productCode: Long?, accountName: String?, accountPurpose: String?) {
        // Setting the flag before the request lets openingObserver forward LOADING and the outcome
        // of this request.
        opening = true
        products.openSavingsAccount(AccountProductRequest(accountName, accountPurpose, productCode))
    }

    private val openingObserver = Observer<LiveDataResult<ResultPayload>> { result ->
        if (result != null && opening) {
            savingsAccountCreateResult.value = result
            // The flag drops after the first non-LOADING result, so later values on the
            // repository's shared LiveData are not forwarded until the next request.
            if (result.status != ResultStatus.LOADING) opening = false
        }
    }

    fun postResult(statusCode: Int, accountNumber: DefaultAccountNumber?) {
        // A null accountNumber passes on a null number alongside the status code.
        confirmationDetails.value = ConfirmationDetails(statusCode, accountNumber?.accountNumber)
    }

    // Depositing into the new account: the accounts again, so the new one can be found.

    private val accountsLiveData = MutableLiveData<LiveDataResult<CustomerFinancialSummary>>()

    fun getAccountsLiveData(): MutableLiveData<LiveDataResult<CustomerFinancialSummary>> = accountsLiveData

    private val accountsObserver = Observer<LiveDataResult<ResultPayload>> { result ->
        if (result != null && depositing) {
            @Suppress("UNCHECKED_CAST")
            accountsLiveData.value = LiveDataResult(result.status, result.data as? CustomerFinancialSummary, result.message, result.code, result.errorCode)
            if (result.status != ResultStatus.LOADING) depositing = false
        }
    }
    /**
     * Declared above the init block, so it is already false when accountsObserver is attached.
     */
    private var depositing = false

    fun onDepositFundsClicked() {
        depositing = true
        bindingCallback.loadFinancialSummary()
    }

    /**
     * Kept below the three observers and the flags they read, because initialisers and init blocks
     * run top to bottom. These forever observers stay attached until clearResources is called.
     */
    init {
        products.productFiguresResult.observeForever(figuresObserver)
        products.accountOpeningResult.observeForever(openingObserver)
        bindingCallback.accountsResult.observeForever(accountsObserver)
    }

    /** Lets go of the results this view model follows. */
    fun clearResources() {
        products.productFiguresResult.removeObserver(figuresObserver)
        products.accountOpeningResult.removeObserver(openingObserver)
        bindingCallback.accountsResult.removeObserver(accountsObserver)
        // Also detaches the summaries observer from productSummaries, so addSummariesHandler has
        // to be called again to get summaries.
        summariesObserver?.let { productSummaries.removeObserver(it) }
        summariesObserver = null
    }

    /**
     * Null or non-numeric text becomes zero: "abc" gives 0 and "1.50" gives 1.50.
     */
    private fun rate(value: String?): BigDecimal = value?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /**
     * Prefixes a pound sign to the two-decimal text, so a missing or unparsable value shows as a
     * zero amount.
     */
    private fun money(value: String?): String = "£" + DecimalFormatKt.formatTwoDecimal(rate(value))

    /**
     * Matches the enum constant's name or displayName, ignoring case; no match or a null iconType
     * gives null.
     */
    private fun rangeIcon(iconType: String?): ProductRangeIcon? =
        ProductRangeIcon.values().firstOrNull { it.name.equals(iconType, true) || it.displayName.equals(iconType, true) }

    // Reloads the products of the current page whenever a result arrives
    internal class ResultObserver<T : ResultPayload> internal constructor(private val resultHandler: ResultHandler<T>, private val viewModel: SavingsProductsViewModel) : Observer<LiveDataResult<T>> {

        override fun onChanged(result: LiveDataResult<T>): Unit {
            @Suppress("UNCHECKED_CAST")
            viewModel.observeProducts(viewModel.currentPage, viewModel.productsLiveData() as MutableLiveData<MutableList<ProductSummary>>)
        }

    }

    internal class ProductRangeObserver internal constructor(private val resultHandler: ResultHandler<List<ProductSummary>>, private val viewModel: SavingsProductsViewModel) : Observer<List<ProductSummary>> {

        /**
         * Each new list is sorted with ProductSummaryComparator before reaching the handler, so
         * handlers get summaries in term order.
         */
        override fun onChanged(range: List<ProductSummary>): Unit {
            resultHandler.onResult(viewModel.toProductSummaries(range))
        }
    }

    // Orders product summaries by rank
    class ProductSummaryComparator<T> : Comparator<ProductSummary> {
        override fun compare(o1: ProductSummary, o2: ProductSummary): Int {
            // Orders by termInMonths, shortest first: terms 12, 0 and 6 come out as 0, 6, 12.
            // sortedWith is stable, so equal terms keep their order.
            return compareValues(o1.termInMonths, o2.termInMonths)
        }

    }
}
