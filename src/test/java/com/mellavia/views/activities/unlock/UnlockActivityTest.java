/*
 * Runs UnlockActivity under Robolectric against an in-process HTTP server whose Bank state each
 * test sets up and then inspects. Before each test the server starts, ApiClient is pointed at its
 * URL with the first API and content streams, and one Device is added whose PIN digest and refresh
 * token match what is written into the app's passcode preferences. Tests then build the activity
 * and drive it by typing a PIN, clicking dialog buttons or completing the shadow biometric prompt.
 * They poll with waitFor until a named child fragment is resumed, a dialog shows a given text, or
 * the expected activity is queued to start. After each test the server stops and the database and
 * application singletons are cleared so the next test begins fresh.
 */
package com.mellavia.views.activities.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mellavia.backend.StandInServer;
import com.mellavia.backend.UnlockRoutes;
import com.mellavia.database.SbsDataBase;
import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.home.SecuritySettingsTest;
import com.mellavia.views.activities.initialise.SessionInitialiseActivity;
import com.mellavia.views.activities.startup.StartupActivity;
import com.mellavia.views.activities.startup.StartupActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.registration.ApiClient;
import app.registration.CallbackHandler;
import app.registration.PasscodeInputView;
import app.registration.SecureStore;

/** Unlocking: from the app's start with a registered device, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class UnlockActivityTest {
    /**
     * The correct PIN: stored as a digest on the server's device record and in preferences, and
     * typed by the tests that expect success.
     */
    private static final String PIN = "135790";
    private final StandInServer server = new StandInServer();
    private UnlockRoutes.Device device;

    @Before
    public void registerThisDevice() throws Exception {
        // Cleared before setup as well as in stopServer, so state left by another test class
        // cannot leak into this one.
        StartupActivityTest.resetApplicationSingletons();
        String url = server.start(0);
        ApiClient.of(RuntimeEnvironment.getApplication()).setEnvironment(url, server.bank.apiStreams.get(0), server.bank.contentStreams.get(0));
        // The device's PIN digest and refresh token must equal the values written to preferences
        // below, or the server would not recognise this install as "device-1".
        device = new UnlockRoutes.Device(CallbackHandler.digest(PIN), "refresh-1");
        server.bank.devices.put("device-1", device);
        passcodePreferences().edit().putBoolean("registered", true).putBoolean("registration_complete", true)
                .putString("pin", CallbackHandler.digest(PIN)).putString("installation_id", "device-1")
                .putString("refresh_token", "refresh-1").commit();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Closes this test's database and then clears the singleton, so the next test does not
        // reuse the closed instance.
        SbsDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).close();
        SbsDataBase.setInstance(null);
        StartupActivityTest.resetApplicationSingletons();
    }

    @Test
    public void pinUnlocksAndTheSessionStarts() {
        Activity unlock = pinEntry();
        enterPin(unlock, PIN);
        waitFor(() -> startedNext(unlock, SessionInitialiseActivity.class));
        assertEquals(0, device.failedPinAttempts);
    }

    @Test
    public void wrongPinShowsTheWrongPinDialogAndCounts() {
        Activity unlock = pinEntry();
        enterPin(unlock, "111111");
        waitFor(() -> dialogShows("Incorrect PIN"));
        // The wrong PIN is counted on the server's device record, not in the app.
        assertEquals(1, device.failedPinAttempts);
        click("Try again");
        waitFor(() -> shows(unlock, "PinUnlockFragment"));
    }

    @Test
    public void unreachableBankAfterThePinShowsTheUnavailablePage() throws Exception {
        Activity unlock = pinEntry();
        // The server is stopped only after PIN entry shows, so the app's start succeeds and the
        // failure comes from the PIN check.
        server.stop();
        enterPin(unlock, PIN);
        waitFor(() -> shows(unlock, "UnavailableFragment"));
    }

    @Test
    public void thirdWrongPinLocksTheApp() {
        // Starting one below the limit makes this single wrong entry the one that reaches
        // PIN_ATTEMPT_LIMIT; with a limit of 3, as the test name has it, the device starts at 2
        // failures.
        device.failedPinAttempts = UnlockRoutes.PIN_ATTEMPT_LIMIT - 1;
        Activity unlock = pinEntry();
        enterPin(unlock, "111111");
        waitFor(() -> shows(unlock, "AppLockedFragment"));
        assertTrue(device.locked);
        // The default is true, so this passes only if the key was actually written as false, not
        // merely left absent; the same holds in forgottenPinLeadsToRegisteringAgain.
        assertFalse(passcodePreferences().getBoolean("registration_complete", true));
    }

    @Test
    public void forgottenPinLeadsToRegisteringAgain() {
        Activity unlock = pinEntry();
        unlock.findViewById(R.id.forgot_pin_textview).performClick();
        waitFor(() -> shows(unlock, "ForgotPinFragment"));
        // Each of these screens uses the same primary button id, so each click moves the flow on
        // by exactly one screen.
        unlock.findViewById(R.id.terminate_problem_with_this_service_button_primary).performClick();
        waitFor(() -> shows(unlock, "ReRegisterFragment"));
        unlock.findViewById(R.id.terminate_problem_with_this_service_button_primary).performClick();
        waitFor(() -> shows(unlock, "NoLongerRegisteredFragment"));
        assertFalse(device.registered);
        assertFalse(passcodePreferences().getBoolean("registration_complete", true));
        unlock.findViewById(R.id.terminate_problem_with_this_service_button_primary).performClick();
        waitFor(() -> startedNext(unlock, StartupActivity.class));
    }

    @Test
    public void deceasedCustomerCannotContinue() {
        // Only the account status changes; the PIN is correct, yet no session may start.
        device.accountStatus = "Deceased";
        Activity unlock = pinEntry();
        enterPin(unlock, PIN);
        waitFor(() -> shows(unlock, "SetupCantContinueFragment"));
        // Checked after the fragment is shown, so no SessionInitialiseActivity intent has been
        // queued by that point.
        assertFalse(startedNext(unlock, SessionInitialiseActivity.class));
    }

    @Test
    public void updateAdvisedAfterUnlockingLetsTheCustomerContinue() {
        Activity unlock = pinEntry();
        // Raised only once PIN entry shows, so the app's start ran with the default recommended
        // version of 1.
        server.bank.recommendedAppVersion = 2;
        enterPin(unlock, PIN);
        waitFor(() -> dialogShows("Update available"));
        click("Later");
        waitFor(() -> startedNext(unlock, SessionInitialiseActivity.class));
    }

    @Test
    public void biometricLoginUnlocksThroughThePrompt() {
        Activity unlock = biometricPrompt();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        waitFor(() -> startedNext(unlock, SessionInitialiseActivity.class));
    }

    @Test
    public void cancelledBiometricPromptFallsBackToThePin() {
        Activity unlock = biometricPrompt();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");
        waitFor(() -> shows(unlock, "PinUnlockFragment"));
    }

    @Test
    public void changedFingerprintsAskWhetherToKeepBiometricLogin() {
        // Biometric login is on and the stored PIN is removed, without the enrolment and
        // secure-store steps that biometricPrompt performs; the test expects this state to lead to
        // the changed-fingerprints dialog.
        passcodePreferences().edit().putBoolean("biometric_login", true).remove("pin").commit();
        Activity unlock = Robolectric.buildActivity(UnlockActivity.class).setup().get();
        waitFor(() -> shows(unlock, "CryptoInvalidDialogFragment") && dialogShows("Your fingerprints have changed"));
        click("Keep fingerprint log in");
        waitFor(() -> shows(unlock, "PinUnlockFragment"));
    }

    /** With biometric login on (its key in the app's secure store) on an enrolled device, the unlock shows the prompt. */
    private static Activity biometricPrompt() {
        // All three steps run before the activity is built, so the activity finds the enrolment,
        // the preference and the key when it starts.
        SecuritySettingsTest.enrolFingerprint();
        passcodePreferences().edit().putBoolean("biometric_login", true).commit();
        SecureStore.read(new SecureStore(RuntimeEnvironment.getApplication()), null, 2, null);
        Activity unlock = Robolectric.buildActivity(UnlockActivity.class).setup().get();
        // The prompt appears over SplashFragment3; the test waits for both so that the shadow has
        // a current session to complete.
        waitFor(() -> shows(unlock, "SplashFragment3") && ShadowBiometricPrompt.getCurrentPrompt() != null);
        return unlock;
    }

    /** UnlockActivity as the app's start opens it with this device registered: the PIN entry. */
    private static Activity pinEntry() {
        Activity unlock = Robolectric.buildActivity(UnlockActivity.class).setup().get();
        waitFor(() -> shows(unlock, "PinUnlockFragment"));
        return unlock;
    }

    /**
     * Only the text is set and no button or key press follows, so these tests rely on the entered
     * text alone to trigger the check.
     */
    private static void enterPin(Activity unlock, String pin) {
        ((PasscodeInputView) unlock.findViewById(R.id.home_unlock_using_pin_entry_simple)).getEditText().setText(pin);
    }

    /**
     * Searches only one level down, among the child fragments of each top-level fragment, so a
     * fragment added directly to the activity never matches; fragments that are not resumed are
     * skipped.
     */
    private static boolean shows(Activity activity, String fragment) {
        for (Fragment host : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f.isResumed() && f.getClass().getSimpleName().equals(fragment)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean startedNext(Activity activity, Class<? extends Activity> next) {
        // Peeking does not consume the intent, so repeated polls from waitFor see the same intent
        // each time.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent != null && next.getName().equals(intent.getComponent().getClassName());
    }

    private static boolean dialogShows(String text) {
        // Only the most recent dialog is checked; an older dialog still showing is ignored.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
    }

    private static void click(String button) {
        // Throws a NullPointerException if there is no dialog or no view with this text; the tests
        // call it only after dialogShows has held.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
    }

    /**
     * Walks the tree breadth first, using the list as a queue that grows while the index advances,
     * and returns the first TextView whose whole text equals the given text, or null.
     */
    private static View find(View root, String text) {
        List<View> all = new ArrayList<>();
        all.add(root);
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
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

    private static SharedPreferences passcodePreferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Mellavia Secure Passcode", Context.MODE_PRIVATE);
    }

    /** Runs the main looper, giving the app's timers and network calls real time, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // Up to 3000 rounds, each an idle of the main looper plus a 20 ms sleep, which allows at
        // least 60 seconds; the sleep lets server threads and real-time timers make progress
        // between checks.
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
