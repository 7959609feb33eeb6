package com.mellavia.views.activities.setup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mellavia.backend.StandInServer;
import com.mellavia.database.SbsDataBase;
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

import java.util.function.BooleanSupplier;

/** Setup and registration (issue 4): from SetupActivity as the app reaches it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void startServer() throws Exception {
        server.start(18080);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        StartupActivityTest.closeApplication();
    }

    @Test
    public void choosingAPinRefusesTooShortAndMismatchedPins() {
        SetupActivity setup = toLogin();
        assertTrue(!setup.getViewModel().validateChosenPin("1234"));
        assertTrue(setup.getViewModel().validateChosenPin("135790"));
        assertTrue(!setup.getViewModel().validateConfirmedPin("135791"));
        assertTrue(setup.getViewModel().validateConfirmedPin("135790"));
    }

    /** Starts the app on a new install and follows setup from the welcome screen to the sign-in screen. */
    private SetupActivity toLogin() {
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        waitFor(() -> shadowOf(startup).peekNextStartedActivity() != null);
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class, shadowOf(startup).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(setup, "WelcomeFragment"));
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
        tap(setup, R.id.home_registration_fingerprint_choose_button_no);
        waitFor(() -> shows(setup, "TermsFragment"));
        setup.findViewById(R.id.home_registration_t_and_c_webview).scrollTo(0, 1);
        tap(setup, R.id.home_registration_t_and_c_button_accept);
        waitFor(() -> shows(setup, "TermsAndConditionsFragment"));
        tap(setup, R.id.home_registration_t_and_c_button_accept);
        waitFor(() -> shows(setup, "RegistrationLoginUsernameFragment"));
        return setup;
    }

    private static void tap(Activity activity, int id) {
        waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isEnabled());
        activity.findViewById(id).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        waitFor(() -> activity.findViewById(id) != null);
        View view = activity.findViewById(id);
        EditText field = view instanceof EditText ? (EditText) view : ((app.registration.PasscodeInputView) view).getEditText();
        field.setText(text);
    }

    /** Runs the main looper, giving the app's timers and network calls real time, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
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
}
