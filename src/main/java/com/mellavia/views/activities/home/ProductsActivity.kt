/*
 * Hosts the products home section. It creates the SavingsProductsViewModel and exposes it as
 * appViewModel, then inflates the products navigation graph and selects the products tab.
 * appViewModel reads the lateinit vm, so setupViewModel must run before anything reads it.
 */
package com.mellavia.views.activities.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.registration.AppViewModel
import app.registration.HomeTab
import app.registration.SavingsProductsViewModel
import com.mellavia.securepasscode.R.id as ViewIds
import com.mellavia.securepasscode.R

class ProductsActivity : BaseHomeActivity() {

    override val appViewModel: AppViewModel get() = vm

    lateinit var vm: SavingsProductsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
        setupNavHost()
    }

    private fun setupNavHost() {
        val navHostFragment = supportFragmentManager
                .findFragmentById(ViewIds.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.navigation_products)
        navController.setGraph(graph)
        selectTab(HomeTab.PRODUCTS.ordinal)
    }

    private fun setupViewModel() {
        vm = ViewModelProvider(this) [SavingsProductsViewModel::class.java]
        setupDialogs()
        applyTheme()
    }

    override fun onDestroy() {
        // Resources are cleared only when the activity really finishes; during a configuration
        // change the same view model survives and is reused.
        if (!isChangingConfigurations) vm.clearResources()
        super.onDestroy()
    }
}
