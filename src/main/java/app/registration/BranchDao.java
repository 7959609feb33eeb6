/*
 * Copies the call-us categories found in app content into CallUsCategoryEntity rows and clears
 * them again, doing each blocking DAO call on an AsyncTask so the caller's thread is not held up.
 * Subclasses provide the actual insert, deleteAll and getAll; insertFrom builds one entity per
 * category and queues one InsertTask for each.
 */
package app.registration;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BranchDao implements GenericDao<CallUsCategoryEntity> {
   public void deleteAllAsync() {
      GenericDao.GenericDaoUtils.deleteAllAsync(this);
   }

   private final void insertAsync(CallUsCategoryEntity cms) {
      (new BranchDao.InsertTask(this)).execute(new CallUsCategoryEntity[]{cms});
   }

   /**
    * Does nothing when the content has no contact details or no category list. With three
    * categories it queues three tasks, and AsyncTask by default runs tasks one after another in
    * the order they were queued, so a deleteAllAsync issued first finishes before these inserts.
    */
   public final void insertFrom(AppContent cms) {
      Intrinsics.checkNotNullParameter(cms, "cms");
      ContentConfig contentConfig = cms.getContactDetails();
      if (contentConfig != null) {
         List<ContentConfig.CallUsCategory> categories = contentConfig.getCallUsCategories();
         if (categories != null) {
            for (ContentConfig.CallUsCategory category : categories) {
               this.insertAsync(new CallUsCategoryEntity(category.getId(), category.getName(), category.getParentSections()));
            }
         }
      }

   }

   public abstract LiveData<List<CallUsCategoryEntity>> getAll();

   // Inserts the first given entity off the main thread.
   static final class InsertTask extends AsyncTask {
      private final BranchDao dao;

      public InsertTask(BranchDao dao) {
         super();
         Intrinsics.checkNotNullParameter(dao, "dao");
         this.dao = dao;
      }

      protected Void insert(CallUsCategoryEntity... params) {
         Intrinsics.checkNotNullParameter(params, "params");
         this.dao.insert(params[0]);
         return null;
      }

      @Override
      public Object doInBackground(Object[] params) {
         // The cast holds because insertAsync always passes a CallUsCategoryEntity array.
         return this.insert((CallUsCategoryEntity[])params);
      }
   }
}
