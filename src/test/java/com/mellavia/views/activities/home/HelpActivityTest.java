/*
 * Robolectric tests that drive HelpActivity's help menu, FAQs, call-us, branch, feedback,
 * secure-message and tour screens and check both what is on screen and the StandInServer's mailbox
 * state. Before each test, the server is started, ApiClient is pointed at it, a device with known
 * tokens is registered under DEVICE, and the activity is built in two steps so HelpViewModel's
 * repository holds those tokens before start and resume. Tests navigate only by visible text:
 * tap() clicks the nearest clickable view holding a label, and waitFor() polls the main looper
 * until a condition built from has(), shows() or unread() holds. Teardown stops the server, closes
 * and clears the database singleton, and resets TrustKit's static state.
 */
package com.mellavia.views.activities.home;

import com.mellavia.views.activities.startup.StartupActivityTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mellavia.backend.HelpRoutes;
import com.mellavia.backend.StandInServer;
import com.mellavia.backend.UnlockRoutes;
import com.mellavia.database.SbsDataBase;
import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.onboarding.OnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import app.registration.ApiClient;
import app.registration.BranchDetails;
import app.registration.BranchMapFragment;
import com.google.android.gms.maps.model.LatLng;
import app.registration.HelpViewModel;

/** Help, secure messages and the tour: from HelpActivity against the stand-in backend on this machine. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
public class HelpActivityTest {
    /**
     * Written to shared preferences as the installation id and used as the key of the server's
     * device and mailbox entries, so the app's requests and the mailbox assertions refer to the
     * same device.
     */
    private static final String DEVICE = "device-help";

    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own server
     * and its own mailbox data.
     */
    private final StandInServer server = new StandInServer();
    private HelpActivity activity;

    @Before
    public void startWithASession() throws Exception {
        // Started with 0, and the URL it returns, not a fixed address, is what the client is
        // pointed at.
        String url = server.start(0);
        // The client takes the first API stream and the first content stream from the server's
        // bank.
        ApiClient.of(RuntimeEnvironment.getApplication()).setEnvironment(url, server.bank.apiStreams.get(0), server.bank.contentStreams.get(0));
        // The access token "access" and refresh token "refresh" here match the tokens given to the
        // repository below, so the server recognises the app's calls as this device.
        UnlockRoutes.Device device = new UnlockRoutes.Device("pin", "refresh");
        device.accessToken = "access";
        server.bank.devices.put(DEVICE, device);
        // commit() writes synchronously, so the id is stored before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("Mellavia Secure Passcode", Context.MODE_PRIVATE).edit()
                .putString("installation_id", DEVICE).commit();
        // Only create() runs here, so the tokens can be set on the view model before start and
        // resume run.
        org.robolectric.android.controller.ActivityController<HelpActivity> controller = Robolectric.buildActivity(HelpActivity.class).create();
        activity = controller.get();
        // ViewModelProvider on the activity returns the activity-scoped HelpViewModel, the same
        // instance the helpers below fetch.
        new ViewModelProvider(activity).get(HelpViewModel.class).getRepository().setTokens("access", "refresh");
        // visible() attaches the window, which isShown() and getLocationInWindow() in the helpers
        // depend on.
        controller.start().postCreate(null).resume().visible();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Pending content saves are drained before the database is closed, and the singleton is
        // cleared so the next test opens a new one.
        StartupActivityTest.drainContentSaves();
        SbsDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).close();
        SbsDataBase.setInstance(null);
        // The next test's application sets TrustKit up again, as a new process would.
        java.lang.reflect.Field trustKit = com.datatheorem.android.trustkit.TrustKit.class.getDeclaredField("trustKitInstance");
        trustKit.setAccessible(true);
        trustKit.set(null, null);
        java.lang.reflect.Field trust = com.datatheorem.android.trustkit.pinning.TrustManagerBuilder.class.getDeclaredField("baselineTrustManager");
        trust.setAccessible(true);
        trust.set(null, null);
    }

    @Test
    public void helpMenuShowsItsItemsAndTheUnreadBadge() {
        waitFor(() -> shows("HelpMenuFragment") && has("FAQs") && has("Take a tour"));
        // The remaining items are checked once, since the wait above has already rendered the
        // menu.
        for (String item : new String[]{"Secure Messages", "Call Us", "Find a Branch", "Feedback & complaints"}) {
            assertTrue(item, has(item));
        }
        // The badge shows "2", the number of unread messages the server holds for DEVICE at the
        // start, as the unread-count test also expects.
        waitFor(() -> "2".equals(text(R.id.receipt_image_alert)));
    }

    @Test
    public void faqCategoriesLeadToAnAnswer() {
        open("FAQs", "FaqFragment");
        // "Passcode and security" is absent at the top level and only appears after "Using the
        // app" is opened.
        waitFor(() -> has("Using the app") && has("Savings accounts") && !has("Passcode and security"));
        tap("Using the app");
        waitFor(() -> has("Passcode and security") && has("Who can use the app?") && has("When is interest paid?"));
        tap("Who can use the app?");
        // The detail screen's heading must equal the question that was tapped.
        waitFor(() -> shows("FaqDetailFragment") && "Who can use the app?".equals(text(R.id.help_faq_detail_textview_heading)));
    }

    @Test
    public void callUsCategoriesLeadToAContact() {
        open("Call Us", "CallUsFragment2");
        waitFor(() -> has("General enquiries"));
        tap("General enquiries");
        // Each tap drills one level down the category tree until a contact screen is reached.
        waitFor(() -> has("Lost or stolen details") && has("Savings") && has("Lifetime ISA"));
        tap("Lost or stolen details");
        waitFor(() -> has("Report fraud"));
        tap("Report fraud");
        waitFor(() -> shows("ContactUsFragment") && has("0306 999 0199") && has("24 hours a day"));
    }

    @Test
    public void branchListLeadsToTheBranchDetails() {
        open("Find a Branch", "BranchHelpFragment");
        tap("View a list");
        waitFor(() -> has("Leeds") && has("Harrogate"));
        tap("Harrogate");
        // Tuesday must be absent, so days without hours are expected to be left out of the
        // listing.
        waitFor(() -> shows("BranchDetailFragment") && has("0113 496 0200") && has("Monday") && has("Wednesday")
                && has("Friday") && has("9:30 - 4:30") && !has("Tuesday"));
    }

    @Test
    public void locationIsAskedForWithItsRationale() {
        // With the rationale flag set, the branch screen is expected to show the rationale text
        // before asking; tapping OK then records a coarse-location request.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true);
        open("Find a Branch", "BranchHelpFragment");
        waitFor(() -> has(activity.getString(R.string.permission_rationale)));
        tap("OK");
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void nearestBranchesComeFirstInTheList() {
        open("Find a Branch", "BranchHelpFragment");
        // fragment() searches child fragment managers too, so the map fragment is found even when
        // nested inside another fragment.
        waitFor(() -> fragment(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), BranchMapFragment.class) != null);
        fragment(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), BranchMapFragment.class)
                .showNearestBranches(new LatLng(53.9921, -1.5418));
        tap("View a list");
        waitFor(() -> has("Harrogate") && has("Leeds") && top("Harrogate", "Leeds"));
    }

    @Test
    public void feedbackIsSentByEmail() {
        open("Feedback & complaints", "FeedbackAndComplaintFragment");
        tap("App feedback");
        waitFor(() -> shows("FeedbackFragment") && has("Email feedback"));
        tap("Email feedback");
        // The email action starts a chooser, and the mail intent itself is carried in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("App Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void readingAMessageMarksItRead() {
        open("Secure Messages", "HelpMessagesMainFragment");
        waitFor(() -> has("Your new savings account") && has("Welcome to secure messaging"));
        // Position on screen, not list order in memory, decides which message is taken as the
        // newest.
        assertTrue("newest first", top("Your new savings account", "Welcome to secure messaging"));
        tap("Your new savings account");
        waitFor(() -> shows("HelpMessagesFragment") && has("Your savings account is open and ready for your first deposit."));
        // Mailbox index 1 is the message opened above, so the server's read flag and the unread
        // count of 1 both reflect this read.
        waitFor(() -> unread() == 1 && server.bank.mailboxes.get(DEVICE).get(1).readByCustomer);
    }

    @Test
    public void aNewMessageIsSent() {
        open("Secure Messages", "HelpMessagesMainFragment");
        tap("New message");
        // Either compose fragment name is accepted.
        waitFor(() -> shows("HelpMessagesComposeFragment") || shows("MessageComposeFragment"));
        // The toolbar's Send is enabled once the title and the message are filled.
        waitFor(() -> has("Send"));
        assertFalse(find("Send").isEnabled());
        ((EditText) activity.findViewById(R.id.titleEdit)).setText("Change of address");
        // Idling runs any text-change handling before Send is checked, so it stays disabled with
        // only the title filled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(find("Send").isEnabled());
        ((EditText) activity.findViewById(R.id.contentEdit)).setText("I have moved house.");
        waitFor(() -> find("Send").isEnabled());
        tap("Send");
        waitFor(() -> shows("MessagesConfirmationFragment") && has("Message sent") && has("Change of address"));
        // Index 2 is the first entry after the two messages the mailbox starts with.
        HelpRoutes.Message sent = server.bank.mailboxes.get(DEVICE).get(2);
        assertTrue(sent.sent);
        assertEquals("I have moved house.", sent.text);
    }

    @Test
    public void aDeletedMessageIsGone() {
        open("Secure Messages", "HelpMessagesMainFragment");
        waitFor(() -> has("Welcome to secure messaging"));
        tap("Welcome to secure messaging");
        waitFor(() -> shows("HelpMessagesFragment") && has("Delete message"));
        tap("Delete message");
        waitFor(() -> dialog() != null);
        // The dialog has its own window, so its decor view is searched instead of the activity's.
        for (View v : views(dialog().getWindow().getDecorView())) {
            if (v instanceof TextView && "Delete".equals(((TextView) v).getText().toString())) {
                v.performClick();
            }
        }
        waitFor(() -> shows("HelpMessagesMainFragment") && has("Your new savings account") && !has("Welcome to secure messaging"));
        // Mailbox index 0 is "Welcome to secure messaging", flagged deleted on the server rather
        // than removed.
        assertTrue(server.bank.mailboxes.get(DEVICE).get(0).deleted);
    }

    @Test
    public void theTourShowsItsPages() {
        open("Take a tour", "HelpFragment");
        tap(activity.getString(R.string.help_take_a_tour_button_text));
        // The shadow records the started intent without launching it, so the test builds
        // OnboardingActivity from that intent itself.
        Intent tour = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), tour.getComponent().getClassName());
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, tour).setup().get();
        TextView done = onboarding.findViewById(R.id.onboardingButtonDone);
        ViewGroup dots = onboarding.findViewById(R.id.onboardingDotsLayout);
        // One dot per page; the last page is index 4, where the button text changes from "Skip" to
        // "Done".
        assertEquals(5, dots.getChildCount());
        assertEquals("Skip", done.getText().toString());
        androidx.viewpager.widget.ViewPager pager = onboarding.findViewById(R.id.onboardingPager);
        pager.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Done", done.getText().toString());
        done.performClick();
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void faqItemsBelongToEachOfTheirCategories() {
        open("FAQs", "FaqFragment");
        tap("Savings accounts");
        waitFor(() -> has("How do I pay money in?") && has("When is interest paid?") && !has("Who can use the app?"));
    }

    @Test
    public void openingHoursAreReadFromTheirEncodedForm() {
        // The thirteenth argument is the opening hours, as percent-encoded day=hours pairs joined
        // by "&"; "Mon=9%3A00%20-%205%3A00" gives "9:00 - 5:00" for "Mon".
        BranchDetails branch = new BranchDetails("b", "Leeds", null, null, null, null, null, null, null, null, null, null,
                "Mon=9%3A00%20-%205%3A00&Sat=9%3A00%20-%2012%3A00", null, null, null, null, null, null, null, null, null,
                null, null, null, null, null);
        assertEquals("9:00 - 5:00", branch.getOpeningHours().hours("Mon"));
        assertEquals("9:00 - 12:00", branch.getOpeningHours().hours("Sat"));
        // A day not in the string yields null.
        assertEquals(null, branch.getOpeningHours().hours("Sun"));
        // An empty hours string yields null for any day asked.
        BranchDetails unlisted = new BranchDetails("c", "York", null, null, null, null, null, null, null, null, null, null,
                "", null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        assertEquals(null, unlisted.getOpeningHours().hours("Mon"));
    }

    @Test
    public void callCentreLinesFollowTheirOpeningTimes() {
        HelpViewModel vm = new ViewModelProvider(activity).get(HelpViewModel.class);
        Calendar time = Calendar.getInstance(TimeZone.getTimeZone("Europe/London"));
        // The first two times fall on a Monday either side of 20:00, the third at midday on a
        // Saturday and the last at midday on a Sunday. set() leaves the seconds as they were,
        // which keeps 19:59 before 20:00.
        time.set(2026, Calendar.DECEMBER, 14, 19, 59);
        assertTrue(vm.isCallUsOpen(time));
        time.set(2026, Calendar.DECEMBER, 14, 20, 0);
        assertFalse(vm.isCallUsOpen(time));
        time.set(2026, Calendar.DECEMBER, 19, 12, 30);
        assertTrue(vm.isCallUsOpen(time));
        time.set(2026, Calendar.DECEMBER, 20, 12, 30);
        assertFalse(vm.isCallUsOpen(time));
    }

    @Test
    public void messagesBeyondTheLimitsAreRefused() {
        open("Secure Messages", "HelpMessagesMainFragment");
        tap("New message");
        waitFor(() -> activity.findViewById(R.id.titleEdit) != null);
        EditText title = activity.findViewById(R.id.titleEdit);
        // The title field rejects text containing "Ü" entirely, leaving it empty, and cuts 60
        // characters down to 50.
        title.setText("Übersicht");
        assertEquals("", title.getText().toString());
        title.setText("x".repeat(60));
        assertEquals("x".repeat(50), title.getText().toString());
        HelpViewModel vm = new ViewModelProvider(activity).get(HelpViewModel.class);
        // Calling the view model directly gets past the field's 50-character limit, so the
        // 51-character title is refused further in.
        vm.sendMessage("x".repeat(51), "body", null);
        waitFor(() -> vm.getContactStatus().getValue() != null && vm.getContactStatus().getValue().getData() != null);
        assertTrue(((app.registration.SettingsHolderC) vm.getContactStatus().getValue().getData()).hasErrorMessages());
        vm.sendMessage("Subject", "body", "no-such-story");
        waitFor(() -> vm.getContactStatus().getValue().getData() != null);
        assertTrue(((app.registration.SettingsHolderC) vm.getContactStatus().getValue().getData()).hasErrorMessages());
        // Neither refused message reached the server: the mailbox still holds only its two initial
        // messages.
        assertEquals(2, server.bank.mailboxes.get(DEVICE).size());
    }

    @Test
    public void unreadCountLeavesOutReadAndDeletedMessages() {
        waitFor(() -> unread() == 2);
        // The flags are changed on the server side, so the refresh must fetch the count again to
        // reach 0.
        server.bank.mailboxes.get(DEVICE).get(0).readByCustomer = true;
        server.bank.mailboxes.get(DEVICE).get(1).deleted = true;
        new ViewModelProvider(activity).get(HelpViewModel.class).refreshUnreadCount();
        waitFor(() -> unread() == 0);
    }

    // Opens a help menu item and waits for its screen.
    private void open(String item, String fragment) {
        waitFor(() -> has(item));
        tap(item);
        waitFor(() -> shows(fragment));
    }

    /**
     * -1 stands for "no count loaded yet", so waits comparing with a real count keep polling.
     */
    private int unread() {
        HelpViewModel vm = new ViewModelProvider(activity).get(HelpViewModel.class);
        if (vm.getUnreadMessages().getValue() == null || !(vm.getUnreadMessages().getValue().getData() instanceof app.registration.UnreadCount)) {
            return -1;
        }
        return ((app.registration.UnreadCount) vm.getUnreadMessages().getValue().getData()).getUnreadCount();
    }

    /** Runs the main looper, giving the app's network calls real time, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // At most 400 rounds of idling and a 20 ms sleep, about eight seconds plus idle time,
        // before the test fails.
        for (int i = 0; i < 400; i++) {
            // Idling runs work posted to the main thread, and the sleep gives the background
            // network threads time to finish.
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


    /**
     * True if a fragment with this simple class name is resumed anywhere in the activity's
     * fragment tree.
     */
    private boolean shows(String fragment) {
        return resumed(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), fragment);
    }

    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            // Depth-first: a fragment's children are searched before its later siblings, and the
            // first match wins.
            T found = type.isInstance(f) ? type.cast(f) : fragment(f.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean resumed(List<Fragment> fragments, String name) {
        for (Fragment f : fragments) {
            // && binds tighter than ||, so this is true when this fragment is resumed with the
            // name, or when any of its children matches.
            if (f.isResumed() && f.getClass().getSimpleName().equals(name) || resumed(f.getChildFragmentManager().getFragments(), name)) {
                return true;
            }
        }
        return false;
    }

    /** The text of the shown view with this id (rows of a list share their views' ids). */
    private String text(int id) {
        for (View v : views(activity.getWindow().getDecorView())) {
            // isShown() skips hidden copies, such as other rows using the same id.
            if (v.getId() == id && v instanceof TextView && v.isShown()) {
                return ((TextView) v).getText().toString();
            }
        }
        return null;
    }

    private boolean has(String text) {
        return find(text) != null;
    }

    /** Whether the first text is shown above the second. */
    private boolean top(String first, String second) {
        int[] a = new int[2];
        int[] b = new int[2];
        // find() returns null for missing text, so callers wait for both texts first; index 1 is
        // the y position, and a smaller y is higher.
        find(first).getLocationInWindow(a);
        find(second).getLocationInWindow(b);
        return a[1] < b[1];
    }

    private View find(String text) {
        for (View v : views(activity.getWindow().getDecorView())) {
            // Only an exact match of the whole text counts.
            if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        return null;
    }

    /** Taps the shown text, or the row or button holding it. */
    private void tap(String text) {
        waitFor(() -> has(text));
        View v = find(text);
        // A label inside a list row is usually not clickable itself, so parents are climbed until
        // the first clickable view.
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing to tap for " + text);
        }
        v.performClick();
        // Idling after the click runs the resulting fragment transactions and posted work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog dialog() {
        // Only the latest dialog is checked, and only while it is still showing.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /**
     * Pre-order walk: the root first, then each child's subtree in child order.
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
}

