/*
 * Stores and reads ContentLisaBonusEntity rows in content_lisa_bonus_table through Room, giving
 * BaseContentDao the insert and getAll it relies on. The constructor prepares each SQL statement
 * as an adapter bound to the given database. insert, insertAll and deleteAll run those statements
 * inside a transaction. getAll wraps a SELECT in LiveData that re-runs whenever the table is
 * written.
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

public final class BonusDao extends BaseContentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentLisaBonusEntity> __insertionAdapterOfContentLisaBonusEntity;

  private final EntityInsertionAdapter<ContentLisaBonusEntity> __insertIgnoreAdapterOfContentLisaBonusEntity;

  private final EntityDeletionOrUpdateAdapter<ContentLisaBonusEntity> __deletionAdapterOfContentLisaBonusEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The varargs insert that InsertTask calls lands here and goes to insertAll, so async inserts
   * get the same REPLACE behaviour and transaction.
   */
  @Override
  public void insert(ContentLisaBonusEntity... items) {
    insertAll((ContentLisaBonusEntity[])items);
  }

  public BonusDao(RoomDatabase __db) {
    super();
    this.__db = __db;
    // Every insert path in this class uses this statement. If a new row clashes with an existing
    // unique key, SQLite removes the old row and writes the new one instead of failing.
    this.__insertionAdapterOfContentLisaBonusEntity = new EntityInsertionAdapter<ContentLisaBonusEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_lisa_bonus_table` (`id`,`title`,`message`,`place`,`tip`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentLisaBonusEntity value) {
        // Each nullable String is bound by position as NULL or as text. For example, the entity
        // ("3", title, null, 3, null) binds "3" at 1, NULL at 3, 3 at 4 and NULL at 5.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        // place is a primitive int, so it needs no null branch.
        stmt.bindLong(4, value.getPlace());
        if (value.getTip() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTip());
        }
      }
    };
    this.__insertIgnoreAdapterOfContentLisaBonusEntity = new EntityInsertionAdapter<ContentLisaBonusEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `content_lisa_bonus_table` (`id`,`title`,`message`,`place`,`tip`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentLisaBonusEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        stmt.bindLong(4, value.getPlace());
        if (value.getTip() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTip());
        }
      }
    };
    this.__deletionAdapterOfContentLisaBonusEntity = new EntityDeletionOrUpdateAdapter<ContentLisaBonusEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `content_lisa_bonus_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentLisaBonusEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // A compiled DELETE that is reused across calls. acquire and release hand it out, so two
    // callers never share one statement while it is executing.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM content_lisa_bonus_table";
        return _query;
      }
    };
  }

  public void insertAll(final ContentLisaBonusEntity... lisaBonus) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written in one transaction. If the third of five fails,
      // setTransactionSuccessful is never reached, and endTransaction in finally rolls back the
      // first two.
      __insertionAdapterOfContentLisaBonusEntity.insert(lisaBonus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ContentLisaBonusEntity> lisaBonus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentLisaBonusEntity.insert(lisaBonus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ContentLisaBonusEntity>> getAll() {
    // Rows come back sorted by place, so the five bonus rows appear as 1 to 5 in whatever order
    // the async inserts finished.
    final String _sql = "SELECT * FROM content_lisa_bonus_table ORDER BY place ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches content_lisa_bonus_table and re-runs call off the main thread whenever
    // that table changes while the LiveData is active. false means the query runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"content_lisa_bonus_table"}, false, new Callable<List<ContentLisaBonusEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ContentLisaBonusEntity> call() throws Exception {
        // Column indexes are looked up by name once per run instead of being assumed by position.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
          final int _cursorIndexOfPlace = CursorUtil.getColumnIndex(_cursor, "place");
          final int _cursorIndexOfTip = CursorUtil.getColumnIndex(_cursor, "tip");
          // Sized to the row count up front. An empty table yields an empty list, not null.
          final List<ContentLisaBonusEntity> _result = new ArrayList<ContentLisaBonusEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentLisaBonusEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpPlace;
            _tmpPlace = _cursor.getInt(_cursorIndexOfPlace);
            final String _tmpTip;
            if (_cursor.isNull(_cursorIndexOfTip)) {
              _tmpTip = null;
            } else {
              _tmpTip = _cursor.getString(_cursorIndexOfTip);
            }
            _item = new ContentLisaBonusEntity(_tmpId,_tmpTitle,_tmpMessage,_tmpPlace,_tmpTip);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * The entity needs no type converters, so this reports an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
