/*
 * Copies each message container named in an AppContent into a MessageContainerEntity with a null
 * id and writes it through the subclass's insert on an AsyncTask worker thread. Each container
 * gets its own InsertTask, so each row is written in its own transaction rather than in one batch.
 */
package app.registration;

import android.os.AsyncTask;
import androidx.lifecycle.LiveData;
import java.util.List;

public abstract class BaseMessageContainerDao implements GenericDao<MessageContainerEntity> {
    static final class InsertTask extends AsyncTask<MessageContainerEntity, Void, Void> {
        private final BaseMessageContainerDao dao;

        public InsertTask(BaseMessageContainerDao baseMessageContainerDao) {
            super();
            this.dao = baseMessageContainerDao;
        }

        public Void doInBackground(MessageContainerEntity... params) {
            // Only the first entity passed to execute is written; insertInBackground passes
            // exactly one.
            this.dao.insert(new MessageContainerEntity[]{params[0]});
            return null;
        }
    }

    public abstract LiveData<List<MessageContainerWithMessages>> getAll();

    public void register() {
        GenericDao.GenericDaoUtils.discard(this);
    }

    private final void insertInBackground(MessageContainerEntity messageContainerEntity) {
        new InsertTask(this).execute(messageContainerEntity);
    }

    public final void insertMessageContainers(AppContent appContent) {
        List<MessageContainer> containers = appContent.getMessageContainers();
        // A null container list inserts nothing, and an empty one starts no tasks.
        if (containers != null) {
            for (MessageContainer container : containers) {
                insertInBackground(new MessageContainerEntity((Integer) null, container.getName()));
            }
        }
    }
}
