/*
 * Declares the insert and delete operations shared by the app's DAOs, plus helpers that run
 * deleteAll on an AsyncTask background thread and filter repeated LiveData values. deleteAllAsync
 * returns at once and gives no completion signal; the delete happens later on the task's thread.
 */
package app.registration;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface GenericDao<T> {
   void insert(T... branches);

   void insert(List<? extends T> branches);

   void deleteAll();

   static final class DeleteAllTask<T> extends AsyncTask {
      private final GenericDao<T> dao;

      public DeleteAllTask(GenericDao<T> dao) {
         super();
         Intrinsics.checkNotNullParameter(dao, "dao");
         this.dao = dao;
      }

      protected Void deleteAll(Void... params) {
         Intrinsics.checkNotNullParameter(params, "params");
         this.dao.deleteAll();
         return null;
      }

      @Override
      public Object doInBackground(Object[] params) {
         // The cast holds because deleteAllAsync passes a Void array; executing the task with any
         // other array type would fail here.
         return this.deleteAll((Void[])params);
      }
   }

   public static final class GenericDaoUtils {
      public static <T> void discard(GenericDao<T> dao) {
      }

      // Wraps the source so that observers only see values that differ from the previous one.
      public static <D, T> LiveData<T> getDistinct(GenericDao<D> dao, LiveData<T> liveData) {
         Intrinsics.checkNotNullParameter(liveData, "$this$getDistinct");
         final MediatorLiveData<T> result = new MediatorLiveData<>();
         result.addSource(liveData, new Observer<T>() {
            private boolean initialized;
            private T lastValue;

            @Override
            public void onChanged(T value) {
               // The first value is always forwarded, even null. After that, a value equal to the
               // last one is dropped, so a source emitting A, A, null, null, B reaches observers
               // as A, null, B.
               if (!initialized) {
                  initialized = true;
                  lastValue = value;
                  // postValue hands the value to the main thread, so several values posted before
                  // it runs may collapse into the last one.
                  result.postValue(value);
               } else if (value == null && lastValue != null
                     || !Intrinsics.areEqual(value, lastValue)) {
                  lastValue = value;
                  result.postValue(value);
               }
            }
         });
         return result;
      }

      public static <T> void deleteAllAsync(GenericDao<T> dao) {
         (new GenericDao.DeleteAllTask<>(dao)).execute(new Void[0]);
      }
   }
}
