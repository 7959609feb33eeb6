/*
 * Reads and writes content_message_container_table for the abstract message-container DAO using
 * Room adapters and prepared SQL. Writes replace rows by id inside one transaction and refuse to
 * run on the main thread. getAll returns LiveData that rebuilds every container paired with the
 * messages whose containerName equals the container's name. It groups the container rows by name,
 * loads the matching message rows in chunks of at most 999 bound names, and then assembles the
 * results, all inside one transaction.
 */
package app.registration;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class ContentMessageContainerDao extends BaseMessageContainerDao {
    private final RoomDatabase database;
    /**
     * Its INSERT OR REPLACE statement means an entity whose id already exists overwrites that row.
     */
    private final EntityInsertionAdapter<MessageContainerEntity> insertionAdapter;
    /**
     * Its INSERT OR IGNORE statement leaves an existing row with the same key unchanged.
     */
    private final EntityInsertionAdapter<MessageContainerEntity> insertOrIgnoreAdapter;
    /**
     * Deletes by id alone, so the name of the passed entity plays no part.
     */
    private final EntityDeletionOrUpdateAdapter<MessageContainerEntity> deleteAdapter;
    /**
     * A single shared DELETE statement; each caller acquires it and must release it after use.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Delegates to the varargs insert, so it carries the same rule against running on the main
     * thread.
     */
    public void insertItems(MessageContainerEntity... entities) {
        insert(entities);
    }

    public ContentMessageContainerDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<MessageContainerEntity>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `content_message_container_table` (`id`,`name`) VALUES (?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, MessageContainerEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    // The Integer id is widened to long because SQLite binds integers as 64-bit
                    // values; a null id binds NULL instead.
                    stmt.bindLong(1, (long) value.getId().intValue());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
            }
        };
        this.insertOrIgnoreAdapter = new EntityInsertionAdapter<MessageContainerEntity>(__db) {
            public String createQuery() {
                return "INSERT OR IGNORE INTO `content_message_container_table` (`id`,`name`) VALUES (?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, MessageContainerEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getId().intValue());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<MessageContainerEntity>(__db) {
            public String createQuery() {
                return "DELETE FROM `content_message_container_table` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, MessageContainerEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getId().intValue());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM content_message_container_table";
            }
        };
    }

    public void insert(MessageContainerEntity... mapContainerEntities) {
        // Room throws here on the main thread, which is why BaseMessageContainerDao routes its
        // writes through an AsyncTask.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // All entities go into one transaction, so a failure part-way leaves none of them
            // written.
            this.insertionAdapter.insert(mapContainerEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(List<? extends MessageContainerEntity> entities) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotMainThread();
        // The statement is acquired before the transaction and released in finally, so it is
        // handed back even when the delete throws.
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Each emission is rebuilt from scratch; containers and messages are joined by name, not by
     * id.
     */
    public LiveData<List<MessageContainerWithMessages>> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM content_message_container_table", 0);
        // Both tables are observed, so adding or removing a message re-runs the query as well as a
        // container change does.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"content_message_table", "content_message_container_table"}, true, new Callable<List<MessageContainerWithMessages>>() {
            // Returns the pooled query to Room when the callable is garbage-collected, because the
            // LiveData may run it many times.
            protected void finalize() {
                _statement.release();
            }

            public List<MessageContainerWithMessages> call() {
                List _result;
                // Maps each distinct non-null container name to the list that will receive its
                // messages.
                ArrayMap<String, ArrayList<MessageEntity>> _collectionMessageEntities = new ArrayMap<>();
                // The transaction spans the container query and the message query, so both read
                // the same database state.
                ContentMessageContainerDao.this.database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(ContentMessageContainerDao.this.database, _statement, true, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfName)) {
                                String _tmpKey = _cursor.getString(_cursorIndexOfName);
                                // Duplicate names keep their first list. Two containers named a
                                // share one list object, and a single IN query serves them both.
                                if (_collectionMessageEntities.get(_tmpKey) == null) {
                                    _collectionMessageEntities.put(_tmpKey, new ArrayList());
                                }
                            }
                        }
                        // Rewinds to before the first row so the second pass sees every container
                        // row again.
                        _cursor.moveToPosition(-1);
                        // Fills the lists in the map in place, so the second pass reads them by
                        // name afterwards.
                        ContentMessageContainerDao.this.loadContainerMessages((ArrayMap<String, ArrayList<MessageEntity>>) _collectionMessageEntities);
                        ArrayList _result2 = new ArrayList(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            MessageContainerEntity _item = null;
                            String tmpName = null;
                            // A row whose id and name are both NULL yields a null container in its
                            // result entry, not a skipped entry.
                            if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfName)) {
                                Integer tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                                if (!_cursor.isNull(_cursorIndexOfName)) {
                                    tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                _item = new MessageContainerEntity(tmpId, tmpName);
                            }
                            ArrayList<MessageEntity> _tmpMessageEntitiesCollection = null;
                            if (!_cursor.isNull(_cursorIndexOfName)) {
                                _tmpMessageEntitiesCollection = (ArrayList) _collectionMessageEntities.get(_cursor.getString(_cursorIndexOfName));
                            }
                            // A container with a NULL name, or one with no matching messages, gets
                            // a fresh empty list, so no result holds a null list.
                            if (_tmpMessageEntitiesCollection == null) {
                                _tmpMessageEntitiesCollection = new ArrayList<>();
                            }
                            _result2.add(new MessageContainerWithMessages(_item, _tmpMessageEntitiesCollection));
                        }
                        ContentMessageContainerDao.this.database.setTransactionSuccessful();
                        _result = _result2;
                        // The cursor is closed on success here and on failure in the catch, which
                        // rethrows after closing.
                        _cursor.close();
                        return _result;
                    } catch (Throwable th) {
                        _cursor.close();
                        throw th;
                    }
                } finally {
                    ContentMessageContainerDao.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * No type converters are needed because every column is an integer or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Appends each message row to the list mapped to its containerName, and changes only the lists
     * in the map, never the map itself.
     */
    private void loadContainerMessages(ArrayMap<String, ArrayList<MessageEntity>> map) {
        String tmpHeading;
        Set<String> keySet = map.keySet();
        // An empty map returns at once without querying.
        if (!keySet.isEmpty()) {
            // SQLite has long capped bound parameters at 999 by default. For 2100 names the loop
            // calls itself with chunks of 999, 999 and 102. Exactly 999 names skips the split and
            // binds all of them in one query.
            if (map.size() > 999) {
                ArrayMap<String, ArrayList<MessageEntity>> map2 = new ArrayMap<>(999);
                int tmpIndex = 0;
                int mapIndex = 0;
                int limit = map.size();
                while (tmpIndex < limit) {
                    // The chunk shares the same list objects as map, so filling the chunk fills
                    // the caller's map.
                    map2.put(map.keyAt(tmpIndex), map.valueAt(tmpIndex));
                    tmpIndex++;
                    mapIndex++;
                    if (mapIndex == 999) {
                        loadContainerMessages(map2);
                        // A new map is started for the next chunk, so the map already loaded is
                        // not filled twice.
                        map2 = new ArrayMap<>(999);
                        mapIndex = 0;
                    }
                }
                // Loads the remainder. In the 2100 example that is the last 102 names; the
                // mapIndex > 0 check skips an empty call when the size is a multiple of 999.
                if (mapIndex > 0) {
                    loadContainerMessages(map2);
                }
                return;
            }
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("SELECT `id`,`heading`,`content`,`linkUrl`,`linkText`,`type`,`containerName` FROM `content_message_table` WHERE `containerName` IN (");
            int _inputSize = keySet.size();
            // Appends one ? per name, for example ?,?,? for three names, matching the binds below.
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
            Iterator it = keySet.iterator();
            // Placeholders are numbered from 1 in keySet order, the same order the placeholders
            // were counted in.
            int _argIndex = 1;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String _item = (String) it.next();
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
            // This query runs without its own transaction; when called from getAll it sits inside
            // that method's transaction.
            Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
            try {
                int _cursorKeyIndex = CursorUtil.getColumnIndex(_cursor, "containerName");
                // If the result has no containerName column, no messages are attached and every
                // list stays empty.
                if (_cursorKeyIndex != -1) {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
                    int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "linkText");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfContainerName = CursorUtil.getColumnIndexOrThrow(_cursor, "containerName");
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorKeyIndex)) {
                            // Rows are matched by exact name. A row whose name is not a key of map
                            // is ignored.
                            ArrayList<MessageEntity> _tmpRelation = map.get(_cursor.getString(_cursorKeyIndex));
                            if (_tmpRelation != null) {
                                String tmpContainerName = null;
                                Integer tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                                if (_cursor.isNull(_cursorIndexOfHeading)) {
                                    tmpHeading = null;
                                } else {
                                    tmpHeading = _cursor.getString(_cursorIndexOfHeading);
                                }
                                String tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                                String tmpLinkUrl = _cursor.isNull(_cursorIndexOfLinkUrl) ? null : _cursor.getString(_cursorIndexOfLinkUrl);
                                String tmpLinkText = _cursor.isNull(_cursorIndexOfLinkText) ? null : _cursor.getString(_cursorIndexOfLinkText);
                                String tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                                if (!_cursor.isNull(_cursorIndexOfContainerName)) {
                                    tmpContainerName = _cursor.getString(_cursorIndexOfContainerName);
                                }
                                // Messages are appended in cursor order; the query sets no ORDER
                                // BY.
                                _tmpRelation.add(new MessageEntity(tmpId, tmpHeading, tmpContent, tmpLinkUrl, tmpLinkText, tmpType, tmpContainerName));
                            }
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }
}
