package app.registration

import androidx.lifecycle.Observer

internal class HomeFeaturesObserver(private val handler: ResultHandler, private val viewModel: ProductsViewModel) :
        Observer<HomePageFeaturesDetailEntity> {

    override fun onChanged(features: HomePageFeaturesDetailEntity?){
        handler.handle(ProductsViewModel.onFeatures(viewModel, features))
    }
}
