package app.registration;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class FeatureDao implements BaseDao<TypeEntry> {
    public abstract LiveData<List<TypeEntry>> getAll();

    public abstract LiveData<TypeDetails> getById(String id);

    // Delegates to the interface's default implementation.
    @Override
    public void attach() {
        BaseDao.DefaultImpls.attach(this);
    }

    public final void insertFrom(CmsContent cms) {
        ProductTypes productTypes = cms.getProductTypes();
        if (productTypes != null) {
            List<ProductTypes.Type> types = productTypes.getTypes();
            if (types != null) {
                for (ProductTypes.Type type : types) {
                    insertAsync(new TypeEntry(null, type.getName(), type.getDescription(), type.getMinRange(), type.getMaxRange()));
                }
            }
        }
    }

    private final void insertAsync(TypeEntry type) {
        new InsertTask(this).execute(new TypeEntry[]{type});
    }

    // Runs the insert off the main thread; only the first entry is inserted.
    static final class InsertTask extends AsyncTask<TypeEntry, Void, Void> {
        private final FeatureDao dao;

        public InsertTask(FeatureDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(TypeEntry... params) {
            dao.insert(new TypeEntry[]{params[0]});
            return null;
        }
    }
}
