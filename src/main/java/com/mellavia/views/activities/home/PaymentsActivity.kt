/*
 * Hosts the transfer and pay home tab: it gets a TransactionViewModel, installs the transfer
 * navigation graph into the nav host, selects the TRANSFER_PAY tab and then sets up dialogs and
 * theme.
 */
package com.mellavia.views.activities.home

import com.mellavia.securepasscode.R

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.registration.AppViewModel
import app.registration.HomeTab
import app.registration.ResourceIds
import app.registration.TransactionViewModel

class PaymentsActivity : BaseHomeActivity() {
    lateinit var vm: TransactionViewModel
    override val appViewModel: AppViewModel
        get() = vm
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this).get(TransactionViewModel::class.java)
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as
                NavHostFragment).apply {
            navController.navInflater.inflate(R.navigation.navigation_transfer).apply {
                navController.graph = this
            }
        }
        selectTab(HomeTab.TRANSFER_PAY.ordinal)
        // Turns off the toolbar's home-up button on this root tab screen.
        setHomeUpEnabled(false)
        setupDialogs()
        applyTheme()
    }
}
