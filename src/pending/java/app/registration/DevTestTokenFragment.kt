package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.models.api.registration.ApiTestToken
import com.mellavia.models.livedata.LiveDataResultModel
import com.mellavia.securepasscode.R
import kotlinx.android.synthetic.main.more_dev_testtoken_fragment.*

class DevTestTokenFragment: BaseFragment2(), RecyclerAdapterBase.OnItemClickListener {

    private lateinit var adapter: EnvironmentAdapter

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = EnvironmentAdapter(this)
        settingsViewModel()?.tokenResult()?.observe(this, Observer(::observePostToken))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.more_dev_testtoken_fragment, container, false)
        view.findViewById<RecyclerView>(R.id.dev_other_testtoken_recyclerview).apply {
            layoutManager = LinearLayoutManager(activity!!,
                RecyclerView.VERTICAL, false)
            addItemDecoration(BottomSpaceDecoration(34))
            adapter = this@DevTestTokenFragment.adapter
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingsViewModel()?.loadCustomers()
        val names = settingsViewModel()?.customerNames()
        names?.let {
            dev_other_testtoken_textview_instructions.text = "choose a customer from the list of ${names.size} below to load a test access token"
            val items = mutableListOf<EnvironmentAdapter.Item>()
            names.forEach { items.add(EnvironmentAdapter.Item(it, it.toString())) }
            adapter.updateItems(items)
        }
    }

    override fun onStart() {
        super.onStart()
        settingsViewModel()?.refresh()
    }

    private fun observePostToken(liveDataResult: LiveDataResultModel<out ResultPayload>?) {

        liveDataResult?.let {
            when (it.status) {
                ResultStatus.LOADING -> {
                    dev_other_testtoken_progress.visibility = View.VISIBLE
                }
                ResultStatus.SUCCESS -> {
                    dev_other_testtoken_progress.visibility = View.GONE
                    DialogHelper.dialogs.showTokenResult(activity, it.data as ApiTestToken, it.metadata)
                }
                ResultStatus.ERROR -> {
                    dev_other_testtoken_progress.visibility = View.GONE
                    DialogHelper.dialogs.showError(activity)
                }
                else -> {}
            }
        }
    }

    override fun onItemClick(item: Any, view: View?) {
        if (item is EnvironmentAdapter.Item) {
            settingsViewModel()?.selectCustomer(item.name)
        }
    }

}
