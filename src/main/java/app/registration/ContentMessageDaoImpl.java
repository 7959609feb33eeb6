/*
 * Writes and clears MessageEntity rows in content_message_table through Room's statement adapters,
 * with each write wrapped in a database transaction. The constructor builds every adapter against
 * the passed RoomDatabase. Both insert overloads go through the INSERT OR REPLACE adapter, so a
 * row that conflicts with a stored one replaces it. deleteAll runs a shared DELETE statement with
 * no WHERE clause. The class extends FaqEntryDao, so the insert and deleteAll it overrides are the
 * ones declared there.
 */
package app.registration;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class ContentMessageDaoImpl extends FaqEntryDao {
    /**
     * Every adapter is compiled against this database, and the insert and delete methods open and
     * close their transactions on it.
     */
    private final RoomDatabase database;
    private final EntityDeletionOrUpdateAdapter<MessageEntity> deleteAdapter;
    private final SharedSQLiteStatement deleteAllAdapter;
    private final EntityInsertionAdapter<MessageEntity> insertIgnoreAdapter;
    private final EntityInsertionAdapter<MessageEntity> insertReplaceAdapter;

    public ContentMessageDaoImpl(RoomDatabase database) {
        this.database = database;
        // With OR REPLACE, an inserted row that conflicts on a unique key makes SQLite delete the
        // stored row first, so the newest write wins.
        EntityInsertionAdapter<MessageEntity> entityInsertionAdapter = new EntityInsertionAdapter<MessageEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `content_message_table` (`id`,`heading`,`content`,`linkUrl`,`linkText`,`type`,`containerName`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MessageEntity entity) {
                // Bind positions 1 to 7 follow the column list in createQuery. A null value is
                // bound as SQL NULL explicitly, because the statement is reused across the rows of
                // one insert call and would otherwise keep the previous row's value.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    // The Integer id is unboxed with intValue and widened to long for bindLong.
                    statement.bindLong(1, entity.getId().intValue());
                }
                if (entity.getHeading() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getHeading());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getContent());
                }
                if (entity.getLinkUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLinkUrl());
                }
                if (entity.getLinkText() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLinkText());
                }
                if (entity.getType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getType());
                }
                if (entity.getContainerName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getContainerName());
                }
            }
        };
        this.insertReplaceAdapter = entityInsertionAdapter;
        // Binds exactly like the REPLACE adapter, but OR IGNORE drops a conflicting row and keeps
        // the stored one.
        this.insertIgnoreAdapter = new EntityInsertionAdapter<MessageEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `content_message_table` (`id`,`heading`,`content`,`linkUrl`,`linkText`,`type`,`containerName`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MessageEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().intValue());
                }
                if (entity.getHeading() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getHeading());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getContent());
                }
                if (entity.getLinkUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLinkUrl());
                }
                if (entity.getLinkText() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLinkText());
                }
                if (entity.getType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getType());
                }
                if (entity.getContainerName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getContainerName());
                }
            }
        };
        // Matches on id alone; a null id binds NULL, and the comparison `id` = NULL is never true
        // in SQL, so no row is deleted.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<MessageEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `content_message_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        // The DELETE is compiled once and the same statement is handed out through acquire and
        // release.
        this.deleteAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM content_message_table";
            }
        };
    }

    @Override
    public void insert(MessageEntity... entities) {
        // Room's guard against calling this blocking method from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertReplaceAdapter.insert(entities);
            // Success is marked only after every row is inserted: if any insert throws, this line
            // is skipped and endTransaction rolls the whole batch back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(List<? extends MessageEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All list elements are inserted in order inside the single transaction opened above.
            this.insertReplaceAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and released in finally after it ends, so
        // it goes back to the shared slot even when the delete throws.
        SupportSQLiteStatement acquire = this.deleteAllAdapter.acquire();
        this.database.beginTransaction();
        try {
            // One statement removes every row; the affected-row count it returns is ignored.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllAdapter.release(acquire);
        }
    }

    /**
     * Lists no converter classes, since every bound value is an integer or a string.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }
}
