package com.mellavia.views.activities.home

import com.mellavia.securepasscode.R

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.registration.AppViewModel
import app.registration.CallUsCategoryEntity
import app.registration.CallUsItemEntity
import app.registration.FaqCategoryEntity
import app.registration.FaqItemEntity
import app.registration.HelpViewModel
import app.registration.HomeTab
import app.registration.ResourceIds
import com.mellavia.securepasscode.R

class HelpActivity : BaseHomeActivity() {
    lateinit var vm: HelpViewModel
    override val appViewModel: AppViewModel
        get() = vm
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this).get(HelpViewModel::class.java)
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as
                NavHostFragment).apply {
            navController.navInflater.inflate(R.navigation.navigation_help).apply {
                navController.graph = this
            }
        }
        selectTab(HomeTab.HELP.ordinal)
        vm.categories?.observe(this, Observer<List<FaqCategoryEntity>> {
            vm.adapter.categories = it
        })
        vm.items?.observe(this, Observer<List<FaqItemEntity>> {
            vm.adapter.items = it
        })
        vm.callUsCategories?.observe(this, Observer<List<CallUsCategoryEntity>> {
            vm.adapter.callUsCategories = it
        })
        vm.callUsItems?.observe(this, Observer<List<CallUsItemEntity>> {
            vm.adapter.callUsItems = it
        })
        vm.setupLayout()
        vm.setupBackground()
        vm.setupHeader()
        vm.setupVisibility()
        vm.setupTabs()
        vm.setupPopup()
        setupDialogs()
        applyTheme()
    }
}
