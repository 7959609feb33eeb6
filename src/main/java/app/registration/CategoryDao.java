/*
 * Stores and reads rows of content_callus_category_table through Room's low-level API, converting
 * between CallUsCategoryEntity objects and the three text columns id, name and parentCategories.
 * The constructor builds prepared-statement adapters bound to the given RoomDatabase. The two
 * insert overloads run the insert-or-replace adapter inside a transaction, and deleteAll runs a
 * shared DELETE statement. getAll wraps a pooled SELECT in a LiveData that Room refreshes whenever
 * the table changes. Each write first checks that it is not inside a suspending transaction, then
 * opens its own.
 */
package app.registration;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CategoryDao extends BranchDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<CallUsCategoryEntity> insertOrReplaceAdapter;
    private final EntityInsertionAdapter<CallUsCategoryEntity> insertOrIgnoreAdapter;
    private final EntityDeletionOrUpdateAdapter<CallUsCategoryEntity> deletionAdapter;
    /**
     * Compiled once and reused across deleteAll calls; acquire hands out the cached statement when
     * it is free and release returns it.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public CategoryDao(RoomDatabase database) {
        this.database = database;
        // Placeholders 1 to 3 follow the column list in createQuery, which is id, name,
        // parentCategories. A null field is bound with bindNull because bindString takes only
        // non-null text, so a null name is stored as SQL NULL rather than failing.
        insertOrReplaceAdapter = new EntityInsertionAdapter<CallUsCategoryEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CallUsCategoryEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getParentCategories() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getParentCategories());
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with a unique or primary-key constraint
                // makes SQLite delete the existing row and write the new one, so inserting the
                // same entity twice overwrites instead of throwing.
                return "INSERT OR REPLACE INTO `content_callus_category_table` (`id`,`name`,`parentCategories`) VALUES (?,?,?)";
            }
        };
        insertOrIgnoreAdapter = new EntityInsertionAdapter<CallUsCategoryEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CallUsCategoryEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getParentCategories() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getParentCategories());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `content_callus_category_table` (`id`,`name`,`parentCategories`) VALUES (?,?,?)";
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<CallUsCategoryEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CallUsCategoryEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `content_callus_category_table` WHERE `id` = ?";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM content_callus_category_table";
            }
        };
    }

    @Override
    public void insert(final CallUsCategoryEntity... items) {
        // Fails with an exception when called from inside a suspending transaction, which this
        // blocking transaction cannot join.
        database.assertNotSuspendingTransaction();
        // All items share one transaction. If the adapter throws on, say, the third of three
        // items, setTransactionSuccessful is never reached and endTransaction rolls back the first
        // two as well.
        database.beginTransaction();
        try {
            insertOrReplaceAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends CallUsCategoryEntity> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertOrReplaceAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement is handed back even when the DELETE throws.
        final SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public LiveData<List<CallUsCategoryEntity>> getAll() {
        // Takes zero bind arguments. The pooled query stays held by the callable below, because
        // the LiveData may rerun it after every table change.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM content_callus_category_table", 0);
        // Room reruns the callable whenever content_callus_category_table is written while the
        // LiveData has active observers; false means the query is not wrapped in a transaction.
        return database.getInvalidationTracker()
                .createLiveData(new String[]{"content_callus_category_table"}, false,
                new Callable<List<CallUsCategoryEntity>>() {
            @Override
            public List<CallUsCategoryEntity> call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                final List<CallUsCategoryEntity> list;
                try {
                    // Column positions are resolved by name once per run. getColumnIndexOrThrow
                    // throws if a column is absent, so a renamed column fails loudly instead of
                    // reading the wrong field.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int parentCategoriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentCategories");
                    // Sized to the row count; an empty table gives an empty list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // isNull is checked first so SQL NULL becomes a Java null, rather than
                        // depending on what the cursor implementation's getString returns for
                        // NULL.
                        final String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        final String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        final String parentCategories = cursor.isNull(parentCategoriesIndex) ? null : cursor.getString(parentCategoriesIndex);
                        list.add(new CallUsCategoryEntity(id, name, parentCategories));
                    }
                } finally {
                    // Closed in finally so the cursor is released even when a column lookup or row
                    // mapping throws.
                    cursor.close();
                }
                return list;
            }

            // The pooled query is returned once this callable is no longer referenced.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Empty because every column maps directly to a String, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
