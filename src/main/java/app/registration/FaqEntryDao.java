/*
 * Turns the message containers of an AppContent into MessageEntity rows and writes them through
 * this DAO's own insert. It posts one background task per container. Each message becomes an
 * entity whose first field is null and whose last field is its container's name.
 */
package app.registration;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public abstract class FaqEntryDao implements GenericDao<MessageEntity> {
	// Inserts a whole list of messages off the main thread
	static final class InsertMessagesTask extends AsyncTask<List<MessageEntity>, Void, Void> {
		/**
		 * DAO whose list insert the task calls from its worker thread.
		 */
		private final FaqEntryDao dao;
		public InsertMessagesTask(FaqEntryDao dao) {
			super();
			this.dao = dao;
		}
		/**
		 * Only the first list is written; insertMessages always passes exactly one.
		 */
		@Override
		protected Void doInBackground(List<MessageEntity>... lists) {
			dao.insert(lists[0]);
			return null;
		}
	}

	private void insertMessages(final List<MessageEntity> messageEntities) {
		new InsertMessagesTask(this).execute(messageEntities);
	}

	/**
	 * content must not be null. A null container list or message list is skipped, but an empty
	 * message list still posts a task that inserts nothing.
	 */
	public final void insertFromContent(AppContent content) {
		List<MessageContainer> messageContainers = content.getMessageContainers();
		if(messageContainers!=null) {
			for(MessageContainer messageContainer : messageContainers) {
				List<MessageContainer.Message> messages = messageContainer.getMessages();
				if(messages!=null) {
					List<MessageEntity> messageEntities = new ArrayList<>();
					for(MessageContainer.Message message : messages) {
						MessageEntity messageEntity = new MessageEntity(null, message.getHeading(), message.getContent(), message.getLinkUrl(), message.getLinkText(), message.getType(), messageContainer.getName());
						messageEntities.add(messageEntity);
					}

					insertMessages(messageEntities);
				}
			}
		}
	}
}
