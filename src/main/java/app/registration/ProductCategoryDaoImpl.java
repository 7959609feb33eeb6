/*
 * Stores ProductCategoryEntity rows in content_product_category_table through Room. It offers
 * transactional inserts through the INSERT OR REPLACE adapter, a full-table delete, and a getAll
 * whose LiveData is re-queried when the table changes. The features list has no column type of its
 * own, so featuresConverter turns it into one string when binding and back into a list when
 * reading a row. Adapters and the converter are built once per instance and shared by every call.
 */
package app.registration;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductCategoryDaoImpl extends ProductCategoryDao {
    private final RoomDatabase database;
    private final EntityDeletionOrUpdateAdapter<ProductCategoryEntity> deleteAdapter;
    private final SharedSQLiteStatement deleteAllAdapter;
    /**
     * The same converter instance serves the insert bindings and the getAll mapping, so a list
     * written by writeStringList is read back by parseStringList.
     */
    private final FeaturesConverter featuresConverter = new FeaturesConverter();
    private final EntityInsertionAdapter<ProductCategoryEntity> insertIgnoreAdapter;
    private final EntityInsertionAdapter<ProductCategoryEntity> insertReplaceAdapter;

    public ProductCategoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // With OR REPLACE, a row conflicting on a unique key replaces the stored one.
        EntityInsertionAdapter<ProductCategoryEntity> entityInsertionAdapter = new EntityInsertionAdapter<ProductCategoryEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `content_product_category_table` (`id`,`categoryId`,`categoryName`,`features`,`featureInfo`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProductCategoryEntity entity) {
                // Bind positions 1 to 5 follow the column list in createQuery; nulls are bound
                // explicitly so a reused statement never keeps the previous row's value.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().intValue());
                }
                if (entity.getCategoryId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCategoryId());
                }
                if (entity.getCategoryName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCategoryName());
                }
                // Column 4 stores the whole features list as the single string writeStringList
                // returns; a null result is stored as SQL NULL.
                String fromList = ProductCategoryDaoImpl.this.featuresConverter.writeStringList(entity.getFeatures());
                if (fromList == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, fromList);
                }
                if (entity.getFeatureInfo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFeatureInfo());
                }
            }
        };
        this.insertReplaceAdapter = entityInsertionAdapter;
        // Binds exactly like the REPLACE adapter, features conversion included, but OR IGNORE
        // keeps the stored row on a conflict.
        this.insertIgnoreAdapter = new EntityInsertionAdapter<ProductCategoryEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `content_product_category_table` (`id`,`categoryId`,`categoryName`,`features`,`featureInfo`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProductCategoryEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().intValue());
                }
                if (entity.getCategoryId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCategoryId());
                }
                if (entity.getCategoryName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCategoryName());
                }
                String fromList = ProductCategoryDaoImpl.this.featuresConverter.writeStringList(entity.getFeatures());
                if (fromList == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, fromList);
                }
                if (entity.getFeatureInfo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFeatureInfo());
                }
            }
        };
        // A null id binds NULL, which matches no row because `id` = NULL is never true.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ProductCategoryEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `content_product_category_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductCategoryEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        // Compiled once and lent out through acquire and release.
        this.deleteAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM content_product_category_table";
            }
        };
    }

    @Override
    public void insert(ProductCategoryEntity... entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Success is marked only after every row is inserted; an exception skips it and
            // endTransaction rolls the batch back.
            this.insertReplaceAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(List<? extends ProductCategoryEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Same all-or-nothing rule for the list form.
            this.insertReplaceAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement is returned even if the delete throws.
        SupportSQLiteStatement acquire = this.deleteAllAdapter.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllAdapter.release(acquire);
        }
    }

    @Override
    public LiveData<List<ProductCategoryEntity>> getAll() {
        // The query takes no arguments; it is held by the Callable below instead of released after
        // one run, because call() may execute it many times.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM content_product_category_table", 0);
        // Each time a write invalidates content_product_category_table while the LiveData is
        // observed, call() runs again off the main thread and the fresh list is delivered; false
        // means the query is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"content_product_category_table"}, false, new Callable<List<ProductCategoryEntity>>() {
            @Override
            protected void finalize() {
                // Returns the pooled query when the Callable is garbage-collected, tying its
                // lifetime to the LiveData that holds the Callable.
                acquire.release();
            }

            @Override
            public List<ProductCategoryEntity> call() {
                Cursor cursor = DBUtil.query(ProductCategoryDaoImpl.this.database, acquire, false, null);
                try {
                    // Indices are looked up by name, so the table's column order does not matter,
                    // but a missing column throws.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                    int featuresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "features");
                    int featureInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "featureInfo");
                    // Presized to the number of rows in the cursor.
                    List<ProductCategoryEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String featureInfo = null;
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                        String featuresValue = cursor.isNull(featuresIndex) ? null : cursor.getString(featuresIndex);
                        // The raw column string, or null for SQL NULL, is turned back into a list
                        // by the same converter used when inserting.
                        List<String> features = ProductCategoryDaoImpl.this.featuresConverter.parseStringList(featuresValue);
                        if (!cursor.isNull(featureInfoIndex)) {
                            featureInfo = cursor.getString(featureInfoIndex);
                        }
                        arrayList.add(new ProductCategoryEntity(id, categoryId, categoryName, features, featureInfo));
                    }
                    return arrayList;
                } finally {
                    // Closed in finally so a failing row mapping does not leak the cursor; the
                    // query object itself stays held for the next run.
                    cursor.close();
                }
            }
        });
    }

    /**
     * Lists no converter classes; the features column is converted by hand through
     * featuresConverter instead.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }
}
