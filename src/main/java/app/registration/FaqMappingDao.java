/*
 * Copies the FAQ name-to-resource mappings of an AppContent into FaqMappingEntity rows, posting
 * one background insert per mapping. getAll exposes the stored rows as LiveData.
 */
package app.registration;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class FaqMappingDao implements GenericDao<FaqMappingEntity> {
	public abstract LiveData<List<FaqMappingEntity>> getAll();

	private void insertAsync(final FaqMappingEntity faqMappingEntity) {
		new InsertTask(this).execute(faqMappingEntity);
	}

	// Inserts a single mapping off the main thread
	static final class InsertTask extends AsyncTask<FaqMappingEntity, Void, Void> {
		private final FaqMappingDao dao;
		public InsertTask(FaqMappingDao dao) {
			super();
			this.dao = dao;
		}
		/**
		 * Inserts just the first entity; insertAsync always passes exactly one.
		 */
		@Override
		protected Void doInBackground(FaqMappingEntity... faqMappingEntities) {
			dao.insert(faqMappingEntities[0]);
			return null;
		}
	}
	
	/**
	 * content must not be null; a null FAQ or mapping list writes nothing, and each mapping
	 * carries only its name and resource.
	 */
	public final void insertFromContent(AppContent content) {
		Faq faq = content.getFaqs();

		if(faq!=null) {
			List<Faq.Mapping> mappings = faq.getMappings();
			if(mappings!=null) {
				for(Faq.Mapping mapping : mappings) {
					FaqMappingEntity faqMappingEntity = new FaqMappingEntity(mapping.getName(), mapping.getResource());
					insertAsync(faqMappingEntity);
				}
			}
		}
	}
}
