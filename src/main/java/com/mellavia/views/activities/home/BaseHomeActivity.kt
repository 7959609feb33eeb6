/*
 * Hosts the home screens: onCreate sets up the toolbar, the nav host and a tab bar built from the
 * home_tabs string array. The StatusView methods then let each screen show or hide toolbar parts,
 * progress, status text and the tabs. Picking a tab starts another activity of this package by
 * name and finishes this one. Back goes first to isBackHandled, then to the nav host's current
 * screen if it listens, and only then to the default handling.
 */
package com.mellavia.views.activities.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import app.registration.AppViewModel
import app.registration.DialogHelper.Companion as Dialogs
import app.registration.HomeTab
import app.registration.LoadingMode
import app.registration.StatusView
import com.google.android.material.tabs.TabLayout
import com.mellavia.securepasscode.R
import com.mellavia.views.activities.BaseActivity
import com.mellavia.views.activities.loggedout.LoggedOutActivity

/**
 * The host of the home screens (accounts, transfer & pay, products, help, more): a toolbar the screens set through
 * [StatusView], the nav host [R.id.navHostFragment] that each subclass gives its graph, and the tab bar of [HomeTab]
 * that opens the other home screens.
 */
abstract class BaseHomeActivity : BaseActivity(), StatusView {

    /** A screen in the nav host that acts on back first: false keeps it, true lets back go on. */
    interface OnBackPressedListener {
        fun onBackPressed(): Boolean
    }

    /**
     * Supplied by each subclass; the log-out dialog resets the session through it.
     */
    abstract val appViewModel: AppViewModel

    private lateinit var tabs: TabLayout
    /**
     * True only while selectTab runs, so a tab selected from code does not start its activity
     * again.
     */
    private var selectingTab = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_banking_home)
        setSupportActionBar(findCachedView(R.id.homeToolbar) as Toolbar)
        // The title is drawn in homeToolbarTitle by setTitle, so the action bar's own title is
        // turned off.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The toolbar's back arrow runs the same onBackPressed as the system back key, including
        // the listening screen's say.
        findCachedView(R.id.homeToolbarBack).setOnClickListener(
                BaseHomeActivityActivityResultRegistryClosure { onBackPressed() })
        findCachedView(R.id.homeToolbarClose).setOnClickListener(
                BaseHomeActivityActivityResultRegistryClosure2 { closeJourney() })
        tabs = findCachedView(R.id.homeTabs) as TabLayout
        // Tabs are added in array order, and onTabSelected indexes HomeTab.values() by position,
        // so the array must list tabs in HomeTab order. A tab beyond the enum's size would throw.
        for (name in resources.getStringArray(R.array.home_tabs)) {
            // Added unselected, so building the bar fires no selection and starts no activity.
            tabs.addTab(tabs.newTab().setText(name), false)
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (!selectingTab) openTab(HomeTab.values()[tab.position])
            }
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    override fun goHome() = openTab(HomeTab.HOME)

    /** Marks the tab of this screen without opening it again. */
    fun selectTab(index: Int) {
        // The flag is set before select() and cleared after it, because the listener runs inside
        // select().
        selectingTab = true
        tabs.getTabAt(index)?.select()
        selectingTab = false
    }

    /** The toolbar's back arrow, where the screen leads back up. */
    fun setHomeUpEnabled(enabled: Boolean) = setBackVisible(enabled)

    /** The toolbar's log-out button asks first; leaving ends the session. */
    fun setupDialogs() {
        // Not called from onCreate: until a subclass calls setupDialogs, the log-out button has no
        // listener.
        findCachedView(R.id.homeToolbarLogout).setOnClickListener(BaseHomeActivityActivityResultRegistryClosure {
            Dialogs.showLogoutInAppDialog(this, { _, _ ->
                appViewModel.resetSession()
                // The session is reset before LoggedOutActivity starts, and finish removes this
                // screen from the back stack.
                startActivity(Intent(this, LoggedOutActivity::class.java))
                finish()
            }, BaseHomeDismissClickListener).show()
        })
    }

    fun applyTheme() {
        val color = ContextCompat.getColor(this, R.color.mellaviaBlue)
        window.statusBarColor = color
        findCachedView(R.id.homeToolbar).setBackgroundColor(color)
    }

    private fun openTab(tab: HomeTab) {
        // The ordinal picks the activity name, e.g. ordinal 1 gives PaymentsActivity in this
        // class's package. This relies on HomeTab having at most five values in this order.
        val name = arrayOf("Accounts", "Payments", "Products", "Help", "More")[tab.ordinal] + "Activity"
        startActivity(Intent().setClassName(this, BaseHomeActivity::class.java.`package`!!.name + "." + name))
        // Zero animations, so moving between tabs looks like one screen changing.
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * The cast throws if the layout has no NavHostFragment under this id.
     */
    private fun navHost() = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /** Back to the first screen of this tab's journey. */
    private fun closeJourney() {
        val navController = navHost().navController
        // With inclusive false, the start destination itself stays on the stack and becomes
        // current.
        navController.popBackStack(navController.graph.startDestination, false)
    }

    override fun onBackPressed() {
        if (isBackHandled) return
        val screen = navHost().childFragmentManager.primaryNavigationFragment
        // A listening screen that returns false keeps the press; true, or a screen that does not
        // listen, lets the activity handle it.
        if (screen is OnBackPressedListener && !screen.onBackPressed()) return
        super.onBackPressed()
    }

    private fun show(id: Int, shown: Boolean) {
        // GONE rather than INVISIBLE, so a hidden part frees its space in the layout.
        findCachedView(id).visibility = if (shown) View.VISIBLE else View.GONE
    }

    private fun showText(id: Int, text: String?) {
        (findCachedView(id) as TextView).text = text
        // Null or empty text hides the view, e.g. setBalance(null) removes the balance line.
        show(id, !text.isNullOrEmpty())
    }

    override fun setMode(loadingMode: LoadingMode) {
        // For example, FullScreen hides both toolbar and tabs and sets active. NetworkingOperation
        // keeps both, sets active and shows progress. MessageCompose keeps the toolbar but hides
        // the tabs.
        val fullScreen = loadingMode == LoadingMode.FullScreen || loadingMode == LoadingMode.FullScreenWithBackEnabled
        active = loadingMode == LoadingMode.NormalWithBackDisabled || loadingMode == LoadingMode.NetworkingOperation ||
                loadingMode == LoadingMode.FullScreen
        setLoading(loadingMode == LoadingMode.NetworkingOperation)
        setVisible(!fullScreen)
        setHomeVisible(!fullScreen && loadingMode != LoadingMode.MessageCompose)
    }

    override fun setBusy(z: Boolean) = setMode(if (z) LoadingMode.NetworkingOperation else LoadingMode.Normal)

    /**
     * A null argument counts as false and hides the progress bar.
     */
    override fun setLoading(bool: Boolean?) = show(R.id.homeProgress, bool == true)

    override fun setEnabled(z: Boolean) {
        for (id in intArrayOf(R.id.homeToolbarBack, R.id.homeToolbarClose, R.id.homeToolbarLogout)) {
            findCachedView(id).isEnabled = z
        }
        // Tab views are disabled one by one; the TabLayout itself stays enabled.
        for (i in 0 until tabs.tabCount) tabs.getTabAt(i)?.view?.isEnabled = z
    }

    override fun setVisible(z: Boolean) = show(R.id.homeToolbar, z)

    /**
     * Unlike the subtitle, the title view stays visible when the text is null.
     */
    override fun setTitle(str: String?) {
        (findCachedView(R.id.homeToolbarTitle) as TextView).text = str
    }

    override fun setSubtitle(str: String?) = showText(R.id.homeToolbarSubtitle, str)

    override fun setBalance(str: String?) = showText(R.id.homeToolbarBalance, str)

    override fun setBackVisible(z: Boolean) = show(R.id.homeToolbarBack, z)

    override fun setCloseVisible(z: Boolean) = show(R.id.homeToolbarClose, z)

    override fun setMenuVisible(z: Boolean) = show(R.id.homeToolbarLogout, z)

    override fun setHomeVisible(z: Boolean) = show(R.id.homeTabs, z)

    /**
     * Errors, messages and successes share homeStatusText, so each call replaces whatever status
     * was shown.
     */
    override fun showError(str: String?) = showText(R.id.homeStatusText, str)

    override fun showMessage(str: String?) = showText(R.id.homeStatusText, str)

    override fun showSuccess(str: String?) = showText(R.id.homeStatusText, str)

    override fun clearStatus() = showText(R.id.homeStatusText, null)

    override fun setDividerVisible(z: Boolean) = show(R.id.homeToolbarDivider, z)
}
