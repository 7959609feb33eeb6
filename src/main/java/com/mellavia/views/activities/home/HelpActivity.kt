/*
 * Hosts the help home tab: it gets a HelpViewModel, installs the help navigation graph, selects
 * the HELP tab and keeps vm.content in step with four LiveData lists. Each observer overwrites one
 * content field with the latest list, for FAQ categories, FAQ items, call-us categories and
 * call-us items. The observers are bound to this activity's lifecycle, and a null LiveData simply
 * leaves its field unset.
 */
package com.mellavia.views.activities.home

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
            // This graph is inflated from an xml resource, while the other tabs use navigation
            // resources.
            navController.navInflater.inflate(R.xml.navigation_help).apply {
                navController.graph = this
            }
        }
        selectTab(HomeTab.HELP.ordinal)
        vm.faqCategories?.observe(this, Observer<List<FaqCategoryEntity>> {
            vm.content.categories = it
        })
        vm.faqItems?.observe(this, Observer<List<FaqItemEntity>> {
            vm.content.items = it
        })
        vm.callUsCategories?.observe(this, Observer<List<CallUsCategoryEntity>> {
            vm.content.callUsCategories = it
        })
        vm.callUsItems?.observe(this, Observer<List<CallUsItemEntity>> {
            vm.content.callUsItems = it
        })
        setupDialogs()
        applyTheme()
    }
}
