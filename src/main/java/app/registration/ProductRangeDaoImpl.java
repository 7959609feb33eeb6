/*
 * Reads and writes product-range rows in content_product_range_table through a Room database, and
 * attaches to a range the topics stored in content_product_range_topic_table. The constructor
 * builds reusable statement adapters once. The insert methods and deleteAll run those statements
 * inside a database transaction. The two read methods return LiveData whose Callable runs its
 * query again whenever Room's invalidation tracker reports a change to the watched tables.
 * getByRangeType reads range rows first and collects their rangeTypeIdentifier keys, then calls
 * fetchTopicRelationship to fill one topic list per key before it builds the result.
 */
package app.registration;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductRangeDaoImpl extends FeatureDao {
  /**
   * Database used by every adapter and query here; all transactions and LiveData objects come from
   * it.
   */
  private final RoomDatabase database;

  /**
   * Used by both insert overloads: a row that clashes with a unique constraint, such as an
   * existing id, replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<ProductRangeEntity> insertOrReplaceAdapter;

  private final EntityInsertionAdapter<ProductRangeEntity> insertOrIgnoreAdapter;

  private final EntityDeletionOrUpdateAdapter<ProductRangeEntity> deleteAdapter;

  /**
   * Shared statement that empties the range table; deleteAll acquires it and releases it around
   * each call so it can be reused.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public ProductRangeDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<ProductRangeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_product_range_table` (`id`,`rangeTypeIdentifier`,`displayName`,`iconType`,`introduction`) VALUES (?,?,?,?,?)";
      }

      // Binds the five columns in the order of the INSERT column list; a null property is bound as
      // SQL NULL rather than skipped, so the placeholder positions stay fixed.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProductRangeEntity value) {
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
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getIconType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconType());
        }
        if (value.getIntroduction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIntroduction());
        }
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<ProductRangeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `content_product_range_table` (`id`,`rangeTypeIdentifier`,`displayName`,`iconType`,`introduction`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductRangeEntity value) {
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
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getIconType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconType());
        }
        if (value.getIntroduction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIntroduction());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ProductRangeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `content_product_range_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductRangeEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM content_product_range_table";
        return _query;
      }
    };
  }

  /**
   * Writes all rows in one transaction: if any insert throws, setTransactionSuccessful is skipped
   * and endTransaction rolls the whole batch back.
   */
  @Override
  public void insert(ProductRangeEntity... rows) {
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
   * Same as the varargs overload but takes a list; an empty list still opens and commits an empty
   * transaction.
   */
  @Override
  public void insert(final List<? extends ProductRangeEntity> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertOrReplaceAdapter.insert(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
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
   * Returns LiveData that, while observed, queries the whole range table again after each change
   * to it; an empty table yields an empty list, not null.
   */
  @Override
  public LiveData<List<ProductRangeEntity>> getAll() {
    final String _sql = "SELECT * FROM content_product_range_table";
    // The query takes no arguments; it is acquired once here and reused by every run of the
    // Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the range table is watched, because this result holds no topics.
    return database.getInvalidationTracker().createLiveData(new String[]{"content_product_range_table"}, false, new Callable<List<ProductRangeEntity>>() {
      @Override
      public List<ProductRangeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; a missing column throws instead of
          // letting the code read the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRangeTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeTypeIdentifier");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
          final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
          // Presized to the row count, so filling the list never grows it.
          final List<ProductRangeEntity> _result = new ArrayList<ProductRangeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductRangeEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // The id is read with getInt and boxed to match the Integer the entity takes; a NULL
              // id stays null.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpRangeTypeIdentifier;
            if (_cursor.isNull(_cursorIndexOfRangeTypeIdentifier)) {
              _tmpRangeTypeIdentifier = null;
            } else {
              _tmpRangeTypeIdentifier = _cursor.getString(_cursorIndexOfRangeTypeIdentifier);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpIconType;
            if (_cursor.isNull(_cursorIndexOfIconType)) {
              _tmpIconType = null;
            } else {
              _tmpIconType = _cursor.getString(_cursorIndexOfIconType);
            }
            final String _tmpIntroduction;
            if (_cursor.isNull(_cursorIndexOfIntroduction)) {
              _tmpIntroduction = null;
            } else {
              _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
            }
            _item = new ProductRangeEntity(_tmpId,_tmpRangeTypeIdentifier,_tmpDisplayName,_tmpIconType,_tmpIntroduction);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage collected, since each
      // LiveData refresh needs it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData of the first range whose rangeTypeIdentifier equals the argument, paired with
   * its topics. A null argument binds NULL, and because `= NULL` matches no row in SQL, the value
   * is then null.
   */
  @Override
  public LiveData<ProductRangeWithTopics> getByRangeType(final String rangeTypeIdentifier) {
    final String _sql = "SELECT * FROM content_product_range_table WHERE rangeTypeIdentifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rangeTypeIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rangeTypeIdentifier);
    }
    // Both tables are watched, so adding or deleting a topic also makes this LiveData deliver a
    // fresh value.
    return database.getInvalidationTracker().createLiveData(new String[]{"content_product_range_topic_table","content_product_range_table"}, false, new Callable<ProductRangeWithTopics>() {
      @Override
      public ProductRangeWithTopics call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRangeTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeTypeIdentifier");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
          final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
          // Maps each distinct rangeTypeIdentifier in the result to a list that starts empty;
          // fetchTopicRelationship appends topics into these same list objects.
          final ArrayMap<String, ArrayList<Topic>> _collectionTopics = new ArrayMap<String, ArrayList<Topic>>();
          while (_cursor.moveToNext()) {
            // Rows with a NULL key get no entry, so they later receive an empty topic list.
            if (!_cursor.isNull(_cursorIndexOfRangeTypeIdentifier)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfRangeTypeIdentifier);
              if (_collectionTopics.get(_tmpKey) == null) {
                _collectionTopics.put(_tmpKey, new ArrayList<Topic>());
              }
            }
          }
          // Rewinds the cursor after the key pass so it can be walked again.
          _cursor.moveToPosition(-1);
          fetchTopicRelationship(_collectionTopics);
          final ProductRangeWithTopics _result;
          // Only the first matching row becomes the result, and with no rows the value is null.
          // For example, two rows with key "A" create one map entry, but only the first row is
          // turned into the range.
          if(_cursor.moveToFirst()) {
            final ProductRangeEntity _tmpProductRange;
            // The range is null only when all five columns are NULL; any non-null column is enough
            // to build an entity.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRangeTypeIdentifier) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIntroduction))) {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpRangeTypeIdentifier;
              if (_cursor.isNull(_cursorIndexOfRangeTypeIdentifier)) {
                _tmpRangeTypeIdentifier = null;
              } else {
                _tmpRangeTypeIdentifier = _cursor.getString(_cursorIndexOfRangeTypeIdentifier);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final String _tmpIconType;
              if (_cursor.isNull(_cursorIndexOfIconType)) {
                _tmpIconType = null;
              } else {
                _tmpIconType = _cursor.getString(_cursorIndexOfIconType);
              }
              final String _tmpIntroduction;
              if (_cursor.isNull(_cursorIndexOfIntroduction)) {
                _tmpIntroduction = null;
              } else {
                _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
              }
              _tmpProductRange = new ProductRangeEntity(_tmpId,_tmpRangeTypeIdentifier,_tmpDisplayName,_tmpIconType,_tmpIntroduction);
            } else {
              _tmpProductRange = null;
            }
            ArrayList<Topic> _tmpTopicsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfRangeTypeIdentifier)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfRangeTypeIdentifier);
              _tmpTopicsCollection = _collectionTopics.get(_tmpKey_1);
            }
            // Falls back to an empty list, so the topic list in the result is never null.
            if (_tmpTopicsCollection == null) {
              _tmpTopicsCollection = new ArrayList<Topic>();
            }
            _result = new ProductRangeWithTopics(_tmpProductRange,_tmpTopicsCollection);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, since every column maps to a String or an Integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in the map with the topics whose rangeTypeIdentifier equals that list's key,
   * using one IN query per call. Keys that have no topics keep their empty lists. An empty map
   * returns before any query runs.
   */
  private void fetchTopicRelationship(final ArrayMap<String, ArrayList<Topic>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of 999 keys each
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Topic>> _tmpInnerMap = new ArrayMap<String, ArrayList<Topic>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchTopicRelationship(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Topic>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, if any keys remain after the final full one.
      if (_tmpIndex > 0) {
        fetchTopicRelationship(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`rangeTypeIdentifier`,`heading`,`information`,`url`,`linkText` FROM `content_product_range_topic_table` WHERE `rangeTypeIdentifier` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? per key. For example, three keys give IN (?,?,?), and these are bound below in
    // key-set order starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Unlike the range query, this one is not wrapped in LiveData; it runs once on the calling
    // thread, which here is inside the outer Callable.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rangeTypeIdentifier");
      // Without a rangeTypeIdentifier column in the result, rows can't be matched to keys, so the
      // lists are left as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRangeTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeTypeIdentifier");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "information");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "linkText");
      while (_cursor.moveToNext()) {
        // Rows with a NULL key, or with a key not in this map, are skipped. Matched topics are
        // appended in cursor order, which the query leaves unspecified.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Topic> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Topic _item_1;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpRangeTypeIdentifier;
            if (_cursor.isNull(_cursorIndexOfRangeTypeIdentifier)) {
              _tmpRangeTypeIdentifier = null;
            } else {
              _tmpRangeTypeIdentifier = _cursor.getString(_cursorIndexOfRangeTypeIdentifier);
            }
            final String _tmpHeading;
            if (_cursor.isNull(_cursorIndexOfHeading)) {
              _tmpHeading = null;
            } else {
              _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
            }
            final String _tmpInformation;
            if (_cursor.isNull(_cursorIndexOfInformation)) {
              _tmpInformation = null;
            } else {
              _tmpInformation = _cursor.getString(_cursorIndexOfInformation);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpLinkText;
            if (_cursor.isNull(_cursorIndexOfLinkText)) {
              _tmpLinkText = null;
            } else {
              _tmpLinkText = _cursor.getString(_cursorIndexOfLinkText);
            }
            _item_1 = new Topic(_tmpId,_tmpRangeTypeIdentifier,_tmpHeading,_tmpInformation,_tmpUrl,_tmpLinkText);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
