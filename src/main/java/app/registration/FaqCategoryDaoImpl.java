/*
 * Stores and reads FAQ category rows in content_faq_category_table through the RoomDatabase passed
 * to the constructor. Each row holds three strings: id, name and parentCategories. The constructor
 * builds the statement objects once, and insert and deleteAll run them inside a database
 * transaction. getAll wraps a SELECT in LiveData that runs the query again whenever the table is
 * reported as changed. Each nullable string is written as SQL NULL and read back as a Java null,
 * never passed to a bind or get call.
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
 * Concrete DAO for FaqCategoryEntity; each of its methods works against the one RoomDatabase given
 * to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FaqCategoryDaoImpl extends SectionDao {
  // Owns the transactions, the invalidation tracker that getAll listens to, and the pooled
  // statements.
  private final RoomDatabase __db;

  // Upsert adapter: when a row with the same key already exists, it is replaced by the new values
  // instead of failing the insert.
  private final EntityInsertionAdapter<FaqCategoryEntity> __insertionAdapterOfFaqCategoryEntity;

  private final EntityInsertionAdapter<FaqCategoryEntity> __insertAdapterOfFaqCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<FaqCategoryEntity> __detetionAdapterOfFaqCategoryEntity;

  // Reusable DELETE statement; it has to be acquired before use and released afterwards so the
  // next deleteAll can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FaqCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Values are bound by position, so the order id, name, parentCategories in bind must match the
    // column list in the query text.
    this.__insertionAdapterOfFaqCategoryEntity = new EntityInsertionAdapter<FaqCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_faq_category_table` (`id`,`name`,`parentCategories`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqCategoryEntity value) {
        // A null field is bound as SQL NULL explicitly instead of being handed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getParentCategories() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentCategories());
        }
      }
    };
    this.__insertAdapterOfFaqCategoryEntity = new EntityInsertionAdapter<FaqCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `content_faq_category_table` (`id`,`name`,`parentCategories`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqCategoryEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getParentCategories() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentCategories());
        }
      }
    };
    this.__detetionAdapterOfFaqCategoryEntity = new EntityDeletionOrUpdateAdapter<FaqCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `content_faq_category_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqCategoryEntity value) {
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
        final String _query = "DELETE FROM content_faq_category_table";
        return _query;
      }
    };
  }

  // Writes all given entities in one transaction: if any row throws, endTransaction runs without
  // setTransactionSuccessful and none of the batch is kept.
  @Override
  public void insert(FaqCategoryEntity... faqCategoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaqCategoryEntity.insert(faqCategoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing batch as the varargs insert; an empty list commits a transaction that
  // writes nothing.
  @Override
  public void insert(List<? extends FaqCategoryEntity> faqCategoryEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaqCategoryEntity.insert(faqCategoryEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the whole table in a single transaction, whatever it holds.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      // The statement is released only after the transaction has ended, and inside finally so that
      // a failing execute does not leave it held.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns LiveData rather than a list, so the query runs when the LiveData is observed and again
  // after each write to content_faq_category_table; an empty table yields an empty list, never
  // null.
  @Override
  public LiveData<List<FaqCategoryEntity>> getAll() {
    final String _sql = "SELECT * FROM content_faq_category_table";
    final int _argCount = 0;
    // The query object comes from a shared pool and is kept for the LiveData's whole lifetime
    // instead of being released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    return __db.getInvalidationTracker().createLiveData(new String[]{"content_faq_category_table"}, false, new Callable<List<FaqCategoryEntity>>() {
      @Override
      public List<FaqCategoryEntity> call() throws Exception {
        // Every run opens a fresh cursor, and the finally block closes it even when reading a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfParentCategories = CursorUtil.getColumnIndex(_cursor, "parentCategories");
          // Capacity is taken from the row count, so for example 12 rows allocate room for 12
          // entries before copying starts.
          final List<FaqCategoryEntity> _result = new ArrayList<FaqCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FaqCategoryEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpParentCategories;
            if (_cursor.isNull(_cursorIndexOfParentCategories)) {
              _tmpParentCategories = null;
            } else {
              _tmpParentCategories = _cursor.getString(_cursorIndexOfParentCategories);
            }
            // Each row becomes a new entity, with the arguments in the constructor's order of id,
            // name, parentCategories.
            _item = new FaqCategoryEntity(_tmpId,_tmpName,_tmpParentCategories);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Gives the pooled query back only when this callable is garbage-collected, because the
      // LiveData may run it again at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This DAO reports no other classes as dependencies.
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
