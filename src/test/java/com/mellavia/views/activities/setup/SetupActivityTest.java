/*
 * Walks the setup and registration flow against a StandInServer, which the app discovers through
 * its service discovery property. start() builds StartupActivity and, once it has started its next
 * activity and saved its content, builds SetupActivity from that intent. The helpers chain start,
 * toWelcome, toBiometricChoice, toLogin, toSecret and toAnswered, and each waits for a named
 * fragment before the next tap. Tests change the server's bank or its sample login's fields before
 * or between steps to pick a branch, then wait for the fragment that branch shows. The static
 * field current holds the latest SetupActivity, both for tests that don't keep the returned one
 * and for waitFor's failure message. Tear-down stops the server, resets RxJava's hooks and closes
 * the application.
 */
package com.mellavia.views.activities.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.mellavia.backend.Customer;
import com.mellavia.backend.StandInServer;
import com.mellavia.backend.UnlockRoutes;
import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.initialise.SessionInitialiseActivity;
import com.mellavia.views.activities.onboarding.OnboardingActivity;
import com.mellavia.views.activities.startup.StartupActivity;
import com.mellavia.views.activities.startup.StartupActivityTest;
import com.mellavia.views.activities.unlock.UnlockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.registration.AppConfig;
import app.registration.AuthViewModel;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Setup and registration: from the app's start as it reaches SetupActivity, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {
    /**
     * Each test method gets a new instance, so each starts a new server with a fresh bank.
     */
    private final StandInServer server = new StandInServer();

    @Before
    public void startServer() throws Exception {
        // The app discovers its backend from its settings: here, the stand-in on a free port.
        AppConfig.getPropertiesValue$cp().getValue().setProperty("service_discovery_url", server.start(0) + "discovery/environments");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Clears the computation scheduler hook that setupLeftUntouchedStartsTheAppAgain installs,
        // even if that test fails before its own reset.
        RxJavaPlugins.reset();
        StartupActivityTest.closeApplication();
    }

    @Test
    public void welcomeGuidesANewCustomerToSignUpOnline() {
        // The new-customer button leads to sign-up instructions, and the online link there is
        // expected to open a VIEW intent.
        SetupActivity setup = toWelcome();
        tap(setup, R.id.new_customer_button);
        waitFor(() -> shows(setup, "SignUpInstructionFragment"));
        tap(setup, R.id.home_registration_go_to_northvale_online);
        assertEquals(Intent.ACTION_VIEW, shadowOf(setup).getNextStartedActivity().getAction());
    }

    @Test
    public void deviceRegisteredByTheEarlierAppIsUpgraded() {
        // Registered but not complete leads to SetupUpgradeFragment. With both flags true instead,
        // as in the test further on, SetupIncompleteFragment shows.
        RuntimeEnvironment.getApplication().getSharedPreferences("Mellavia Secure Passcode", Context.MODE_PRIVATE).edit()
                .putBoolean("registered", true).putBoolean("registration_complete", false).commit();
        SetupActivity setup = start();
        waitFor(() -> shows(setup, "SetupUpgradeFragment"));
    }

    @Test
    public void leavingSetupAsksFirst() {
        SetupActivity setup = toWelcome();
        tap(setup, R.id.show_question_button);
        waitFor(() -> shows(setup, "WelcomeQuestionOnUseFragment"));
        tap(setup, R.id.analyticsButton);
        waitFor(() -> shows(setup, "LegalAnalyticsFragment"));
        tap(setup, R.id.home_registration_analytics_button_no);
        waitFor(() -> shows(setup, "PinChooseFragment"));
        // Back from PinChooseFragment asks before leaving, so the activity is not yet finishing.
        // Only the dialog's yes button finishes it.
        setup.onBackPressed();
        assertTrue(!setup.isFinishing());
        tapDialogButton(setup.getString(R.string.dialog_leave_setup_buttonYes));
        assertTrue(setup.isFinishing());
    }

    @Test
    public void handshakeDuringMaintenanceShowsTheMaintenancePage() {
        SetupActivity setup = toBiometricChoice();
        // Availability is changed only after the biometric choice is reached, so the handshake the
        // "no" tap starts is what meets the maintenance state.
        server.bank.systemAvailability = "Maintenance";
        tap(setup, R.id.home_registration_fingerprint_choose_button_no);
        waitFor(() -> shows(setup, "RegistrationIssueFragment2"));
    }

    @Test
    public void acceptedTermsAndAnalyticsChoiceAreKept() {
        SetupActivity setup = toBiometricChoice();
        tap(setup, R.id.home_registration_fingerprint_choose_button_no);
        waitFor(() -> shows(setup, "TermsFragment"));
        // readAndAccept is called once for the terms and once for the privacy notice. Going back
        // from the notice shows the terms again, so acceptance is needed three times before
        // sign-in.
        readAndAccept(setup);
        waitFor(() -> shows(setup, "TermsAndConditionsFragment"));
        // Back from the privacy notice: the terms show again, to be accepted again
        setup.onBackPressed();
        waitFor(() -> shows(setup, "TermsFragment"));
        readAndAccept(setup);
        waitFor(() -> shows(setup, "TermsAndConditionsFragment"));
        readAndAccept(setup);
        waitFor(() -> shows(setup, "RegistrationLoginUsernameFragment"));
        // A positive amount whose string equals the accepted terms version, and analytics
        // accepted, because toBiometricChoice taps the analytics yes button.
        assertTrue(setup.getViewModel().getAmount().signum() > 0);
        assertEquals(setup.getViewModel().getAmount().toString(), setup.getViewModel().getAcceptedTcVersion());
        assertTrue(setup.getViewModel().getAnalyticsAccepted());
    }

    @Test
    public void signInOutcomesShowTheirPages() {
        SetupActivity setup = toLogin();
        // The wrong password brings up ViewDialogFragment, which is dismissed. The login is then
        // flagged with a temporary password, so the right password leads to
        // SetupTemporaryPasswordFragment.
        logIn(setup, "jsmith", "wrong");
        waitFor(() -> shows(setup, "ViewDialogFragment"));
        tapDialogButton(setup.getString(R.string.dialog_auth_incorrect_button));
        server.bank.logins.get("jsmith").temporaryPassword = true;
        logIn(setup, "jsmith", "Passw0rd");
        waitFor(() -> shows(setup, "SetupTemporaryPasswordFragment"));
    }

    @Test
    public void loginFieldsTakeOnlyAsciiUpToTheirLimitAndLoginNeedsBoth() {
        SetupActivity setup = toLogin();
        // The input contains one non-ASCII letter, and the whole input is expected to be refused,
        // leaving the field empty.
        type(setup, R.id.home_registration_login_username_editText_username, "jsm\u00edth");
        assertEquals("", text(setup, R.id.home_registration_login_username_editText_username));
        // 51 characters go in, and 50 are kept.
        type(setup, R.id.home_registration_login_username_editText_username, "j".repeat(51));
        assertEquals(50, text(setup, R.id.home_registration_login_username_editText_username).length());
        // Runs the looper one round, so the button's enabled state reflects the username alone
        // before it is checked.
        waitFor(() -> true);
        assertTrue(!setup.findViewById(R.id.home_registration_login_username_button_login_next).isEnabled());
        type(setup, R.id.home_registration_login_username_edittext_login_password, "Passw0rd");
        waitFor(() -> setup.findViewById(R.id.home_registration_login_username_button_login_next).isEnabled());
    }

    @Test
    public void suspendedCustomerCantContinue() {
        // Set before toLogin, since the sign-in request reads the status.
        server.bank.logins.get("jsmith").status = "Suspended";
        SetupActivity setup = toLogin();
        logIn(setup, "jsmith", "Passw0rd");
        waitFor(() -> shows(setup, "RegistrationErrorFragment"));
    }

    @Test
    public void lockedCustomerIsShownTheLockedPage() {
        server.bank.logins.get("jsmith").status = "Locked";
        SetupActivity setup = toLogin();
        logIn(setup, "jsmith", "Passw0rd");
        waitFor(() -> shows(setup, "LockedFragment"));
    }

    @Test
    public void wrongSecretAnswerIsRefused() {
        SetupActivity setup = toSecret();
        assertEquals("What was the name of your first school?", text(setup, R.id.home_registration_login_secret_textview_question));
        // Any answer other than "Hillside", the one toAnswered gives, counts as wrong.
        type(setup, R.id.home_registration_login_secret_edittext_answer, "Valley");
        tap(setup, R.id.home_registration_login_secret_button_done);
        waitFor(() -> shows(setup, "ViewDialogFragment"));
    }

    @Test
    public void customerWithoutASecretQuestionIsToldSo() {
        // With no answer on the server's login, the app shows NoChallengeDialogFragment. The check
        // goes through current because toAnswered's return value is not kept.
        server.bank.logins.get("jsmith").answer = null;
        toAnswered();
        waitFor(() -> shows(current, "NoChallengeDialogFragment"));
    }

    @Test
    public void forgottenLoginDetailsExplainWhatToDo() {
        SetupActivity setup = toLogin();
        tap(setup, R.id.home_registration_login_username_textview_forgotten);
        waitFor(() -> shows(setup, "ForgottenLoginDetailsFragment") && !text(setup, R.id.home_registration_forgot_textview_header).isEmpty());
    }

    @Test
    public void customerWithTooManyDevicesIsShownTheDeviceLimit() {
        // Three more device ids on the login are expected to push the customer over the device
        // limit.
        java.util.Collections.addAll(server.bank.logins.get("jsmith").devices, "d1", "d2", "d3");
        toAnswered();
        waitFor(() -> shows(current, "DeviceLimitFragment"));
    }

    @Test
    public void newCustomerRegistersThisDeviceWithTheGridCard() {
        // The login is moved to a second sample customer, so the final wait can check by identity
        // that the PIN unlock starts that customer's session.
        Customer other = Customer.sample();
        other.firstName = "Tom";
        server.bank.customers.add(other);
        server.bank.logins.get("jsmith").customer = other;
        SetupActivity setup = toAnswered();
        waitFor(() -> shows(setup, "FragmentRegistrationGrid"));
        tap(setup, R.id.yesButton);
        waitFor(() -> shows(setup, "RegistrationCodeGridFragment"));
        // gridAnswer gives the characters the server expects for this login's grid challenge.
        type(setup, R.id.home_registration_pin_choose_pinentry_grid, server.bank.logins.get("jsmith").gridAnswer());
        waitFor(() -> shows(setup, "RegistrationAllDoneFragment"));
        // The device id held by the app's repository is now a key in the server's device map.
        assertTrue(server.bank.devices.containsKey(setup.getViewModel().getRepository().deviceId()));
        tap(setup, R.id.alldone_continue_button);
        Intent next = shadowOf(setup).getNextStartedActivity();
        assertEquals(SessionInitialiseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("FirstLogin", false));
        // The next start unlocks with the PIN chosen into the session of the customer who registered the device.
        server.bank.session = null;
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        waitFor(() -> shadowOf(startup).peekNextStartedActivity() != null);
        Activity unlock = Robolectric.buildActivity(UnlockActivity.class, shadowOf(startup).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(unlock, "PinUnlockFragment"));
        // The PIN chosen and confirmed in toBiometricChoice.
        type(unlock, R.id.home_unlock_using_pin_entry_simple, "135790");
        waitFor(() -> server.bank.session == other);
    }

    @Test
    public void wrongGridCharactersAreRefused() {
        SetupActivity setup = toAnswered();
        tap(setup, R.id.yesButton);
        waitFor(() -> shows(setup, "RegistrationCodeGridFragment"));
        type(setup, R.id.home_registration_pin_choose_pinentry_grid, "xyz");
        waitFor(() -> shows(setup, "IncorrectChallengeFragment"));
    }

    @Test
    public void expiredRegistrationCodeIsRefused() {
        server.bank.logins.get("jsmith").secondFactor = "URC";
        SetupActivity setup = toAnswered();
        waitFor(() -> shows(setup, "RegChallengeFragment"));
        // A creation date at the epoch is far in the past. It is set after the challenge screen
        // shows, so only submitting the code sees it as expired.
        server.bank.logins.get("jsmith").codeCreated = new java.util.Date(0);
        type(setup, R.id.home_registration_pin_choose_pinentry_urc, server.bank.logins.get("jsmith").code);
        waitFor(() -> shows(setup, "RegistrationIssueFragment3"));
    }

    @Test
    public void customerWithoutTheGridCardGetsACodeByTextMessage() {
        SetupActivity setup = toAnswered();
        tap(setup, R.id.noButton);
        waitFor(() -> shows(setup, "UrcOptionsFragment2"));
        tap(setup, R.id.yesButton);
        waitFor(() -> shows(setup, "SmsConfirmedFragment"));
        // The server records the delivery method, and it must be "SMS".
        assertEquals("SMS", server.bank.logins.get("jsmith").codeDelivery);
        tap(setup, R.id.continueButton);
        waitFor(() -> shows(setup, "RegChallengeFragment"));
    }

    @Test
    public void newCustomerRegistersThisDeviceWithARegistrationCode() {
        server.bank.logins.get("jsmith").secondFactor = "URC";
        SetupActivity setup = toAnswered();
        waitFor(() -> shows(setup, "RegChallengeFragment"));
        type(setup, R.id.home_registration_pin_choose_pinentry_urc, server.bank.logins.get("jsmith").code);
        waitFor(() -> shows(setup, "RegistrationAllDoneFragment"));
        assertTrue(server.bank.devices.containsKey(setup.getViewModel().getRepository().deviceId()));
    }

    @Test
    public void customerWithoutTheGridCardAsksForACodeByLetter() {
        server.bank.logins.get("jsmith").sendPermission = "Letter";
        SetupActivity setup = toAnswered();
        waitFor(() -> shows(setup, "FragmentRegistrationGrid"));
        tap(setup, R.id.noButton);
        waitFor(() -> shows(setup, "UrcOptionsFragment3"));
        tap(setup, R.id.yesButton);
        waitFor(() -> shows(setup, "LetterConfirmedFragment"));
        assertEquals("Post", server.bank.logins.get("jsmith").codeDelivery);
    }

    @Test
    public void choosingAPinRefusesTooShortAndMismatchedPins() {
        SetupActivity setup = toLogin();
        // Four digits are refused and six are taken. The confirmed PIN is compared against the one
        // chosen, so 135791 fails and 135790 passes.
        assertTrue(!setup.getViewModel().validateChosenPin("1234"));
        assertTrue(setup.getViewModel().validateChosenPin("135790"));
        assertTrue(!setup.getViewModel().validateConfirmedPin("135791"));
        assertTrue(setup.getViewModel().validateConfirmedPin("135790"));
    }

    @Test
    public void deviceWhoseRegistrationWasNotFinishedIsAskedToFinishIt() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Mellavia Secure Passcode", Context.MODE_PRIVATE).edit()
                .putBoolean("registered", true).putBoolean("registration_complete", true).commit();
        SetupActivity setup = start();
        waitFor(() -> shows(setup, "SetupIncompleteFragment"));
        tap(setup, R.id.terminate_problem_with_this_service_button_primary);
        waitFor(() -> shows(setup, "TermsFragment"));
    }

    @Test
    public void customerSigningInOnAnotherCustomersDeviceIsToldTheyDontMatch() {
        // The app's preferences point at a device the server holds under another id, with no PIN
        // digest. Signing in is expected to report the mismatch, and the primary button clears the
        // view model's device id.
        server.bank.devices.put("device-of-another", new UnlockRoutes.Device(null, "token"));
        RuntimeEnvironment.getApplication().getSharedPreferences("Mellavia Secure Passcode", Context.MODE_PRIVATE).edit()
                .putBoolean("registered", true).putBoolean("registration_complete", true)
                .putString("device", "{\"deviceID\":\"device-of-another\"}").commit();
        SetupActivity setup = start();
        // Registered and complete with a stored device, start goes straight to the terms, skipping
        // the welcome.
        waitFor(() -> shows(setup, "TermsFragment"));
        readAndAccept(setup);
        waitFor(() -> shows(setup, "TermsAndConditionsFragment"));
        readAndAccept(setup);
        logIn(setup, "jsmith", "Passw0rd");
        waitFor(() -> shows(setup, "RegistrationIssueFragment"));
        tap(setup, R.id.terminate_problem_with_this_service_button_primary);
        assertTrue(setup.getViewModel().getDeviceId() == null);
    }

    @Test
    public void signingInWhileTheBankIsUnavailableShowsTheAvailabilityPage() {
        SetupActivity setup = toLogin();
        server.bank.systemAvailability = "Unavailable";
        logIn(setup, "jsmith", "Passw0rd");
        waitFor(() -> shows(setup, "SetupAvailabilityFragment"));
    }

    @Test
    public void signingInWithoutAConnectionShowsTheConnectionError() {
        SetupActivity setup = toLogin();
        // The network is removed only after the login screen is reached, so it is the sign-in
        // request that finds no connection.
        shadowOf((ConnectivityManager) setup.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        logIn(setup, "jsmith", "Passw0rd");
        waitFor(() -> shows(setup, "UnavailableFragment"));
    }

    @Test
    public void customerWithNoSecondFactorYetIsOfferedANewCode() {
        server.bank.logins.get("jsmith").secondFactor = "NONE";
        SetupActivity setup = toAnswered();
        waitFor(() -> shows(setup, "UrcOptionsFragment2"));
        // getBackStackEntry throws if showCodeNoneFragment is not on the back stack, which fails
        // the test.
        assertTrue(navController(setup).getBackStackEntry(R.id.showCodeNoneFragment) != null);
    }

    @Test
    public void customerWithoutAMobileNumberCanCallOrAskForALetter() {
        server.bank.logins.get("jsmith").sendPermission = "NoTelNumber";
        SetupActivity setup = toAnswered();
        tap(setup, R.id.noButton);
        waitFor(() -> shows(setup, "CallUsOrLetterFragment"));
        // The dialler is registered before the tap, so a lookup for the dial intent finds an
        // activity. Only the data URIs are compared.
        Intent dial = dialler(setup);
        tap(setup, R.id.callButton);
        assertEquals(dial.getData(), shadowOf(setup).getNextStartedActivity().getData());
        tap(setup, R.id.postButton);
        waitFor(() -> shows(setup, "UrcOptionsFragment3"));
    }

    @Test
    public void customerWithNoNumberToTextIsAskedToCall() {
        server.bank.logins.get("jsmith").mobileNumber = null;
        SetupActivity setup = toAnswered();
        tap(setup, R.id.noButton);
        waitFor(() -> shows(setup, "CallUsOrLetterFragment2"));
        Intent dial = dialler(setup);
        tap(setup, R.id.callButton);
        assertEquals(dial.getData(), shadowOf(setup).getNextStartedActivity().getData());
    }

    @Test
    public void customerWithoutAPostcodeChecksTheAddressBeforeALetter() {
        server.bank.logins.get("jsmith").sendPermission = "Letter";
        server.bank.logins.get("jsmith").postcode = null;
        SetupActivity setup = toAnswered();
        tap(setup, R.id.noButton);
        waitFor(() -> shows(setup, "ReportCheckAddressFragment"));
        tap(setup, R.id.requestLetterButton);
        waitFor(() -> shows(setup, "LetterConfirmedFragment"));
    }

    @Test
    public void handshakeWhileTheBankIsUnavailableShowsTheAvailabilityPage() {
        SetupActivity setup = toBiometricChoice();
        server.bank.systemAvailability = "Unavailable";
        tap(setup, R.id.home_registration_fingerprint_choose_button_no);
        waitFor(() -> shows(setup, "SetupAvailabilityFragment"));
    }

    @Test
    public void handshakeOffersAnAgeingAppVersionAnUpdateOrLater() {
        SetupActivity setup = toBiometricChoice();
        // With recommended version 2, the handshake is expected to show a dialog, and "try later"
        // carries on to the terms.
        server.bank.recommendedAppVersion = 2;
        tap(setup, R.id.home_registration_fingerprint_choose_button_no);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tapDialogButton(setup.getString(R.string.dialog_going_button_try_later));
        waitFor(() -> shows(setup, "TermsFragment"));
    }

    @Test
    public void handshakeClosesSetupForAnAppVersionNoLongerSupported() {
        SetupActivity setup = toBiometricChoice();
        // With minimum version 2, the expected dialog's OK button finishes setup.
        server.bank.minimumAppVersion = 2;
        tap(setup, R.id.home_registration_fingerprint_choose_button_no);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tapDialogButton(setup.getString(R.string.dialog_gone_button_ok));
        assertTrue(setup.isFinishing());
    }

    /** Setup left untouched (here after a sign-in refused at the device limit) starts the app again, from a clean sign-in. */
    @Test
    public void setupLeftUntouchedStartsTheAppAgain() {
        java.util.Collections.addAll(server.bank.logins.get("jsmith").devices, "d1", "d2", "d3");
        SetupActivity setup = toAnswered();
        waitFor(() -> shows(setup, "DeviceLimitFragment"));
        // The TestScheduler replaces the computation scheduler, so the inactivity timer runs only
        // when the test advances it. With a timeout of T seconds, nothing has started at T − 1,
        // and one more second starts StartupActivity.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        setup.onUserInteraction();
        clock.advanceTimeBy(AuthViewModel.INACTIVITY_TIMEOUT_SECONDS - 1, TimeUnit.SECONDS);
        // Runs whatever the timer posted to the main thread, so the null check below is
        // meaningful.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(setup).peekNextStartedActivity());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        waitFor(() -> shadowOf(setup).peekNextStartedActivity() != null);
        assertEquals(StartupActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        // Back on real schedulers, a new run through setup must reach the sign-in screen again.
        RxJavaPlugins.reset();
        SetupActivity again = toBiometricChoice();
        tap(again, R.id.home_registration_fingerprint_choose_button_no);
        waitFor(() -> shows(again, "RegistrationLoginUsernameFragment"));
    }

    @Test
    public void thirdWrongSecretAnswerLocksTheCustomer() {
        SetupActivity setup = toSecret();
        // Two earlier failures make this wrong answer the third.
        server.bank.logins.get("jsmith").failedAttempts = 2;
        type(setup, R.id.home_registration_login_secret_edittext_answer, "Valley");
        tap(setup, R.id.home_registration_login_secret_button_done);
        waitFor(() -> shows(setup, "LockedFragment"));
    }

    @Test
    public void expiredCodeIsSentAgainAndTheNewOneRegistersTheDevice() {
        server.bank.logins.get("jsmith").secondFactor = "URC";
        // A code delivered by SMS and created at the epoch is expired on arrival, so the resend
        // link shows. The wait then holds until the server has replaced "12345" with a new code.
        server.bank.logins.get("jsmith").code = "12345";
        server.bank.logins.get("jsmith").codeDelivery = "SMS";
        server.bank.logins.get("jsmith").codeCreated = new java.util.Date(0);
        SetupActivity setup = toAnswered();
        waitFor(() -> shows(setup, "RegChallengeFragment") && setup.findViewById(R.id.txt_resend_code).getVisibility() == View.VISIBLE);
        tap(setup, R.id.txt_resend_code);
        waitFor(() -> !"12345".equals(server.bank.logins.get("jsmith").code));
        type(setup, R.id.home_registration_pin_choose_pinentry_urc, server.bank.logins.get("jsmith").code);
        waitFor(() -> shows(setup, "RegistrationAllDoneFragment"));
    }

    @Test
    public void choosingBiometricLoginCreatesItsKey() {
        SetupActivity setup = toBiometricChoice();
        tap(setup, R.id.home_registration_fingerprint_choose_button_yes);
        waitFor(() -> shows(setup, "TermsFragment"));
        // The biometric key's entry must be present in the secure store preferences.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("Mellavia Secure Store", Context.MODE_PRIVATE).contains("mellavia_biometric_key"));
    }

    @Test
    public void allDoneOffersTheTour() {
        SetupActivity setup = toAnswered();
        tap(setup, R.id.yesButton);
        type(setup, R.id.home_registration_pin_choose_pinentry_grid, server.bank.logins.get("jsmith").gridAnswer());
        waitFor(() -> shows(setup, "RegistrationAllDoneFragment"));
        tap(setup, R.id.alldone_tutorial_button);
        assertEquals(OnboardingActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Static, so the static waitFor can name the fragments it shows when it fails. start()
     * reassigns it for each test.
     */
    private static SetupActivity current;

    /** Starts the app: it goes on to setup. */
    private SetupActivity start() {
        // The controller is kept so the start can be torn down once setup is built.
        org.robolectric.android.controller.ActivityController<StartupActivity> started = Robolectric.buildActivity(StartupActivity.class).setup();
        StartupActivity startup = started.get();
        waitFor(() -> shadowOf(startup).peekNextStartedActivity() != null);
        // The content store holds the terms version once the start's content is saved (a device gives it that moment)
        androidx.lifecycle.LiveData<java.util.List<app.registration.ContentMiscellaneousEntity>> content =
                com.mellavia.database.SbsDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).getContentDao().getAll();
        // The observer keeps the LiveData active; a Room query result held as LiveData runs only
        // while it has an active observer, so without this getValue stays null.
        content.observeForever(saved -> { });
        // Waits until a saved content row is named TermsAndConditionsVersion.
        waitFor(() -> content.getValue() != null && content.getValue().stream().anyMatch(e -> "TermsAndConditionsVersion".equals(e.getName())));
        current = Robolectric.buildActivity(SetupActivity.class, shadowOf(startup).getNextStartedActivity()).setup().get();
        started.pause().stop().destroy(); // the finished start goes, as its cleared task does, and dismisses no second time
        return current;
    }

    /** Starts the app on a new install: it goes on to setup's welcome screen. */
    private SetupActivity toWelcome() {
        SetupActivity setup = start();
        waitFor(() -> shows(setup, "WelcomeFragment"));
        return setup;
    }

    /** Follows setup from the welcome screen to the choice of biometric login. */
    private SetupActivity toBiometricChoice() {
        // Analytics is accepted and 135790 is chosen and confirmed on the way.
        SetupActivity setup = toWelcome();
        tap(setup, R.id.show_question_button);
        waitFor(() -> shows(setup, "WelcomeQuestionOnUseFragment"));
        tap(setup, R.id.analyticsButton);
        waitFor(() -> shows(setup, "LegalAnalyticsFragment"));
        tap(setup, R.id.home_registration_analytics_button_yes);
        waitFor(() -> shows(setup, "PinChooseFragment"));
        type(setup, R.id.pinEntry, "135790");
        waitFor(() -> shows(setup, "PinConfirmFragment"));
        type(setup, R.id.home_registration_pin_confirm_pinentry, "135790");
        waitFor(() -> shows(setup, "BioChooseFragment"));
        return setup;
    }

    /** Follows setup from the welcome screen to the sign-in screen. */
    private SetupActivity toLogin() {
        SetupActivity setup = toBiometricChoice();
        tap(setup, R.id.home_registration_fingerprint_choose_button_no);
        waitFor(() -> shows(setup, "TermsFragment"));
        readAndAccept(setup);
        waitFor(() -> shows(setup, "TermsAndConditionsFragment"));
        readAndAccept(setup);
        waitFor(() -> shows(setup, "RegistrationLoginUsernameFragment"));
        return setup;
    }

    private SetupActivity toSecret() {
        SetupActivity setup = toLogin();
        logIn(setup, "jsmith", "Passw0rd");
        waitFor(() -> shows(setup, "RegistrationLoginSecretFragment"));
        return setup;
    }

    /** Signs in and answers the secret question: the app goes on to check the device and the second factor. */
    private SetupActivity toAnswered() {
        SetupActivity setup = toSecret();
        type(setup, R.id.home_registration_login_secret_edittext_answer, "Hillside");
        tap(setup, R.id.home_registration_login_secret_button_done);
        return setup;
    }

    /** The phone's dialler, for the number the call-us pages dial. */
    private static Intent dialler(Activity activity) {
        // The number comes from the telephone_no_id string resource.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.getString(R.string.telephone_no_id)));
        ResolveInfo dialler = new ResolveInfo();
        dialler.activityInfo = new ActivityInfo();
        dialler.activityInfo.packageName = "dialer";
        dialler.activityInfo.name = "Dialer";
        // Registers a resolvable activity for exactly this intent in the shadow package manager.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(dial, dialler);
        return dial;
    }

    private static NavController navController(FragmentActivity activity) {
        // Assumes the first top-level fragment is the nav host.
        return NavHostFragment.findNavController(activity.getSupportFragmentManager().getFragments().get(0));
    }

    private static void logIn(SetupActivity setup, String username, String password) {
        type(setup, R.id.home_registration_login_username_editText_username, username);
        type(setup, R.id.home_registration_login_username_edittext_login_password, password);
        tap(setup, R.id.home_registration_login_username_button_login_next);
    }

    /** Once the terms (or the privacy notice) are shown, scrolls to their end and accepts them. */
    private static void readAndAccept(Activity activity) {
        WebView page = activity.findViewById(R.id.home_registration_t_and_c_webview);
        // Waits until the WebView has been given its data, so the scroll acts on loaded content.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        // Scrolls one pixel before tapping; tap waits for the accept button to be enabled, so the
        // scroll has to come first.
        page.scrollTo(0, 1);
        tap(activity, R.id.home_registration_t_and_c_button_accept);
    }

    private static void tap(Activity activity, int id) {
        // Waits for the view to exist and be enabled, then clicks it.
        waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isEnabled());
        activity.findViewById(id).performClick();
    }

    /** Taps the button of the dialog on top, once a dialog with that button shows. */
    private static void tapDialogButton(String label) {
        View[] button = new View[1];
        // The lambda stores each lookup in the array, so the view found on the round that succeeds
        // is kept.
        waitFor(() -> (button[0] = dialogButton(label)) != null);
        button[0].performClick();
    }

    private static View dialogButton(String label) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        for (View v : dialog.getWindow().getDecorView().getTouchables()) {
            // contentEquals compares the label with the CharSequence directly, without converting
            // it to a String.
            if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A view that is not present reads as the empty string.
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        waitFor(() -> activity.findViewById(id) != null);
        View view = activity.findViewById(id);
        // Takes a plain EditText, or a PasscodeInputView's inner EditText; any other view type
        // throws ClassCastException.
        EditText field = view instanceof EditText ? (EditText) view : ((app.registration.PasscodeInputView) view).getEditText();
        field.setText(text);
    }

    /** Runs the main looper, giving the app's timers and network calls real time, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 3000; i++) {
            // idle() runs due tasks without moving the looper clock. Over 3000 rounds of at least
            // 20 ms sleep, it waits at least 60 s before failing.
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
        // The failure message lists current's resumed fragments, showing where the flow stopped.
        throw new AssertionError("the app did not get there; it shows " + resumed(current));
    }

    private static String resumed(Activity activity) {
        StringBuilder shown = new StringBuilder();
        // A null activity, before any start(), gives an empty list and an empty string.
        for (Fragment host : activity == null ? java.util.List.<Fragment>of() : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                shown.append(f.isResumed() ? f.getClass().getSimpleName() + " " : "");
            }
        }
        return shown.toString();
    }

    private static boolean shows(Activity activity, String fragment) {
        // The spaces around the name make only whole names match. For example,
        // "RegistrationIssueFragment" does not match "RegistrationIssueFragment2 ", because the
        // space would have to follow directly after the name.
        return (" " + resumed(activity)).contains(" " + fragment + " ");
    }
}
