/*
 * Persists and reads rows of content_callus_item_table, mapping each CallUsItemEntity to six text
 * columns: id, categories, content1, content2, phone and title. It supplies the concrete insert,
 * deleteAll and getAll that EntityDao leaves open, so EntityDao's background inserts end up in the
 * insert-or-replace transaction here. Writes block the calling thread and open their own
 * transaction. Reads are exposed as LiveData that Room re-queries whenever this table is written.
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

/**
 * EntityDao.insert(AppContent) converts items and, through InsertAsyncTask, calls the varargs
 * insert below with one entity at a time.
 */
public final class ContentItemDao extends EntityDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<CallUsItemEntity> insertOrReplaceAdapter;
    private final EntityInsertionAdapter<CallUsItemEntity> insertOrIgnoreAdapter;
    private final EntityDeletionOrUpdateAdapter<CallUsItemEntity> deletionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public ContentItemDao(RoomDatabase database) {
        this.database = database;
        // Binds six placeholders in the order of the column list in createQuery. Each getter is
        // tested for null, so a missing phone or title is written as SQL NULL, since bindString
        // accepts only non-null text.
        insertOrReplaceAdapter = new EntityInsertionAdapter<CallUsItemEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CallUsItemEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getCategories() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCategories());
                }
                if (entity.getContent1() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getContent1());
                }
                if (entity.getContent2() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getContent2());
                }
                if (entity.getPhone() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPhone());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTitle());
                }
            }

            @Override
            public String createQuery() {
                // When the new row clashes with a unique or primary-key constraint, SQLite deletes
                // the clashing row and writes this one, so repeated inserts of the same item
                // succeed instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `content_callus_item_table` (`id`,`categories`,`content1`,`content2`,`phone`,`title`) VALUES (?,?,?,?,?,?)";
            }
        };
        insertOrIgnoreAdapter = new EntityInsertionAdapter<CallUsItemEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CallUsItemEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getCategories() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCategories());
                }
                if (entity.getContent1() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getContent1());
                }
                if (entity.getContent2() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getContent2());
                }
                if (entity.getPhone() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPhone());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTitle());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `content_callus_item_table` (`id`,`categories`,`content1`,`content2`,`phone`,`title`) VALUES (?,?,?,?,?,?)";
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<CallUsItemEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CallUsItemEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `content_callus_item_table` WHERE `id` = ?";
            }
        };
        // One compiled DELETE kept for the life of this object and reused by each deleteAll call.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM content_callus_item_table";
            }
        };
    }

    @Override
    public void insert(final CallUsItemEntity... items) {
        // Guards against a call from inside a suspending transaction, which this blocking
        // transaction cannot join.
        database.assertNotSuspendingTransaction();
        // The whole batch commits or none of it does. endTransaction without
        // setTransactionSuccessful rolls back, so a failure on the second of two items also undoes
        // the first.
        database.beginTransaction();
        try {
            insertOrReplaceAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends CallUsItemEntity> list) {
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
        // Released in finally only after endTransaction, so the shared statement is handed back
        // even when executeUpdateDelete throws.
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
    public LiveData<List<CallUsItemEntity>> getAll() {
        // Taken from Room's query pool with zero arguments and held for as long as the callable
        // lives, since each table change reruns the same query.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM content_callus_item_table", 0);
        // Observers receive a fresh list after every write to content_callus_item_table; false
        // means the callable is not wrapped in a transaction.
        return database.getInvalidationTracker()
                .createLiveData(new String[]{"content_callus_item_table"}, false,
                new Callable<List<CallUsItemEntity>>() {
            @Override
            public List<CallUsItemEntity> call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                final List<CallUsItemEntity> list;
                try {
                    // Indices are resolved by column name, not by position in SELECT *, so the
                    // table's column order does not matter; a missing column throws.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int categoriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
                    final int content1Index = CursorUtil.getColumnIndexOrThrow(cursor, "content1");
                    final int content2Index = CursorUtil.getColumnIndexOrThrow(cursor, "content2");
                    final int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    // Presized to the row count; with no rows the loop is skipped and an empty
                    // list is returned.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each column is tested with isNull first. A NULL phone, for example,
                        // reaches the entity as null rather than depending on what getString does
                        // for NULL.
                        final String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        final String categories = cursor.isNull(categoriesIndex) ? null : cursor.getString(categoriesIndex);
                        final String content1 = cursor.isNull(content1Index) ? null : cursor.getString(content1Index);
                        final String content2 = cursor.isNull(content2Index) ? null : cursor.getString(content2Index);
                        final String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                        final String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        // Constructor order is id, categories, content1, content2, phone, title,
                        // matching the getters the insert adapters bind.
                        list.add(new CallUsItemEntity(id, categories, content1, content2, phone, title));
                    }
                } finally {
                    // Closing in finally releases the cursor even if mapping a row throws.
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
     * No type converters are required because all six columns are plain strings.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
