package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.securepasscode.R
import javax.inject.Inject

class HelpMessagesFragment2 : BaseViewModelFragment(), SecureMessagesAdapter.Listener {

	@Inject
	lateinit var adapter: SecureMessagesAdapter

	private var place: Int = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val appInjector = DaggerAdapterComponent.builder()
			.adapterModule(AdapterModule(this))
			.build()

		appInjector.inject(this)

		place = arguments?.getInt("Place") ?: 0

		viewModel().messages()?.observe(this, Observer<LiveDataResultModel<out ResultPayload>> {
			this.handleMessages(it)
		})
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.common_recycler_fragment, container, false)
		val manager =  LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
		val decoration = LastItemSpacingDecoration(lastItemSpacing = 0)

		val recycler: RecyclerView = view.findViewById(R.id.common_recycler_recyclerview)
		recycler.layoutManager = manager
		recycler.addItemDecoration(decoration)
		recycler.adapter = adapter
		return view
	}

	private fun handleMessages(result: LiveDataResultModel<out ResultPayload>?) {
		when (result?.status) {

			ResultStatus.LOADING -> {
				statusView()?.setLoadingMode(LoadingMode.NetworkingOperation)
			}

			ResultStatus.SUCCESS -> {
				val messagesResponse = result.data as SecureMessagesGetResponse

				renderMessages(messagesResponse)
				statusView()?.setLoadingMode(LoadingMode.Normal)
			}

			ResultStatus.ERROR -> {
				statusView()?.setLoadingMode(LoadingMode.Normal)
			}
		}
	}

	private fun renderMessages(response: SecureMessagesGetResponse) {
		var messageItems: MutableList<SecureMessagesAdapter.Item> = ArrayList()

		// Place 0 lists the entries, any other place lists the replies
		if (place == 0) {
			response.entries()?.sortedBy { it.date() }?.let { items ->
				items.toList().forEach() {
					val item =
						SecureMessagesAdapter.Message(it.id(), it.sender()!!, it.subject()!!, it.date(), it.isRead()!!)
					messageItems.add(item)
				}
			}
		} else {
			response.replies()?.sortedBy { it.date() }?.let { items ->
				items.toList().forEach() {
					val item =
						SecureMessagesAdapter.Group(it.id(), it.sender()!!, it.subject()!!, it.date())
					messageItems.add(item)
				}
			}
		}
		adapter.updateItems(messageItems, true)
	}

	override fun onItemClick(item: SecureMessagesAdapter.Item) {

		val navController = navController()
		val destId = navController.currentDestination?.id
		if (destId == R.id.helpMessagesMainFragment) {

			if (item is SecureMessagesAdapter.Message) {
				viewModel().select(item)

				val id = R.id.action_helpMessagesMainFragment_to_helpMessagesDetailFragment
				navController().navigate(id)

			} else if (item is SecureMessagesAdapter.Group) {
				viewModel().select(item)

				val id = R.id.action_helpMessagesMainFragment_to_helpMessagesDetailFragment
				navController().navigate(id)
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {

		fun newInstance(place: Int): HelpMessagesFragment2 {
			val fragment = HelpMessagesFragment2()

			val bundle = Bundle()
			bundle.putInt("Place", place)
			fragment.arguments = bundle
			return fragment
		}
	}
}
