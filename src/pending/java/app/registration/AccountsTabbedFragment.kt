package app.registration

import com.mellavia.securepasscode.R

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
import com.mellavia.models.api.accounts.ApiAccountListModel
import com.mellavia.models.livedata.LiveDataResultModel
import com.mellavia.securepasscode.R

class AccountsTabbedFragment : AccountsBaseFragment(), RecyclerAdapterBase.OnItemClickListener {

    private lateinit var tabFullScreenErrorDisplayView: FrameLayout
    private lateinit var tabIconLayout: TabLayout
    private lateinit var tabLayout: TabLayout
    private lateinit var accountListAdapter: AccountsHomeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accountListAdapter = AccountsHomeAdapter(this)
        viewModel.messageContainers()?.observe(this, ForwardingObserver(this::observeMessageContainers))
        viewModel.tabListErrorItems()?.observe(this, ForwardingObserver(this::observeTabListErrorAdapterItems))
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
        statusView?.setToolbarTitle(null)
        statusView?.setBackButtonVisible(false)
        statusView?.setToolbarVisible(true)
        statusView?.setMenuVisible(false)
    }

    private fun setupTabs(view: View) {
        tabIconLayout = view.findViewById<TabLayout>(R.id.accountsTabLayoutIcons).apply {
            addOnTabSelectedListener(iconLayoutListener)
        }
        tabLayout = view.findViewById(R.id.accountsTabLayout)
        val viewPager: ViewPager = view.findViewById(R.id.accountsViewPager)
        viewPager.adapter = AccountsPagerAdapter(childFragmentManager, viewModel.selectedTab)
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.addOnTabSelectedListener(tabLayoutListener)
        setupTabIcons()
    }

    private fun setupTabIcons() {
        val tabOne: View = layoutInflater.inflate(R.layout.accounts_tab_icon_item, null)
        tabOne.findViewById<ImageView>(R.id.tabIconImage).setImageResource(R.drawable.ic_vector_savings)

        val tabTwo: View = layoutInflater.inflate(R.layout.accounts_tab_icon_item, null)
        tabTwo.findViewById<ImageView>(R.id.tabIconImage).setImageResource(R.drawable.ic_vector_mortgages)

        tabIconLayout.removeAllTabs()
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

    private val iconLayoutListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(v: TabLayout.Tab?) = selectTab(v)
        override fun onTabUnselected(v: TabLayout.Tab?) = Unit
        override fun onTabReselected(v: TabLayout.Tab?) = selectTab(v)
    }

    private val tabLayoutListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(v: TabLayout.Tab?) = updateTabIconColor(v, true)
        override fun onTabUnselected(v: TabLayout.Tab?) = updateTabIconColor(v, false)
        override fun onTabReselected(v: TabLayout.Tab?) {
            selectTab(v)
            updateTabIconColor(v, true)
        }
    }

    private fun updateTabIconColor(v: TabLayout.Tab?, selected: Boolean) {
        val currentTabIcon = tabIconLayout.getTabAt(v?.position ?: 0)
        val imageView = currentTabIcon?.customView?.findViewById<ImageView>(R.id.accountsTabImage)

        val color = when (selected) {
            true -> ContextCompat.getColor(requireContext(), R.color.mellaviaPurple)
            false -> ContextCompat.getColor(requireContext(), R.color.textColorDark)
        }
        imageView?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    private fun selectTab(v: TabLayout.Tab?) {
        tabLayout.getTabAt(v?.position ?: 0)?.select()
    }

    private fun observeMessageContainers(list: List<MessageContainerWithMessages>) {
        val homePageMessages = list
            .find { it.container.name == "HomePage" }
            ?.messages
            ?.map { AccountsHomeAdapter.MessageItem(it) }

        homePageMessages?.run {
            accountItems.clear()
            accountItems.addAll(this)
        }
        viewModel.accountsList()?.observe(this, ForwardingObserver(this::observeAccountsList))
    }

    private fun observeAccountsList(result: LiveDataResultModel<out ResultPayload>?) {
        when (result?.status) {
            ResultStatus.LOADING -> {
                statusView?.setLoadingMode(LoadingMode.NetworkingOperation)
                requireView().findViewById<ProgressBar>(R.id.progressBar_accountsList).visibility = View.VISIBLE
                renderState(viewModel.accountListModel,ResultStatus.LOADING)
            }
            ResultStatus.SUCCESS -> {
                statusView?.setLoadingMode(LoadingMode.Normal)
                requireView().findViewById<ProgressBar>(R.id.progressBar_accountsList).visibility = View.GONE
                renderState(result.data as ApiAccountListModel,ResultStatus.SUCCESS)
                onAccountsLoaded()
            }
            ResultStatus.ERROR -> {
                statusView?.setLoadingMode(LoadingMode.NetworkingOperation)
                requireView().findViewById<ProgressBar>(R.id.progressBar_accountsList).visibility = View.GONE
                renderState(viewModel.accountListModel,ResultStatus.ERROR)
                renderResult(result)
            }
        }
    }

       private fun observeTabListErrorAdapterItems(list: List<AccountsHomeAdapter.Item>) {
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
        if (navController.currentDestination?.id != R.id.accountsTabbedFragment) return
        when (item) {
            is AccountsHomeAdapter.Item -> if (item is AccountsHomeAdapter.ClickableItem) {
                Analytics.trackInteraction(
                    analyticsScreenName(),
                    Analytics.ElementType.Button,
                    requireView().findViewById<Button>(R.id.home_account_list_insufficient_button_start).text.toString()
                )
                viewModel.onInsufficientStartClicked()
                activity?.run {
                    openStartJourney(this)
                }
            }
        }
    }
}
