/*
 * Lists the view model's customer names and reports token results through dialogs. onCreate builds
 * the adapter and subscribes observePostToken to tokenResult. onViewCreated loads the customers
 * and fills the list. Tapping a name calls selectCustomer, and tokenResult updates toggle the
 * progress view and open a success or failure dialog.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.securepasscode.R
import kotlinx.android.synthetic.main.more_dev_testtoken_fragment.*

class DevTestTokenFragment: BaseFragment2(), EnvironmentAdapter.Listener {

    private lateinit var adapter: EnvironmentAdapter

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = EnvironmentAdapter(this)
        getViewModel().tokenResult().observe(this, Observer(::observePostToken))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.more_dev_testtoken_fragment, container, false)
        view.findViewById<RecyclerView>(R.id.dev_other_testtoken_recyclerview).apply {
            layoutManager = LinearLayoutManager(activity!!,
                RecyclerView.VERTICAL, false)
            addItemDecoration(BottomSpaceDecoration(34))
            // Inside apply a bare adapter would mean the RecyclerView's own property, so the
            // qualified label is needed to read the fragment's field.
            adapter = this@DevTestTokenFragment.adapter
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getViewModel().loadCustomers()
        // The names are read straight after loadCustomers, so if they are still null the
        // instructions and list stay as they are.
        val names = getViewModel().customerNames()
        names?.let {
            dev_other_testtoken_textview_instructions.text = "choose a customer from the list of ${names.size} below to load a test access token"
            val items = mutableListOf<Any>()
            names.forEach { items.add(EnvironmentAdapter.NameItem(it, it.toString())) }
            adapter.setItems(items, true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Replaces any earlier result with null, which observePostToken ignores, so an old success
        // or failure does not reopen its dialog.
        getViewModel().tokenResult().value = null
    }

    private fun observePostToken(liveDataResult: LiveDataResult<out ResultPayload>?) {

        liveDataResult?.let {
            when (it.status) {
                ResultStatus.LOADING -> {
                    dev_other_testtoken_progress.visibility = View.VISIBLE
                }
                ResultStatus.SUCCESS -> {
                    dev_other_testtoken_progress.visibility = View.GONE
                    // SUCCESS assumes data is an ApiTestToken; any other type fails the cast.
                    DialogHelper::Companion.get().showTokenOkDialog(activity, it.data as ApiTestToken, it.version)
                }
                ResultStatus.ERROR -> {
                    dev_other_testtoken_progress.visibility = View.GONE
                    DialogHelper::Companion.get().showTokenFailureDialog(activity)
                }
                else -> {}
            }
        }
    }

    override fun onItemClick(item: Any, view: View?) {
        // Only name items select a customer, and any other item is ignored.
        if (item is EnvironmentAdapter.NameItem) {
            getViewModel().selectCustomer(item.name)
        }
    }

}
