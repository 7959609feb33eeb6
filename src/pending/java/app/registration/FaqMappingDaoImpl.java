package app.registration;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FaqMappingDaoImpl extends FaqMappingDao {
  private final AppDatabase __db;

  private final InsertAdapter<FaqMappingEntity> __insertionAdapterOfFaqMappingEntity;

  private final InsertAdapter<FaqMappingEntity> __insertAdapterOfFaqMappingEntity;

  private final DeleteAdapter<FaqMappingEntity> __detetionAdapterOfFaqMappingEntity;

  private final SharedStatement __preparedStmtOfDeleteAll;

  public FaqMappingDaoImpl(AppDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqMappingEntity = new InsertAdapter<FaqMappingEntity>(__db) {
      @Override
      public String sql() {
        return "INSERT OR REPLACE INTO `content_faq_mapping_table` (`id`,`name`,`resource`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SqlStatement stmt, FaqMappingEntity value) {
        stmt.bindLong(1, value.getId());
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
    this.__insertAdapterOfFaqMappingEntity = new InsertAdapter<FaqMappingEntity>(__db) {
      @Override
      public String sql() {
        return "INSERT OR IGNORE INTO `content_faq_mapping_table` (`id`,`name`,`resource`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SqlStatement stmt, FaqMappingEntity value) {
        stmt.bindLong(1, value.getId());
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
    this.__detetionAdapterOfFaqMappingEntity = new DeleteAdapter<FaqMappingEntity>(__db) {
      @Override
      public String sql() {
        return "DELETE FROM `content_faq_mapping_table` WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM content_faq_mapping_table";
        return _query;
      }
    };
  }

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

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FaqMappingEntity>> getAll() {
    final String _sql = "SELECT * FROM content_faq_mapping_table";
    final int _argCount = 0;
    final QueryHolder _statement = QueryHolder.create(_sql, _argCount);
    return __db.getInvalidationTracker().createLiveData(new String[]{"content_faq_mapping_table"}, false, new Callable<List<FaqMappingEntity>>() {
      @Override
      public List<FaqMappingEntity> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndex(_cursor, "resource");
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
            _item = new FaqMappingEntity(_tmpName,_tmpResource);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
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

  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
