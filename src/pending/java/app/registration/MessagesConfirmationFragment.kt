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

		adapter = ResultsPageAdapter(null)
		viewModel().sendMessageResult()?.observe(this) { observeSendMessage(it) }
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
		statusView()?.setTitle(AppScreens.Messages.confirmation().title())
		statusView()?.setBackVisible(true)
		statusView()?.setHomeVisible(false)
	}

	override fun onStart() {
		super.onStart()

		Analytics.track(activity, AppScreens.Messages.confirmation().trackingName())
		viewModel().showScreen(
			R.string.screen_name_messages_confirmation,
			R.string.screen_type_result
		)
	}

	private fun observeSendMessage(result: LiveDataResultModel<out ResultPayload>?) {
		if (result?.status == ResultStatus.SUCCESS) {
			val response = result.data as SecureMessagePostResponse
			val items = viewModel().buildItems(
				response,
				viewModel().messageFilter(),
				viewModel().currentUser(),
				DateUtil.currentTimeFor(0)
			)
			adapter.updateItems(items, true)
			viewModel().contentItems()?.observe(this) { observeContent(it) }
		}
	}

	private fun observeContent(content: List<ContentMiscellaneousEntity>?) {
		viewModel().buildContentItems(content)?.let { items ->
			adapter.updateItems(items, false)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
