package app.registration;

import kotlin.collections.CollectionsKt;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductCategoryDao implements BaseDao<ProductCategory> {
    // Delegates to the interface's default implementation.
    @Override
    public void attach() {
        BaseDao.DefaultImpls.attach(this);
    }

    public abstract LiveData<List<ProductCategory>> getAll();

    public final void insertFrom(CmsContent cms) {
        List<ProductCategory> message = new ArrayList<>();
        ProductCatalog productCatalog = cms.getProductCatalog();
        if (productCatalog != null) {
            List<ProductCatalog.Category> categories = productCatalog.getCategories();
            if (categories != null) {
                for (ProductCatalog.Category category : categories) {
                    CharSequence categoryId = category.getCategoryId();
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
                            String categoryId2 = category.getCategoryId();
                            String categoryName2 = category.getCategoryName();
                            List<ProductCatalog.Feature> features = category.getFeatures();
                            if (features != null) {
                                list = new ArrayList<>();
                                for (ProductCatalog.Feature feature : features) {
                                    String name = feature.getName();
                                    if (name != null) {
                                        list.add(name);
                                    }
                                }
                            } else {
                                list = null;
                            }
                            List<String> features2 = list != null ? list : CollectionsKt.emptyList();
                            ProductCatalog.FeatureInfo featureInfo = category.getFeatureInfo();
                            message.add(new ProductCategory(null, categoryId2, categoryName2, features2, featureInfo != null ? featureInfo.getText() : null));
                        }
                    }
                }
            }
        }
        insertAsync(message);
    }

    private final void insertAsync(List<ProductCategory> message) {
        new InsertTask(this).execute(new List[]{message});
    }

    // Runs the insert off the main thread.
    static final class InsertTask extends AsyncTask<List<ProductCategory>, Void, Void> {
        private final ProductCategoryDao dao;

        public InsertTask(ProductCategoryDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(List<ProductCategory>... params) {
            dao.insert(params[0]);
            return null;
        }
    }
}
