/*
 * Reads and writes content_home_page_features_table for the abstract home-page features DAO
 * through Room adapters and prepared SQL. Inserts replace rows with the same id, and writes and
 * deletes each run in one transaction and refuse to run on the main thread. getAll returns
 * LiveData that re-reads the whole table whenever it changes and maps each row, column by column,
 * to a HomePageFeaturesEntity, with NULL columns becoming null fields.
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

public final class HomePageFeaturesDao extends BaseHomePageFeaturesDao {
    private final RoomDatabase database;
    /**
     * Its INSERT OR REPLACE statement means an entity whose id already exists overwrites that row.
     */
    private final EntityInsertionAdapter<HomePageFeaturesEntity> insertionAdapter;
    /**
     * Its INSERT OR IGNORE statement leaves an existing row with the same key unchanged.
     */
    private final EntityInsertionAdapter<HomePageFeaturesEntity> insertOrIgnoreAdapter;
    /**
     * Deletes by id alone; the other fields of the entity are not bound.
     */
    private final EntityDeletionOrUpdateAdapter<HomePageFeaturesEntity> deleteAdapter;
    /**
     * A single shared DELETE statement that is acquired and released around each use.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Delegates to the varargs insert, so the same rule against running on the main thread
     * applies.
     */
    public void insertItems(HomePageFeaturesEntity... entities) {
        insert(entities);
    }

    public HomePageFeaturesDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<HomePageFeaturesEntity>(roomDatabase) {
            // Binds the five columns in the order of the column list in createQuery; each null
            // field binds NULL.
            public void bind(SupportSQLiteStatement stmt, HomePageFeaturesEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    // The Integer id is widened to long for SQLite's 64-bit integer binding.
                    stmt.bindLong(1, (long) value.getId().intValue());
                }
                if (value.getScreenId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getScreenId());
                }
                if (value.getFeatureTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFeatureTitle());
                }
                if (value.getFeatureDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFeatureDescription());
                }
                if (value.getIconIdentifier() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIconIdentifier());
                }
            }

            public String createQuery() {
                return "INSERT OR REPLACE INTO `content_home_page_features_table` (`id`,`screenID`,`featureTitle`,`featureDescription`,`iconIdentifier`) VALUES (?,?,?,?,?)";
            }
        };
        this.insertOrIgnoreAdapter = new EntityInsertionAdapter<HomePageFeaturesEntity>(roomDatabase) {
            public void bind(SupportSQLiteStatement stmt, HomePageFeaturesEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getId().intValue());
                }
                if (value.getScreenId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getScreenId());
                }
                if (value.getFeatureTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFeatureTitle());
                }
                if (value.getFeatureDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFeatureDescription());
                }
                if (value.getIconIdentifier() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIconIdentifier());
                }
            }

            public String createQuery() {
                return "INSERT OR IGNORE INTO `content_home_page_features_table` (`id`,`screenID`,`featureTitle`,`featureDescription`,`iconIdentifier`) VALUES (?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<HomePageFeaturesEntity>(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM `content_home_page_features_table` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, HomePageFeaturesEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getId().intValue());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM content_home_page_features_table";
            }
        };
    }

    public void insert(HomePageFeaturesEntity... entities) {
        // Room throws on the main thread, which is why BaseHomePageFeaturesDao writes through an
        // AsyncTask.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // All entities share one transaction, so a failure part-way leaves none of them
            // written.
            this.insertionAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(List<? extends HomePageFeaturesEntity> list) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotMainThread();
        // The statement is acquired before the transaction and released in finally, so it returns
        // even if the delete throws.
        SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(stmt);
        }
    }

    public LiveData<List<HomePageFeaturesEntity>> getAll() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM content_home_page_features_table", 0);
        // Only this table is observed, and a single query builds the list, so no explicit
        // transaction is opened here.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"content_home_page_features_table"}, false, new Callable<List<HomePageFeaturesEntity>>() {
            public List<HomePageFeaturesEntity> call() {
                Cursor cursor = DBUtil.query(HomePageFeaturesDao.this.database, statement, false, null);
                List<HomePageFeaturesEntity> list;
                try {
                    // Columns are found by name rather than by position, so the order of the
                    // SELECT * columns does not matter.
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfScreenId = CursorUtil.getColumnIndexOrThrow(cursor, "screenID");
                    int indexOfFeatureTitle = CursorUtil.getColumnIndexOrThrow(cursor, "featureTitle");
                    int indexOfFeatureDescription = CursorUtil.getColumnIndexOrThrow(cursor, "featureDescription");
                    int indexOfIconIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "iconIdentifier");
                    // Sized to the row count up front; an empty table yields an empty list, not
                    // null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL id stays null instead of reading as 0 through getInt.
                        Integer tmpId = cursor.isNull(indexOfId) ? null : Integer.valueOf(cursor.getInt(indexOfId));
                        String tmpScreenId = cursor.isNull(indexOfScreenId) ? null : cursor.getString(indexOfScreenId);
                        String tmpFeatureTitle = cursor.isNull(indexOfFeatureTitle) ? null : cursor.getString(indexOfFeatureTitle);
                        String tmpFeatureDescription = cursor.isNull(indexOfFeatureDescription) ? null : cursor.getString(indexOfFeatureDescription);
                        String tmpIconIdentifier = cursor.isNull(indexOfIconIdentifier) ? null : cursor.getString(indexOfIconIdentifier);
                        list.add(new HomePageFeaturesEntity(tmpId, tmpScreenId, tmpFeatureTitle, tmpFeatureDescription, tmpIconIdentifier));
                    }
                } finally {
                    // The cursor is closed even when a column lookup throws.
                    cursor.close();
                }
                return list;
            }

            // Returns the pooled query to Room when the callable is garbage-collected, since the
            // LiveData may re-run it many times.
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * No type converters are needed; every column is an integer or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
