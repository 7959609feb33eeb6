/*
 * Shows the savings account named by the journey's primary account, with a heading, and then the
 * transfer options built for it, so the user can pick a destination account for a withdrawal or
 * account closure. Account data comes from the view model's presenter result; if that result is
 * not a success, the view model's cached customer financial summary is used instead. When a
 * secondary account is picked, it is recorded on the journey and in new TransferValues. Navigation
 * then goes to the amount entry screen, with the amount pre-filled only when the account is being
 * closed.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.registration.CustomerFinancialSummary as ApiAccountListModel
import app.registration.LiveDataResult as LiveDataResultModel
import app.registration.TandPListAdapter as AccountListAdapter
import com.mellavia.securepasscode.R

class ExternalTransferFragment : PayInBaseFragment(), AccountListAdapter.AccountListListener {

    private lateinit var adapter: AccountListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter is built in onCreate, before any view exists, so the observer can fill it
        // early and the same items survive view recreation.
        adapter = AccountListAdapter(this, null)

        (getViewModel().presenterResult)?.observe(this, Observer(this::observeAccountsList))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.common_recycler_fragment, container, false)

        // A closing journey gets the close title from resources; every other journey gets a fixed
        // "Withdraw" title.
        when {
            getViewModel().journey
                .isClosingAccount -> getStatusView()?.setTitle(resources.getString(R.string.topbar_close))

            else -> getStatusView()?.setTitle("Withdraw")
        }

        getStatusView()?.setBackVisible(true)
        getStatusView()?.setDone(false)

        val recycler: RecyclerView = view.findViewById(R.id.common_recycler_recyclerview)
        recycler.layoutManager = LinearLayoutManager(
            activity!!,
            RecyclerView.VERTICAL,
            false
        )
        recycler.addItemDecoration(LastItemSpacingDecoration())

        recycler.adapter = adapter

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.firstFocus).requestFocus()
    }

    override fun onStart() {
        super.onStart()

        Analytics.trackScreen(activity, getViewModel().journey.actionTitle + "/External")
    }

    /**
     * A null value and every non-success status both use the cached summary, so the list is still
     * drawn from earlier data.
     */
    private fun observeAccountsList(value: LiveDataResultModel<ResultPayload?>?) {
        when (value?.status) {
            ResultStatus.SUCCESS -> showAccounts(value.data as ApiAccountListModel)

            else -> showAccounts(getViewModel().customerFinancialSummary)
        }
    }

    private fun showAccounts(model: ApiAccountListModel?) {
        // If the model is null or has no savings account for the primary account, nothing is set
        // and the list keeps its previous items.
        model?.findSavingsAccount(getViewModel().journey.accountPrimary)?.also { availableChanged ->
            val items: MutableList<AccountListAdapter.ViewItemBase> = ArrayList()
            items.add(AccountListAdapter.ViewItem_Instruction_Heading(getViewModel().journey.closingPrompt))
            items.add(AccountListAdapter.ViewItemAccountPrimary(availableChanged))

            // The heading and primary account are set before the transfer options are looked up,
            // so they still appear when findTransferOptions returns null.
            adapter.setItems(items)

            getViewModel().findTransferOptions(getViewModel().journey.accountPrimary)?.also { card ->
                TransferAccountsFactory.create(getViewModel().journey, model, card).also { result ->
                    adapter.setItems(result, false)
                }
            }
        }
    }

    override fun onSecondaryAccountClicked(item: AccountLabel?) {
        // Clicks are acted on only while externalChooseFragment is the current destination; a
        // click arriving on any other destination is ignored.
        getNavController().currentDestination?.also { target ->
            if (target.id == R.id.externalChooseFragment) {
                getViewModel().journey.setAccountLabel(item)

                // accountPrimary!! throws if the journey has no primary account at this point.
                getViewModel().setTransferValues(TransferValues(getViewModel().journey.accountPrimary!!, item, getViewModel().journey.isClosingAccount))

                // The journey and transfer values are already updated here, but navigation happens
                // only if the cached summary still holds the primary savings account.
                getViewModel().customerFinancialSummary?.also { summary ->
                    summary.findSavingsAccount(getViewModel().journey.accountPrimary)?.also { available ->
                        when {
                            // Closing moves the whole available balance, so the amount is fixed to
                            // it; otherwise it is cleared for the user to enter.
                            getViewModel().journey.isClosingAccount -> getViewModel().transferValues.amount = available.availableBalanceRaw
                            else -> getViewModel().transferValues.amount = null
                        }
                        getNavController().navigate(R.id.action_externalChooseFragment_to_externalEnterFragment)
                    }
                }
            }
        }
    }
}
