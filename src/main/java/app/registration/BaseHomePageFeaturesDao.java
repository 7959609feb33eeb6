/*
 * Builds home-page feature rows from an AppContent and writes them through the subclass's insert
 * on an AsyncTask worker thread. The concrete insert asserts it is not on the main thread, so the
 * write cannot run on the caller's thread. insertFeatures gathers the entities, insertAll wraps
 * the list in one InsertTask, and getAll is left to the subclass.
 */
package app.registration;

import android.os.AsyncTask;
import androidx.lifecycle.LiveData;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseHomePageFeaturesDao implements GenericDao<HomePageFeaturesEntity> {
    static final class InsertTask extends AsyncTask<List<HomePageFeaturesEntity>, Void, Void> {
        private final BaseHomePageFeaturesDao dao;

        public InsertTask(BaseHomePageFeaturesDao baseHomePageFeaturesDao) {
            super();
            this.dao = baseHomePageFeaturesDao;
        }

        /**
         * Only params[0] is written; insertAll always passes exactly one list.
         */
        public Void doInBackground(List<HomePageFeaturesEntity>... params) {
            this.dao.insert(params[0]);
            return null;
        }
    }

    public abstract LiveData<List<HomePageFeaturesEntity>> getAll();

    public void register() {
        GenericDao.GenericDaoUtils.discard(this);
    }

    private final void insertAll(List<HomePageFeaturesEntity> list) {
        new InsertTask(this).execute(new List[]{list});
    }

    public final void insertFeatures(AppContent appContent) {
        List list = new ArrayList();
        FeatureContent featureContent = appContent.getFeatures();
        // A missing feature block or missing feature list still reaches insertAll, with an empty
        // list.
        if (featureContent != null) {
            List<FeatureContent.HomepageFeature> items = featureContent.getHomepageFeatures();
            if (items != null) {
                for (FeatureContent.HomepageFeature item : items) {
                    // The id is passed as null, so the insertion adapter binds SQL NULL for it.
                    list.add(new HomePageFeaturesEntity((Integer) null, item.getScreenId(), item.getHeading(), item.getParagraph(), item.getIcon()));
                }
            }
        }
        insertAll(list);
    }
}
