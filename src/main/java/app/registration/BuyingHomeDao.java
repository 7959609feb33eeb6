/*
 * Persists and reads ContentLisaBuyingAHomeEntity rows in content_lisa_buying_home_table through
 * Room, as the concrete storage behind JourneyDao. Each row holds an id, a title, two message
 * texts, an integer place and a tip. The constructor prepares the SQL once for the database. The
 * write methods wrap each statement in a transaction, and getAll returns LiveData that re-queries
 * the table, ordered by place, whenever it changes.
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

public final class BuyingHomeDao extends JourneyDao {
  /**
   * Every adapter and query here is bound to this database, so all reads and writes go through its
   * transactions and invalidation tracker.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentLisaBuyingAHomeEntity> __insertionAdapterOfContentLisaBuyingAHomeEntity;

  private final EntityInsertionAdapter<ContentLisaBuyingAHomeEntity> __insertIgnoreAdapterOfContentLisaBuyingAHomeEntity;

  private final EntityDeletionOrUpdateAdapter<ContentLisaBuyingAHomeEntity> __deletionAdapterOfContentLisaBuyingAHomeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Varargs entry point required by the parent type. It reuses insertAll, so both paths share the
   * REPLACE behaviour and a single transaction.
   */
  @Override
  public void insert(ContentLisaBuyingAHomeEntity... items) {
    insertAll((ContentLisaBuyingAHomeEntity[])items);
  }

  public BuyingHomeDao(RoomDatabase __db) {
    super();
    this.__db = __db;
    // Every insert here uses this REPLACE statement. A row that clashes on a unique key is
    // replaced rather than rejected, so reloading the same content overwrites it.
    this.__insertionAdapterOfContentLisaBuyingAHomeEntity = new EntityInsertionAdapter<ContentLisaBuyingAHomeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_lisa_buying_home_table` (`id`,`title`,`message1`,`message2`,`place`,`tip`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentLisaBuyingAHomeEntity value) {
        // Bind positions follow the column list: id 1, title 2, message1 3, message2 4, place 5,
        // tip 6. A null String binds NULL instead of calling bindString.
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
        if (value.getMessage1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage1());
        }
        if (value.getMessage2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage2());
        }
        // place is an int and is always bound as a number. For example, place 2 becomes the
        // integer 2 at position 5.
        stmt.bindLong(5, value.getPlace());
        if (value.getTip() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTip());
        }
      }
    };
    this.__insertIgnoreAdapterOfContentLisaBuyingAHomeEntity = new EntityInsertionAdapter<ContentLisaBuyingAHomeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `content_lisa_buying_home_table` (`id`,`title`,`message1`,`message2`,`place`,`tip`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentLisaBuyingAHomeEntity value) {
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
        if (value.getMessage1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage1());
        }
        if (value.getMessage2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage2());
        }
        stmt.bindLong(5, value.getPlace());
        if (value.getTip() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTip());
        }
      }
    };
    this.__deletionAdapterOfContentLisaBuyingAHomeEntity = new EntityDeletionOrUpdateAdapter<ContentLisaBuyingAHomeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `content_lisa_buying_home_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentLisaBuyingAHomeEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // One compiled DELETE shared across calls. acquire hands it out and release returns it for
    // reuse.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM content_lisa_buying_home_table";
        return _query;
      }
    };
  }

  public void insertAll(final ContentLisaBuyingAHomeEntity... lisaBuyingHomes) {
    // Room's check that this blocking write is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array goes through one transaction. A batch of four either lands completely or,
      // if any row throws, is rolled back by endTransaction.
      __insertionAdapterOfContentLisaBuyingAHomeEntity.insert(lisaBuyingHomes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ContentLisaBuyingAHomeEntity> lisaBuyingHomes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentLisaBuyingAHomeEntity.insert(lisaBuyingHomes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row because there is no WHERE clause, so observers of getAll then receive an
      // empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction before releasing keeps the statement reserved until the delete is
      // committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ContentLisaBuyingAHomeEntity>> getAll() {
    // Sorting by place fixes the display order. Two rows with the same place have no defined order
    // between them.
    final String _sql = "SELECT * FROM content_lisa_buying_home_table ORDER BY place ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Creates LiveData tied to this table. Its callable runs on Room's query executor each time a
    // write invalidates the table while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"content_lisa_buying_home_table"}, false, new Callable<List<ContentLisaBuyingAHomeEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ContentLisaBuyingAHomeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up each of the six columns by name once per run, before iterating the rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfMessage1 = CursorUtil.getColumnIndex(_cursor, "message1");
          final int _cursorIndexOfMessage2 = CursorUtil.getColumnIndex(_cursor, "message2");
          final int _cursorIndexOfPlace = CursorUtil.getColumnIndex(_cursor, "place");
          final int _cursorIndexOfTip = CursorUtil.getColumnIndex(_cursor, "tip");
          final List<ContentLisaBuyingAHomeEntity> _result = new ArrayList<ContentLisaBuyingAHomeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentLisaBuyingAHomeEntity _item;
            final String _tmpId;
            // Each text column is checked with isNull first, so a stored NULL becomes a null field
            // rather than being read as a string.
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
            final String _tmpMessage1;
            if (_cursor.isNull(_cursorIndexOfMessage1)) {
              _tmpMessage1 = null;
            } else {
              _tmpMessage1 = _cursor.getString(_cursorIndexOfMessage1);
            }
            final String _tmpMessage2;
            if (_cursor.isNull(_cursorIndexOfMessage2)) {
              _tmpMessage2 = null;
            } else {
              _tmpMessage2 = _cursor.getString(_cursorIndexOfMessage2);
            }
            final int _tmpPlace;
            // place is read with getInt and needs no null branch, matching its int field.
            _tmpPlace = _cursor.getInt(_cursorIndexOfPlace);
            final String _tmpTip;
            if (_cursor.isNull(_cursorIndexOfTip)) {
              _tmpTip = null;
            } else {
              _tmpTip = _cursor.getString(_cursorIndexOfTip);
            }
            // Arguments follow the constructor order id, title, message1, message2, place, tip.
            // Both messages are Strings, so swapping them would compile and silently mix up the
            // texts.
            _item = new ContentLisaBuyingAHomeEntity(_tmpId,_tmpTitle,_tmpMessage1,_tmpMessage2,_tmpPlace,_tmpTip);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a failure while mapping a row does not leak it.
          _cursor.close();
        }
      }
    });
  }

  /**
   * No type converters are needed because every column is a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
