/*
 * Shows secure messages newest first, listing received ones when the "Place" argument is 0 and
 * sent ones for any other value. Its adapter is injected in onCreate, before onCreateView attaches
 * it to the recycler. Updates on the view model's messageStatus drive the loading indicator and
 * render the list once the messages arrive. Tapping a message puts it in the view model and opens
 * the detail screen.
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
import javax.inject.Inject

class HelpMessagesFragment2 : BaseViewModelFragment(), SecureMessagesAdapter.Listener {

	@Inject
	lateinit var adapter: SecureMessagesAdapter

	/**
	 * Read once in onCreate and fixed for the fragment's life; 0 selects received messages.
	 */
	private var place: Int = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Must run before onCreateView, which reads the lateinit adapter and would throw if
		// injection had not happened.
		val appInjector = AppInjector.builder()
			.requestFactory(RequestFactory(this))
			.build()

		appInjector.inject(this)

		// Missing arguments fall back to 0, so an instance created without newInstance lists
		// received messages.
		place = arguments?.getInt("Place") ?: 0

		viewModel.messageStatus.observe(this, Observer<LiveDataResult<out ResultPayload>> {
			this.handleMessages(it)
		})
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.common_recycler_fragment, container, false)
		val manager =  LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
		val decoration = LastItemSpacingDecoration(34, 0)

		val recycler: RecyclerView = view.findViewById(R.id.common_recycler_recyclerview)
		recycler.layoutManager = manager
		recycler.addItemDecoration(decoration)
		recycler.adapter = adapter
		return view
	}

	private fun handleMessages(result: LiveDataResult<out ResultPayload>?) {
		// A null result or an unlisted status leaves both the mode and the list untouched.
		when (result?.status) {

			ResultStatus.LOADING -> {
				statusView?.setMode(LoadingMode.NetworkingOperation)
			}

			ResultStatus.SUCCESS -> {
				// Unchecked cast: a different payload type throws ClassCastException.
				val messagesResponse = result.data as MessagesResponse

				renderMessages(messagesResponse)
				statusView?.setMode(LoadingMode.Normal)
			}

			ResultStatus.ERROR -> {
				statusView?.setMode(LoadingMode.Normal)
			}

			else -> {
			}
		}
	}

	private fun renderMessages(response: MessagesResponse) {
		var messageItems: MutableList<SecureMessagesAdapter.ViewItem_Base> = ArrayList()

		// Place 0 lists the entries, any other place lists the replies
		if (place == 0) {
			// Sent times 10, 30 and 20 come out as 30, 20, 10. A null list adds nothing, and a
			// null subject, text or readByCustomer throws a NullPointerException through !!.
			response.received?.sortedByDescending { it.timeMessageSent }?.let { items ->
				items.toList().forEach() {
					val item =
						SecureMessagesAdapter.ViewItem_MessageReceived(it.storyKey, it.subject!!, it.text!!, it.timeMessageSent, it.readByCustomer!!)
					messageItems.add(item)
				}
			}
		} else {
			response.sent?.sortedByDescending { it.timeMessageSent }?.let { items ->
				items.toList().forEach() {
					val item =
						SecureMessagesAdapter.ViewItem_MessageSent(it.storyKey, it.subject!!, it.text!!, it.timeMessageSent)
					messageItems.add(item)
				}
			}
		}
		// Replaces the adapter's contents even when the list is empty.
		adapter.setItems(messageItems, true)
	}

	override fun onMessageClick(item: SecureMessagesAdapter.ViewItem_Base) {

		val navController = navController
		val destId = navController.currentDestination?.id
		// Clicks are ignored unless the current destination is helpMessagesMainFragment.
		if (destId == R.id.helpMessagesMainFragment) {

			if (item is SecureMessagesAdapter.ViewItem_MessageReceived) {
				// Both branches store the clicked item before navigating, so the detail screen can
				// read it from the view model.
				viewModel.updateSecureMessageItem(item)

				val id = R.id.action_helpMessagesMainFragment_to_helpMessagesDetailFragment
				navController.navigate(id)

			} else if (item is SecureMessagesAdapter.ViewItem_MessageSent) {
				viewModel.updateSecureMessageItem(item)

				val id = R.id.action_helpMessagesMainFragment_to_helpMessagesDetailFragment
				navController.navigate(id)
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {

		/**
		 * Stores place under the same "Place" key that onCreate reads back.
		 */
		fun newInstance(place: Int): HelpMessagesFragment2 {
			val fragment = HelpMessagesFragment2()

			val bundle = Bundle()
			bundle.putInt("Place", place)
			fragment.arguments = bundle
			return fragment
		}
	}
}
