/*
 * Drives the products tab and the accounts tab's Lifetime ISA screens end to end under
 * Robolectric, against a StandInServer started for each test whose bank data tests edit before
 * acting and read back afterwards. Each test builds an activity and moves through it with
 * text-based helpers: find walks the visible view tree for a text, click presses the nearest
 * clickable holder and idles the main looper, and waitFor polls a condition while network replies
 * arrive. shows and dialog read the navigation host's current destination by simple class name, so
 * assertions follow the navigation graph. Setup and teardown reset the app's singletons, the
 * server and the database around each test.
 */
package com.mellavia.views.activities.home;

import com.mellavia.views.activities.startup.StartupActivityTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.mellavia.backend.Customer;
import com.mellavia.backend.StandInServer;
import com.mellavia.database.SbsDataBase;
import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.whatsnew.WhatsNewAccountOpeningOverlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.registration.ApiClient;
import app.registration.BindingCallback;
import app.registration.ProductSummaryBoxFragment;

/** The products tab from ProductsActivity, and the LISA screens from the accounts tab, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProductsActivityTest {
    /**
     * Started anew in setup and stopped in teardown; tests change its bank, such as customer flags
     * or product frequencies, before the app fetches them, and read it back afterwards, as with
     * the opened savings account.
     */
    private StandInServer server;
    /**
     * The bank's first customer, made the session customer in setup, so edits to it in a test are
     * what the app receives.
     */
    private Customer customer;

    @Before
    public void openTheCustomersSession() throws Exception {
        // Robolectric starts the application again for each test (lazily, after this).
        StartupActivityTest.resetApplicationSingletons();
        server = new StandInServer();
        // start(0) returns the base URL that the app's API client is pointed at below.
        String url = server.start(0);
        customer = server.bank.customers.get(0);
        server.bank.session = customer;
        // Points the app's API client at this server, with its API and content path prefixes.
        ApiClient.of(RuntimeEnvironment.getApplication()).setEnvironment(url, "api/v1/", "cms/live/");
        // Reuses MoreActivityTest's setup step for the analytics consent.
        MoreActivityTest.analyticsConsentAnswered();
    }

    @After
    public void stopServer() throws Exception {
        // Singletons are reset, then the server is stopped; pending content saves are drained
        // before the database is closed and its held instance set to null.
        StartupActivityTest.resetApplicationSingletons();
        server.stop();
        StartupActivityTest.drainContentSaves();
        SbsDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).close();
        SbsDataBase.setInstance(null);
    }

    /**
     * The Mortgages range: the browser page takes the range's name as its toolbar title and shows
     * its description, and a topic opens an outbound link made of the topic's URL followed by the
     * app's link-parameters string.
     */
    @Test
    public void rangePageShowsItsTextAndOpensATopicsLink() {
        ProductsActivity products = productRanges();
        click(products, "Mortgages");
        waitFor(() -> shows(products, "ProductBrowserFragment") && find(products, "Remortgaging") != null);
        assertEquals("Mortgages", ((TextView) products.findViewById(R.id.homeToolbarTitle)).getText().toString());
        assertNotNull(find(products, "Mortgages for buying a home, moving or remortgaging."));
        click(products, "First-time buyers");
        // getNextStartedActivity takes the intent the click started; it is null if the click
        // opened nothing.
        Intent link = shadowOf(products).getNextStartedActivity();
        assertEquals("https://mellavia.example/mortgages/first-time-buyers" + products.getString(R.string.product_outbound_link_parameters),
                link.getDataString());
    }

    /**
     * The full sole, monthly-interest savings application, from the categories to a confirmed
     * account on the server and its pay-in screen.
     */
    @Test
    public void savingsAccountOpensWithItsReferenceNumber() {
        // Run for its side effect of setting productsController, which recreate needs.
        savingsCategories();
        // Recreated (a rotation), the screen still loads the products and their figures
        ProductsActivity products = productsController.recreate().get();
        waitFor(() -> shows(products, "ProductCategoriesFragment") && find(products, "Easy access") != null);
        click(products, "Easy access");
        waitFor(() -> shows(products, "ProductSelectionFragment") && find(products, "Easy Access Saver") != null);
        // Both rates must appear on the selection list; find matches by substring, so each may sit
        // inside a longer label.
        assertNotNull(find(products, "3.05%"));
        assertNotNull(find(products, "3.25%"));
        click(products, "Easy Access Saver");
        waitFor(() -> shows(products, "ProductSummaryBoxFragment") && find(products, "What is the interest rate?") != null);
        summaryBoxContinue(products);
        waitFor(() -> shows(products, "SoleJointFragment"));
        click(products, products.getString(R.string.product_sole_applicant));
        click(products, products.getString(R.string.product_continue));
        waitFor(() -> shows(products, "ProductTaxFragment"));
        click(products, products.getString(R.string.product_continue));
        waitFor(() -> shows(products, "ProductAnnualMonthlyFragment"));
        click(products, products.getString(R.string.product_interest_monthly));
        click(products, products.getString(R.string.product_continue));
        // The purpose screen counts as ready only once its top layout is visible, before the
        // drop-down is pressed.
        waitFor(() -> shows(products, "AccountPurposeFragment") && products.findViewById(R.id.topLayout).getVisibility() == View.VISIBLE);
        products.findViewById(R.id.accountPurposeDropDownLL).performClick();
        waitFor(() -> dialog(products) != null);
        // The dialog's select button is pressed without moving its picker, so the purpose kept is
        // the picker's starting one.
        dialog(products).requireView().findViewById(R.id.accountPurposeSelectButton).performClick();
        ((EditText) products.findViewById(R.id.common_fixed_edittextview)).setText("Rainy day");
        click(products, products.getString(R.string.product_continue));
        waitFor(() -> shows(products, "ProductAccountDetailsSummaryFragment"));
        // This can only match the chosen purpose, not the typed name: find checks whether a view's
        // text contains the search text, and "Rainy day" does not contain "Rainy day fund".
        assertNotNull(find(products, "Rainy day fund"));
        click(products, products.getString(R.string.product_continue));
        waitFor(() -> shows(products, "ProductDeclarationFragment"));
        // The open button stays invisible until the declaration checkbox is clicked.
        assertEquals(View.INVISIBLE, products.findViewById(R.id.productDeclarationAccountOpenButton).getVisibility());
        products.findViewById(R.id.productDeclarationCheckBox).performClick();
        products.findViewById(R.id.productDeclarationAccountOpenButton).performClick();
        waitFor(() -> shows(products, "ProductConfirmationFragment"));
        // The account number, product code and name are read back from the server's customer,
        // proving the request reached it; the same number must also show on the confirmation.
        Customer.Savings opened = customer.savingsAccount("10000100");
        assertEquals("3001", opened.savingsProductCode);
        assertEquals("Rainy day", opened.accountName);
        assertNotNull(find(products, "10000100"));
        // Deposit funds: the new account's ways to pay in (Transfer & Pay's screens in the products graph)
        products.findViewById(R.id.productDepositFundsBtn).performClick();
        // The pay-in screen counts as loaded when the debit card payment method shows.
        waitFor(() -> shows(products, "PayInAccountsFragment") && find(products, products.getString(R.string.payment_method_debit_card)) != null);
    }

    /**
     * A category without in-app products leads to a page whose button opens the category's website
     * with the link parameters appended.
     */
    @Test
    public void websiteOnlyCategoryOpensItsLink() {
        ProductsActivity products = savingsCategories();
        click(products, "Cash ISAs");
        waitFor(() -> shows(products, "ProductCategoryWebsiteFragment"));
        products.findViewById(R.id.product_category_website_link_button).performClick();
        assertEquals("https://www.homepage.example/savings/isas" + products.getString(R.string.product_outbound_link_parameters),
                shadowOf(products).getNextStartedActivity().getDataString());
    }

    /**
     * With the FirstLogin extra, the accounts tab starts the account-opening overlay at once; the
     * overlay's product-tab area then starts ProductsActivity and finishes the overlay.
     */
    @Test
    public void firstLoginAnnouncesAccountOpeningAndLeadsToTheProductsTab() {
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountsActivity.class).putExtra("FirstLogin", true)).setup().get();
        Intent announcement = shadowOf(home).getNextStartedActivity();
        assertEquals(WhatsNewAccountOpeningOverlayActivity.class.getName(), announcement.getComponent().getClassName());
        // Built from the very intent the accounts tab started, so the overlay sees the same
        // extras.
        Activity overlay = Robolectric.buildActivity(WhatsNewAccountOpeningOverlayActivity.class, announcement).setup().get();
        overlay.findViewById(R.id.whatsNewProductTabCircleArea).performClick();
        assertEquals(ProductsActivity.class.getName(), shadowOf(overlay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(overlay.isFinishing());
    }

    @Test
    public void lisaInformationLeadsToTheBonusPages() {
        AccountsActivity home = lisaInformation();
        assertNotNull(find(home, "Lifetime ISA FAQs"));
        click(home, "How the government bonus works");
        // The page count must pass one before the dots are compared, so the pager's adapter holds
        // its pages; each page then must have one dot.
        waitFor(() -> shows(home, "BonusFragment") && ((ViewPager) home.findViewById(R.id.lisa_bonus_viewpager)).getAdapter().getCount() > 1);
        assertEquals(((ViewPager) home.findViewById(R.id.lisa_bonus_viewpager)).getAdapter().getCount(),
                ((ViewGroup) home.findViewById(R.id.lisa_bonus_dotslayout)).getChildCount());
    }

    @Test
    public void lisaFaqsOpenTheLifetimeIsaQuestions() {
        AccountsActivity home = lisaInformation();
        // The FAQ page's categories and questions, seeded and loaded (as an earlier visit leaves them), so that they arrive in order
        home.getVm().getFaqCategories().observe(home, loaded -> { });
        // Observing with empty observers keeps both lists active while no screen watches them; the
        // wait then holds until both are non-empty, before the FAQ page opens.
        home.getVm().getFaqItems().observe(home, loaded -> { });
        waitFor(() -> home.getVm().getFaqCategories().getValue() != null && !home.getVm().getFaqCategories().getValue().isEmpty()
                && home.getVm().getFaqItems().getValue() != null && !home.getVm().getFaqItems().getValue().isEmpty());
        click(home, "Lifetime ISA FAQs");
        waitFor(() -> shows(home, "FaqFragment") && find(home, "Can I pay into more than one Lifetime ISA?") != null);
        // A question from outside the Lifetime ISA category must not appear, so the page shows
        // only that category's items.
        assertNull(find(home, "Who can use the app?"));
    }

    @Test
    public void lisaCalculatorWorksWithTheCustomersLisaRate() {
        AccountsActivity home = lisaInformation();
        click(home, "Bonus calculator");
        // The bubble showing £3,500 marks the calculator as loaded before its sliders are touched.
        waitFor(() -> shows(home, "LisaCalculatorFragment") && find(home, "£3,500") != null);
        // The amount's slider to £1,000 a year, then the years' stepper to four years: the amount stays.
        androidx.recyclerview.widget.RecyclerView rows = home.findViewById(R.id.lisa_calculator_main_recyclerView);
        ((android.widget.SeekBar) rows.getChildAt(1).findViewById(R.id.lisa_seekers_seekbar)).setProgress(9);
        ((android.widget.SeekBar) rows.getChildAt(2).findViewById(R.id.lisa_seekers_seekbar)).setProgress(3);
        // Idling after both progress changes lets the rows update their bubbles; rows 1 and 2 must
        // already be laid out, since getChildAt only sees attached rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("£1,000", ((TextView) rows.getChildAt(1).findViewById(R.id.lisa_seekers_textview_bubble)).getText().toString());
        assertEquals("4", ((TextView) rows.getChildAt(2).findViewById(R.id.lisa_seekers_textview_bubble)).getText().toString());
        click(home, "Show my bonus");
        // £1,000 a year for four years at the customer's Lifetime ISA rate, 3.50%
        waitFor(() -> shows(home, "LisaCalculatorResultFragment") && find(home, "£5,450.01") != null);
        // The other two amounts the result screen is expected to show beside the total.
        assertNotNull(find(home, "£4,000.00"));
        assertNotNull(find(home, "£1,000.00"));
        // Back to the calculator from its result.
        click(home, "Try different amounts");
        waitFor(() -> shows(home, "LisaCalculatorFragment"));
    }

    /**
     * The last page of the buying-a-home pager holds a Call us button that dials the LISA
     * telephone number.
     */
    @Test
    public void buyingAHomeEndsWithCallUs() {
        AccountsActivity home = lisaInformation();
        click(home, "Buying your first home");
        waitFor(() -> shows(home, "BuyHomeFragment") && ((ViewPager) home.findViewById(R.id.lisa_buyingahome_viewpager)).getAdapter().getCount() > 1);
        ViewPager pages = home.findViewById(R.id.lisa_buyingahome_viewpager);
        // false jumps without smooth scrolling, so one idle settles the pager on the last page.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + home.getString(R.string.telephone_lisa)));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        // Robolectric's package manager has no dialer, so one is registered for this exact intent;
        // the started intent's data must then equal the tel: URI built here.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(dial, dialer);
        click(home, "Call us");
        assertEquals(dial.getData(), shadowOf(home).getNextStartedActivity().getData());
    }

    // The rules the flow rests on.

    @Test
    public void savingsNeedACustomerWhoseIdentityIsChecked() {
        // A customer without sufficient identity stays on the ranges after choosing Savings. A
        // single idle is used rather than waitFor, since the ranges already show and waitFor would
        // return at once.
        customer.hasSufficientId = false;
        ProductsActivity products = productRanges();
        click(products, "Savings");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(products, "ProductRangesFragment"));
    }

    /**
     * A joint application shows a warning and hides Continue, and choosing sole again lets the
     * flow go on; on the tax page, answering No to the citizen question hides Continue and shows
     * the tax warning.
     */
    @Test
    public void jointApplicationsAndOtherTaxAnswersStopTheFlow() {
        ProductsActivity products = savingsCategories();
        click(products, "Easy access");
        waitFor(() -> find(products, "Easy Access Saver") != null);
        click(products, "Easy Access Saver");
        waitFor(() -> find(products, "What is the interest rate?") != null);
        summaryBoxContinue(products);
        waitFor(() -> shows(products, "SoleJointFragment"));
        click(products, products.getString(R.string.product_joint_application));
        assertEquals(View.VISIBLE, products.findViewById(R.id.productSoleJointWarningLL).getVisibility());
        assertEquals(View.GONE, products.findViewById(R.id.productSoleJointContinueBtn).getVisibility());
        click(products, products.getString(R.string.product_sole_applicant));
        click(products, products.getString(R.string.product_continue));
        waitFor(() -> shows(products, "ProductTaxFragment"));
        ((RadioGroup) products.findViewById(R.id.productTaxCitizenRadioGrp)).check(R.id.productTaxCitizenNoBtn);
        assertEquals(View.GONE, products.findViewById(R.id.productTaxContinueBtn).getVisibility());
        assertEquals(View.VISIBLE, products.findViewById(R.id.productTaxWarningLayout).getVisibility());
    }

    /**
     * The picker set to 2 gives the purpose the summary shows as Holiday; after recreation and
     * back, the purpose screen must still hold Holiday, and continuing must not reset it to the
     * starting purpose.
     */
    @Test
    public void accountPurposeChosenEarlierIsTheOneKept() {
        ProductsActivity chosen = annualProductUpToItsPurpose();
        waitFor(() -> chosen.findViewById(R.id.topLayout).getVisibility() == View.VISIBLE);
        chosen.findViewById(R.id.accountPurposeDropDownLL).performClick();
        waitFor(() -> dialog(chosen) != null);
        ((NumberPicker) dialog(chosen).requireView().findViewById(R.id.accountPurposeNumberPicker)).setValue(2);
        dialog(chosen).requireView().findViewById(R.id.accountPurposeSelectButton).performClick();
        click(chosen, chosen.getString(R.string.product_continue));
        waitFor(() -> shows(chosen, "ProductAccountDetailsSummaryFragment") && find(chosen, "Holiday") != null);
        // Recreated (a rotation) on the summary, then back: the purpose screen shows the purpose chosen, and it is kept
        ProductsActivity products = productsController.recreate().get();
        waitFor(() -> shows(products, "ProductAccountDetailsSummaryFragment"));
        // Returns from the summary to the purpose screen through the navigation back stack.
        products.onBackPressed();
        waitFor(() -> shows(products, "AccountPurposeFragment") && find(products, "Holiday") != null);
        click(products, products.getString(R.string.product_continue));
        waitFor(() -> shows(products, "ProductAccountDetailsSummaryFragment"));
        assertNotNull(find(products, "Holiday"));
        assertNull(find(products, "Rainy day fund"));
    }

    /**
     * Passes only if the helper's last wait reaches AccountPurposeFragment straight after the tax
     * page; an interest-choice screen between them would make that wait fail.
     */
    @Test
    public void productPayingAnnuallyOnlySkipsTheInterestChoice() {
        annualProductUpToItsPurpose();
    }

    /** A product paying interest only annually, from its category to the account purpose (no interest choice between). */
    private ProductsActivity annualProductUpToItsPurpose() {
        // Drops the Monthly frequency from the server's first savings product, leaving it paying
        // only annually; this must happen before savingsCategories makes the app load products.
        server.bank.savingsProducts.get(0).frequencies.removeIf(f -> f.name.equals("Monthly"));
        ProductsActivity products = savingsCategories();
        click(products, "Easy access");
        waitFor(() -> find(products, "Easy Access Saver") != null);
        click(products, "Easy Access Saver");
        waitFor(() -> find(products, "What is the interest rate?") != null);
        summaryBoxContinue(products);
        waitFor(() -> shows(products, "SoleJointFragment"));
        click(products, products.getString(R.string.product_sole_applicant));
        click(products, products.getString(R.string.product_continue));
        waitFor(() -> shows(products, "ProductTaxFragment"));
        click(products, products.getString(R.string.product_continue));
        waitFor(() -> shows(products, "AccountPurposeFragment"));
        return products;
    }

    /**
     * Stopping the server after the categories load makes the next request fail; the app is
     * expected to start an activity whose class name ends in ErrorActivity.
     */
    @Test
    public void unreachableServerShowsTheNetworkErrorAlert() throws Exception {
        ProductsActivity products = savingsCategories();
        server.stop();
        click(products, "Easy access");
        waitFor(() -> {
            // peekNextStartedActivity leaves the intent queued, so each poll sees it;
            // getNextStartedActivity would take it away.
            Intent next = shadowOf(products).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("ErrorActivity");
        });
    }

    /** ProductsActivity with the customer's accounts loaded, showing the product ranges. */
    private ActivityController<ProductsActivity> productsController;

    /**
     * Sets productsController as a side effect; the tests that recreate the activity rely on it
     * being the controller of the activity they drive.
     */
    private ProductsActivity productRanges() {
        productsController = Robolectric.buildActivity(ProductsActivity.class).setup();
        ProductsActivity products = productsController.get();
        // The financial summary is loaded explicitly through the view model's binding callback and
        // waited for before the ranges are checked.
        BindingCallback accounts = products.getVm().getBindingCallback();
        accounts.loadFinancialSummary();
        waitFor(() -> accounts.getCustomerFinancialSummary() != null);
        // The ranges count as shown only when the Insurance range text is on screen.
        waitFor(() -> shows(products, "ProductRangesFragment") && find(products, "Insurance") != null);
        return products;
    }

    /** The accounts tab with the customer's accounts and FAQ mappings loaded, on the LISA information screen. */
    private AccountsActivity lisaInformation() {
        AccountsActivity home = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        // Waits for both the accounts summary and non-empty FAQ mappings before navigating.
        waitFor(() -> home.getVm().getCustomerFinancialSummary() != null && home.getVm().getFaqMappings().getValue() != null
                && !home.getVm().getFaqMappings().getValue().isEmpty());
        // Goes straight to the LISA information destination through the nav controller rather than
        // by tapping through the accounts tab.
        navHost(home).getNavController().navigate(R.id.lisaInformationFragment);
        waitFor(() -> shows(home, "LisaInformationFragment") && find(home, "Bonus calculator") != null);
        return home;
    }

    private ProductsActivity savingsCategories() {
        ProductsActivity products = productRanges();
        click(products, "Savings");
        // The categories count as loaded when Cash ISAs shows.
        waitFor(() -> shows(products, "ProductCategoriesFragment") && find(products, "Cash ISAs") != null);
        return products;
    }

    /** The summary box's Continue, at the foot of its list. */
    private static void summaryBoxContinue(FragmentActivity activity) {
        ((ProductSummaryBoxFragment) navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment()).onContinueClicked();
    }

    private static NavHostFragment navHost(FragmentActivity activity) {
        // Each screen helper goes through this host; its primary navigation fragment is the
        // current destination.
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
    }

    private static boolean shows(FragmentActivity activity, String fragment) {
        Fragment f = navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        // Requires resumed, so a fragment still entering or leaving does not count; names are
        // compared by simple class name only.
        return f != null && f.isResumed() && f.getClass().getSimpleName().equals(fragment);
    }

    private static DialogFragment dialog(FragmentActivity activity) {
        // Looks only among the current destination's child fragments, where the account-purpose
        // dialog lives, and only at resumed dialogs; returns null while none is up, which waitFor
        // polls on.
        for (Fragment f : navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isResumed()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Clicks the view showing this text, or the nearest clickable view holding it. */
    private static void click(Activity activity, String text) {
        // find returns the first shown TextView whose text contains the given text; a missing text
        // fails with that text as the message.
        View v = find(activity, text);
        assertNotNull(text, v);
        // Labels inside rows are often not clickable themselves, so the walk climbs parents until
        // one is; if none is, it stops at the root view and clicks that.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idles the main looper so the click's posted work runs before the caller looks again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(Activity activity, String text) {
        List<View> all = new ArrayList<>();
        // Breadth-first over the whole window from the decor view: the list grows as groups add
        // their children, so the loop bound is re-read each pass.
        all.add(activity.getWindow().getDecorView());
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            // isShown excludes views that are hidden or inside hidden parents, so hidden
            // fragments' texts are not found; children of any group are still queued.
            if (v.isShown() && v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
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

    /** Runs the main looper, giving the network calls and the content store real time, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // At most 3000 rounds of an idle, a check and a 20 ms sleep, so about a minute of sleeping
        // before the wait fails; the sleep lets other threads deliver results, which the next idle
        // then runs.
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as an error rather than continuing to poll.
                throw new IllegalStateException(e);
            }
        }
        // Reached only when the condition never held in any round.
        throw new AssertionError("the app did not get there");
    }
}
