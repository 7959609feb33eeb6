/*
 * Writes and clears rows of content_product_range_topic_table, the table that ProductRangeDaoImpl
 * reads when it attaches topics to a range. The constructor prepares the statement adapters once
 * on the given Room database. Both insert overloads and deleteAll then run those statements inside
 * one transaction each, and commit only when the statement finishes without throwing.
 */
package app.registration;

import java.util.Collections;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RangeTopicDaoImpl extends RangeTopicWriter {
  private final RoomDatabase database;

  /**
   * Backs both insert overloads: a Topic that clashes with a unique constraint, such as an
   * existing id, replaces the stored row; a null id is bound as SQL NULL.
   */
  private final EntityInsertionAdapter<Topic> insertOrReplaceAdapter;

  private final EntityInsertionAdapter<Topic> insertOrIgnoreAdapter;

  private final EntityDeletionOrUpdateAdapter<Topic> deleteAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public RangeTopicDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_product_range_topic_table` (`id`,`rangeTypeIdentifier`,`heading`,`information`,`url`,`linkText`) VALUES (?,?,?,?,?,?)";
      }

      // Placeholders 1 to 6 follow the column list in createQuery, so this binding order must
      // change whenever that list does.
      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRangeTypeIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRangeTypeIdentifier());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeading());
        }
        if (value.getInformation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInformation());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getLinkText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLinkText());
        }
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `content_product_range_topic_table` (`id`,`rangeTypeIdentifier`,`heading`,`information`,`url`,`linkText`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRangeTypeIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRangeTypeIdentifier());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeading());
        }
        if (value.getInformation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInformation());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getLinkText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLinkText());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `content_product_range_topic_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      // Shared statement reused across deleteAll calls rather than compiled each time.
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM content_product_range_topic_table";
        return _query;
      }
    };
  }

  /**
   * All rows go in one transaction, so a failure on any row leaves none of the batch written.
   */
  @Override
  public void insert(Topic... rows) {
    // Room's check against running this blocking call from inside a coroutine-based transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertOrReplaceAdapter.insert(rows);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * List form, which RangeTopicWriter's background task calls; it handles the transaction the same
   * way as the varargs overload.
   */
  @Override
  public void insert(final List<? extends Topic> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertOrReplaceAdapter.insert(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Removes every topic row. The shared statement is released in finally, so it can be acquired
   * again even after a failed delete.
   */
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Returns an empty list: these String and Integer columns need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
