/*
 * Shows the outcome of sending a message as a list. When contactStatus reports success, it builds
 * result rows from the response, the subject and body held in the view model, and a zero-day
 * offset from today. Only after that does it observe contentMiscellaneous, whose response-time
 * rows are then handed to the same adapter. The adapter is created in onCreate, before either
 * observer or the view uses it.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.securepasscode.R

class MessagesConfirmationFragment : BaseViewModelFragment() {

	private lateinit var adapter: ResultsPageAdapter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Must exist before onCreateView attaches it and before contactStatus delivers.
		adapter = ResultsPageAdapter(null)
		viewModel.contactStatus.observe(this) { observeSendMessage(it) }
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.common_recycler_fragment, container, false)
		val manager =  LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
		val decoration = LastItemSpacingDecoration()

		val recycler: RecyclerView = view.findViewById(R.id.common_recycler_recyclerview)
		recycler.layoutManager = manager
		recycler.addItemDecoration(decoration)
		recycler.adapter = adapter
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		statusView?.setTitle(getString(R.string.help_title_message_confirmation))
		statusView?.setBackVisible(true)
		statusView?.setHomeVisible(false)
	}

	override fun onStart() {
		super.onStart()

		Analytics.trackScreen(activity, getString(R.string.screen_name_messages_confirmation))
		viewModel.trackToolScreen(
			R.string.screen_name_messages_confirmation,
			R.string.screen_type_result
		)
	}

	private fun observeSendMessage(result: LiveDataResult<out ResultPayload>?) {
		// Only SUCCESS is handled; loading or error results leave the list as it is.
		if (result?.status == ResultStatus.SUCCESS) {
			// Unchecked cast: another payload type throws ClassCastException.
			val response = result.data as SettingsHolderC
			val items = viewModel.buildMessageResults(
				response,
				viewModel.messageSubject,
				viewModel.messageBody,
				DateUtil.daysFromToday(0)
			)
			adapter.setItems(items, true)
			// Observing starts only after a successful send, so response-time rows follow the
			// message results; a null contentMiscellaneous is never observed.
			viewModel.contentMiscellaneous?.observe(this) { observeContent(it) }
		}
	}

	private fun observeContent(content: List<ContentMiscellaneousEntity>?) {
		// A null return from responseTimesItems leaves the adapter unchanged.
		viewModel.responseTimesItems(content)?.let { items ->
			adapter.setItems(items, false)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
