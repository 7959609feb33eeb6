package app.registration;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDao implements GenericDao<HomePageFeaturesDetailEntity> {
    abstract public LiveData<HomePageFeaturesDetailEntity> findById(String id);

    public void register() {
        GenericDao.registry.register(BaseDao.this);
    }

    public final void insertFromRequest(AppContent cms) {
        List<HomePageFeaturesDetailEntity> insertList = (List) (new ArrayList());

        FeatureContent featureContent = cms.features();
        if (featureContent != null) {
            List<FeatureContent.Item> featuresList = featureContent.items();
            if (featuresList != null) {
                for (FeatureContent.Item item : featuresList) {

                    List<FeaturesItemEntity> tagList = (List) (new ArrayList());

                    List<FeatureContent.Tag> tags = item.tags();
                    if (tags != null) {
                        for (FeatureContent.Tag tag : tags) {
                            String key = tag.key();
                            String value = tag.value();
                            String type = tag.type();

                            tagList.add(new FeaturesItemEntity(key, value, type));
                        }
                    }

                    String id = item.id();
                    String title = item.title();

                    String subTitle = item.subtitle();
                    String image = item.image();
                    String link = item.link();
                    insertList.add(new HomePageFeaturesDetailEntity(null, id, title, subTitle, image, link, tagList));

                }
            }
        }
        save(insertList);
    }

    private void save(List<HomePageFeaturesDetailEntity> entities) {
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
