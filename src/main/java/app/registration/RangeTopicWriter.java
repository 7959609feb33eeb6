/*
 * Turns the content of an AppContent object into Topic rows and inserts them off the main thread.
 * insertFrom walks each product type's information section and builds one Topic per item, keyed by
 * the type's unique id. It hands each type's list to its own InsertTask, whose doInBackground
 * calls the list insert. Topic ids are left null.
 */
package app.registration;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class RangeTopicWriter implements GenericDao<Topic> {
    public void applyDefault() {
        GenericDao.GenericDaoUtils.discard(this);
    }

    /**
     * Does nothing when the content, its product-type list or a type's information section is
     * null. A type with an empty section still queues an insert of an empty list.
     */
    public final void insertFrom(AppContent cms) {
        ProductTypes data = cms.getProductTypes();
        if (data != null) {
            List productTypes = data.getProductTypes();
            if (productTypes != null) {
                Iterator iterator = productTypes.iterator();

                while (iterator.hasNext()) {
                    ProductTypes.ProductType productType = (ProductTypes.ProductType) iterator.next();
                    List ranges = productType.getInformationSection();
                    if (ranges != null) {
                        Iterable rangeItems = (Iterable) ranges;
                        // Sizes the list to the section's size when the section is a Collection,
                        // and to 10 otherwise.
                        Collection topics = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(rangeItems, 10)));
                        Iterator rangeIterator = rangeItems.iterator();

                        while (rangeIterator.hasNext()) {
                            Object item = rangeIterator.next();
                            ProductTypes.InformationItem range = (ProductTypes.InformationItem) item;
                            Topic topic = new Topic(null, productType.getUniqueId(), range.getHeading(), range.getInformation(), range.getLinkUrl(), range.getLinkName());
                            topics.add(topic);
                        }

                        List topicList = (List) topics;
                        this.insertTopicsAsync(topicList);
                    }
                }

            }
        }
    }

    private final void insertTopicsAsync(List<Topic> topics) {
        (new RangeTopicWriter.InsertTask(this)).execute(new List[]{topics});
    }

    /**
     * Each task carries one list; doInBackground reads only the first argument, which is the only
     * one that execute passes.
     */
    static final class InsertTask extends AsyncTask<List<? extends Topic>, Void, Void> {
        private final RangeTopicWriter writer;

        public InsertTask(RangeTopicWriter dao) {
            super();
            this.writer = dao;
        }

        @Override
        protected Void doInBackground(List<? extends Topic>... lists) {
            this.writer.insert(lists[0]);
            return null;
        }
    }
}
