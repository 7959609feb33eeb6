/*
 * Turns the call-us items in an AppContent into CallUsItemEntity rows and inserts each one on a
 * background AsyncTask, leaving the actual insert and getAll to a subclass. A null contact
 * configuration or a null item list inserts nothing.
 */
package app.registration;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.Iterator;
import java.util.List;

public abstract class EntityDao implements GenericDao<CallUsItemEntity> {
    public void register() {
        GenericDao.GenericDaoUtils.discard(this);
    }
    
    public abstract LiveData<List<CallUsItemEntity>> getAll();
    
    // Inserts a single item off the main thread.
    private final void insertItem(final CallUsItemEntity callUsItemEntity) {
        new InsertAsyncTask(this).execute(callUsItemEntity);
    }
    
    /**
     * Sections map to categories, and contentPart1 and contentPart2 map to content1 and content2.
     * Each item starts its own task, so three items mean three separate inserts.
     */
    public final void insert(final AppContent appContent) {
        final ContentConfig contentConfig = appContent.getContactDetails();
        if (contentConfig != null) {
            final List<ContentConfig.CallUsItem> items = contentConfig.getCallUsItems();
            if (items != null) {
                final Iterator<ContentConfig.CallUsItem> iterator = items.iterator();
                while (iterator.hasNext()) {
                    final ContentConfig.CallUsItem item = iterator.next();
                    this.insertItem(new CallUsItemEntity(item.getId(), item.getSections(), item.getContentPart1(),
                            item.getContentPart2(), item.getPhoneNumber(), item.getTitle()));
                }
            }
        }
    }
    
    static final class InsertAsyncTask extends AsyncTask<CallUsItemEntity, Void, Void>
    {
        private final EntityDao dao;
        
        @Override
        protected Void doInBackground(final CallUsItemEntity... params) {
            // Only the first parameter is inserted; insertItem always passes exactly one entity.
            this.dao.insert(params[0]);
            return null;
        }
        
        public InsertAsyncTask(final EntityDao dao) {
            super();
            this.dao = dao;
        }
    }
}
