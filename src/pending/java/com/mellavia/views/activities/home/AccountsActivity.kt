package com.mellavia.views.activities.home

import com.mellavia.securepasscode.R

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.registration.AppViewModel
import app.registration.CallbackObserver
import app.registration.FaqMappingEntity
import app.registration.HomeTab
import app.registration.ProductsViewModel
import app.registration.ResourceIds
import com.mellavia.securepasscode.R

class AccountsActivity : BaseHomeActivity() {
    lateinit var vm: ProductsViewModel
    override val appViewModel: AppViewModel
        get() = vm
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this).get(ProductsViewModel::class.java)
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as
                NavHostFragment).apply {
            navController.navInflater.inflate(R.navigation.navigation_accounts).apply {
                navController.graph = this
            }
        }
        selectTab(HomeTab.HOME.ordinal)
        vm.setupHeader()
        vm.setupVisibility()
        vm.setupTitle()
        setupDialogs()
        applyTheme()
        vm.setupOverflow()
        vm.faqMappings?.observe<List<FaqMappingEntity>>(
                this, CallbackObserver(::observeFaqMappings))
        vm.setupLogo()
        vm.setupActionTitle()
        vm.setFirstLogin(intent.getBooleanExtra("FirstLogin", false))
    }
    private fun observeFaqMappings(faqMappings: List<FaqMappingEntity>) {
        vm.updateFaqMappings(faqMappings)
    }
}
