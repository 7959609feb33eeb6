/*
 * Runs AccountsActivity under Robolectric against StandInServer, with the server's first customer
 * as the session. It checks what the accounts screens show and what they change in that customer's
 * data. Each test may first edit the customer, then builds the activity and drives it by text.
 * waitFor idles the main looper until a condition holds, find looks for shown TextViews with an
 * exact text, tap climbs to a clickable parent, and click presses the view itself. Static state
 * that outlives a Robolectric application is cleared before and after each test. The h1000dp and
 * h2000dp qualifiers give tall screens, so more rows fit.
 */
package com.mellavia.views.activities.home;

import com.mellavia.views.activities.startup.StartupActivityTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.datatheorem.android.trustkit.TrustKit;
import com.datatheorem.android.trustkit.pinning.TrustManagerBuilder;
import com.mellavia.backend.Customer;
import com.mellavia.backend.StandInServer;
import com.mellavia.database.SbsDataBase;
import com.mellavia.securepasscode.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.function.BooleanSupplier;

import app.registration.ApiClient;
import app.registration.ProductsViewModel;

/** The accounts home: all accounts with balances, row alerts, the error dialog, cancelling a held withdrawal. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h1000dp")
public class AccountsActivityTest {
    private StandInServer server;
    /**
     * Tests edit this object before building the activity to change what the server returns, and
     * read it back to see what the app changed.
     */
    private Customer customer;

    @Before
    public void startServer() throws Exception {
        // Cleared first, so leftovers from an earlier test class do not reach this test's
        // application.
        resetProcessState();
        server = new StandInServer();
        // Port 0 lets the system choose a free port; the returned URL is handed to ApiClient.
        String url = server.start(0);
        customer = server.bank.customers.get(0);
        // With a session set, the server answers as this customer. Setting it to null, as one test
        // does, makes the accounts call fail.
        server.bank.session = customer;
        // Points the app at this server, with the API and CMS paths under its URL.
        ApiClient.of(RuntimeEnvironment.getApplication()).setEnvironment(url, "api/v1/", "cms/live/");
        MoreActivityTest.analyticsConsentAnswered();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        StartupActivityTest.drainContentSaves();
        SbsDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).close();
        SbsDataBase.setInstance(null);
        resetProcessState();
    }

    private static void resetProcessState() throws Exception {
        // Robolectric makes an application for each test in one process: TrustKit may start again, and the view models'
        // factory must not keep an earlier application.
        for (java.lang.reflect.Field f : new java.lang.reflect.Field[] {TrustKit.class.getDeclaredField("trustKitInstance"),
                TrustManagerBuilder.class.getDeclaredField("baselineTrustManager"),
                androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance")}) {
            // setAccessible is needed because the fields are private, and the null receiver in set
            // works because they are static.
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @Test
    public void savingsShowWithTheirBalancesAndTotal() {
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        waitFor(() -> shows(home.getWindow().getDecorView(), "Rainy day"));
        assertTrue(shows(home.getWindow().getDecorView(), "£2,500.00"));
        assertTrue(shows(home.getWindow().getDecorView(), "Total savings"));
        assertTrue(shows(home.getWindow().getDecorView(), "£6,500.00"));
    }

    @Test
    public void aHeldWithdrawalOutranksAnAccountNotFullyOpen() {
        // Both savings accounts are marked Pending. The held-withdrawal alert must still show, and
        // the not-fully-open alert must show as well.
        customer.savings.get(0).accountStatus = "Pending";
        customer.savings.get(1).accountStatus = "Pending";
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        waitFor(() -> shows(home.getWindow().getDecorView(), "You have a pending withdrawal"));
        assertTrue(shows(home.getWindow().getDecorView(), "Your account is not fully open yet"));
    }

    @Test
    public void accountsThatCannotLoadShowTheErrorDialog() {
        // With no session customer, the server cannot answer the accounts request, which leads to
        // the error dialog.
        server.bank.session = null;
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        waitFor(() -> dialogShows(RuntimeEnvironment.getApplication().getString(R.string.dialog_error_content_get_accounts)));
        // Once the failure is shown, the toolbar's progress bar is gone rather than left spinning.
        assertEquals(View.GONE, home.findViewById(R.id.homeProgress).getVisibility());
    }

    @Test
    public void cancellingAHeldWithdrawalFreesItsAmount() {
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        waitFor(() -> shows(home.getWindow().getDecorView(), "Rainy day"));
        // ViewModelProvider(home) returns the activity-scoped model. The test relies on the
        // pending fragment reading the account selected here.
        ProductsViewModel vm = new ViewModelProvider(home).get(ProductsViewModel.class);
        vm.setSelectedAccount(vm.getAccountListModel().findSavingsAccount("10000001"));
        ((NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController()
                .navigate(R.id.accountSavingsPendingFragment);
        waitFor(() -> shows(home.getWindow().getDecorView(), "Cancel withdrawal"));
        click(home.getWindow().getDecorView(), "Cancel withdrawal");
        waitFor(() -> dialogShows("Yes, cancel"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes, cancel");
        waitFor(() -> shows(home.getWindow().getDecorView(), "Your withdrawal of £300.00 has been cancelled."));
        assertTrue(customer.savings.get(0).held.isEmpty());
        // compareTo ignores scale, so the balance matches 2500.00 whatever its number of decimals.
        // equals would not.
        assertEquals(0, new BigDecimal("2500.00").compareTo(customer.savings.get(0).availableBalance()));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aSavingsAccountShowsItsBalanceAndTransactionsItsSummaryAndATransactionsSheet() {
        // A maturity date and status make the account's summary show a maturity message.
        customer.savings.get(0).maturityDate = new java.util.Date(1900000000000L);
        customer.savings.get(0).maturityStatus = "AwaitingMailing";
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        waitFor(() -> shows(root, "Rainy day"));
        tap(root, "Rainy day");
        waitFor(() -> shows(root, "Recent transactions"));
        assertTrue(shows(root, "£2,200.00"));
        assertTrue(shows(root, "You have a pending withdrawal"));
        assertTrue(shows(root, "Scheduled transactions"));
        assertTrue(shows(root, "Deposit") && shows(root, "-£120.00"));
        tap(root, "Account details");
        waitFor(() -> shows(root, "Account number: 10000001"));
        tap(root, "Regular payment with NO end date");
        waitFor(() -> dialogShows("£50.00"));
        ShadowDialog.getLatestDialog().dismiss();
        // The message is read from the view model so the tap matches its text exactly.
        String maturity = new ViewModelProvider(home).get(ProductsViewModel.class).getSavingsAccount().getValue().getMaturityMessage();
        tap(root, maturity);
        waitFor(() -> ((NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController()
                .getCurrentDestination().getId() == R.id.savingDetailWarningFragment && shows(root, maturity));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aMortgageWithSeveralLoansListsEachLoanWithItsBalance() {
        // A second loan with one transaction turns the mortgage into a list of loans.
        Customer.Loan second = new Customer.Loan();
        second.accountNumber = "20000002";
        second.currentBalance = new BigDecimal("25000.00");
        second.monthlyPayment = new BigDecimal("200.00");
        second.transactions.add(new Customer.Transaction(new BigDecimal("1000.00"), new java.util.Date(1893456000000L), "Overpayment"));
        customer.mortgages.get(0).loans.add(second);
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        waitFor(() -> shows(root, "Mortgages"));
        tap(root, "Mortgages");
        waitFor(() -> shows(root, "My Mortgage"));
        tap(root, "My Mortgage");
        waitFor(() -> shows(root, "Your mortgage accounts"));
        // The first loan's balance still shows beside the added one.
        assertTrue(shows(root, "£175,000.00"));
        assertTrue(shows(root, "20000002"));
        assertTrue(shows(root, "£25,000.00"));
        tap(root, "20000002");
        waitFor(() -> shows(root, "Recent transactions"));
        assertTrue(shows(root, "Overpayment") && shows(root, "£1,000.00"));
    }

    @Test
    public void aLifetimeIsaShowsWhatIsPaidInAndLeadsToTheLisaInformation() {
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        waitFor(() -> shows(root, "Lifetime ISA"));
        tap(root, "Lifetime ISA");
        waitFor(() -> shows(root, "Paid in this tax year: £1,000.00"));
        tap(root, "Using your Lifetime ISA to buy your first home");
        waitFor(() -> ((NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController()
                .getCurrentDestination().getId() == R.id.lisaInformationFragment);
    }

    @Test
    public void anAccountNotFullyOpenSaysFundsAreDue() {
        customer.savings.get(0).accountStatus = "Pending";
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        waitFor(() -> shows(root, "Rainy day"));
        tap(root, "Rainy day");
        waitFor(() -> shows(root, "Your account will not be fully open until you have deposited funds.\n\nIf you don't deposit funds "
                + "within 30 days of your application, your account will automatically be closed."));
        // The explainer link is not offered while the account is not fully open.
        assertTrue(!shows(root, "Your savings account explained"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aMortgageWithOneLoanShowsItsBalanceTransactionsAndFees() {
        // Fees due make the "You have fees to pay" row appear on the mortgage.
        customer.mortgages.get(0).totalFeesDue = new BigDecimal("75.00");
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        waitFor(() -> shows(root, "Mortgages"));
        tap(root, "Mortgages");
        waitFor(() -> shows(root, "My Mortgage"));
        tap(root, "My Mortgage");
        waitFor(() -> shows(root, "Recent transactions"));
        assertTrue(shows(root, "£150,000.00"));
        assertTrue(shows(root, "Monthly payment") && shows(root, "-£800.00"));
        tap(root, "You have fees to pay");
        waitFor(() -> shows(root, "You have outstanding fees to pay.\n\nPlease log in to Northfield Banking and follow the prompts."));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aPromotionOnTheAccountsOpensItsPageWhoseLinkOpensAndWhoseButtonLeadsHome() {
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        waitFor(() -> shows(root, "Pay in"));
        tap(root, "Pay in");
        waitFor(() -> shows(root, "Pay in by bank transfer or by cheque.") && shows(root, "Bank transfer"));
        assertTrue(shows(root, "Arrives within two hours."));
        assertTrue(shows(root, "Cheque") && shows(root, "Clears in six working days."));
        click(root, "More about paying in");
        waitFor(() -> dialogShows("Continue"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Continue");
        // The link leaves the app as a started activity whose data is the promotion's link.
        assertEquals("https://mellavia.example/pay-in", shadowOf(home).getNextStartedActivity().getDataString());
        click(root, "Back to my accounts");
        waitFor(() -> shows(root, "Rainy day") && !shows(root, "Pay in by bank transfer or by cheque."));
    }

    @Test
    public void manageAccountsOffersClosingClosedAccountsAndFriendlyNames() {
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        waitFor(() -> shows(home.getWindow().getDecorView(), "Rainy day"));
        // The accounts home is loaded first; MoreActivity is then built as an activity of its own.
        View root = Robolectric.buildActivity(MoreActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> shows(root, "Manage accounts"));
        tap(root, "Manage accounts");
        waitFor(() -> shows(root, "Close an account"));
        assertTrue(shows(root, "View closed accounts"));
        assertTrue(shows(root, "Account friendly names"));
    }

    @Test
    public void aClosedAccountShowsItsTransactions() {
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        waitFor(() -> shows(home.getWindow().getDecorView(), "Rainy day"));
        View root = Robolectric.buildActivity(MoreActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> shows(root, "Manage accounts"));
        tap(root, "Manage accounts");
        waitFor(() -> shows(root, "View closed accounts"));
        tap(root, "View closed accounts");
        waitFor(() -> shows(root, "Fixed Rate Bond"));
        tap(root, "Fixed Rate Bond");
        waitFor(() -> shows(root, "Closing withdrawal"));
        assertTrue(shows(root, "Recent transactions"));
    }

    @Test
    public void aRenamedAccountShowsItsNewName() {
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        waitFor(() -> shows(home.getWindow().getDecorView(), "Rainy day"));
        View root = Robolectric.buildActivity(MoreActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> shows(root, "Manage accounts"));
        tap(root, "Manage accounts");
        waitFor(() -> shows(root, "Account friendly names"));
        tap(root, "Account friendly names");
        waitFor(() -> shows(root, "Rainy day"));
        tap(root, "Rainy day");
        waitFor(() -> shows(root, "Enter a new name:"));
        ((TextView) root.findViewById(R.id.common_fixed_edittextview)).setText("Holiday fund");
        tap(root, "Save");
        waitFor(() -> shows(root, "Holiday fund") && !shows(root, "Enter a new name:"));
        // The new name reaches the server's customer, not just the screen.
        assertEquals("Holiday fund", customer.savings.get(0).accountName);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void feesDueOnAMortgageShowOnItsRowAndAmongItsLoans() {
        customer.mortgages.get(0).totalFeesDue = new BigDecimal("75.00");
        Customer.Loan second = new Customer.Loan();
        second.accountNumber = "20000002";
        second.currentBalance = new BigDecimal("25000.00");
        second.monthlyPayment = new BigDecimal("200.00");
        customer.mortgages.get(0).loans.add(second);
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        waitFor(() -> shows(root, "Mortgages"));
        tap(root, "Mortgages");
        waitFor(() -> shows(root, "You have fees to pay"));
        tap(root, "My Mortgage");
        waitFor(() -> shows(root, "Your mortgage accounts"));
        tap(root, "You have fees to pay");
        // The fees page reached from the loan list shows a different text from the one reached
        // from a loan's details.
        waitFor(() -> shows(root, "You have outstanding fees to pay.\n\nPlease log in to Northwood Web Banking and follow the prompts."));
        // Back goes through BaseHomeActivity.onBackPressed and returns to the list of loans.
        home.onBackPressed();
        waitFor(() -> shows(root, "20000002"));
        tap(root, "20000002");
        waitFor(() -> shows(root, "You have fees to pay"));
        tap(root, "You have fees to pay");
        waitFor(() -> shows(root, "You have outstanding fees to pay.\n\nPlease log in to Brightwater Online and follow the prompts."));
    }

    @Test
    public void aFriendlyNameKeepsAtMostThirtyCharacters() {
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        waitFor(() -> shows(home.getWindow().getDecorView(), "Rainy day"));
        View root = Robolectric.buildActivity(MoreActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> shows(root, "Manage accounts"));
        tap(root, "Manage accounts");
        waitFor(() -> shows(root, "Account friendly names"));
        tap(root, "Account friendly names");
        waitFor(() -> shows(root, "Rainy day"));
        tap(root, "Rainy day");
        waitFor(() -> shows(root, "Enter a new name:"));
        ((TextView) root.findViewById(R.id.common_fixed_edittextview)).setText("Savings for the summer holidays 2031");
        tap(root, "Save");
        // The 36 typed characters are cut to their first 30, "Savings for the summer holiday".
        waitFor(() -> shows(root, "Savings for the summer holiday") && !shows(root, "Enter a new name:"));
        assertEquals("Savings for the summer holiday", customer.savings.get(0).accountName);
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked; an earlier one still showing is not.
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    private static View find(View view, String text) {
        // isShown needs the view and every ancestor to be visible, and the match is on the whole
        // text, so "Rainy day" does not match a longer label.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        // Depth-first, so the first match in child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void click(View root, String text) {
        // performClick returns true only when a click listener ran, so pressing a view without one
        // fails the test.
        assertTrue(find(root, text).performClick());
    }

    /** Taps the row or tab that shows the text. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        // A text inside a row is usually not clickable itself, so the search climbs to the nearest
        // clickable parent.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
    }

    private static void waitFor(BooleanSupplier condition) {
        // 3000 passes with 20 ms sleeps bound each wait at about a minute plus idling.
        for (int i = 0; i < 3000; i++) {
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
