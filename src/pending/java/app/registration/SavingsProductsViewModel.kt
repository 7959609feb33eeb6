package app.registration

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Comparator

class SavingsProductsViewModel internal constructor(application: Application) : SettingsViewModel(application) {
    private val currentLiveData: MutableLiveData<List<ProductSummary>> = MutableLiveData()
    private val specialRateLiveData: MutableLiveData<List<ProductSummary>> = MutableLiveData()
    private val termsChannelLiveData: MutableLiveData<List<ProductSummary>> = MutableLiveData()
    private val instantChannelLiveData: MutableLiveData<List<ProductSummary>> = MutableLiveData()
    private val introductoryOfferLiveData: MutableLiveData<List<ProductSummary>> = MutableLiveData()

    fun addSummariesHandler(resultHandler: ResultHandler<List<ProductSummary>>): Unit {
        val rangesLiveData = repository().savingsProducts
        rangesLiveData.observeForever(ProductRangeObserver(resultHandler, this))
    }

    fun productsLiveData(): MutableLiveData<List<ProductSummary>> {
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
        val rangesLiveData = repository().productRanges(currentPage.term, currentPage.channel, currentPage.specialRate, currentPage.introductoryOffer)
        rangesLiveData.observeForever(ResultObserver(ListResultHandler<Any?>(liveData, {
            task ->
            listOf()
        }), this))
    }

    private fun toProductSummaries(range: ProductRangeWithTopics): List<ProductSummary> {
        val ranges = listOf(range.productRange)
        return ranges.mapNotNull { it.productSummary }
    }

    // Reloads the products of the current page whenever a result arrives
    internal class ResultObserver<T : ResultPayload> internal constructor(private val resultHandler: ResultHandler<T>, private val viewModel: SavingsProductsViewModel) : Observer<LiveDataResult<T>> {

        override fun onChanged(result: LiveDataResult<T>): Unit {
            @Suppress("UNCHECKED_CAST")
            viewModel.observeProducts(viewModel.currentPage, viewModel.productsLiveData() as MutableLiveData<MutableList<ProductSummary>>)
        }

    }

    internal class ProductRangeObserver internal constructor(private val resultHandler: ResultHandler<List<ProductSummary>>, private val viewModel: SavingsProductsViewModel) : Observer<ProductRangeWithTopics> {

        override fun onChanged(range: ProductRangeWithTopics): Unit {
            resultHandler.onResult(viewModel.toProductSummaries(range))
        }
    }

    // Orders product summaries by rank
    class ProductSummaryComparator<T> : Comparator<ProductSummary> {
        override fun compare(o1: ProductSummary, o2: ProductSummary): Int {
            return compareValues(o1.rank, o2.rank)
        }

    }
}
