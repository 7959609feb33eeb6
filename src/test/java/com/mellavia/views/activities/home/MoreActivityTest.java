/*
 * Drives MoreActivity and the screens reached from it under Robolectric, against a local
 * StandInServer whose bank data the tests change before opening a screen and read back after a
 * save. Each test builds an activity and reaches a screen by tapping visible text. It then polls
 * with waitFor until the asynchronous loads and saves have landed. Setup resets the application
 * singletons, starts the server, makes its first customer the session and points ApiClient at the
 * server; teardown stops the server and closes the application. The find, click, open, toggle and
 * shows helpers search the live view tree and the resumed child fragments, scrolling lists so that
 * rows off screen get bound. Analytics consent is checked directly in the app's shared preferences
 * file.
 */
package com.mellavia.views.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.backend.Customer;
import com.mellavia.backend.StandInServer;
import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.startup.StartupActivity;
import com.mellavia.views.activities.startup.StartupActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.registration.ApiClient;
import app.registration.BankingDevDbActivity;
import app.registration.DeveloperFlags;
import app.registration.SettingsViewModel;
import app.registration.ProductsViewModel;
import app.registration.ResultStatus;
import app.registration.AppViewModel;

/** The More tab: MoreActivity on the session's customer, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h915dp")
public class MoreActivityTest {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, used to age consent dates and to
     * check them.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * JUnit creates a new instance of the class for each test, so each test gets its own server
     * and its own bank data.
     */
    private final StandInServer server = new StandInServer();
    /**
     * The server's first customer, set in openTheSession; tests change its fields before opening
     * screens and check them after saves.
     */
    private Customer customer;

    @Before
    public void openTheSession() throws Exception {
        // The singletons are reset before anything else, so application state from an earlier test
        // does not carry into this one.
        StartupActivityTest.resetApplicationSingletons();
        // start returns the base URL that the app's client is pointed at below.
        String url = server.start(0);
        customer = server.bank.customers.get(0);
        // Marking this customer as the session makes the server answer as if the customer is
        // signed in; tests that need no one signed in set it back to null.
        server.bank.session = customer;
        // The client gets the server's URL plus the bank's first API path and first content path.
        ApiClient.of(RuntimeEnvironment.getApplication()).setEnvironment(url, server.bank.apiStreams.get(0), server.bank.contentStreams.get(0));
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        StartupActivityTest.closeApplication();
    }

    @Test
    public void moreMenuListsTheTabsItemsAndTheVersion() {
        MoreActivity more = more();
        // find scrolls lists to reach each row, and the assertion message names any row that is
        // missing.
        for (String item : new String[]{"View profile", "Manage preferences", "Secure Passcode", "Login preferences",
                "Manage accounts", "Important information", "Review this app"}) {
            assertNotNull(item, find(more, item));
        }
        // The version row carries the content version, which comes from the server, so the test
        // waits for it; developer options stay hidden because this test never turns the UAT page
        // on.
        waitFor(() -> find(more, "Version 1.0 (content " + server.bank.cmsVersion + ")") != null);
        assertNull(find(more, "Developer options"));
    }

    @Test
    public void profileShowsTheCustomersDetails() {
        MoreActivity more = more();
        // The profile is filled from the server's customer record, so it matches that record's
        // fixed address and phone number.
        open(more, "View profile", "ProfileFragment");
        assertNotNull(find(more, "Jane Smith"));
        assertNotNull(find(more, "1 High Street, Northwood, NW1 1AA"));
        assertNotNull(find(more, "07700 900123"));
    }

    @Test
    public void marketingChoiceIsStoredAndShownNextTime() {
        MoreActivity more = more();
        open(more, "Manage preferences", "PreferencesFragment");
        assertNotNull(find(more, "jane.smith@example.com"));
        open(more, "Marketing preferences", "MarketingPreferencesFragment");
        // SMS starts unchosen for this customer; the tap sends the new choice to the server, which
        // sets bySms.
        assertFalse(toggle(more, "Contact me by text message").isChecked());
        toggle(more, "Contact me by text message").performClick();
        // The test waits on both the server's record and the marketing screen being resumed again,
        // so the switch read next shows the saved state.
        waitFor(() -> customer.bySms && shows(more, "MarketingPreferencesFragment"));
        assertTrue(toggle(more, "Contact me by text message").isChecked());
        // Email was already chosen and stays chosen, so saving one channel leaves the others as
        // they were.
        assertTrue(customer.byEmail);
    }

    @Test
    public void agmPackComesByEmailOnceChosen() {
        MoreActivity more = more();
        open(more, "Manage preferences", "PreferencesFragment");
        // Before the change, the summary shows the AGM pack going by post.
        assertNotNull(find(more, "By post"));
        open(more, "AGM voting", "PreferencesAgmFragment");
        toggle(more, "Send my AGM pack by email?").performClick();
        waitFor(() -> customer.agmByEmail && shows(more, "PreferencesAgmFragment"));
        // Back returns to the preferences summary, which now has to show the new choice.
        more.onBackPressed();
        waitFor(() -> shows(more, "PreferencesFragment") && find(more, "By email") != null);
    }

    @Test
    public void analyticsConsentIsSavedWithItsDate() {
        MoreActivity more = more();
        open(more, "Important information", "ImportantInfoFragment");
        open(more, "Analytics data", "AnalyticsConsentFragment");
        // No wait follows the tap, so the consent and its date must already be in the preferences
        // when the click returns.
        toggle(more, "I agree to my data being collected").performClick();
        assertTrue(consent().getBoolean("analytics_consent", false));
        // A date less than a day old means it was set now, so the consent does not count as
        // expired.
        assertTrue(System.currentTimeMillis() - consent().getLong("consent_date", 0) < DAY);
        assertFalse(more.getVm().isConsentExpired());
    }

    @Test
    public void legalPageShowsItsContent() {
        MoreActivity more = more();
        open(more, "Important information", "ImportantInfoFragment");
        open(more, "Cookies", "LegalContentFragment");
        WebView page = more.findViewById(R.id.common_webview);
        // The page's HTML goes in through loadDataWithBaseURL, with a base URL so that its
        // relative links resolve inside the bundled html asset folder.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("file:///android_asset/html/", shadowOf(page).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("Cookies", ((TextView) more.findViewById(R.id.homeToolbarTitle)).getText().toString());
    }

    @Test
    public void developerTakesATestCustomersTokens() {
        // Turning the UAT page on makes "Developer options" appear in the More menu.
        StartupActivityTest.uatPage(true);
        // With no session, the server treats no one as signed in until a test token is taken.
        server.bank.session = null;
        MoreActivity more = more();
        open(more, "Developer options", "MoreDevItemsFragment");
        ApiClient client = ApiClient.of(more);
        // The storage screen is expected to list the client's endpoint with these API and content
        // paths.
        String environment = "endpoint: " + client.getEndpoint() + ", api: api/v1/, content: cms/live/";
        open(more, "Storage: customer", "DevStorageCustomerFragment");
        waitFor(() -> ((TextView) more.findViewById(R.id.dev_settings_textView_details)).getText().toString().contains(environment));
        more.onBackPressed();
        open(more, "Test tokens", "DevTestTokenFragment");
        // Tapping row "1" asks for customer 1's test access token; the dialog confirms it and the
        // server's session becomes that customer.
        click(find(more, "1"));
        waitFor(() -> dialogShows("ok - test access token for customer 1"));
        assertEquals(customer, server.bank.session);
        // Without a stored answer, AccountsActivity would show the analytics question instead of
        // the accounts.
        analyticsConsentAnswered();
        AccountsActivity accounts = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        // The customer's account appearing shows that the accounts call uses the new token.
        waitFor(() -> find(accounts, "Rainy day") != null);
    }

    @Test
    public void developersAboutShowsTheAppAndItsVersion() {
        StartupActivityTest.uatPage(true);
        MoreActivity more = more();
        open(more, "Developer options", "MoreDevItemsFragment");
        open(more, "About", "DevAboutFragment");
        waitFor(() -> find(more, "Mellavia 1.0") != null && find(more, "1.0") != null);
    }

    @Test
    public void developerSwitchesADeveloperFlag() {
        StartupActivityTest.uatPage(true);
        MoreActivity more = more();
        open(more, "Developer options", "MoreDevItemsFragment");
        open(more, "Environment", "DevOptionsFragment");
        // The switch starts on, and each tap flips the flag read back through DeveloperFlags; the
        // second tap restores it.
        assertTrue(toggle(more, "Bottom sheet").isChecked());
        toggle(more, "Bottom sheet").performClick();
        assertFalse(DeveloperFlags.setContentView.RemoteActionCompatParcelizer());
        toggle(more, "Bottom sheet").performClick();
        assertTrue(DeveloperFlags.setContentView.RemoteActionCompatParcelizer());
    }

    @Test
    public void developerRunsATamperTest() {
        StartupActivityTest.uatPage(true);
        MoreActivity more = more();
        open(more, "Developer options", "MoreDevItemsFragment");
        open(more, "Tamper tests", "DevTamperFragment");
        more.findViewById(R.id.dev_tamper_button_7).performClick();
        // The button's tamper test must write the first log line under the tag TamperProtection.
        assertTrue(ShadowLog.getLogsForTag("TamperProtection").get(0).msg.startsWith("Tamper test 7 run"));
    }

    @Test
    public void developerReadsTheContentDatabase() {
        StartupActivityTest.uatPage(true);
        MoreActivity more = more();
        open(more, "Developer options", "MoreDevItemsFragment");
        open(more, "Other", "DevOtherFragment");
        more.findViewById(R.id.dev_other_button_banking_dev_db).performClick();
        // Robolectric records the started intent instead of launching the activity, so the test
        // builds BankingDevDbActivity itself from that intent.
        android.content.Intent next = shadowOf(more).getNextStartedActivity();
        assertEquals(BankingDevDbActivity.class.getName(), next.getComponent().getClassName());
        BankingDevDbActivity db = Robolectric.buildActivity(BankingDevDbActivity.class, next).setup().get();
        TextView dump = db.findViewById(R.id.experiment2_text1);
        // The dump lists the stored content entries, among them the Cookies page.
        waitFor(() -> dump.getText().toString().contains("name: Cookies"));
    }

    @Test
    public void accountsAskForAnalyticsConsentUntilAnsweredAndAgainAYearLater() {
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        // The first visit asks for analytics consent; the No button is tapped only once it is
        // enabled.
        waitFor(() -> shows(home, "AnalyticsReConsentFragment") && home.findViewById(R.id.home_registration_analytics_button_no).isEnabled());
        home.findViewById(R.id.home_registration_analytics_button_no).performClick();
        waitFor(() -> shows(home, "AccountsTabbedFragment") && find(home, "Rainy day") != null);
        // Reading with a default of true proves that false was actually stored.
        assertFalse(consent().getBoolean("analytics_consent", true));
        assertFalse(home.getVm().isConsentExpired());
        // A second visit, with a fresh answer stored, goes straight to the accounts.
        AccountsActivity again = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        waitFor(() -> shows(again, "AccountsTabbedFragment"));
        // Moving the date back 366 days puts the answer more than a year old; commit writes it
        // before the next activity reads it.
        consent().edit().putLong("consent_date", System.currentTimeMillis() - 366 * DAY).commit();
        AccountsActivity yearLater = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        waitFor(() -> shows(yearLater, "AnalyticsReConsentFragment"));
    }

    /** The customer has answered the analytics question, else the accounts ask it first. */
    static void analyticsConsentAnswered() {
        // Package-private and static so PaymentsActivityTest can call it too; saving a refusal
        // through the settings view model gives AccountsActivity an answer, so it skips the
        // question.
        AppViewModel vm = new SettingsViewModel(RuntimeEnvironment.getApplication());
        vm.setAnalyticsEnabled(false);
        vm.saveSettings();
    }

    @Test
    public void oneTrustAtTheStartCarriesTheOldAnalyticsChoiceOver() {
        // The old key holds an analytics choice stored without any consent date.
        consent().edit().putBoolean("analytics_enabled", true).commit();
        Robolectric.buildActivity(StartupActivity.class).setup();
        // StartupActivity carries the old choice over and then removes the old key, so the test
        // waits for the key to go.
        waitFor(() -> !consent().contains("analytics_enabled"));
        assertTrue(consent().getBoolean("analytics_consent", false));
        // The carried consent gets date 0, which isConsentExpired treats as due (see
        // consentIsDueWithoutADateAndAYearAfterIt), so the customer will be asked again.
        assertEquals(0L, consent().getLong("consent_date", -1L));
    }

    // The rules the jobs rest on.

    @Test
    public void customerWithoutCheckedIdSeesTheCheckFirstAndCanGoToIt() {
        // Without sufficient ID, the customer should be offered the identity check.
        customer.hasSufficientId = false;
        analyticsConsentAnswered();
        AccountsActivity accounts = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        waitFor(() -> new ViewModelProvider(accounts).get(ProductsViewModel.class).getCustomerFinancialSummary() != null);
        MoreActivity more = more();
        View check = more.findViewById(R.id.account_problem_buttons_panel_008_install_ekyc);
        assertNotNull(check);
        check.performClick();
        // Tapping the check finishes the More screen.
        assertTrue(more.isFinishing());
    }

    @Test
    public void lockedProfilesPreferencesCannotChange() {
        // A frozen profile state locks the marketing choices.
        customer.profileState = "Frozen";
        MoreActivity more = more();
        open(more, "Manage preferences", "PreferencesFragment");
        open(more, "Marketing preferences", "MarketingPreferencesFragment");
        assertNotNull(find(more, more.getString(R.string.marketing_cannot_change)));
        toggle(more, "Contact me by post").performClick();
        // The tap brings up a dialog instead of a save, and the server's byPost stays true.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(customer.byPost);
    }

    @Test
    public void callsAndTextsNeedANumber() {
        // With no mobile number, the telephone and text channels cannot be chosen, while email
        // still can.
        customer.mobileNumber = null;
        MoreActivity more = more();
        open(more, "Manage preferences", "PreferencesFragment");
        open(more, "Marketing preferences", "MarketingPreferencesFragment");
        assertFalse(toggle(more, "Contact me by telephone").isEnabled());
        assertFalse(toggle(more, "Contact me by text message").isEnabled());
        assertTrue(toggle(more, "Contact me by email").isEnabled());
    }

    @Test
    public void consentIsDueWithoutADateAndAYearAfterIt() {
        long now = System.currentTimeMillis();
        // Date 0 means there is no date, so consent is due.
        assertTrue(AppViewModel.isConsentExpired(0L, now));
        // 364 days old is still within a year, while 366 days is past it; the test does not check
        // the exact boundary.
        assertFalse(AppViewModel.isConsentExpired(now - 364 * DAY, now));
        assertTrue(AppViewModel.isConsentExpired(now - 366 * DAY, now));
    }

    /** MoreActivity with its menu shown and the profile fetched. */
    private static MoreActivity more() {
        // setup() takes the activity to resumed, but the menu and the profile arrive
        // asynchronously.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // The test waits until the profile fetch has ended (a value that is not LOADING), so later
        // steps that depend on the profile state, such as the frozen checks, see its result.
        waitFor(() -> shows(more, "MoreActionsFragment") && find(more, "View profile") != null
                && more.getVm().getProfileStateResult().getValue() != null
                && more.getVm().getProfileStateResult().getValue().getStatus() != ResultStatus.LOADING);
        return more;
    }

    private static void open(MoreActivity more, String row, String fragment) {
        // The row may appear only after content loads, hence the first wait; the last wait makes
        // the caller continue only once the target screen is resumed.
        waitFor(() -> find(more, row) != null);
        click(find(more, row));
        waitFor(() -> shows(more, fragment));
    }

    /** Taps a row: the first clickable view that holds the text. */
    private static void click(View text) {
        View row = text;
        // The walk climbs from the text towards the root until it reaches a view with a listener;
        // at each step it searches the parent's subtree for the first clickable view, children
        // before the parent itself.
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            View parent = (View) row.getParent();
            // For example, when the text sits in a row that holds its own inner button, that inner
            // target is tapped and not the row.
            View clickable = findClickable(parent);
            if (clickable != null) {
                clickable.performClick();
                return;
            }
            row = parent;
        }
        // This runs when the text itself listens, or when the climb reached the root without
        // finding any listener.
        row.performClick();
    }

    /** The row's own click target before the row itself (which its holder also listens on). */
    private static View findClickable(View root) {
        // The search is depth-first with children before their container, so a nested listener
        // wins over the view that holds it.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findClickable(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // null tells click to move up one more level.
        return root.hasOnClickListeners() ? root : null;
    }

    private static CompoundButton toggle(MoreActivity more, String text) {
        // find returns the first exact match, so the wait holds until that match is the switch
        // itself.
        waitFor(() -> find(more, text) instanceof CompoundButton);
        return (CompoundButton) find(more, text);
    }

    private static boolean shows(FragmentActivity more, String fragment) {
        // Screens are child fragments of the activity's top-level fragments, and only those
        // children are checked; only a resumed one counts, so a screen under the back stack does
        // not match.
        for (Fragment host : more.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f.isResumed() && f.getClass().getSimpleName().equals(fragment)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean dialogShows(String text) {
        // any dialog shown so far: a later one (the profile's refusal while no one is signed in) may cover it
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> find(dialog.getWindow().getDecorView(), text) != null);
    }

    /** The text on screen, scrolling the lists down to it as the user would. */
    private static View find(FragmentActivity more, String text) {
        // The first pass searches only the views already laid out.
        View root = more.getWindow().getDecorView();
        View found = find(root, text);
        List<View> all = new ArrayList<>();
        all.add(root);
        // The walk is breadth-first. Each shown list is scrolled position by position, with the
        // looper idled so the row there gets bound, and the whole tree is searched again after
        // each scroll.
        for (int i = 0; i < all.size() && found == null; i++) {
            View v = all.get(i);
            // A list's own children are not queued; the scrolling reaches them instead.
            if (v instanceof RecyclerView && v.isShown()) {
                for (int p = 0; p < ((RecyclerView) v).getAdapter().getItemCount() && found == null; p++) {
                    ((RecyclerView) v).scrollToPosition(p);
                    shadowOf(Looper.getMainLooper()).idle();
                    found = find(root, text);
                }
            } else if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                    all.add(((ViewGroup) v).getChildAt(c));
                }
            }
        }
        // null when no view shows exactly this text, even after every list has been scrolled
        // through.
        return found;
    }

    private static View find(View root, String text) {
        List<View> all = new ArrayList<>();
        all.add(root);
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            // The match is exact and untrimmed, and only on shown views, so hidden views with the
            // same text are skipped.
            if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
                return v;
            }
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                    all.add(((ViewGroup) v).getChildAt(c));
                }
            }
        }
        return null;
    }

    private static android.content.SharedPreferences consent() {
        // The app's shared preferences file holding analytics_consent, consent_date and the older
        // analytics_enabled key.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Mellavia Secure Passcode", Context.MODE_PRIVATE);
    }

    /** Runs the main looper, giving the app's network calls real time, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // It tries up to 3000 times with a 20 ms sleep each time, which is about 60 seconds plus
        // idling time, before it fails.
        for (int i = 0; i < 3000; i++) {
            // Idling runs the main thread's queued work; the sleep gives the app's background
            // threads time to reach the server and get its reply.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("the app did not get there");
    }
}
