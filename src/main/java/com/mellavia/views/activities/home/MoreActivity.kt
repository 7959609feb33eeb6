package com.mellavia.views.activities.home

import com.mellavia.securepasscode.R

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.registration.ActivityNavigator
import app.registration.AppViewModel
import app.registration.HomeTab
import app.registration.ResourceIds
import app.registration.Retryable
import app.registration.SettingsViewModel

/**
 * Hosts the "more" home tab with a SettingsViewModel and its own navigation graph, and implements
 * Retryable by handing the retry to ActivityNavigator. The view model builds its menu first, then
 * its navigation, before dialogs and theme are set up.
 */
class MoreActivity : BaseHomeActivity(),
        Retryable {
    lateinit var vm: SettingsViewModel
    override val appViewModel: AppViewModel
        get() = vm
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this).get(SettingsViewModel::class.java)
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as
                NavHostFragment).apply {
            navController.navInflater.inflate(R.navigation.navigation_more).apply {
                navController.graph = this
            }
        }
        selectTab(HomeTab.MORE.ordinal)
        vm.setupMenu()
        vm.setupNavigation()
        setupDialogs()
        applyTheme()
    }
    override fun retry() {
        // The retry is delegated with this activity as its context.
        ActivityNavigator.retry(this)
    }
}
