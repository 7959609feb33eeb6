/*
 * Drives PaymentsActivity under Robolectric against a local StandInServer. It covers choosing an
 * account, the payment types and ways to pay in, transfers, card payments through the gateway's
 * web page, withdrawals, closures, restrictions, a frozen profile and refused options. Each test
 * builds a fresh activity, moves through it by tapping visible text, and polls with waitFor so
 * that network replies arrive. Most checks read screen text and the server customer's balances
 * after a save. Several flows are shared by the helpers enterTransfer, enterWithdrawal,
 * openCardDetails, confirmClosure and closeBy. Teardown drains pending content saves before it
 * closes the database, clears the database instance and resets the singletons.
 */
package com.mellavia.views.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.backend.Customer;
import com.mellavia.backend.StandInServer;
import com.mellavia.database.SbsDataBase;
import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.startup.StartupActivityTest;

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

/** Transfer & Pay: choosing an account and the payment types its options allow. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h1000dp")
public class PaymentsActivityTest {
    /**
     * Created in startServer, so each test starts from new bank data.
     */
    private StandInServer server;
    private Customer customer;

    @Before
    public void startServer() throws Exception {
        // The singletons are reset first, so the client set below is not left over from an earlier
        // test.
        StartupActivityTest.resetApplicationSingletons();
        server = new StandInServer();
        String url = server.start(0);
        customer = server.bank.customers.get(0);
        server.bank.session = customer;
        // The API and content paths are given here directly, not read from the bank's stream
        // lists.
        ApiClient.of(RuntimeEnvironment.getApplication()).setEnvironment(url, "api/v1/", "cms/live/");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Content saves are drained before the database is closed and its instance cleared, and
        // only then are the singletons reset.
        StartupActivityTest.drainContentSaves();
        SbsDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).close();
        SbsDataBase.setInstance(null);
        StartupActivityTest.resetApplicationSingletons();
    }

    @Test
    public void anAccountShowsThePaymentTypesItsOptionsAllow() {
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class).setup().get();
        View root = payments.getWindow().getDecorView();
        waitFor(() -> shows(root, "To see your payment options, please choose an account:") && shows(root, "Rainy day"));
        click(root, "Rainy day");
        waitFor(() -> shows(root, "Your chosen account:") && shows(root, "Close account"));
        assertTrue(shows(root, "Pay in"));
        assertTrue(shows(root, "Withdraw"));
        assertTrue(shows(root, "Transfer between my accounts"));
        // This account has funds available, so no restrictions alert appears (compare
        // anAccountWithNoFundsAvailableShowsTheRestrictionsAlert).
        assertFalse(shows(root, payments.getString(R.string.tandp_restrictions)));
    }

    /** Paying in: the account's ways to pay in, each one it takes open to choose. */
    @Test
    public void payingInOffersTheWaysTheAccountTakes() {
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class).setup().get();
        View root = payments.getWindow().getDecorView();
        waitFor(() -> shows(root, "Rainy day"));
        click(root, "Rainy day");
        waitFor(() -> shows(root, "Pay in"));
        click(root, "Pay in");
        // The paying-in screen lists the ways the account takes; for this account the test expects
        // debit card, cheque, electronic and internal transfer.
        waitFor(() -> shows(root, "You are paying in to:") && shows(root, payments.getString(R.string.payment_method_debit_card)));
        assertTrue(shows(root, payments.getString(R.string.payment_method_cheque)));
        assertTrue(shows(root, payments.getString(R.string.payment_method_electronic)));
        assertTrue(shows(root, payments.getString(R.string.payment_method_internal_transfer)));
    }

    /** Transferring between own accounts: money can move to the chosen account and from it; moving it in offers the accounts that can pay in. */
    @Test
    public void transferringOffersTheAccountsMoneyCanMoveFrom() {
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class).setup().get();
        View root = payments.getWindow().getDecorView();
        waitFor(() -> shows(root, "Rainy day"));
        click(root, "Rainy day");
        waitFor(() -> shows(root, "Transfer between my accounts"));
        click(root, "Transfer between my accounts");
        waitFor(() -> shows(root, "Move money to this account") && shows(root, "Transfer to another account"));
        click(root, "Move money to this account");
        // "From:" heads the accounts that can pay in to Rainy day, and the Lifetime ISA is among
        // them.
        waitFor(() -> shows(root, "From:") && shows(root, "Lifetime ISA"));
    }

    /** Paying in by cheque or electronically: the account paid in to, with the bank's details for each way from the CMS content. */
    @Test
    public void payingInByChequeOrElectronicallyShowsTheBankDetails() {
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class).setup().get();
        View root = payments.getWindow().getDecorView();
        waitFor(() -> shows(root, "Rainy day"));
        click(root, "Rainy day");
        waitFor(() -> shows(root, "Pay in"));
        click(root, "Pay in");
        waitFor(() -> shows(root, payments.getString(R.string.payment_method_cheque)));
        click(root, payments.getString(R.string.payment_method_cheque));
        // The cheque and electronic instructions come from the server's content, not from the
        // app's strings.
        waitFor(() -> shows(root, "You are paying in to:") && shows(root, "Make cheques payable to Mellavia and write your account number on the back."));
        // Back returns to the list of ways to pay in, so the next one can be picked.
        payments.onBackPressed();
        waitFor(() -> shows(root, payments.getString(R.string.payment_method_electronic)));
        click(root, payments.getString(R.string.payment_method_electronic));
        waitFor(() -> shows(root, "You are paying in to:") && shows(root, "Sort code 00-00-00. Use your account number as the reference."));
    }

    /** A transfer between own accounts, from its amount and date to its result: the money moves from one account to the other. */
    @Test
    public void aTransferMovesTheAmountBetweenTheAccounts() {
        // enterTransfer moves £150 in to Rainy day (10000001) from the Lifetime ISA (10000002).
        PaymentsActivity payments = enterTransfer("150");
        View root = payments.getWindow().getDecorView();
        click(root, "Continue");
        waitFor(() -> shows(root, "Please check and confirm:") && shows(root, "Confirm"));
        click(root, "Confirm");
        waitFor(() -> shows(root, "Request complete"));
        assertTrue(shows(root, "Your balance(s) will be updated immediately."));
        // Rainy day goes from 2,500.00 to 2,500.00 + 150 = 2,650.00, and the ISA from 4,000.00 to
        // 4,000.00 − 150 = 3,850.00.
        assertEquals(new BigDecimal("2650.00"), customer.savingsAccount("10000001").currentBalance);
        assertEquals(new BigDecimal("3850.00"), customer.savingsAccount("10000002").currentBalance);
        // Home opens the accounts home, loaded again with the balances after the transfer.
        click(root, "Home");
        // Home starts AccountsActivity by intent; the test records a consent answer first, so the
        // built activity shows accounts and not the analytics question.
        android.content.Intent home = shadowOf(payments).getNextStartedActivity();
        assertEquals(AccountsActivity.class.getName(), home.getComponent().getClassName());
        MoreActivityTest.analyticsConsentAnswered();
        View accounts = Robolectric.buildActivity(AccountsActivity.class, home).setup().get().getWindow().getDecorView();
        // The new Rainy day balance shows that the accounts were fetched again after the transfer.
        waitFor(() -> shows(accounts, "Rainy day") && shows(accounts, "£2,650.00"));
    }

    /** A transfer dated later: the result says the balances change by the end of that day rather than now. */
    @Test
    public void aTransferDatedLaterSaysWhenTheBalancesChange() {
        PaymentsActivity payments = enterTransfer("150");
        View root = payments.getWindow().getDecorView();
        // The date picker opens again and is moved to 7 days from today before it is confirmed.
        payments.findViewById(R.id.dateRow).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar later = java.util.Calendar.getInstance();
        later.add(java.util.Calendar.DAY_OF_MONTH, 7);
        picker.getDatePicker().updateDate(later.get(java.util.Calendar.YEAR), later.get(java.util.Calendar.MONTH), later.get(java.util.Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(root, "Continue");
        waitFor(() -> shows(root, "Confirm"));
        click(root, "Confirm");
        waitFor(() -> shows(root, "Request complete"));
        assertFalse(shows(root, "Your balance(s) will be updated immediately."));
        // showsPart is used because the message ends with the chosen date.
        assertTrue(showsPart(root, "Your balance(s) will be updated before the end of the day on "));
    }

    /** The amount must be more than nothing and a date must be chosen, from today on, before the transfer can go on. */
    @Test
    public void aTransferNeedsAnAmountAndADateFromToday() {
        // Neither an amount nor a date has been entered yet.
        PaymentsActivity payments = enterTransfer(null);
        View root = payments.getWindow().getDecorView();
        View next = payments.findViewById(R.id.continueButton);
        EditText amount = payments.findViewById(R.id.amountEditText);
        // 0 is not more than nothing, so Continue stays disabled; 20 without a date keeps it
        // disabled too.
        amount.setText("0");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(next.isEnabled());
        amount.setText("20");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(next.isEnabled());
        payments.findViewById(R.id.dateRow).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Only the hour is zeroed, so the bound is today's date at hour 0 with the current minutes
        // and seconds; at 14:35:20 it is 00:35:20 today, less 1000 ms of slack, which still rules
        // out any earlier day.
        today.set(java.util.Calendar.HOUR_OF_DAY, 0);
        assertTrue(picker.getDatePicker().getMinDate() >= today.getTimeInMillis() - 1000);
        // Accepting the picker's preset date completes the form.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.isEnabled());
    }

    /** A transfer the balance no longer allows (the bank refuses it): the refusal, and no money moves. */
    @Test
    public void aTransferTheBalanceNoLongerAllowsIsRefused() {
        PaymentsActivity payments = enterTransfer("150");
        View root = payments.getWindow().getDecorView();
        // The ISA's balance is cut to 100.00 on the server after the form is filled, below the 150
        // being moved, so the server refuses when Continue is tapped.
        customer.savingsAccount("10000002").currentBalance = new BigDecimal("100.00");
        click(root, "Continue");
        // The refusal ends in two line breaks; find trims both texts before it compares them.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "There isn't enough money in this account to make this transfer\n\n"));
        // Rainy day still holds 2,500.00, so no money moved.
        assertEquals(new BigDecimal("2500.00"), customer.savingsAccount("10000001").currentBalance);
    }

    /** Moving money in to Rainy day from the Lifetime ISA: the amount (when given) and today's date entered. */
    private PaymentsActivity enterTransfer(String amount) {
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class).setup().get();
        View root = payments.getWindow().getDecorView();
        waitFor(() -> shows(root, "Rainy day"));
        click(root, "Rainy day");
        waitFor(() -> shows(root, "Transfer between my accounts"));
        click(root, "Transfer between my accounts");
        waitFor(() -> shows(root, "Move money to this account"));
        click(root, "Move money to this account");
        waitFor(() -> shows(root, "Lifetime ISA"));
        click(root, "Lifetime ISA");
        waitFor(() -> shows(root, payments.getString(R.string.tandp_internal_amount)));
        // A null amount leaves the form blank for the validation test; otherwise the amount is
        // typed, the picker's preset date is accepted, and the wait lasts until Continue is
        // enabled.
        if (amount != null) {
            ((EditText) payments.findViewById(R.id.amountEditText)).setText(amount);
            payments.findViewById(R.id.dateRow).performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> payments.findViewById(R.id.continueButton).isEnabled());
        }
        return payments;
    }

    /** Paying in by card: the amount and card type, the card gateway's page (a valid card number captures it), the result; the amount is added to the account. */
    @Test
    public void aCardPaymentCapturedAtTheGatewayPaysIn() throws Exception {
        PaymentsActivity payments = openCardDetails();
        View root = payments.getWindow().getDecorView();
        ((EditText) payments.findViewById(R.id.transfer_card_amount_currencyedittext_amount)).setText("25");
        chooseVisaDebit(payments);
        waitFor(() -> payments.findViewById(R.id.t_and_p_button_clampedtobottom).isEnabled());
        payments.findViewById(R.id.t_and_p_button_clampedtobottom).performClick();
        // gatewayPage waits until the WebView exists and has been given a URL, which is the
        // gateway's page on the server.
        WebView web = gatewayPage(payments);
        String page = shadowOf(web).getLastLoadedUrl();
        // The page is fetched over HTTP because Robolectric's WebView records loads without
        // rendering them; the HTML names the amount and the account.
        try (okhttp3.Response shown = BROWSER.newCall(new okhttp3.Request.Builder().url(page).build()).execute()) {
            assertTrue(shown.body().string().contains("Pay &pound;25.00 to account 10000001"));
        }
        // submitGateway posts the form and returns the redirect's target, which is handed to
        // onPageStarted as if the WebView had started loading it.
        shadowOf(web).getWebViewClient().onPageStarted(web, submitGateway(page, "pay", "4111111111111111"), null);
        waitFor(() -> shows(root, "Request complete"));
        // 2,500.00 + 25 = 2,525.00 after the capture.
        assertEquals(new BigDecimal("2525.00"), customer.savingsAccount("10000001").currentBalance);
    }

    /** The card details: an amount and a card type before going on; another person's card also needs their address and postcode, which take letters, digits and spaces only. */
    @Test
    public void theCardDetailsNeedAnAmountACardTypeAndAnotherPersonsAddress() {
        PaymentsActivity payments = openCardDetails();
        View next = payments.findViewById(R.id.t_and_p_button_clampedtobottom);
        EditText amount = payments.findViewById(R.id.transfer_card_amount_currencyedittext_amount);
        amount.setText("25");
        EditText name = payments.findViewById(R.id.tandp_fragment_carddetails_full_text1).findViewById(R.id.tandp_editable_textual_edittext_desc);
        name.setText("J SMITH");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("J SMITH", name.getText().toString());
        // The amount and a name are not enough, because no card type has been chosen yet.
        assertFalse(next.isEnabled());
        chooseVisaDebit(payments);
        // The amount and the card type are enough for the customer's own card.
        assertTrue(next.isEnabled());
        amount.setText("0");
        shadowOf(Looper.getMainLooper()).idle();
        // A zero amount disables Continue again.
        assertFalse(next.isEnabled());
        amount.setText("25");
        ((android.widget.Switch) payments.findViewById(R.id.tandp_fragment_carddetails_full_cardtype_toggle_switch)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(payments.getWindow().getDecorView(), payments.getString(R.string.tandp_debit_postcode)));
        assertFalse(next.isEnabled());
        EditText address = payments.findViewById(R.id.tandp_fragment_carddetails_full_text2).findViewById(R.id.tandp_editable_textual_edittext_desc);
        EditText postcode = payments.findViewById(R.id.tandp_fragment_carddetails_full_text3).findViewById(R.id.tandp_editable_textual_edittext_desc);
        address.setText("1 High Street");
        postcode.setText("SW1A-1AA");
        shadowOf(Looper.getMainLooper()).idle();
        // The postcode with a hyphen is refused as a whole, so the field ends empty.
        assertEquals("", postcode.getText().toString());
        assertFalse(next.isEnabled());
        postcode.setText("SW1A 1AA");
        shadowOf(Looper.getMainLooper()).idle();
        // Letters, digits and a space are accepted, and they complete the form.
        assertTrue(next.isEnabled());
    }

    /**
     * The gateway's page: the card schemes' pages stay out of it while its own load in it; a payment cancelled there goes
     * back to the card details, and a card number the gateway refuses ends on the failure, its page of an ended payment
     * (the gateway's) leading there, with no money paid in.
     */
    @Test
    public void theGatewayKeepsOutCardSchemePagesAndACancelledOrFailedPaymentPaysNothing() throws Exception {
        PaymentsActivity payments = openCardDetails();
        View root = payments.getWindow().getDecorView();
        ((EditText) payments.findViewById(R.id.transfer_card_amount_currencyedittext_amount)).setText("40");
        chooseVisaDebit(payments);
        payments.findViewById(R.id.t_and_p_button_clampedtobottom).performClick();
        WebView web = gatewayPage(payments);
        String page = shadowOf(web).getLastLoadedUrl();
        // The client is cast to the app's PaymentWebViewClient so that its callbacks can be called
        // directly.
        app.registration.PaymentWebViewClient client = (app.registration.PaymentWebViewClient) shadowOf(web).getWebViewClient();
        // A card scheme's page is intercepted (true) and not loaded, so the last loaded URL stays
        // the gateway's page.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.visaeurope.com/making-payments/verified-by-visa/"));
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // The gateway's own page is intercepted too, but it is loaded into the same WebView, so
        // the last URL changes.
        assertTrue(client.shouldOverrideUrlLoading(web, page + "?help"));
        assertEquals(page + "?help", shadowOf(web).getLastLoadedUrl());
        // The cancel redirect leads back to the card details: the WebView is removed and Continue
        // is enabled again.
        client.onPageStarted(web, submitGateway(page, "cancel", ""), null);
        waitFor(() -> payments.findViewById(R.id.transfer_and_pay_webview) == null && payments.findViewById(R.id.t_and_p_button_clampedtobottom) != null
                && payments.findViewById(R.id.t_and_p_button_clampedtobottom).isEnabled());

        payments.findViewById(R.id.t_and_p_button_clampedtobottom).performClick();
        // Continuing again opens a new gateway page, whose URL differs from the cancelled one.
        waitFor(() -> payments.findViewById(R.id.transfer_and_pay_webview) != null
                && !page.equals(shadowOf((WebView) payments.findViewById(R.id.transfer_and_pay_webview)).getLastLoadedUrl()));
        WebView again = payments.findViewById(R.id.transfer_and_pay_webview);
        String second = shadowOf(again).getLastLoadedUrl();
        // The redirect for the refused card number is ignored; the test fetches the page again,
        // which is now the ended payment's page.
        submitGateway(second, "pay", "4111111111111112");
        try (okhttp3.Response ended = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(second).build()).execute()) {
            // The ended page's HTML goes to HtmlJsBridge.showHTML with the WebView's client, which
            // leads to the failure screen.
            new app.registration.HtmlJsBridge((app.registration.PaymentWebViewClient) shadowOf(again).getWebViewClient()).showHTML(ended.body().string());
        }
        waitFor(() -> shows(root, "Request not completed"));
        // The balance stays 2,500.00, so nothing was paid in.
        assertEquals(new BigDecimal("2500.00"), customer.savingsAccount("10000001").currentBalance);
    }

    /**
     * Redirects are not followed, so submitGateway can read the Location header instead of landing
     * on the target page.
     */
    private static final okhttp3.OkHttpClient BROWSER = new okhttp3.OkHttpClient.Builder().followRedirects(false).build();

    /** Posts the gateway page's form as the customer would; returns the page it leads to. */
    private static String submitGateway(String page, String action, String cardNumber) throws java.io.IOException {
        try (okhttp3.Response sent = BROWSER.newCall(new okhttp3.Request.Builder().url(page).post(new okhttp3.FormBody.Builder()
                .add("cardNumber", cardNumber).add("action", action).build()).build()).execute()) {
            // null when the response carries no Location header.
            return sent.header("Location");
        }
    }

    /** Paying in to Rainy day by card: its details page. */
    private PaymentsActivity openCardDetails() {
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class).setup().get();
        View root = payments.getWindow().getDecorView();
        waitFor(() -> shows(root, "Rainy day"));
        click(root, "Rainy day");
        waitFor(() -> shows(root, "Pay in"));
        click(root, "Pay in");
        waitFor(() -> shows(root, payments.getString(R.string.payment_method_debit_card)));
        click(root, payments.getString(R.string.payment_method_debit_card));
        // The amount label marks the card details screen as loaded.
        waitFor(() -> shows(root, payments.getString(R.string.tandp_debit_amount)));
        return payments;
    }

    private static void chooseVisaDebit(PaymentsActivity payments) {
        // The card type opens a number-picker dialog; value 0 picks its first entry and btn_select
        // confirms it.
        payments.findViewById(R.id.tandp_fragment_carddetails_full_cardtype).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.NumberPicker) picker.findViewById(R.id.numberPicker)).setValue(0);
        picker.findViewById(R.id.btn_select).performClick();
        // Idling lets the choice reach the form before callers check Continue.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView gatewayPage(PaymentsActivity payments) {
        waitFor(() -> payments.findViewById(R.id.transfer_and_pay_webview) != null
                && shadowOf((WebView) payments.findViewById(R.id.transfer_and_pay_webview)).getLastLoadedUrl() != null);
        return payments.findViewById(R.id.transfer_and_pay_webview);
    }

    /** Withdrawing to the customer's nominated bank account, from the way to withdraw to the result: the money leaves the account. */
    @Test
    public void aWithdrawalToTheNominatedAccountLeavesTheAccount() {
        // enterWithdrawal fills in £200 from Rainy day to the nominated account, dated with the
        // picker's preset date.
        PaymentsActivity payments = enterWithdrawal();
        View root = payments.getWindow().getDecorView();
        View next = payments.findViewById(R.id.button_clampedtobottom);
        next.performClick();
        waitFor(() -> shows(root, "Please check and confirm:") && shows(root, "Confirm"));
        click(root, "Confirm");
        // After Confirm comes a fraud warning, whose own confirm button must be tapped as well.
        String confirm = payments.getString(R.string.tandp_external_fraud_warning_confirm_button);
        waitFor(() -> shows(root, confirm));
        click(root, confirm);
        waitFor(() -> showsPart(root, "Your payment from Rainy day to J Smith will be made"));
        assertTrue(shows(root, "Request complete"));
        // 2,500.00 − 200 = 2,300.00 after the withdrawal.
        assertEquals(new BigDecimal("2300.00"), customer.savingsAccount("10000001").currentBalance);
    }

    /** A regular withdrawal also needs how often it is paid (the frequency picker) and, when asked for, an end date after its first day. */
    @Test
    public void aRegularWithdrawalNeedsAFrequencyAndItsEndDate() {
        PaymentsActivity payments = enterWithdrawal();
        View next = payments.findViewById(R.id.button_clampedtobottom);
        ((Switch) payments.findViewById(R.id.make_regular_switch)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(next.isEnabled());
        payments.findViewById(R.id.tandp_external_frequency).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.numberPicker)).setValue(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(payments.findViewById(R.id.tandp_external_frequency), "Monthly"));
        assertTrue(next.isEnabled());
        ((Switch) payments.findViewById(R.id.specify_enddate_switch)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(next.isEnabled());
        payments.findViewById(R.id.tandp_external_end_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The earliest end date allowed is later than now, so it cannot fall on the first
        // payment's day.
        assertTrue(picker.getDatePicker().getMinDate() > System.currentTimeMillis());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.isEnabled());
    }

    /** A withdrawal the balance no longer allows (the bank refuses it): the refusal, and no money leaves. */
    @Test
    public void aWithdrawalTheBalanceNoLongerAllowsIsRefused() {
        PaymentsActivity payments = enterWithdrawal();
        // Holding 2,400.00 after the form is filled makes the £200 more than the server allows, so
        // it refuses at Continue.
        customer.savingsAccount("10000001").held.get(0).amount = new BigDecimal("2400.00");
        payments.findViewById(R.id.button_clampedtobottom).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "There isn't enough money in this account to make this withdrawal\n\n"));
        assertEquals(new BigDecimal("2500.00"), customer.savingsAccount("10000001").currentBalance);
    }

    /** Withdrawing from Rainy day to the nominated account: £200 today entered. */
    private PaymentsActivity enterWithdrawal() {
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class).setup().get();
        View root = payments.getWindow().getDecorView();
        waitFor(() -> shows(root, "Rainy day"));
        click(root, "Rainy day");
        waitFor(() -> shows(root, "Withdraw"));
        click(root, "Withdraw");
        waitFor(() -> shows(root, "Pay to an external account"));
        click(root, "Pay to an external account");
        waitFor(() -> shows(root, "J Smith") && shows(root, "Sort code: 20-15-30"));
        click(root, "J Smith");
        waitFor(() -> shows(root, payments.getString(R.string.tandp_external_amount)));
        assertTrue(shows(root, "You are withdrawing from:"));
        ((EditText) payments.findViewById(R.id.currencyedittext_amount)).setText("200");
        payments.findViewById(R.id.tandp_external_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> payments.findViewById(R.id.button_clampedtobottom).isEnabled());
        return payments;
    }

    /**
     * Closing an account: the close screen, then a transfer of its whole balance, with the interest due on it, to another
     * account; the account is closed.
     */
    @Test
    public void closingAnAccountMovesItsWholeBalanceAndClosesIt() {
        // Kept in a variable so the account can still be checked after it leaves the savings list.
        Customer.Savings isa = customer.savingsAccount("10000002");
        PaymentsActivity payments = confirmClosure();
        View root = payments.getWindow().getDecorView();
        // Balance 4,000.00 + 12.50 interest due = 4,012.50 as the final balance.
        assertTrue(shows(root, "£4,012.50"));
        // The closure note is the list's last item, and it is bound only once scrolled to.
        scrollToEnd(payments);
        assertTrue(shows(root, "The remaining amount of £12.50 due in interest, has been added to your final balance above."));
        click(root, "Confirm");
        waitFor(() -> shows(root, "Request complete"));
        // Rainy day 2,500.00 + 4,012.50 = 6,512.50; the ISA is emptied and moves from savings to
        // closed.
        assertEquals(new BigDecimal("6512.50"), customer.savingsAccount("10000001").currentBalance);
        assertEquals(0, isa.currentBalance.signum());
        assertTrue(customer.closed.contains(isa) && !customer.savings.contains(isa));
    }

    /** Closing before the fixed term ends: 90 days' interest (£34.52), from the £12.50 interest due and then the balance. */
    @Test
    public void closingBeforeTheFixedTermEndsDeductsThePenalty() {
        // A maturity date a year ahead makes this closure early.
        customer.savingsAccount("10000002").maturityDate = new java.util.Date(System.currentTimeMillis() + 86400000L * 365);
        PaymentsActivity payments = confirmClosure();
        View root = payments.getWindow().getDecorView();
        // The 34.52 penalty, less the 12.50 interest due, leaves 22.02 to take from the balance:
        // 4,000.00 − 22.02 = 3,977.98.
        assertTrue(shows(root, "£3,977.98"));
        scrollToEnd(payments);
        assertTrue(shows(root, "If you proceed we will deduct £22.02 from your balance. This is because you haven't earned "
                + "enough in interest to cover the £34.52 penalty for early closure."));
        click(root, "Confirm");
        waitFor(() -> shows(root, "Request complete"));
        // 2,500.00 + 3,977.98 = 6,477.98 after the closure.
        assertEquals(new BigDecimal("6477.98"), customer.savingsAccount("10000001").currentBalance);
    }

    /** Closing the Lifetime ISA by a transfer to Rainy day today: its confirm screen. */
    private PaymentsActivity confirmClosure() {
        PaymentsActivity payments = closeBy("Lifetime ISA", "Pay to another of your Fernvale accounts");
        View root = payments.getWindow().getDecorView();
        // The Lifetime ISA's close screen carries the content's note on the government charge.
        waitFor(() -> shows(root, "Continue and close") && showsPart(root, "25% government charge"));
        click(root, "Continue and close");
        waitFor(() -> shows(root, "Rainy day"));
        click(root, "Rainy day");
        // 4,000.00 is the ISA's balance before the interest is added.
        waitFor(() -> shows(root, "£4,000.00"));
        assertTrue(shows(root, "You are closing your:"));
        // The preset date is accepted, so the closure is dated today.
        payments.findViewById(R.id.dateRow).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> payments.findViewById(R.id.continueButton).isEnabled());
        click(root, "Continue");
        waitFor(() -> shows(root, "Confirm"));
        return payments;
    }

    /** Scrolls the confirm screen's list down to its last item, the closure's note. */
    private static void scrollToEnd(PaymentsActivity payments) {
        // A RecyclerView binds only the rows near what is visible, and find sees bound rows only.
        RecyclerView list = payments.findViewById(R.id.common_recycler_recyclerview);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The content's note on withdrawing from a Lifetime ISA is for closing a Lifetime ISA only. */
    @Test
    public void closingAnotherAccountLeavesOutTheLisaNote() {
        // Clearing the held entries removes Rainy day's waiting withdrawal, which would otherwise
        // block the closure (see anAccountWithAWithdrawalWaitingCannotBeClosed).
        customer.savingsAccount("10000001").held.clear();
        PaymentsActivity payments = closeBy("Rainy day", "Pay to another of your Fernvale accounts");
        View root = payments.getWindow().getDecorView();
        waitFor(() -> shows(root, "Continue and close"));
        assertFalse(showsPart(root, "25% government charge"));
    }

    /** An account with a withdrawal waiting may not be closed: the close screen says why and offers no way on. */
    @Test
    public void anAccountWithAWithdrawalWaitingCannotBeClosed() {
        // Here Rainy day keeps its held entry, which is a waiting withdrawal.
        PaymentsActivity payments = closeBy("Rainy day", "Pay to an external account");
        View root = payments.getWindow().getDecorView();
        waitFor(() -> shows(root, "This account can't be closed while a withdrawal from it is waiting"));
        // The positive button is not shown, so there is no way forward.
        assertFalse(payments.findViewById(R.id.common_button_textview_positive).isShown());
    }

    /** Choosing to close the account, the way given: its close screen. */
    private PaymentsActivity closeBy(String account, String way) {
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class).setup().get();
        View root = payments.getWindow().getDecorView();
        waitFor(() -> shows(root, account));
        click(root, account);
        waitFor(() -> shows(root, "Close account"));
        click(root, "Close account");
        waitFor(() -> shows(root, way));
        click(root, way);
        return payments;
    }

    /** An account with nothing available to withdraw: its types come with the restrictions alert. */
    @Test
    public void anAccountWithNoFundsAvailableShowsTheRestrictionsAlert() {
        // Holding the whole 2,500.00 balance leaves nothing to withdraw.
        customer.savings.get(0).held.get(0).amount = new BigDecimal("2500.00");
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class).setup().get();
        View root = payments.getWindow().getDecorView();
        waitFor(() -> shows(root, "Rainy day"));
        click(root, "Rainy day");
        waitFor(() -> shows(root, payments.getString(R.string.tandp_restrictions)));
    }

    /** A frozen customer: the frozen notice instead of the accounts. */
    @Test
    public void aFrozenCustomerSeesTheFrozenNoticeInsteadOfTheAccounts() {
        customer.profileState = "Frozen";
        // The profile is fetched through TransactionViewModel's profile repository before the
        // activity opens, so the Frozen state is already known.
        app.registration.BackHandler profiles = new app.registration.TransactionViewModel(RuntimeEnvironment.getApplication()).getProfileRepository();
        profiles.fetchProfile();
        waitFor(() -> profiles.getProfileState() != null);
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class).setup().get();
        View root = payments.getWindow().getDecorView();
        waitFor(() -> shows(root, payments.getString(R.string.accounts_problem_frozen_text)));
        assertFalse(shows(root, "Rainy day"));
    }

    /** Options the bank refuses: the error dialog, and back to the accounts. */
    @Test
    public void optionsThatCannotLoadShowTheErrorDialog() {
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class).setup().get();
        View root = payments.getWindow().getDecorView();
        waitFor(() -> shows(root, "Rainy day"));
        // The session is cleared after the accounts have loaded, so the server refuses the options
        // request that the tap sends.
        server.bank.session = null;
        click(root, "Rainy day");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), payments.getString(R.string.dialog_error_tp_payment_options_get)));
    }

    private static boolean showsPart(View view, String part) {
        // The search is depth-first and holds when any shown TextView contains the part, such as a
        // message that ends in a date.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(part)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsPart(((ViewGroup) view).getChildAt(i), part)) {
                return true;
            }
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    private static View find(View view, String text) {
        // (a text from HTML ends in the paragraph's line breaks)
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().trim().equals(text.trim())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the row the text is in. */
    private static void click(View root, String text) {
        View view = find(root, text);
        // The walk climbs from the text to the nearest ancestor with a listener, and the assertion
        // checks that a listener ran.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
    }

    private static void waitFor(BooleanSupplier condition) {
        // It polls the same way as MoreActivityTest.waitFor: up to 3000 rounds with a 20 ms sleep,
        // about 60 seconds in all.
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
