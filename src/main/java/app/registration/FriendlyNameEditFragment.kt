/*
 * Lets the user rename a savings account by showing its current name and an input row, keeping the
 * typed text in the viewModel, and saving through viewModel.loadAccount before navigating on. A
 * SUCCESS presenterResult rebuilds the rows from a CustomerFinancialSummary, while any other
 * result only re-applies the stored name. onNameChanged both stores the name and refreshes the
 * Save button's enabled state, and onStart and observeAccounts call it to keep the button in step.
 * onStart also shows the keyboard after a 500 ms timer, and onPause hides it again.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.securepasscode.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class FriendlyNameEditFragment : BaseFragment2(), RowAdapter.ItemListener, RowAdapter.BindListener {
    private lateinit var rowAdapter: RowAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rowAdapter = RowAdapter(this, this)
        // The stored name is reset to empty each time the fragment is created, so the input does
        // not start with text left over from an earlier edit.
        viewModel.setFriendlyName("")
        viewModel.presenterResult.observe(this, Observer(::observeAccounts))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.common_wrapper_with_button, container, false)
        statusView?.setTitle("Edit friendly name")
        statusView?.setBackVisible(false)
        statusView?.setHomeVisible(true)
        statusView?.setMenuVisible(false)

        val recyclerView = view.findViewById<RecyclerView>(R.id.common_recycler_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        recyclerView.adapter = rowAdapter

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.common_button_textview_save).text = "Save"
        // Save starts disabled and only changes state when onNameChanged runs.
        requireView().findViewById<Button>(R.id.common_button_textview_save).isEnabled = false
        requireView().findViewById<Button>(R.id.common_button_textview_save).setOnClickListener {
            // The action used below starts from friendlyDetailFragment. This check makes a later
            // tap, made after navigation has already moved on, do nothing instead of trying that
            // action from another destination.
            if (navController.currentDestination?.id == R.id.friendlyDetailFragment) {
                // Without an accountCode the tap does nothing. The saved name is read straight
                // from the EditText, not from viewModel.friendlyName.
                viewModel.accountCode?.let { accountId ->
                    Analytics.trackEvent("More/Account friendly name edit", ToggleType.Button, "save")
                    val nameEditText = requireView().findViewById<EditText>(R.id.common_fixed_edittextview)
                    viewModel.loadAccount(accountId, nameEditText.text.toString())
                    navController.navigate(R.id.action_friendlyDetailFragment_to_friendlyCallPutFragment, null, null)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Analytics.trackScreen(activity, "More/Account friendly name edit")
        viewModel.setScreen(R.string.screen_name_account_friendly_name_edit, R.string.screen_type_form, getString(R.string.screen_category_content))

        // The 500 ms delay lets the view settle before the field is focused. The subscription is
        // kept in disposables so it can be disposed together with the fragment's other
        // subscriptions.
        disposables.add(Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val activity = activity
                // The fragment may have been detached while the timer ran, so the keyboard is
                // shown only if an activity is still attached.
                if (activity != null) {
                    val nameEditText = requireView().findViewById<EditText>(R.id.common_fixed_edittextview)
                    KeyboardHelper.showKeyboard(activity, nameEditText)
                }
            })

        // This re-applies the stored name so the Save button's state matches it when the screen
        // returns to the foreground.
        onNameChanged(viewModel.friendlyName)
    }

    override fun onPause() {
        super.onPause()
        activity?.also { KeyboardHelper.hideKeyboard(it) }
    }

    private fun observeAccounts(result: LiveDataResult<out ResultPayload>?) {
        if (result?.status == ResultStatus.SUCCESS) {
            renderAccounts(result.data as CustomerFinancialSummary)
        } else {
            // Loading, error and null results leave the rows unchanged and only refresh the stored
            // name and the button state.
            onNameChanged(viewModel.friendlyName)
        }
    }

    private fun renderAccounts(accounts: CustomerFinancialSummary?) {
        val rows = mutableListOf<RowAdapter.Row>()
        accounts?.also {
            rows.add(RowAdapter.Section("Current name:"))
            val friendlyName = accounts.getSavingsAccountName(viewModel.accountCode)
            rows.add(RowAdapter.Value(friendlyName))
            rows.add(RowAdapter.Section("Enter a new name:"))
            // The input row is pre-filled with the stored name and carries the 30-character limit.
            rows.add(RowAdapter.Input("Maximum 30 characters", 30, viewModel.friendlyName))
        }
        // A null summary produces an empty row list.
        rowAdapter.setRows(rows, true)
    }

    override fun onNameChanged(name: String) {
        super.onNameChanged(name)
        viewModel.setFriendlyName(name)
        requireView().findViewById<Button>(R.id.common_button_textview_save).isEnabled = name.length in 0..30
    }

}
