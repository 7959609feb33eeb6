/*
 * Persists FAQ mappings in content_faq_mapping_table, each row holding a numeric id taken from the
 * entity's position plus name and resource strings. Inserts upsert inside one transaction per
 * call, and deleteAll clears the table the same way. getAll returns LiveData that runs the query
 * again after each table change. It rebuilds each entity from name and resource and then copies
 * the id column back into its position.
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
 * Concrete DAO for FaqMappingEntity, running every operation on the RoomDatabase given to the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FaqMappingDaoImpl extends FaqMappingDao {
  private final RoomDatabase __db;

  // Replace-on-conflict adapter; an existing row with the same id is overwritten.
  private final EntityInsertionAdapter<FaqMappingEntity> __insertionAdapterOfFaqMappingEntity;

  private final EntityInsertionAdapter<FaqMappingEntity> __insertAdapterOfFaqMappingEntity;

  private final EntityDeletionOrUpdateAdapter<FaqMappingEntity> __detetionAdapterOfFaqMappingEntity;

  // Shared DELETE statement, acquired and released by deleteAll around each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FaqMappingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqMappingEntity = new EntityInsertionAdapter<FaqMappingEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a position of 0 into NULL for the id column, while any other value is
        // stored as given: position 0 binds 0 and writes NULL, position 7 writes 7.
        return "INSERT OR REPLACE INTO `content_faq_mapping_table` (`id`,`name`,`resource`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqMappingEntity value) {
        // The position is always bound as a number and never as NULL; the query's nullif alone
        // decides whether id becomes NULL.
        stmt.bindLong(1, value.getPosition());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getResource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResource());
        }
      }
    };
    this.__insertAdapterOfFaqMappingEntity = new EntityInsertionAdapter<FaqMappingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `content_faq_mapping_table` (`id`,`name`,`resource`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqMappingEntity value) {
        stmt.bindLong(1, value.getPosition());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getResource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResource());
        }
      }
    };
    this.__detetionAdapterOfFaqMappingEntity = new EntityDeletionOrUpdateAdapter<FaqMappingEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `content_faq_mapping_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqMappingEntity value) {
        stmt.bindLong(1, value.getPosition());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM content_faq_mapping_table";
        return _query;
      }
    };
  }

  // Stores the whole batch in one transaction, so a failure on any mapping keeps none of them.
  @Override
  public void insert(FaqMappingEntity... faqMappingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaqMappingEntity.insert(faqMappingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List variant of the same all-or-nothing insert; an empty list commits nothing.
  @Override
  public void insert(List<? extends FaqMappingEntity> faqMappingEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaqMappingEntity.insert(faqMappingEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all mapping rows within one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before giving the statement back, both inside finally so a throwing
      // execute cannot leave it held.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // The query runs when the LiveData is observed and again after any write to
  // content_faq_mapping_table; an empty table gives an empty list.
  @Override
  public LiveData<List<FaqMappingEntity>> getAll() {
    final String _sql = "SELECT * FROM content_faq_mapping_table";
    final int _argCount = 0;
    // The pooled query object stays with the LiveData for its lifetime and is not released after
    // each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    return __db.getInvalidationTracker().createLiveData(new String[]{"content_faq_mapping_table"}, false, new Callable<List<FaqMappingEntity>>() {
      @Override
      public List<FaqMappingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndex(_cursor, "resource");
          // Capacity follows the row count, for example 5 rows reserve 5 slots.
          final List<FaqMappingEntity> _result = new ArrayList<FaqMappingEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FaqMappingEntity _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpResource;
            if (_cursor.isNull(_cursorIndexOfResource)) {
              _tmpResource = null;
            } else {
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
            }
            // Position is not a constructor argument, so it is set right after construction from
            // the id column, read as an int.
            _item = new FaqMappingEntity(_tmpName,_tmpResource);
            _item.setPosition(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This DAO declares no other classes as dependencies.
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
