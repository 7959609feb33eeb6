package app.registration;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.Iterator;
import java.util.List;

public abstract class EntityDao implements SyncRegistry<CallUsItemEntity> {
    public void register() {
        SyncRegistry.DefaultImpls.register(this);
    }
    
    public abstract LiveData<List<CallUsItemEntity>> getAll();
    
    // Inserts a single item off the main thread.
    private final void insertItem(final CallUsItemEntity callUsItemEntity) {
        new InsertAsyncTask(this).execute(callUsItemEntity);
    }
    
    public final void insert(final AppContent appContent) {
        final ContentConfig contentConfig = appContent.getContentConfig();
        if (contentConfig != null) {
            final List<ContentConfig.Item> items = contentConfig.getItems();
            if (items != null) {
                final Iterator<ContentConfig.Item> iterator = items.iterator();
                while (iterator.hasNext()) {
                    final ContentConfig.Item item = iterator.next();
                    this.insertItem(new CallUsItemEntity(item.getId(), item.getCategories(), item.getContent1(),
                            item.getContent2(), item.getPhone(), item.getTitle()));
                }
            }
        }
    }
    
    static final class InsertAsyncTask extends AsyncTask<CallUsItemEntity, Void, Void>
    {
        private final EntityDao dao;
        
        @Override
        protected Void doInBackground(final CallUsItemEntity... params) {
            this.dao.insert(params[0]);
            return null;
        }
        
        public InsertAsyncTask(final EntityDao dao) {
            super();
            this.dao = dao;
        }
    }
}
