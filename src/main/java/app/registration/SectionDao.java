/*
 * Copies FAQ categories from CMS content into FaqCategoryEntity rows, queuing one background
 * insert task per category. Reading is left to a subclass through getAll.
 */
package app.registration;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.Iterator;
import java.util.List;

public abstract class SectionDao implements GenericDao<FaqCategoryEntity> {
   /**
    * Hands this DAO to GenericDao.GenericDaoUtils.discard.
    */
   public void register() {
      GenericDao.GenericDaoUtils.discard(this);
   }

   // Inserts the entity on a background thread.
   private final void insertAsync(FaqCategoryEntity entity) {
      (new SectionDao.InsertTask(this)).execute(new FaqCategoryEntity[]{entity});
   }

   public abstract LiveData<List<FaqCategoryEntity>> getAll();

   /**
    * cms must not be null. A null FAQ section or a null category list writes nothing; each
    * category's id, name and parent categories are copied in that order.
    */
   public final void insertFromCms(AppContent cms) {
      Faq faq = cms.getFaqs();
      if (faq != null) {
         List<Faq.Category> categories = faq.getAllCategories();
         if (categories != null) {
            Iterator<Faq.Category> iterator = categories.iterator();

            while(iterator.hasNext()) {
               Faq.Category category = iterator.next();
               this.insertAsync(new FaqCategoryEntity(category.getId(), category.getName(), category.getParentCategories()));
            }
         }
      }

   }

   static final class InsertTask extends AsyncTask {
      private final SectionDao sectionDao;

      public InsertTask(SectionDao dao) {
         super();
         this.sectionDao = dao;
      }

      @Override
      public Object doInBackground(Object[] params) {
         return this.insertOne((FaqCategoryEntity[]) params);
      }

      protected Void insertOne(FaqCategoryEntity... params) {
         // Only params[0] is written; insertAsync always passes a one-element array.
         this.sectionDao.insert(new FaqCategoryEntity[]{params[0]});
         return null;
      }
   }
}
