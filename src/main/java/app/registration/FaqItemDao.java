/*
 * Copies the FAQ items of an AppContent into FaqItemEntity rows, inserting each one in its own
 * background task through this DAO's insert. getAll exposes the stored items as LiveData.
 */
package app.registration;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class FaqItemDao implements GenericDao<FaqItemEntity> {
	public abstract LiveData<List<FaqItemEntity>> getAll();

	private void insertAsync(final FaqItemEntity faqItemEntity) {
		new InsertTask(this).execute(faqItemEntity);
	}

	// Inserts a single item off the main thread
	static final class InsertTask extends AsyncTask<FaqItemEntity, Void, Void> {
		private final FaqItemDao dao;
		public InsertTask(FaqItemDao dao) {
			super();
			this.dao = dao;
		}
		/**
		 * Only the first entity is inserted; insertAsync always passes exactly one.
		 */
		@Override
		protected Void doInBackground(FaqItemEntity... faqItemEntities) {
			dao.insert(faqItemEntities[0]);
			return null;
		}
	}
	
	/**
	 * Starts one task per item, so 30 items start 30 tasks and 30 separate inserts; nothing is
	 * written when the FAQ or its item list is null.
	 */
	public final void insertFromContent(AppContent content) {
		Faq faq = content.getFaqs();

		if(faq!=null) {
			List<Faq.Item> items = faq.getAllItems();
			if(items!=null) {
				for(Faq.Item item : items) {
					FaqItemEntity faqItemEntity = new FaqItemEntity(item.getId(), item.getCategories(), item.getQuestion(), item.getAnswer());
					insertAsync(faqItemEntity);
				}
			}
		}
	}
}
