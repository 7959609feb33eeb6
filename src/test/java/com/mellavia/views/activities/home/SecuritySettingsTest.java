/*
 * Runs the security settings against a StandInServer started on a free port, with one device
 * already registered under a known PIN. Before each test, setup writes matching device records on
 * both sides: the server's bank gets a device with the PIN digest and tokens, and the app's
 * preferences and repository get the same digest, installation id and tokens. Each test then
 * builds MoreActivity, navigates its nav graph, types into passcode views and taps list rows or
 * dialog buttons. After each step it polls with waitFor until a named child fragment of the nav
 * host is resumed. Tear-down stops the server, drains pending content saves and then closes the
 * database singleton, so the next test builds its own.
 */
package com.mellavia.views.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.backend.StandInServer;
import com.mellavia.backend.UnlockRoutes;
import com.mellavia.database.SbsDataBase;
import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.initialise.SessionInitialiseActivity;
import com.mellavia.views.activities.startup.StartupActivityTest;
import com.mellavia.views.activities.unlock.UnlockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.registration.ApiClient;
import app.registration.CallbackHandler;
import app.registration.PasscodeInputView;
import app.registration.SettingsViewModel;
import app.registration.TotpGenerator;

/** The More tab's security screens, from MoreActivity with an unlocked session. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySettingsTest {
    /**
     * The PIN whose digest both the server's device and the app's stored "pin" hold, so typing it
     * passes every PIN check in these flows.
     */
    private static final String PIN = "135790";
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server and
     * bank.
     */
    private final StandInServer server = new StandInServer();
    /**
     * The same object is put into the server's device map, so the tests read its fields afterwards
     * (pinDigest, customerId, softTokenActivationCode) to see what the server recorded.
     */
    private UnlockRoutes.Device device;

    @Before
    public void unlockedSession() throws Exception {
        // Clears singletons an earlier test's application left behind, before the client and
        // repository below are configured.
        StartupActivityTest.resetApplicationSingletons();
        // Port 0 lets the server take any free port; the returned base URL is what the client is
        // pointed at.
        String url = server.start(0);
        // The digest and refresh token here are the same ones the app's preferences and repository
        // get below, so the two sides agree.
        device = new UnlockRoutes.Device(CallbackHandler.digest(PIN), "refresh-1");
        device.accessToken = "access-1";
        server.bank.devices.put("device-1", device);
        // Makes the bank's first sample customer the signed-in session that the server's routes
        // answer for.
        server.bank.session = server.bank.customers.get(0);
        // Marks the install as registered and complete, with the same PIN digest and installation
        // id "device-1" as the server's device entry.
        passcodePreferences().edit().putBoolean("registered", true).putBoolean("registration_complete", true)
                .putString("pin", CallbackHandler.digest(PIN)).putString("installation_id", "device-1").commit();
        // The bank's first API and content stream paths are paired with the server URL, so
        // requests reach the routes this server serves.
        ApiClient.of(RuntimeEnvironment.getApplication()).setEnvironment(url, server.bank.apiStreams.get(0), server.bank.contentStreams.get(0));
        // The stored tokens are "access-1" and "refresh-1", the pair the server's device record
        // holds.
        new SettingsViewModel(RuntimeEnvironment.getApplication()).getRepository().setTokens("access-1", "refresh-1");
    }

    @After
    public void stopServer() throws Exception {
        // The order matters: the server is stopped first, pending content saves are drained while
        // the database is still open, and only then is the database closed and its instance
        // cleared, so the next getInstance builds a new one.
        server.stop();
        StartupActivityTest.drainContentSaves();
        SbsDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).close();
        SbsDataBase.setInstance(null);
        StartupActivityTest.resetApplicationSingletons();
    }

    @Test
    public void loginPreferenceAsksForTheCurrentPinThenOffersBiometricLogin() {
        // The wrong PIN "111111" raises a dialog whose "Try again" button returns to the same PIN
        // entry fragment. The correct PIN then leads to LoginPreferenceFragment.
        Activity more = loginPreferences();
        click(more, "Log in with");
        waitFor(() -> shows(more, "LoginPreferencesFragment2"));
        type(more, R.id.more_login_prefs_unlock_entry_simple, "111111");
        tapDialog("Try again");
        waitFor(() -> shows(more, "LoginPreferencesFragment2"));
        type(more, R.id.more_login_prefs_unlock_entry_simple, PIN);
        waitFor(() -> shows(more, "LoginPreferenceFragment"));
    }

    @Test
    public void changedPinIsTheOneTheBankAndTheDeviceKeep() {
        // The first confirmation, 246802, does not match the chosen 246801, so "Try again" goes
        // back to ChoosePinFragment. Only after a matching pair do both the server's device and
        // the local "pin" preference hold the digest of 246801.
        Activity more = loginPreferences();
        click(more, "Change PIN");
        waitFor(() -> shows(more, "LoginPreferencesFragment2"));
        type(more, R.id.more_login_prefs_unlock_entry_simple, PIN);
        waitFor(() -> shows(more, "ChoosePinFragment"));
        type(more, R.id.more_login_prefs_pin_choose_pinentry, "246801");
        waitFor(() -> shows(more, "NewPinConfirmFragment"));
        type(more, R.id.more_login_prefs_pin_choose_pinentry, "246802");
        tapDialog("Try again");
        waitFor(() -> shows(more, "ChoosePinFragment"));
        type(more, R.id.more_login_prefs_pin_choose_pinentry, "246801");
        waitFor(() -> shows(more, "NewPinConfirmFragment"));
        type(more, R.id.more_login_prefs_pin_choose_pinentry, "246801");
        waitFor(() -> shows(more, "PinChangedFragment"));
        assertEquals(CallbackHandler.digest("246801"), device.pinDigest);
        assertEquals(CallbackHandler.digest("246801"), passcodePreferences().getString("pin", null));
        // Home opens the accounts home.
        more.findViewById(R.id.more_pin_changed_button).findViewById(R.id.common_button_primary_button).performClick();
        // getNextStartedActivity removes the intent it returns from the shadow's queue.
        assertEquals(AccountsActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void biometricLoginIsTurnedOn() {
        // The fingerprint is enrolled before any activity is built, so the More screens find one
        // when they check.
        enrolFingerprint();
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        navController(more).navigate(R.id.bioMainFragment);
        waitFor(() -> shows(more, "LoginPreferenceFragment"));
        click(more, "Log in with fingerprint");
        // The default false means the wait holds only once the app has written true to
        // "biometric_login".
        waitFor(() -> shows(more, "LoginPreferenceFragment") && passcodePreferences().getBoolean("biometric_login", false));
        // The next start offers the fingerprint, and a recognised one unlocks; turned off, the PIN entry is back.
        passcodePreferences().edit().putString("refresh_token", "refresh-1").commit();
        // A fresh UnlockActivity is expected to show SplashFragment3 and a biometric prompt. The
        // shadow then reports the fingerprint as recognised, and SessionInitialiseActivity must be
        // the next activity started.
        Activity unlock = Robolectric.buildActivity(UnlockActivity.class).setup().get();
        waitFor(() -> shows(unlock, "SplashFragment3") && ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // peek leaves the intent queued, so getNextStartedActivity on the next line still finds
        // it.
        waitFor(() -> shadowOf(unlock).peekNextStartedActivity() != null);
        assertEquals(SessionInitialiseActivity.class.getName(), shadowOf(unlock).getNextStartedActivity().getComponent().getClassName());
        // Tapping the same row again turns biometric login off. The default of true means only a
        // written false ends the wait.
        click(more, "Log in with fingerprint");
        waitFor(() -> !passcodePreferences().getBoolean("biometric_login", true));
        Activity again = Robolectric.buildActivity(UnlockActivity.class).setup().get();
        waitFor(() -> shows(again, "PinUnlockFragment"));
    }

    @Test
    public void securePasscodeIsRegisteredAndShowsTheTokensPasscode() {
        // The soft token starts unregistered. Registering it makes the server map the device's
        // customer to "device-1". The code shown is then checked against a TotpGenerator seeded
        // with the UTF-8 bytes of the activation code, producing 6 digits.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        navController(more).navigate(R.id.action_moreActionFragment_to_passCodeCheckFragment);
        waitFor(() -> shows(more, "PasscodeNotRegisteredFragment"));
        more.findViewById(R.id.registerButton).performClick();
        waitFor(() -> shows(more, "PasscodeRegisteredFragment2"));
        assertEquals("device-1", server.bank.softTokenDevices.get(device.customerId));
        more.findViewById(R.id.continueButton).performClick();
        waitFor(() -> shows(more, "PassCodeShowFragment"));
        TotpGenerator token = new TotpGenerator();
        token.setSecret(device.softTokenActivationCode.getBytes(StandardCharsets.UTF_8));
        token.setCount(6);
        String shown = ((TextView) more.findViewById(R.id.passcodeText)).getText().toString();
        // The app's code is accepted if it equals either the current step's token or the token
        // from 30 000 ms earlier, because a step boundary can pass between the app making its code
        // and this check.
        assertTrue(shown.equals(token.generateToken()) || shown.equals(token.generateToken(System.currentTimeMillis() - 30_000L)));
        // The timer text must parse as an integer from 1 to 30; non-digit text makes parseInt
        // throw and fails the test.
        int seconds = Integer.parseInt(((TextView) more.findViewById(R.id.timerText)).getText().toString());
        assertTrue(seconds >= 1 && seconds <= 30);
    }

    /** Taps the button of the dialog on top once it shows. */
    private static void tapDialog(String button) {
        // A one-element array lets the lambda hand the found view back, since a lambda can only
        // capture effectively final locals.
        View[] found = new View[1];
        waitFor(() -> {
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            // With no dialog, or one not showing, the loop runs over an empty list and the poll
            // returns false. There is no break, so if several touchables match, the last one wins.
            for (View v : dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView().getTouchables() : new ArrayList<View>()) {
                if (v instanceof TextView && button.equals(((TextView) v).getText().toString())) {
                    found[0] = v;
                }
            }
            return found[0] != null;
        });
        // Never null here: waitFor returns only once the condition held, and otherwise it throws.
        found[0].performClick();
    }

    /** Robolectric's biometric shadows are the device: strong biometrics, a fingerprint enrolled. */
    public static void enrolFingerprint() {
        android.hardware.biometrics.BiometricManager device = RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class);
        // Shadow.extract returns Robolectric's shadow of the BiometricManager system service. Its
        // setters decide what the app's biometric checks report.
        ShadowBiometricManager shadow = Shadow.extract(device);
        shadow.setCanAuthenticate(true);
        shadow.setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }

    /**
     * The activity goes through create, start and resume before the navigation action runs. The
     * method returns only once LoginPreferencesFragment is resumed.
     */
    private static Activity loginPreferences() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        navController(more).navigate(R.id.action_moreActionFragment_to_loginPreferencesMainFragment);
        waitFor(() -> shows(more, "LoginPreferencesFragment"));
        return more;
    }

    private static androidx.navigation.NavController navController(FragmentActivity activity) {
        // Only top-level fragments are searched; if none is a NavHostFragment, the test fails with
        // an AssertionError.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                return ((NavHostFragment) f).getNavController();
            }
        }
        throw new AssertionError("no nav host");
    }

    /**
     * Nothing waits for the view here, so callers first wait for the fragment that holds it.
     * Setting the inner EditText's text is the only input; the view reacts to the change itself.
     */
    private static void type(Activity activity, int id, String text) {
        ((PasscodeInputView) activity.findViewById(id)).getEditText().setText(text);
    }

    /** Taps the list row showing the text. */
    private static void click(Activity activity, String text) {
        // A breadth-first walk from the decor view. Children are appended to the list while the
        // index loop runs over it, so they are reached in later rounds.
        List<View> all = new ArrayList<>();
        all.add(activity.getWindow().getDecorView());
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                View row = v;
                // Climbs to the ancestor directly inside a RecyclerView, which is the list row,
                // and clicks that. If there is no RecyclerView above, it climbs all the way to the
                // topmost view.
                while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                    row = (View) row.getParent();
                }
                row.performClick();
                return;
            }
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                    all.add(((ViewGroup) v).getChildAt(c));
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Only the child fragments of each top-level fragment are checked, and only resumed ones. A
     * fragment left on the back stack, or one still starting, does not count.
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

    private static SharedPreferences passcodePreferences() {
        // The same preference file and MODE_PRIVATE that the app's registration state is read
        // from.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Mellavia Secure Passcode", Context.MODE_PRIVATE);
    }

    /** Runs the main looper, its clock moving with real time for the app's timers and delays, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // Each round advances the main looper's clock by 20 ms and runs what falls due, then
        // sleeps 20 ms in real time. After 3000 rounds, about 60 s of looper time and at least 60
        // s of wall time have passed, and the test fails.
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The sleep gives the server and the app's background threads real time to answer
                // before the next round.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("the app did not get there");
    }
}
