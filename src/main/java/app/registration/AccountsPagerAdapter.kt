/*
 * Builds the two pages of the accounts home in an order fixed once from firstTab. getCount,
 * getItem and getPageTitle all index the same tabs list, so each page matches its title. Each call
 * to getItem makes a new fragment.
 */
package app.registration

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mellavia.MellaviaApplication
import com.mellavia.securepasscode.R

/** The pages of the accounts home: the savings and the mortgages lists, the chosen tab first. */
class AccountsPagerAdapter(fragmentManager: FragmentManager, firstTab: AccountsViewModel.Tab) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = if (firstTab == AccountsViewModel.Tab.SAVINGS) listOf(AccountsViewModel.Tab.SAVINGS, AccountsViewModel.Tab.MORTGAGES)
            else listOf(AccountsViewModel.Tab.MORTGAGES, AccountsViewModel.Tab.SAVINGS)

    override fun getCount() = tabs.size

    /**
     * Any tab other than SAVINGS gives the mortgages fragment.
     */
    override fun getItem(position: Int): Fragment =
            if (tabs[position] == AccountsViewModel.Tab.SAVINGS) AccountsSavingsTabFragment() else AccountsMortgagesFragment()

    override fun getPageTitle(position: Int): CharSequence = MellaviaApplication.getMellaviaAppResource().getString(
            if (tabs[position] == AccountsViewModel.Tab.SAVINGS) R.string.account_tab_savings else R.string.account_tab_mortgages)
}
