/*
 * Passes each emitted features value, possibly null, through ProductsViewModel.onFeatures with the
 * held view model and hands the result to handler.
 */
package app.registration

import androidx.lifecycle.Observer

internal class HomeFeaturesObserver(private val handler: ResultHandler<SavingsPromotionDetails>, private val viewModel: ProductsViewModel) :
        Observer<HomePageFeaturesDetailEntity> {

    override fun onChanged(features: HomePageFeaturesDetailEntity?){
        handler.onResult(ProductsViewModel.onFeatures(viewModel, features))
    }
}
