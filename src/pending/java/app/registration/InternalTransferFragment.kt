package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.models.api.accounts.ApiAccountListModel
import com.mellavia.models.livedata.LiveDataResultModel
import com.mellavia.securepasscode.R

class InternalTransferFragment : PayInBaseFragment(), AccountListAdapter.Listener {

    private lateinit var adapter: AccountListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = AccountListAdapter(this)

        (appViewModel().accountListLiveData())?.observe(this, Observer(this::observeAccountsList))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.common_recycler_fragment, container, false)

        toolbar()?.setTitle("Internal transfer")
        toolbar()?.setBackVisible(true)
        toolbar()?.setDone(false)

        val recycler: RecyclerView = view.findViewById(R.id.common_recycler_recyclerview)
        recycler.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recycler.addItemDecoration(LastItemSpacingDecoration())

        recycler.adapter = adapter

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(ResourceIds.focusAnchor).requestFocus()
    }

    override fun onStart() {
        super.onStart()

        Analytics.logScreen(activity, TransferPayScreens.internal.screen().path())

        appViewModel().clear()
    }

    private fun observeAccountsList(value: LiveDataResultModel<ResultPayload?>?) {
        when (value?.status) {
            ResultStatus.SUCCESS -> {
                val model = value.data as ApiAccountListModel

                model.findAccount(appViewModel().state().selectedAccountId())?.also { availableChanged ->
                    val items: MutableList<AccountListAdapter.Item> = ArrayList()
                    items.add(AccountListAdapter.ItemHeader("Your chosen account:"))
                    items.add(AccountListAdapter.ItemAccount(availableChanged))

                    adapter.setItems(items, useDiff = true)

                    appViewModel().selectedCard(appViewModel().state().selectedAccountId())?.also { card ->
                        val viewModel = appViewModel()
                        val state = viewModel.state()

                        TransferNoticeFactory.build(appViewModel().customerProfile(), state, card).also { result ->
                            adapter.setItems(result)
                        }
                    } ?: run {
                        navController().popBackStack(R.id.chooseAccountFragment, false)
                    }
                } ?: run {
                    navController().popBackStack(R.id.chooseAccountFragment, false)
                }
            }

            else -> Unit
        }
    }

    override fun onTransferOptionSelected(item: AccountListAdapter.TransferOption) {
        appViewModel().state().setExpanded(true)

        navController().currentDestination?.also { match ->
            if (match.id == R.id.transferMainFragment) {

                appViewModel().state().setTransferType(item.transferType())

                appViewModel().setTransactionKind(TransactionKind.Transfer)

                when (item.kind()) {
                    AccountListAdapter.TransferOption.Kind.Internal_MoveTo -> {
                        appViewModel().state().setDirection(TransferDirection.SecondaryToPrimary_PayIn)
                        navController().navigate(R.id.action_chooseTransferTypeFragment_to_internalChooseFragment)
                    }

                    AccountListAdapter.TransferOption.Kind.Internal_MoveFrom -> {
                        appViewModel().state().setDirection(TransferDirection.PrimaryToSecondary_Withdraw)
                        navController().navigate(R.id.action_transferMainFragment_to_withdrawRestrictionsFragment)
                    }

                    else -> Unit
                }
            }
        }
    }
}
