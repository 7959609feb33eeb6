/*
 * Room-based SQLite implementation of ContentDao over the table
 * content_miscellaneous_entity_table, with columns name, value and area. Both insert overloads
 * write through an INSERT OR REPLACE adapter inside one transaction per call, which is where
 * ContentDao's per-row background tasks end up. Reads are built as RoomSQLiteQuery objects and
 * wrapped in LiveData by the invalidation tracker, which reruns the mapping callable when the
 * table changes. Each callable turns cursor rows into ContentMiscellaneousEntity objects and
 * returns its pooled query in finalize.
 */
package app.registration;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MiscContentDao extends ContentDao {
   /**
    * Shared by every statement, transaction and LiveData query in this class.
    */
   private final RoomDatabase database;
   /**
    * Used by both insert overloads; a row whose key collides with an existing row replaces it, so
    * writing the CMS content again overwrites matching rows.
    */
   private final EntityInsertionAdapter<ContentMiscellaneousEntity> insertOrReplaceAdapter;
   private final EntityInsertionAdapter<ContentMiscellaneousEntity> insertOrIgnoreAdapter;
   private final EntityDeletionOrUpdateAdapter<ContentMiscellaneousEntity> deleteAdapter;

   public MiscContentDao(final RoomDatabase database) {
      this.database = database;
      // Placeholders 1 to 3 follow the column order name, value, area. Null fields are bound with
      // bindNull because bindString does not accept null.
      this.insertOrReplaceAdapter = new EntityInsertionAdapter<ContentMiscellaneousEntity>(database) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `content_miscellaneous_entity_table` (`name`,`value`,`area`) VALUES (?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ContentMiscellaneousEntity entity) {
            if (entity.getName() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getName());
            }

            if (entity.getValue() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getValue());
            }

            if (entity.getArea() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getArea());
            }

         }
      };
      // Binds exactly like the replace adapter, but on a key conflict the existing row is kept and
      // the new one dropped.
      this.insertOrIgnoreAdapter = new EntityInsertionAdapter<ContentMiscellaneousEntity>(database) {
         @Override
         public String createQuery() {
            return "INSERT OR IGNORE INTO `content_miscellaneous_entity_table` (`name`,`value`,`area`) VALUES (?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ContentMiscellaneousEntity entity) {
            if (entity.getName() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getName());
            }

            if (entity.getValue() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getValue());
            }

            if (entity.getArea() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getArea());
            }

         }
      };
      // Matches the row to delete on name alone; value and area are not bound.
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ContentMiscellaneousEntity>(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM `content_miscellaneous_entity_table` WHERE `name` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, ContentMiscellaneousEntity value) {
            if (value.getName() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getName());
            }
         }
      };
   }

   // This DAO needs no type converters.
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public void insert(ContentMiscellaneousEntity... entities) {
      // The batch commits only if setTransactionSuccessful is reached; if the adapter throws,
      // endTransaction in finally rolls the whole batch back.
      this.database.beginTransaction();
      this.database.assertNotSuspendingTransaction();

      try {
         this.insertOrReplaceAdapter.insert(entities);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void insert(List<? extends ContentMiscellaneousEntity> entities) {
      this.database.beginTransaction();
      this.database.assertNotSuspendingTransaction();

      try {
         this.insertOrReplaceAdapter.insert(entities);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void deleteAll() {
      this.database.assertNotSuspendingTransaction();
      // The statement is compiled before the transaction and closed in finally, after
      // endTransaction. An IOException from close is swallowed.
      final SupportSQLiteStatement statement = this.database.compileStatement("DELETE FROM content_miscellaneous_entity_table");
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         try {
            statement.close();
         } catch (IOException ignored) {
         }
      }

   }

   @Override
   public LiveData<List<ContentMiscellaneousEntity>> getAll() {
      // Rows are ordered by the value column, highest first.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM content_miscellaneous_entity_table ORDER BY value DESC", 0);
      // The table name tells the tracker which table's changes rerun the callable; false means the
      // callable is not wrapped in a transaction.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"content_miscellaneous_entity_table"}, false, new Callable<List<ContentMiscellaneousEntity>>() {
         public List<ContentMiscellaneousEntity> mapRows() {
            // The cursor is closed in finally, also when mapping throws.
            final Cursor cursor = DBUtil.query(MiscContentDao.this.database, query, false, null);

            List<ContentMiscellaneousEntity> rows;
            try {
               final int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
               final int valueIndex = CursorUtil.getColumnIndex(cursor, "value");
               final int areaIndex = CursorUtil.getColumnIndex(cursor, "area");
               // The list is presized to the row count; an empty table gives an empty list, not
               // null.
               rows = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  String name;
                  if (cursor.isNull(nameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameIndex);
                  }

                  String value;
                  if (cursor.isNull(valueIndex)) {
                     value = null;
                  } else {
                     value = cursor.getString(valueIndex);
                  }

                  String area;
                  if (cursor.isNull(areaIndex)) {
                     area = null;
                  } else {
                     area = cursor.getString(areaIndex);
                  }

                  rows.add(new ContentMiscellaneousEntity(name, value, area));
               }
            } finally {
               cursor.close();
            }

            return rows;
         }

         @Override
         public List<ContentMiscellaneousEntity> call() {
            return this.mapRows();
         }

         // Returns the pooled query only when this callable is collected, so the same query object
         // can be rerun on every invalidation while the LiveData lives.
         @Override
         protected void finalize() {
            query.release();
         }
      });
   }

   @Override
   public LiveData<List<ContentMiscellaneousEntity>> getByArea(final String area) {
      // LIKE treats % and _ in the area as wildcards and ignores ASCII case; a null area binds
      // NULL, which LIKE never matches, so the list comes back empty.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM content_miscellaneous_entity_table WHERE area LIKE ?", 1);
      if (area == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, area);
      }

      return this.database.getInvalidationTracker().createLiveData(new String[]{"content_miscellaneous_entity_table"}, false, new Callable<List<ContentMiscellaneousEntity>>() {
         public List<ContentMiscellaneousEntity> mapRows() {
            final Cursor cursor = DBUtil.query(MiscContentDao.this.database, query, false, null);

            List<ContentMiscellaneousEntity> rows;
            try {
               final int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
               final int valueIndex = CursorUtil.getColumnIndex(cursor, "value");
               final int areaIndex = CursorUtil.getColumnIndex(cursor, "area");
               rows = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  String name;
                  if (cursor.isNull(nameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameIndex);
                  }

                  String value;
                  if (cursor.isNull(valueIndex)) {
                     value = null;
                  } else {
                     value = cursor.getString(valueIndex);
                  }

                  String rowArea;
                  if (cursor.isNull(areaIndex)) {
                     rowArea = null;
                  } else {
                     rowArea = cursor.getString(areaIndex);
                  }

                  rows.add(new ContentMiscellaneousEntity(name, value, rowArea));
               }
            } finally {
               cursor.close();
            }

            return rows;
         }

         @Override
         public List<ContentMiscellaneousEntity> call() {
            return this.mapRows();
         }

         @Override
         protected void finalize() {
            query.release();
         }
      });
   }

   @Override
   protected LiveData<ContentMiscellaneousEntity> loadCmsVersion() {
      // LIMIT 1 returns at most one row even if several names match; the _ characters in the
      // pattern match any single character.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM content_miscellaneous_entity_table WHERE name LIKE 'Name_CmsVersion' LIMIT 1", 0);
      return this.database.getInvalidationTracker().createLiveData(new String[]{"content_miscellaneous_entity_table"}, false, new Callable<ContentMiscellaneousEntity>() {
         public ContentMiscellaneousEntity mapFirstRow() {
            ContentMiscellaneousEntity entity = null;
            final Cursor cursor = DBUtil.query(MiscContentDao.this.database, query, false, null);

            try {
               final int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
               final int valueIndex = CursorUtil.getColumnIndex(cursor, "value");
               final int areaIndex = CursorUtil.getColumnIndex(cursor, "area");
               // Before any version row exists, entity stays null and the LiveData emits null.
               if (cursor.moveToFirst()) {
                  String name;
                  if (cursor.isNull(nameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameIndex);
                  }

                  String value;
                  if (cursor.isNull(valueIndex)) {
                     value = null;
                  } else {
                     value = cursor.getString(valueIndex);
                  }

                  String area = null;
                  if (!cursor.isNull(areaIndex)) {
                     area = cursor.getString(areaIndex);
                  }

                  entity = new ContentMiscellaneousEntity(name, value, area);
               }
            } finally {
               cursor.close();
            }

            return entity;
         }

         @Override
         public ContentMiscellaneousEntity call() {
            return this.mapFirstRow();
         }

         @Override
         protected void finalize() {
            query.release();
         }
      });
   }
}
