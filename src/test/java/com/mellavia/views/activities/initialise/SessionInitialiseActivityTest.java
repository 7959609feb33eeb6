/*
 * Tests SessionInitialiseActivity against a StandInServer with the bank's first customer signed
 * in. The client is pointed at fixed API and content paths. Each test builds the activity and then
 * polls with waitFor until text appears in the view tree, a next activity is started, or a named
 * fragment is resumed. Static state held across the process is cleared by reflection both before
 * the server starts and after tear-down. Tear-down drains content saves and closes the database
 * before clearing its instance.
 */
package com.mellavia.views.activities.initialise;

import com.mellavia.views.activities.startup.StartupActivityTest;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.datatheorem.android.trustkit.TrustKit;
import com.datatheorem.android.trustkit.pinning.TrustManagerBuilder;
import com.mellavia.backend.StandInServer;
import com.mellavia.database.SbsDataBase;
import com.mellavia.views.activities.home.AccountsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.function.BooleanSupplier;

import app.registration.ApiClient;

/** Session start: greeting and name, the profile then the accounts, then the accounts home. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SessionInitialiseActivityTest {
    /**
     * Created inside startServer rather than where the field is declared, so it exists only after
     * process state has been reset.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // This runs before anything in the test can touch TrustKit or the view model factory.
        resetProcessState();
        server = new StandInServer();
        String url = server.start(0);
        server.bank.session = server.bank.customers.get(0);
        // Fixed "api/v1/" and "cms/live/" paths, rather than the bank's streams used elsewhere.
        ApiClient.of(RuntimeEnvironment.getApplication()).setEnvironment(url, "api/v1/", "cms/live/");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        StartupActivityTest.drainContentSaves();
        SbsDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).close();
        SbsDataBase.setInstance(null);
        resetProcessState();
    }

    /**
     * If a library renames one of these fields, getDeclaredField throws NoSuchFieldException and
     * setup fails before any test runs.
     */
    private static void resetProcessState() throws Exception {
        // Robolectric makes an application for each test in one process: TrustKit may start again, and the view models'
        // factory must not keep an earlier application.
        for (java.lang.reflect.Field f : new java.lang.reflect.Field[] {TrustKit.class.getDeclaredField("trustKitInstance"),
                TrustManagerBuilder.class.getDeclaredField("baselineTrustManager"),
                androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance")}) {
            // The fields are private, so access checks must be turned off before they can be
            // written.
            f.setAccessible(true);
            // The receiver is null because each field is static, and the value is null, so the
            // next use builds a fresh instance.
            f.set(null, null);
        }
    }

    @Test
    public void greetsTheCustomerByNameThenOpensTheAccountsOnFirstLogin() {
        // The FirstLogin extra is expected to be carried on to AccountsActivity, which the last
        // assertion checks.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SessionInitialiseActivity.class).putExtra("FirstLogin", true);
        Activity activity = Robolectric.buildActivity(SessionInitialiseActivity.class, start).setup().get();
        // Waits until the session customer's full name appears in any visible text view.
        waitFor(() -> shows(activity.getWindow().getDecorView(), "Jane Smith"));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().equals(AccountsActivity.class.getName()) && next.getBooleanExtra("FirstLogin", false));
    }

    @Test
    public void withoutASessionTheAvailabilityPageShows() {
        // The session is cleared before the activity is built, so its very first request already
        // finds no signed-in customer.
        server.bank.session = null;
        Activity activity = Robolectric.buildActivity(SessionInitialiseActivity.class).setup().get();
        waitFor(() -> screen(activity, "SetupAvailabilityFragment"));
    }

    @Test
    public void withoutNetworkTheConnectionErrorShows() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the activity is expected to show ErrorDialogFragment
        // instead of making requests.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity activity = Robolectric.buildActivity(SessionInitialiseActivity.class).setup().get();
        waitFor(() -> screen(activity, "ErrorDialogFragment"));
    }

    private static boolean screen(Activity activity, String name) {
        for (Fragment host : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f.isResumed() && f.getClass().getSimpleName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A depth-first search. It matches a text view that is shown on screen, meaning it and all its
     * ancestors are visible, and whose text contains the given substring.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // The ViewGroup check is part of the loop condition, so leaf views skip the loop entirely.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 3000; i++) {
            // idle() runs only the tasks already due and does not move the looper clock, so the
            // sleep below is what gives the network calls time.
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
