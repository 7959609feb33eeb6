/*
 * Checks the app's Room database. Opening it seeds content tables that the DAOs' LiveData queries
 * then return. Content inserted through the DAOs from the CMS seed is read back, filtered by key,
 * joined with child rows and deleted. Since the work runs off the main thread, each read goes
 * through await, which idles the main looper until the latest delivered value passes a check.
 * After each test the database is closed and the singleton cleared.
 */
package com.mellavia.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import app.registration.AppContent;
import app.registration.BranchDetails;
import app.registration.CmsSeedLoader;
import app.registration.ContentLisaBonusEntity;
import app.registration.ContentMiscellaneousEntity;
import app.registration.GenericDao;
import app.registration.MessageContainerWithMessages;
import app.registration.ProductRangeWithTopics;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SbsDataBaseTest {
    /**
     * The first getInstance call opens the database, which starts the seeding the first test reads
     * back.
     */
    private final SbsDataBase db = SbsDataBase.Companion.getInstance(RuntimeEnvironment.getApplication());

    @After
    public void closeDatabase() {
        db.close();
        // Clearing the singleton makes the next getInstance build a new database rather than
        // return this closed one.
        SbsDataBase.setInstance(null);
    }

    // Waits, letting Room's and the DAOs' background work run, until the query's value passes the check.
    private static <T> T await(LiveData<T> data, Predicate<T> ready) throws InterruptedException {
        // Every delivered value is kept, so a failure can list them all.
        List<T> delivered = new ArrayList<>();
        Observer<T> observer = delivered::add;
        data.observeForever(observer);
        try {
            // 1000 passes with 10 ms sleeps bound the wait at about ten seconds before the
            // AssertionError.
            for (int i = 0; i < 1000; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                // Only the latest value is checked, since earlier ones may come from before the
                // inserts finished, such as an empty list.
                if (!delivered.isEmpty() && ready.test(delivered.get(delivered.size() - 1))) {
                    return delivered.get(delivered.size() - 1);
                }
                Thread.sleep(10);
            }
            throw new AssertionError("no value passed the check: " + delivered);
        } finally {
            // Removed in finally, so the observer does not keep the query live after the call,
            // even when it fails.
            data.removeObserver(observer);
        }
    }

    private static <T> Predicate<List<T>> size(int n) {
        // Passes only a list of exactly n items, e.g. size(2) refuses lists of one or three.
        return list -> list.size() == n;
    }

    @Test
    public void firstOpenSeedsTheContentScreensLookUp() throws Exception {
        // The seeding inserts run one after another, branches last.
        List<BranchDetails> branches = await(db.getBaseDao2().getAll(), size(2));
        // The order of the two branches is not relied on, so Leeds is picked by its name.
        BranchDetails leeds = branches.get(0).getBranchName().equals("Leeds") ? branches.get(0) : branches.get(1);
        assertEquals("1 Park Row, Leeds, LS1 5AB", leeds.getAddressLine());
        assertEquals("9:00 - 5:00", leeds.getOpeningHours().hours("Mon"));

        // Waits for at least one row, then allMatch checks that the area filter let no other area
        // through.
        List<ContentMiscellaneousEntity> important = await(db.getContentDao().getByArea(AppContent.Area_Important), list -> !list.isEmpty());
        assertTrue(important.stream().anyMatch(e -> e.getName().equals("TermsAndConditions") && e.getValue().contains("Terms and conditions")));
        assertTrue(important.stream().anyMatch(e -> e.getName().equals("DataPrivacyNotice") && e.getValue().contains("Privacy notice")));
        assertTrue(important.stream().allMatch(e -> e.getArea().equals(AppContent.Area_Important)));
        // A check of e -> true accepts the first delivered version row.
        assertEquals("12", await(db.getContentDao().observeCmsVersion(), e -> true).getValue());

        assertTrue(await(db.getFaqItemDao().getAll(), size(5)).stream().anyMatch(e -> e.getQuestion().equals("When is interest paid?")));
        assertEquals(4, await(db.getSectionDao().getAll(), size(4)).size());
        assertTrue(await(db.getFaqMappingDao().getAll(), size(3)).stream().anyMatch(e -> e.getResource().equals("faq-passcode")));
        assertTrue(await(db.getContentSectionDao().getAll(), size(3)).stream().anyMatch(e -> e.getPhone().equals("0306 999 0199")));
        assertEquals(2, await(db.getBranchDao().getAll(), size(2)).size());
        // get(6) is the seventh and last of the seven journey rows.
        assertEquals("Exchange and completion", await(db.getJourneyDao().getAll(), size(7)).get(6).getTitle());
        List<ContentLisaBonusEntity> bonuses = await(db.getBaseContentDao().getAll(), size(5));
        assertTrue(bonuses.get(4).getMessage().contains("£450,000"));
        assertEquals("Secure messages", await(db.getBaseHomePageFeaturesDao().getAll(), size(2)).get(1).getFeatureTitle());
        assertEquals("Cheque", await(db.getBaseDao().findById("feature-payin"), f -> f != null).getFeaturesItemList().get(1).getItemHeading());
    }

    @Test
    public void contentSavedThroughTheDaosIsReadBackFilteredJoinedAndDeleted() throws Exception {
        // The same AppContent feeds six writers, each filling its own tables.
        AppContent cms = CmsSeedLoader.instance.loadCms(RuntimeEnvironment.getApplication());
        db.getFeatureDao().insertFrom(cms);
        db.getRangeTopicWriter().insertFrom(cms);
        db.getContentMessageDao().insertFrom(cms);
        db.getProductCategoryDao().insertFrom(cms);
        db.getBaseMessageContainerDao().insertMessageContainers(cms);
        db.getFaqEntryDao().insertFromContent(cms);

        // Waits for both topics as well, since the range row and its topics are written by
        // different DAOs and can arrive in separate emissions.
        ProductRangeWithTopics range = await(db.getFeatureDao().getByRangeType("MortgagesContentIdentity"), r -> r != null && r.getTopics().size() == 2);
        assertEquals("Mortgages", range.getProductRangeEntity().getDisplayName());
        assertEquals("Find out how much you could borrow.", range.getTopics().get(0).getInformation());
        // p -> true accepts the first value, which is null because no row has the key "none".
        assertNull(await(db.getContentMessageDao().getByProductInfoKey("none"), p -> true));
        assertEquals("3.10% gross/AER variable, paid annually.",
                await(db.getContentMessageDao().getByProductInfoKey("EA01"), p -> p != null).getInterestRateInfoAnnual());
        assertEquals(List.of("Unlimited withdrawals", "Open with £1"), await(db.getProductCategoryDao().getAll(), size(1)).get(0).getFeatures());
        MessageContainerWithMessages home = await(db.getBaseMessageContainerDao().getAll(), l -> l.size() == 1 && l.get(0).getMessages().size() == 1).get(0);
        assertEquals("Rates are changing", home.getMessages().get(0).getHeading());

        // Waits for the five seeded rows first, so a late seed insert cannot refill the table
        // after the delete.
        await(db.getBaseContentDao().getAll(), size(5));
        // The delete runs asynchronously; the next await is what sees the table empty.
        GenericDao.GenericDaoUtils.deleteAllAsync(db.getBaseContentDao());
        await(db.getBaseContentDao().getAll(), List::isEmpty);
    }
}
