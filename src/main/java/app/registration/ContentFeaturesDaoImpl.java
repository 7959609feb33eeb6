/*
 * Stores feature detail screens in one Room table and reads them back. insert writes entities in a
 * transaction, replacing rows that clash on a key. deleteAll empties the table. findById returns
 * LiveData that re-runs its query whenever the table changes. featuresConverter turns an entity's
 * feature item list into the single text column featuresItemList and parses it again when reading.
 */
package app.registration;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Room implementation of BaseDao: the feature detail screens (content_all_features_detail_table).
public final class ContentFeaturesDaoImpl extends BaseDao {
    private final RoomDatabase database;
    /**
     * Binds an entity to the seven placeholders of createQuery, with the id first and the six text
     * columns after it.
     */
    private final EntityInsertionAdapter<HomePageFeaturesDetailEntity> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final FeaturesConverter featuresConverter = new FeaturesConverter();

    public ContentFeaturesDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<HomePageFeaturesDetailEntity>(roomDatabase) {
            public void bind(SupportSQLiteStatement stmt, HomePageFeaturesDetailEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getId().intValue());
                }
                // The array order must match the column list after id: texts[i] goes to
                // placeholder i + 2, e.g. screenDetailsID to 2 and the converted feature list to
                // 7.
                String[] texts = {value.getScreenDetailsID(), value.getOutboundButtonLinkUrl(), value.getScreenHeading(),
                        value.getScreenContentParagraph(), value.getOutboundButtonText(),
                        ContentFeaturesDaoImpl.this.featuresConverter.writeTagList(value.getFeaturesItemList())};
                for (int i = 0; i < texts.length; i++) {
                    if (texts[i] == null) {
                        stmt.bindNull(i + 2);
                    } else {
                        stmt.bindString(i + 2, texts[i]);
                    }
                }
            }

            public String createQuery() {
                // With OR REPLACE, a row that conflicts on a unique or primary key is replaced
                // instead of making the insert fail.
                return "INSERT OR REPLACE INTO `content_all_features_detail_table` (`id`,`screenDetailsID`,`outboundButtonLinkUrl`,`screenHeading`,`screenContentParagraph`,`outboundButtonText`,`featuresItemList`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM content_all_features_detail_table";
            }
        };
    }

    @Override
    public void insert(HomePageFeaturesDetailEntity... entities) {
        this.database.assertNotSuspendingTransaction();
        // All given entities are saved together or not at all: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the transaction back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(List<? extends HomePageFeaturesDetailEntity> list) {
        this.database.assertNotSuspendingTransaction();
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
        this.database.assertNotSuspendingTransaction();
        // The statement comes from Room's shared pool and is released in finally, so it is
        // returned even if the delete fails.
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

    @Override
    public LiveData<HomePageFeaturesDetailEntity> findById(String id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM content_all_features_detail_table WHERE screenDetailsID = ?", 1);
        // A null id binds NULL, and "screenDetailsID = NULL" matches no row in SQL, so the
        // LiveData yields null.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        // The callable runs again each time content_all_features_detail_table is invalidated by a
        // write. The false means the query is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"content_all_features_detail_table"}, false, new Callable<HomePageFeaturesDetailEntity>() {
            public HomePageFeaturesDetailEntity call() {
                Cursor cursor = DBUtil.query(ContentFeaturesDaoImpl.this.database, statement, false, null);
                try {
                    // An empty result gives null, and only the first row is read if several rows
                    // share the same screenDetailsID.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    Integer tmpId = cursor.isNull(indexOfId) ? null : Integer.valueOf(cursor.getInt(indexOfId));
                    return new HomePageFeaturesDetailEntity(tmpId, text(cursor, "screenDetailsID"), text(cursor, "outboundButtonLinkUrl"),
                            text(cursor, "screenHeading"), text(cursor, "screenContentParagraph"), text(cursor, "outboundButtonText"),
                            ContentFeaturesDaoImpl.this.featuresConverter.readTagList(text(cursor, "featuresItemList")));
                } finally {
                    cursor.close();
                }
            }

            // The bound query is kept for every re-run and goes back to Room's pool only when the
            // callable is garbage-collected.
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Looks up the column by name, throwing if it is absent, and maps a SQL NULL to a Java null.
     */
    private static String text(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * No type converters need to be registered on the database for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
