/*
 * Hosts the accounts home tab: it gets a ProductsViewModel, installs the accounts navigation graph
 * into the nav host, sets the tab and toolbar state, and copies FAQ mapping updates into the view
 * model. appViewModel returns vm, which is assigned only after super.onCreate, so it can be read
 * only after that point. On a first login it also opens the account-opening overlay.
 */
package com.mellavia.views.activities.home

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.registration.AppViewModel
import app.registration.CallbackObserver
import app.registration.FaqMappingEntity
import app.registration.HomeTab
import app.registration.LoadingMode
import app.registration.ProductsViewModel
import app.registration.ResourceIds
import com.mellavia.securepasscode.R
import com.mellavia.views.activities.whatsnew.WhatsNewAccountOpeningOverlayActivity

class AccountsActivity : BaseHomeActivity() {
    lateinit var vm: ProductsViewModel
    override val appViewModel: AppViewModel
        get() = vm
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider hands back the same instance across configuration changes.
        vm = ViewModelProvider(this).get(ProductsViewModel::class.java)
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as
                NavHostFragment).apply {
            // The graph is set in code so this shared nav host shows the accounts flow.
            navController.navInflater.inflate(R.navigation.navigation_accounts).apply {
                navController.graph = this
            }
        }
        selectTab(HomeTab.HOME.ordinal)
        setMode(LoadingMode.Normal)
        setHomeVisible(true)
        setTitle(getString(R.string.account_home))
        setupDialogs()
        applyTheme()
        setMenuVisible(true)
        // If faqMappings is null, no observer is registered and the mappings are never set.
        vm.faqMappings?.observe(
                this, CallbackObserver(::observeFaqMappings))
        setBackVisible(false)
        setCloseVisible(false)
        // A missing extra counts as not a first login; the flag is stored on every create, but the
        // overlay starts only on a fresh create, not after recreation.
        vm.setFirstLogin(intent.getBooleanExtra("FirstLogin", false))
        // The first login is where the app announces account opening, over the home tabs
        if (savedInstanceState == null && vm.isFirstLogin) startActivity(Intent(this, WhatsNewAccountOpeningOverlayActivity::class.java))
    }
    private fun observeFaqMappings(faqMappings: List<FaqMappingEntity>) {
        vm.setFaqMappings(faqMappings)
    }
}
