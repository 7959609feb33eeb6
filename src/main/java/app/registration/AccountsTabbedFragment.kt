/*
 * Shows an accounts screen with two tab rows: a text row driven by a ViewPager and a separate icon
 * row, plus a status list that is displayed only when it has items. onCreate observes message
 * containers and status items. The message observer fills pendingItems and then starts observing
 * the accounts list, whose loading, success and error states drive the progress bar, the status
 * view mode and updateContent. Tapping an icon selects the text tab at the same position, and
 * text-tab selection recolours the icon at that position, so both rows must keep the same tab
 * order.
 */
package app.registration

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mellavia.securepasscode.R

class AccountsTabbedFragment : AccountsBaseFragment(), RecyclerAdapterBase.OnItemClickListener {

    /**
     * Starts hidden and becomes visible only when observeTabListErrorAdapterItems receives a
     * non-empty list.
     */
    private lateinit var tabFullScreenErrorDisplayView: FrameLayout
    private lateinit var tabIconLayout: TabLayout
    private lateinit var tabLayout: TabLayout
    private lateinit var accountListAdapter: AccountsHomeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate because setupErrorView, called later from onCreateView, attaches this
        // same adapter, and the lateinit would throw if that order were reversed.
        accountListAdapter = AccountsHomeAdapter(this)
        // Both observations use the fragment itself as lifecycle owner, not the view's lifecycle.
        viewModel.messageContainers?.observe(this, ForwardingObserver(this::observeMessageContainers))
        viewModel.statusItems?.observe(this, ForwardingObserver(this::observeTabListErrorAdapterItems))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.accounts_tabbed_fragment, container, false)
        setupErrorView(view)
        updateToolbar()
        setupTabs(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so accounts reload each time the fragment returns to the
        // foreground.
        viewModel.loadAccounts()
    }

    private fun setupErrorView(view: View) {
        tabFullScreenErrorDisplayView = view.findViewById(R.id.tabFullScreenErrorDisplayView)
        tabFullScreenErrorDisplayView.visibility = View.GONE

        view.findViewById<RecyclerView>(R.id.recyclerview_tab_fragment_full_screen_error).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            addItemDecoration(LastItemSpacingDecoration())
            adapter = accountListAdapter
        }
    }

    private fun updateToolbar() {
        statusView?.setTitle(null)
        statusView?.setBackVisible(false)
        statusView?.setVisible(true)
        statusView?.setMenuVisible(false)
    }

    private fun setupTabs(view: View) {
        tabIconLayout = view.findViewById<TabLayout>(R.id.accountsTabLayoutIcons).apply {
            addOnTabSelectedListener(iconLayoutListener)
        }
        tabLayout = view.findViewById(R.id.accountsTabLayout)
        val viewPager: ViewPager = view.findViewById(R.id.accountsViewPager)
        // The pager adapter receives selectedTab, and setupTabIcons orders the icons from the same
        // value, which keeps both rows aligned by position.
        viewPager.adapter = AccountsPagerAdapter(childFragmentManager, viewModel.selectedTab)
        // Creates the text tabs from the pager adapter; the colour listener is added only
        // afterwards.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.addOnTabSelectedListener(tabLayoutListener)
        setupTabIcons()
    }

    private fun setupTabIcons() {
        val tabOne: View = layoutInflater.inflate(R.layout.accounts_tab_icon_item, null)
        tabOne.findViewById<ImageView>(R.id.tabIconImage).setImageResource(R.drawable.ic_vector_savings)

        val tabTwo: View = layoutInflater.inflate(R.layout.accounts_tab_icon_item, null)
        tabTwo.findViewById<ImageView>(R.id.tabIconImage).setImageResource(R.drawable.ic_vector_mortgages)

        // Clears existing icons so that recreating the view does not append duplicates.
        tabIconLayout.removeAllTabs()
        // For example, with MORTGAGES selected the icon at position 0 is the mortgages icon and
        // the one at position 1 is savings, the reverse of the SAVINGS order.
        when (viewModel.selectedTab) {
            AccountsViewModel.Tab.SAVINGS -> {
                tabIconLayout.addTab(tabIconLayout.newTab().setCustomView(tabOne))
                tabIconLayout.addTab(tabIconLayout.newTab().setCustomView(tabTwo))
            }
            AccountsViewModel.Tab.MORTGAGES -> {
                tabIconLayout.addTab(tabIconLayout.newTab().setCustomView(tabTwo))
                tabIconLayout.addTab(tabIconLayout.newTab().setCustomView(tabOne))
            }
        }
    }

    private val accountsObserver = ForwardingObserver(this::observeAccountsList)

    /**
     * Forwards taps, including reselection, from the icon row to the text row at the same
     * position; unselection needs no action because the text row handles it.
     */
    private val iconLayoutListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(v: TabLayout.Tab?) = selectTab(v)
        override fun onTabUnselected(v: TabLayout.Tab?) = Unit
        override fun onTabReselected(v: TabLayout.Tab?) = selectTab(v)
    }

    private val tabLayoutListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(v: TabLayout.Tab?) = updateTabIconColor(v, true)
        override fun onTabUnselected(v: TabLayout.Tab?) = updateTabIconColor(v, false)
        override fun onTabReselected(v: TabLayout.Tab?) {
            updateTabIconColor(v, true)
        }
    }

    /**
     * A null tab falls back to position 0, and SRC_IN tints the whole icon with the chosen colour.
     */
    private fun updateTabIconColor(v: TabLayout.Tab?, selected: Boolean) {
        val currentTabIcon = tabIconLayout.getTabAt(v?.position ?: 0)
        val imageView = currentTabIcon?.customView?.findViewById<ImageView>(R.id.tabIconImage)

        val color = when (selected) {
            true -> ContextCompat.getColor(requireContext(), R.color.mellaviaPurple)
            false -> ContextCompat.getColor(requireContext(), R.color.textColorDark)
        }
        imageView?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    private fun selectTab(v: TabLayout.Tab?) {
        // Selecting the text tab fires tabLayoutListener, which then recolours the matching icon.
        tabLayout.getTabAt(v?.position ?: 0)?.select()
    }

    /**
     * Only the container named "HomePage" is used. If it is absent, pendingItems stays unchanged,
     * while an empty message list clears it.
     */
    private fun observeMessageContainers(list: List<MessageContainerWithMessages>) {
        val homePageMessages = list
            .find { it.containerEntity.name == "HomePage" }
            ?.messages
            ?.map { AccountsHomeAdapter.ViewItem_MessagePanel(it) }

        homePageMessages?.run {
            pendingItems.clear()
            pendingItems.addAll(this)
        }
        // Observation of the accounts list begins only after the first message-container emission.
        viewModel.accountsList()?.observe(this, accountsObserver)
    }

    private fun observeAccountsList(result: LiveDataResult<out ResultPayload>?) {
        // A null result or any other status is ignored.
        when (result?.status) {
            ResultStatus.LOADING -> {
                statusView?.setMode(LoadingMode.NetworkingOperation)
                requireView().findViewById<ProgressBar>(R.id.progressBar_accountsList).visibility = View.VISIBLE
                // Loading and error states render the model cached in the view model, while
                // success renders the payload carried by the result.
                updateContent(viewModel.accountListModel,ResultStatus.LOADING)
            }
            ResultStatus.SUCCESS -> {
                statusView?.setMode(LoadingMode.Normal)
                requireView().findViewById<ProgressBar>(R.id.progressBar_accountsList).visibility = View.GONE
                updateContent(result.data as CustomerFinancialSummary,ResultStatus.SUCCESS)
                onReviewRequested()
            }
            ResultStatus.ERROR -> {
                statusView?.setMode(LoadingMode.Normal)
                requireView().findViewById<ProgressBar>(R.id.progressBar_accountsList).visibility = View.GONE
                updateContent(viewModel.accountListModel,ResultStatus.ERROR)
                showResponseError(result)
            }
            else -> Unit
        }
    }

       private fun observeTabListErrorAdapterItems(list: List<AccountsHomeAdapter.ViewItem_Base>) {
        // The view is hidden first, so an empty list leaves it hidden without clearing the
        // adapter's previous items.
        tabFullScreenErrorDisplayView.visibility = View.GONE
        if (!list.isNullOrEmpty()) {
            tabFullScreenErrorDisplayView.visibility = View.VISIBLE
            accountListAdapter.setItems(list.toMutableList(), true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(item: Any, view: View?) {
        // Ignores clicks once navigation has already left this destination, for example on a
        // second quick tap.
        if (navController.currentDestination?.id != R.id.accountsTabbedFragment) return
        when (item) {
            is AccountsHomeAdapter.ViewItem_Base -> if (item is AccountsHomeAdapter.InsufficientIdItem) {
                // The event label is the current text of the install button found in this
                // fragment's view.
                Analytics.trackEvent(
                    analyticsLabel,
                    ToggleType.Button,
                    requireView().findViewById<Button>(R.id.account_problem_buttons_panel_008_install_ekyc).text.toString()
                )
                viewModel.onInsufficientStartClicked()
                // Nothing is launched if the fragment is no longer attached to an activity.
                activity?.run {
                    startActivityWebsiteMellavia()
                }
            }
        }
    }
}
