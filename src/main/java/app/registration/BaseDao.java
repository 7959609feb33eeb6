/*
 * Turns the features section of an AppContent response into HomePageFeaturesDetailEntity rows and
 * writes them off the calling thread. insertFromRequest maps each feature, together with its own
 * list of FeaturesItemEntity tags, into one entity. save then passes the finished list to
 * SaveTask, whose doInBackground calls insert on this DAO.
 */
package app.registration;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDao implements GenericDao<HomePageFeaturesDetailEntity> {
    abstract public LiveData<HomePageFeaturesDetailEntity> findById(String id);

    public void register() {
        GenericDao.GenericDaoUtils.discard(BaseDao.this);
    }

    /**
     * When the features section or its list is null, the loop is skipped and an empty list is
     * still passed to save, so insert runs with zero rows.
     */
    public final void insertFromRequest(AppContent cms) {
        List<HomePageFeaturesDetailEntity> insertList = (List) (new ArrayList());

        FeatureContent featureContent = cms.getFeatures();
        if (featureContent != null) {
            List<FeatureContent.Feature> featuresList = featureContent.getAllFeatures();
            if (featuresList != null) {
                for (FeatureContent.Feature item : featuresList) {

                    // A fresh tag list is made for every feature, so tags never carry over between
                    // features; a feature whose item list is null gets an empty list.
                    List<FeaturesItemEntity> tagList = (List) (new ArrayList());

                    List<FeatureContent.FeatureItem> tags = item.getFeatureItemList();
                    if (tags != null) {
                        for (FeatureContent.FeatureItem tag : tags) {
                            String key = tag.getHeading();
                            String value = tag.getText();
                            String type = tag.getIcon();

                            // Each tag maps its heading, text and icon to key, value and type, in
                            // that order.
                            tagList.add(new FeaturesItemEntity(key, value, type));
                        }
                    }

                    String id = item.getScreenId();
                    // The fields are mapped as written: title comes from the link URL, subTitle
                    // from the heading, image from the paragraph and link from the link text.
                    String title = item.getLinkUrl();

                    String subTitle = item.getHeading();
                    String image = item.getParagraph();
                    String link = item.getLinkText();
                    insertList.add(new HomePageFeaturesDetailEntity(null, id, title, subTitle, image, link, tagList));

                }
            }
        }
        save(insertList);
    }

    private void save(List<HomePageFeaturesDetailEntity> entities) {
        // The list is wrapped as the only element of the varargs array, which is why the task
        // reads params[0].
        new SaveTask(this).execute(new List[]{entities});
    }

    static final class SaveTask extends AsyncTask {
        private final BaseDao dao;

        // Hands the raw task arguments to the typed overload below.
        @Override
        public Object doInBackground(Object[] os) {
            return doInBackground((List[]) os);
        }

        protected Void doInBackground(List<HomePageFeaturesDetailEntity>... params) {
            dao.insert(params[0]);
            return null;
        }

        public SaveTask(BaseDao dao) {
            this.dao = dao;
        }
    }
}
