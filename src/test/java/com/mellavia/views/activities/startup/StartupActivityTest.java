/*
 * Drives the app's startup activity under Robolectric and checks where each start leads: the next
 * activity started, the fragment on screen, the dialog shown or the content stored. Before each
 * test a server opens on port 18080, and each test sets the server's bank fields and the device's
 * preferences or network state first. waitFor pumps the main looper and polls a condition, while
 * shows, dialogShows, choose and click search the fragment and view trees. After each test the
 * server stops, then closeApplication waits for queued writes, closes the database and clears
 * static fields, so the next test starts clean.
 */
package com.mellavia.views.activities.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.backend.StandInServer;
import com.mellavia.database.SbsDataBase;
import com.mellavia.views.activities.setup.SetupActivity;
import com.mellavia.views.activities.unlock.UnlockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.registration.ApiClient;
import app.registration.CallbackHandler;

/** The app's start: from StartupActivity against the stand-in backend on this machine. */
@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server with fresh
     * bank values.
     */
    private final StandInServer server = new StandInServer();

    @Before
    public void startServer() throws Exception {
        // Start occurs before the activity is built in every test, so the first network call
        // already finds the server listening.
        server.start(18080);
    }

    @After
    public void stopServer() throws Exception {
        // The server stops before the application is closed, so writes still draining afterwards
        // do not depend on it.
        server.stop();
        closeApplication();
    }

    /**
     * Robolectric creates the application again for each test in this process: once the content store's queued
     * writes have finished, its database closes, and the process-wide singletons that hold the last application
     * (TrustKit's, the view model factory of ViewModelProviders.of, the UAT switch) go with it.
     */
    public static void closeApplication() throws Exception {
        // Draining must come first: closing the database while a save is queued would let that
        // save reopen it.
        drainContentSaves();
        SbsDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).close();
        // Clearing the instance makes the next getInstance build a database for the next test's
        // application instead of returning the closed one.
        SbsDataBase.setInstance(null);
        resetApplicationSingletons();
    }

    /**
     * Waits for the content saves queued on AsyncTask's serial executor: one that ran after the database closed would
     * open it again on the next test's file and hold it while that test's database is made.
     */
    public static void drainContentSaves() throws InterruptedException {
        // The first open's seeding runs on its own thread and queues its inserts as it goes: it finishes first.
        java.util.concurrent.CountDownLatch seeded = new java.util.concurrent.CountDownLatch(1);
        // The runner runs one task at a time, so this latch counts down only after the seeding
        // task queued before it has finished.
        app.registration.SingleThreadRunner.run(() -> {
            seeded.countDown();
            return kotlin.Unit.INSTANCE;
        });
        // Each wait is capped at 60 seconds, so a stuck task cannot hang the whole run.
        seeded.await(60, java.util.concurrent.TimeUnit.SECONDS);
        java.util.concurrent.CountDownLatch drained = new java.util.concurrent.CountDownLatch(1);
        // Queued only after seeding ends, this task runs once every save that seeding put on the
        // serial executor has run.
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(drained::countDown);
        drained.await(60, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** The process-wide singletons that hold the last application (TrustKit's, ViewModelProviders.of's factory) and the UAT switch. */
    public static void resetApplicationSingletons() throws ReflectiveOperationException {
        // Static fields are set to null by reflection, so the next access builds them again for
        // the new application.
        java.lang.reflect.Field field = com.datatheorem.android.trustkit.TrustKit.class.getDeclaredField("trustKitInstance");
        field.setAccessible(true);
        field.set(null, null);
        field = com.datatheorem.android.trustkit.pinning.TrustManagerBuilder.class.getDeclaredField("baselineTrustManager");
        field.setAccessible(true);
        field.set(null, null);
        field = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        field.setAccessible(true);
        field.set(null, null);
        // Puts the app settings object back to the values it starts with before the next test.
        app.registration.AppSettings.read.read(false);
        app.registration.AppSettings.read.setContentView(2);
    }

    @Test
    public void newInstallShowsWelcomeOfSetup() {
        // startAndWaitForNext only peeks at the started intent, and launchNext then takes it and
        // builds that activity.
        Activity setup = launchNext(startAndWaitForNext(SetupActivity.class));
        waitFor(() -> shows(setup, "WelcomeFragment"));
    }

    @Test
    public void storedPinShowsPinEntryOfUnlock() {
        // A registered PIN with registration complete makes the startup go to the unlock screen
        // instead of setup.
        storePin(true);
        Activity unlock = launchNext(startAndWaitForNext(UnlockActivity.class));
        waitFor(() -> shows(unlock, "PinUnlockFragment"));
    }

    @Test
    public void pinOfAnUnregisteredDeviceIsClearedAndSetUpAgain() {
        storePin(false);
        startAndWaitForNext(SetupActivity.class);
        // The startup cleared the stored PIN, since the device was not registered.
        assertFalse(passcodePreferences().contains("pin"));
    }

    @Test
    public void goneVersionClosesTheApp() {
        server.bank.minimumAppVersion = 2;
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        waitFor(() -> dialogShows("Please update the app"));
        // Tapping OK on the update dialog finishes the startup activity, so the app closes.
        click("OK");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateAdvisedLetsTheUserContinue() {
        server.bank.recommendedAppVersion = 2;
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        waitFor(() -> dialogShows("Update available"));
        click("Later");
        waitFor(() -> startedNext(activity, SetupActivity.class));
    }

    @Test
    public void noInternetOffersRetryThatGoesOnOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is saved so that the same connection can be restored after the
        // offline check.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        waitFor(() -> dialogShows("No internet connection"));
        // If no network was active before, a connected Wi-Fi network is made so the retry finds
        // the device online.
        shadowOf(connectivity).setActiveNetworkInfo(online != null ? online : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click("Try again");
        waitFor(() -> startedNext(activity, SetupActivity.class));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void newerServerContentReplacesTheSeededContent() {
        // One above the server's current version, so the app sees newer content; if the version
        // was 4, the stored Name_CmsVersion must become "4+1", that is "5".
        int version = server.bank.cmsVersion + 1;
        server.bank.cmsVersion = version;
        ((Map<String, Object>) server.bank.cmsContent.get("ImportantInformation")).put("TermsAndConditionsVersion", "tc-new");
        startAndWaitForNext(SetupActivity.class);
        // Both values are checked together, since the version alone could be written before the
        // new terms are stored.
        waitFor(() -> String.valueOf(version).equals(misc("Name_CmsVersion")) && "tc-new".equals(misc("TermsAndConditionsVersion")));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void chosenEnvironmentAndStreamsAreTheOnesCalled() {
        ((Map<String, Object>) server.bank.cmsContent.get("ImportantInformation")).put("TermsAndConditionsVersion", "tc-preview");
        StartupActivity host = uatPage(true);
        host.findViewById(com.mellavia.securepasscode.R.id.startup_choose_uat_button_next).performClick();
        // With the short-circuit, choose runs only after the fragment is resumed; if its rows are
        // not bound yet it returns false and the loop tries again.
        waitFor(() -> shows(host, "EnvironmentChooserFragment") && choose(host, "Local UAT"));
        waitFor(() -> shows(host, "StreamChooserFragment") && choose(host, "api v2"));
        waitFor(() -> shows(host, "CmsStreamChooserFragment") && choose(host, "cms preview"));
        waitFor(() -> startedNext(host, SetupActivity.class));
        // The chosen stream decides the API and content paths that the client then uses for its
        // calls.
        assertEquals("api/v2/", ApiClient.of(host).getApiPath());
        assertEquals("cms/preview/", ApiClient.of(host).getContentPath());
        waitFor(() -> "tc-preview".equals(misc("TermsAndConditionsVersion")));
    }

    @Test
    public void uatSwitchLeftOffGoesOnToDiscovery() {
        StartupActivity host = uatPage(false);
        host.findViewById(com.mellavia.securepasscode.R.id.startup_choose_uat_button_next).performClick();
        waitFor(() -> startedNext(host, SetupActivity.class));
    }

    /** A developer build's start (the developer_options setting on) shows the UAT page: its switch turned on or left off. */
    public static StartupActivity uatPage(boolean on) {
        // commit writes at once, so the setting is in place before the activity reads it on
        // create.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("developer_options", true).commit();
        StartupActivity host = Robolectric.buildActivity(StartupActivity.class).setup().get();
        waitFor(() -> shows(host, "StartupChooseUatFragment"));
        ((android.widget.Switch) host.findViewById(com.mellavia.securepasscode.R.id.startup_choose_uat_switch)).setChecked(on);
        return host;
    }

    /**
     * Uses the same loop as the other waits and fails with its AssertionError if the next activity
     * never starts.
     */
    private Activity startAndWaitForNext(Class<? extends Activity> next) {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        waitFor(() -> startedNext(activity, next));
        return activity;
    }

    private static Activity launchNext(Activity from) {
        // getNextStartedActivity removes the intent it returns, which is why startedNext only
        // peeks, so this call still finds the intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean startedNext(Activity activity, Class<? extends Activity> next) {
        // Only the most recent intent that has not been taken is compared, matched by full class
        // name.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent != null && next.getName().equals(intent.getComponent().getClassName());
    }

    /** Runs the main looper, giving the app's timers and network calls real time, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // The loop runs up to 3000 times with a 20 ms sleep each, so it sleeps about 60 seconds in
        // all before failing.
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
        // Only fragments nested one level inside the activity's own fragments are searched, so a
        // fragment added straight to the activity never matches.
        for (Fragment host : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                // The fragment must be resumed, so a fragment still on the back stack or being
                // replaced does not count.
                if (f.isResumed() && f.getClass().getSimpleName().equals(fragment)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the row with the given text in the chooser's list. */
    private static boolean choose(Activity activity, String label) {
        for (View row : views(activity.getWindow().getDecorView())) {
            // A row must be a TextView directly inside a RecyclerView, so a title with the same
            // text elsewhere on the page is not tapped.
            if (row instanceof TextView && label.equals(((TextView) row).getText().toString())
                    && row.getParent() instanceof RecyclerView) {
                return row.performClick();
            }
        }
        return false;
    }

    private static boolean dialogShows(String text) {
        // Only the dialog shown last is checked, and it has to still be showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        for (View v : views(dialog.getWindow().getDecorView())) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    private static void click(String button) {
        // The first TextView with the text is tapped; if none has it, the test fails instead of
        // silently going on.
        for (View v : views(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (v instanceof TextView && button.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + button);
    }

    /**
     * Collects the views depth-first with each parent before its children, so searches meet views
     * in screen-tree order.
     */
    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    /**
     * These are the same named preferences the app uses for its passcode state, which storePin
     * writes and the tests read.
     */
    private static android.content.SharedPreferences passcodePreferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Mellavia Secure Passcode", Context.MODE_PRIVATE);
    }

    /** A PIN chosen on this device, registered to a customer or not. */
    private static void storePin(boolean registered) {
        // The PIN is stored as its digest, the form CallbackHandler.digest produces, and
        // registration_complete is always true, so only the registered flag tells the two cases
        // apart.
        passcodePreferences().edit().putBoolean("registered", registered).putBoolean("registration_complete", true).putString("pin", CallbackHandler.digest("135790")).commit();
    }

    private static String misc(String name) {
        // Reads the value of the first row with that name, or null if there is none;
        // try-with-resources closes the cursor either way.
        try (Cursor c = SbsDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase()
                .query("SELECT value FROM content_miscellaneous_entity_table WHERE name = ?", new Object[]{name})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
