/*
 * Persists FAQ items, each made of four strings (id, categories, question, answer), in
 * content_faq_item_table. The constructor prepares the statements once against the given
 * RoomDatabase. Both insert methods upsert inside one transaction per call, and deleteAll clears
 * the table the same way. getAll returns LiveData whose query runs again after each change to the
 * table, mapping every row back to a FaqItemEntity.
 */
package app.registration;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Concrete DAO for FaqItemEntity; all work goes through the single RoomDatabase passed to the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FaqItemDaoImpl extends FaqItemDao {
  // Source of transactions, of the invalidation tracker behind getAll, and of the shared
  // statements.
  private final RoomDatabase __db;

  // Replace-on-conflict adapter: inserting an item whose key already exists overwrites that row
  // instead of throwing.
  private final EntityInsertionAdapter<FaqItemEntity> __insertionAdapterOfFaqItemEntity;

  private final EntityInsertionAdapter<FaqItemEntity> __insertAdapterOfFaqItemEntity;

  private final EntityDeletionOrUpdateAdapter<FaqItemEntity> __detetionAdapterOfFaqItemEntity;

  // Pooled DELETE statement that deleteAll acquires and releases around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FaqItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The four placeholders are filled by position, so bind must keep the order id, categories,
    // question, answer used in the column list.
    this.__insertionAdapterOfFaqItemEntity = new EntityInsertionAdapter<FaqItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_faq_item_table` (`id`,`categories`,`question`,`answer`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqItemEntity value) {
        // Null strings are bound as SQL NULL rather than passed to bindString; the same holds for
        // the other three fields.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategories() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategories());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
      }
    };
    this.__insertAdapterOfFaqItemEntity = new EntityInsertionAdapter<FaqItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `content_faq_item_table` (`id`,`categories`,`question`,`answer`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqItemEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategories() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategories());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
      }
    };
    this.__detetionAdapterOfFaqItemEntity = new EntityDeletionOrUpdateAdapter<FaqItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `content_faq_item_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqItemEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM content_faq_item_table";
        return _query;
      }
    };
  }

  // Inserts the whole batch in one transaction, so either every item is stored or, if one throws,
  // none is.
  @Override
  public void insert(FaqItemEntity... faqItemEntity) {
    __db.assertNotSuspendingTransaction();
    // Nothing is committed unless setTransactionSuccessful runs before endTransaction in the
    // finally block.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaqItemEntity.insert(faqItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the same all-or-nothing insert; an empty list commits an empty transaction.
  @Override
  public void insert(List<? extends FaqItemEntity> faqItemEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaqItemEntity.insert(faqItemEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every item row inside a single transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquiring reuses the one prepared DELETE instead of compiling it again on each call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction before release, both in finally, keeps the statement from staying
      // held when execute throws.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // The LiveData runs the query when it becomes observed and again after any write to
  // content_faq_item_table; with no rows it delivers an empty list.
  @Override
  public LiveData<List<FaqItemEntity>> getAll() {
    final String _sql = "SELECT * FROM content_faq_item_table";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // The table name given here is what ties the LiveData to invalidation; a query on other tables
    // would also need them listed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"content_faq_item_table"}, false, new Callable<List<FaqItemEntity>>() {
      @Override
      public List<FaqItemEntity> call() throws Exception {
        // A new cursor is opened on every run and closed in finally whatever happens while
        // reading.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndex(_cursor, "categories");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndex(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndex(_cursor, "answer");
          // Capacity matches the row count, for example 40 rows reserve space for 40 items.
          final List<FaqItemEntity> _result = new ArrayList<FaqItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FaqItemEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCategories;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmpCategories = null;
            } else {
              _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            // Builds the entity in constructor order id, categories, question, answer, keeping SQL
            // NULLs as Java nulls.
            _item = new FaqItemEntity(_tmpId,_tmpCategories,_tmpQuestion,_tmpAnswer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query object is returned only once the callable is garbage-collected, since the
      // LiveData can rerun it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No extra classes are reported as dependencies of this DAO.
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
