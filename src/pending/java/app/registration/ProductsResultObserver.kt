/*
 * On each emitted result, calls ProductsViewModel.onAccount with the view model, the account
 * LiveData's current value (possibly null) and the result.
 */
package app.registration

import androidx.lifecycle.Observer

internal class ProductsResultObserver(private val handler: ResultHandler, private val viewModel: ProductsViewModel) :
        Observer<LiveDataResult<ResultPayload>> {

    override fun onChanged(result: LiveDataResult<ResultPayload>?) {
        ProductsViewModel.onAccount(viewModel,
                viewModel.accountLiveData().value, result)
    }
}
