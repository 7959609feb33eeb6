/*
 * Turns the product types of an AppContent into ProductRangeEntity rows and inserts them off the
 * main thread through GenericDao's insert. Unlike a batched insert, insertFrom starts one
 * InsertTask per type, so each row is written by its own insert call.
 */
package app.registration;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class FeatureDao implements GenericDao<ProductRangeEntity> {
    public abstract LiveData<List<ProductRangeEntity>> getAll();

    public abstract LiveData<ProductRangeWithTopics> getByRangeType(String id);

    // Delegates to the interface's default implementation.
    public void attach() {
        GenericDao.GenericDaoUtils.discard(this);
    }

    public final void insertFrom(AppContent cms) {
        ProductTypes productTypes = cms.getProductTypes();
        if (productTypes != null) {
            List<ProductTypes.ProductType> types = productTypes.getProductTypes();
            if (types != null) {
                for (ProductTypes.ProductType type : types) {
                    // Fields are passed through without null defaults; a null ProductTypes object
                    // or a null type list inserts nothing and starts no task.
                    insertAsync(new ProductRangeEntity(null, type.getUniqueId(), type.getHeading(), type.getProductIcon(), type.getIntroductionText()));
                }
            }
        }
    }

    private final void insertAsync(ProductRangeEntity type) {
        // The entity goes in a one-element array to fit AsyncTask.execute's varargs.
        new InsertTask(this).execute(new ProductRangeEntity[]{type});
    }

    // Runs the insert off the main thread; only the first entry is inserted.
    static final class InsertTask extends AsyncTask<ProductRangeEntity, Void, Void> {
        private final FeatureDao dao;

        public InsertTask(FeatureDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(ProductRangeEntity... params) {
            dao.insert(new ProductRangeEntity[]{params[0]});
            return null;
        }
    }
}
