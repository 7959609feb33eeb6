/*
 * Shows the secure-messages screen: a tabbed pager with one page for each entry of the pages
 * string array, and a button to compose a new message. Each page is a HelpMessagesFragment2
 * created for its position. The view model reloads the messages on every onStart.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mellavia.securepasscode.R

/**
 * Secure messages: the messages received and the messages sent, a page each, loaded again each time the screen
 * shows; and a new message.
 */
class HelpMessagesMainFragment : BaseViewModelFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.help_messages_main_fragment, container, false)
        statusView?.setTitle(getString(R.string.help_title_messages))
        statusView?.setBackVisible(true)
        val pages = resources.getStringArray(R.array.help_messages_pages)
        val pager = view.findViewById<ViewPager>(R.id.help_messages_pager)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
        // FragmentPagerAdapter calls getItem only for pages it has not created yet, so a page
        // fragment is kept and reused.
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = HelpMessagesFragment2.newInstance(position)

            override fun getCount(): Int = pages.size

            override fun getPageTitle(position: Int): CharSequence = pages[position]
        }
        // The tab labels come from getPageTitle, so the tabs and pages always match the same
        // array.
        view.findViewById<TabLayout>(R.id.help_messages_tabs).setupWithViewPager(pager)
        view.findViewById<Button>(R.id.help_messages_new_message).setOnClickListener {
            // The view model's secure-message item is cleared before the compose screen is
            // navigated to.
            viewModel.clearSecureMessageItem()
            findNavController().navigate(R.id.action_helpMessagesMainFragment_to_helpMessagesComposeFragment)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart rather than onCreateView, so returning from the compose screen or
        // from the background loads the messages again.
        viewModel.loadMessages()
    }
}
