/*
 * Turns the displayed categories of an AppContent's investment catalog into ProductCategoryEntity
 * rows and inserts them as one list on a background AsyncTask. Only categories with both a
 * non-empty id and a non-empty name are kept. Each kept category carries its feature captions as a
 * list of strings and an optional feature info text.
 */
package app.registration;

import kotlin.collections.CollectionsKt;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductCategoryDao implements GenericDao<ProductCategoryEntity> {
    // Delegates to the interface's default implementation.
    public void attach() {
        GenericDao.GenericDaoUtils.discard(this);
    }

    public abstract LiveData<List<ProductCategoryEntity>> getAll();

    public final void insertFrom(AppContent cms) {
        List<ProductCategoryEntity> message = new ArrayList<>();
        ProductCatalog productCatalog = cms.getInvestmentProducts();
        if (productCatalog != null) {
            List<ProductCatalog.DisplayedCategory> categories = productCatalog.getDisplayedCategories();
            if (categories != null) {
                for (ProductCatalog.DisplayedCategory category : categories) {
                    CharSequence categoryId = category.getId();
                    // Empty ids are folded into null so a single null test rejects both; for
                    // example, a category with id "" is skipped even when it has a name.
                    if (categoryId == null || categoryId.length() == 0) {
                        categoryId = null;
                    }
                    if (categoryId != null) {
                        CharSequence categoryName = category.getCategoryName();
                        if (categoryName == null || categoryName.length() == 0) {
                            categoryName = null;
                        }
                        if (categoryName != null) {
                            List<String> list;
                            // Id and name are read again for the entity rather than reusing the
                            // values checked above.
                            String categoryId2 = category.getId();
                            String categoryName2 = category.getCategoryName();
                            List<ProductCatalog.FeatureItem> features = category.getFeatures();
                            if (features != null) {
                                list = new ArrayList<>();
                                for (ProductCatalog.FeatureItem feature : features) {
                                    String name = feature.getCaption();
                                    // Null captions are dropped, so the list can be shorter than
                                    // the features; a null features list becomes an empty list,
                                    // never null.
                                    if (name != null) {
                                        list.add(name);
                                    }
                                }
                            } else {
                                list = null;
                            }
                            List<String> features2 = list != null ? list : CollectionsKt.emptyList();
                            ProductCatalog.FeatureDetail featureInfo = category.getAppCategoryFeatureInfo();
                            // featureInfo stays null when the category has no feature detail
                            // object.
                            message.add(new ProductCategoryEntity(null, categoryId2, categoryName2, features2, featureInfo != null ? featureInfo.getFeatureInfo() : null));
                        }
                    }
                }
            }
        }
        // The batch is sent even when empty, for instance when no category passes the id and name
        // checks.
        insertAsync(message);
    }

    private final void insertAsync(List<ProductCategoryEntity> message) {
        new InsertTask(this).execute(new List[]{message});
    }

    // Runs the insert off the main thread.
    static final class InsertTask extends AsyncTask<List<ProductCategoryEntity>, Void, Void> {
        private final ProductCategoryDao dao;

        public InsertTask(ProductCategoryDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(List<ProductCategoryEntity>... params) {
            dao.insert(params[0]);
            return null;
        }
    }
}
