/*
 * Lists the API environments from the view model's service-discovery result in a vertical list,
 * and on a tap stores the chosen environment and moves on to stream selection. The adapter is
 * built in onCreate, before any view exists, so the observer can fill it early and onCreateView
 * only has to attach it. Each new result replaces the whole list.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.securepasscode.R

/**
 * Acts as its own adapter listener, so taps on rows come back to onItemClick.
 */
class EnvironmentChooserFragment : BaseViewModelFragment3(), EnvironmentAdapter.Listener {

    private var environments = ArrayList<ApiEnvironment>()
    private lateinit var adapter: EnvironmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = EnvironmentAdapter(this)
        viewModel.getServiceDiscoveryResult()?.observe(this, FunctionObserver14(this::handleResult))
    }

    /**
     * Turns a discovery result into list rows. A null result, a status other than SUCCESS, or a
     * payload that is not a DiscoveryPayload with a config still reaches setItems with an empty
     * list, which clears the rows shown.
     */
    private fun handleResult(result: LiveDataResult<out ResultPayload>?) {
        val items = ArrayList<EnvironmentAdapter.Item>()

        result?.status?.let { status ->
            when (status) {
                ResultStatus.SUCCESS -> {
                    (result.data as? DiscoveryPayload)?.config?.let { payload ->
                        environments = payload.environments as ArrayList<ApiEnvironment>
                        environments.forEach {
                            items.add(EnvironmentAdapter.Item(it))
                        }
                    }
                }
                else -> {
                }
            }
        }

        adapter.setItems(items, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragment = inflater.inflate(R.layout.startup_choose_environment, container, false)

        val recyclerView = fragment.findViewById<RecyclerView>(R.id.startup_choose_environment_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(BottomSpaceDecoration(34))
        recyclerView.adapter = adapter

        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        modeView?.setToolbarVisible(true)
    }

    override fun onItemClick(item: Any, view: View?) {
        // Only rows that are both a selection listener and an Item carry an environment to store.
        if (item is EnvironmentAdapter.EnvironmentSelectionListener && item is EnvironmentAdapter.Item) {
            navController.currentDestination?.let {
                // Checks the current destination first, so a second tap that arrives after
                // navigation has begun does not store or navigate again from the wrong screen.
                if (it.id == R.id.environmentChooserFragment) {
                    this.viewModel.setEnvironment(item.environment)
                    this.navController.navigate(R.id.action_environmentChooserFragment_to_streamChooserFragment)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
