/*
 * Persists and reads savings product rows in the SQLite table content_saving_product_table through
 * Room. The constructor builds four reusable statements over one RoomDatabase: an
 * insert-or-replace, an insert-or-ignore, a delete by id, and a delete of every row. Writes open a
 * transaction on the calling thread, run the statement, and commit only if nothing threw. Reads
 * return LiveData whose query re-runs whenever Room's invalidation tracker reports a change to the
 * table. Each result row is rebuilt from 27 columns into a SavingsProductEntity, with the nullable
 * enabled flag stored as 1, 0 or NULL.
 */
package app.registration;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Supplies concrete bodies for the abstract methods declared by ContentMessageDao: both insert
 * overloads, deleteAll, getAll and getByProductInfoKey. The write methods go through the adapters
 * built in the constructor. The read methods build their own pooled queries on each call.
 */
public final class ContentSavingProductDaoImpl extends ContentMessageDao {
    /**
     * Database every adapter and query is bound to. It supplies the transaction calls in the write
     * methods and the invalidation tracker that drives the LiveData reads, so all of them see the
     * same connection state.
     */
    private final RoomDatabase __db;
    /**
     * Upsert adapter used by both insert overloads. A new row whose key collides with an existing
     * one replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<SavingsProductEntity> __insertionAdapterOfSavingsProductEntity;
    /**
     * Second insertion adapter over the same 27 columns. It differs from the first only in its
     * conflict clause, which keeps the existing row.
     */
    private final EntityInsertionAdapter<SavingsProductEntity> __insertionAdapterOfSavingsProductEntity_1;
    /**
     * Adapter whose statement deletes exactly the row whose id equals the entity's id. No other
     * field takes part in the match.
     */
    private final EntityDeletionOrUpdateAdapter<SavingsProductEntity> __deletionAdapterOfSavingsProductEntity;
    /**
     * One compiled DELETE statement shared by every deleteAll call. It is handed out with acquire
     * and must be handed back with release after each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Builds the four statement holders once per DAO instance, all tied to the given database. The
     * methods below reuse them rather than preparing new SQL text on every call.
     */
    public ContentSavingProductDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSavingsProductEntity = new EntityInsertionAdapter<SavingsProductEntity>(__db) {
            // SQL for the upsert. The column list and the 27 placeholders fix the positions the
            // bind method below must fill.
            @Override
            public String createQuery() {
                // Column n in this list receives placeholder n. For example, categoryId is second,
                // so bind index 2 carries it, and monthlyProductCode is twenty-seventh. With OR
                // REPLACE, SQLite resolves a uniqueness conflict by removing the old row before
                // inserting the new one.
                return "INSERT OR REPLACE INTO `content_saving_product_table` (`id`,`categoryId`,`productInfoKey`,`appProductInfo`,`appTaxTreatmentWording`,`enabled`,`productTitle`,`headingSummaryBox`,`headingAccount`,`headingInterestRate`,`headingRateChange`,`headingEstimatedBalance`,`headingOpenAndManage`,`headingWithdrawals`,`headingAdditionalInfo`,`interestRateInfoAnnual`,`interestRateInfoMonthly`,`tieredBalanceInfo`,`rateChangeIllustration`,`estimatedBalanceIllustration`,`openAccountIllustration`,`withdrawalsIllustration`,`additionalInformation`,`appAccountTermsConditions`,`appGeneralTermsConditions`,`annualProductCode`,`monthlyProductCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Room calls this once per entity before executing the insert. Every getter is
            // null-checked, so any field may be null and is then written as SQL NULL rather than
            // causing an exception.
            @Override
            public void bind(SupportSQLiteStatement stmt, SavingsProductEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    // The Integer id is widened to long for bindLong; a null id takes the branch
                    // above and is bound as NULL.
                    stmt.bindLong(1, value.getId());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(2);
                } else {
                    // String columns are bound as TEXT. The same null-or-value pattern repeats for
                    // every remaining string field up to index 27.
                    stmt.bindString(2, value.getCategoryId());
                }
                if (value.getProductInfoKey() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProductInfoKey());
                }
                if (value.getAppProductInfo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAppProductInfo());
                }
                if (value.getAppTaxTreatmentWording() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAppTaxTreatmentWording());
                }
                // The Boolean flag is first mapped to an Integer so that three states survive
                // storage: true becomes 1, false becomes 0, and null stays null.
                final Integer _tmp;
                if (value.getEnabled() == null) {
                    _tmp = null;
                } else {
                    // Unboxing here is reached only after the null test, so a null flag never
                    // triggers a NullPointerException.
                    _tmp = value.getEnabled() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    // A non-null flag is stored as the integer 1 or 0. The readers turn any
                    // non-zero value back into true.
                    stmt.bindLong(6, _tmp);
                }
                if (value.getProductTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getProductTitle());
                }
                if (value.getHeadingSummaryBox() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getHeadingSummaryBox());
                }
                if (value.getHeadingAccount() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getHeadingAccount());
                }
                if (value.getHeadingInterestRate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getHeadingInterestRate());
                }
                if (value.getHeadingRateChange() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getHeadingRateChange());
                }
                if (value.getHeadingEstimatedBalance() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getHeadingEstimatedBalance());
                }
                if (value.getHeadingOpenAndManage() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getHeadingOpenAndManage());
                }
                if (value.getHeadingWithdrawals() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getHeadingWithdrawals());
                }
                if (value.getHeadingAdditionalInfo() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getHeadingAdditionalInfo());
                }
                if (value.getInterestRateInfoAnnual() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getInterestRateInfoAnnual());
                }
                if (value.getInterestRateInfoMonthly() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getInterestRateInfoMonthly());
                }
                if (value.getTieredBalanceInfo() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getTieredBalanceInfo());
                }
                if (value.getRateChangeIllustration() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getRateChangeIllustration());
                }
                if (value.getEstimatedBalanceIllustration() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getEstimatedBalanceIllustration());
                }
                if (value.getOpenAccountIllustration() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getOpenAccountIllustration());
                }
                if (value.getWithdrawalsIllustration() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getWithdrawalsIllustration());
                }
                if (value.getAdditionalInformation() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getAdditionalInformation());
                }
                if (value.getAppAccountTermsConditions() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getAppAccountTermsConditions());
                }
                if (value.getAppGeneralTermsConditions() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getAppGeneralTermsConditions());
                }
                if (value.getAnnualProductCode() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getAnnualProductCode());
                }
                // Index 27 is the last placeholder. Adding or removing a column means changing
                // this query, the matching bind method, and both readers below together, or
                // positions shift and values land in the wrong columns.
                if (value.getMonthlyProductCode() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getMonthlyProductCode());
                }
            }
        };
        this.__insertionAdapterOfSavingsProductEntity_1 = new EntityInsertionAdapter<SavingsProductEntity>(__db) {
            // SQL for the insert-or-ignore variant, using the same table and the same column order
            // as the upsert.
            @Override
            public String createQuery() {
                // With OR IGNORE, a row that breaks a uniqueness constraint is skipped without
                // error and the stored row keeps its old values. Rows without a conflict are
                // inserted normally.
                return "INSERT OR IGNORE INTO `content_saving_product_table` (`id`,`categoryId`,`productInfoKey`,`appProductInfo`,`appTaxTreatmentWording`,`enabled`,`productTitle`,`headingSummaryBox`,`headingAccount`,`headingInterestRate`,`headingRateChange`,`headingEstimatedBalance`,`headingOpenAndManage`,`headingWithdrawals`,`headingAdditionalInfo`,`interestRateInfoAnnual`,`interestRateInfoMonthly`,`tieredBalanceInfo`,`rateChangeIllustration`,`estimatedBalanceIllustration`,`openAccountIllustration`,`withdrawalsIllustration`,`additionalInformation`,`appAccountTermsConditions`,`appGeneralTermsConditions`,`annualProductCode`,`monthlyProductCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds index for index exactly as the upsert adapter does, so the two queries must
            // keep identical column lists.
            @Override
            public void bind(SupportSQLiteStatement stmt, SavingsProductEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategoryId());
                }
                if (value.getProductInfoKey() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProductInfoKey());
                }
                if (value.getAppProductInfo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAppProductInfo());
                }
                if (value.getAppTaxTreatmentWording() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAppTaxTreatmentWording());
                }
                // Same true to 1, false to 0, null to NULL mapping as the upsert binding, so rows
                // written by either adapter read back alike.
                final Integer _tmp;
                if (value.getEnabled() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getEnabled() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                if (value.getProductTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getProductTitle());
                }
                if (value.getHeadingSummaryBox() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getHeadingSummaryBox());
                }
                if (value.getHeadingAccount() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getHeadingAccount());
                }
                if (value.getHeadingInterestRate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getHeadingInterestRate());
                }
                if (value.getHeadingRateChange() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getHeadingRateChange());
                }
                if (value.getHeadingEstimatedBalance() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getHeadingEstimatedBalance());
                }
                if (value.getHeadingOpenAndManage() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getHeadingOpenAndManage());
                }
                if (value.getHeadingWithdrawals() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getHeadingWithdrawals());
                }
                if (value.getHeadingAdditionalInfo() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getHeadingAdditionalInfo());
                }
                if (value.getInterestRateInfoAnnual() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getInterestRateInfoAnnual());
                }
                if (value.getInterestRateInfoMonthly() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getInterestRateInfoMonthly());
                }
                if (value.getTieredBalanceInfo() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getTieredBalanceInfo());
                }
                if (value.getRateChangeIllustration() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getRateChangeIllustration());
                }
                if (value.getEstimatedBalanceIllustration() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getEstimatedBalanceIllustration());
                }
                if (value.getOpenAccountIllustration() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getOpenAccountIllustration());
                }
                if (value.getWithdrawalsIllustration() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getWithdrawalsIllustration());
                }
                if (value.getAdditionalInformation() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getAdditionalInformation());
                }
                if (value.getAppAccountTermsConditions() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getAppAccountTermsConditions());
                }
                if (value.getAppGeneralTermsConditions() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getAppGeneralTermsConditions());
                }
                if (value.getAnnualProductCode() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getAnnualProductCode());
                }
                if (value.getMonthlyProductCode() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getMonthlyProductCode());
                }
            }
        };
        this.__deletionAdapterOfSavingsProductEntity = new EntityDeletionOrUpdateAdapter<SavingsProductEntity>(__db) {
            // SQL for a single-row delete keyed only on id.
            @Override
            public String createQuery() {
                // Only the id column is matched, so an entity with stale content in its other
                // fields still deletes the stored row that has its id.
                return "DELETE FROM `content_saving_product_table` WHERE `id` = ?";
            }

            // Binds the id alone. A null id is bound as NULL, and because `id = NULL` is never
            // true in SQL, such a delete removes nothing.
            @Override
            public void bind(SupportSQLiteStatement stmt, SavingsProductEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            // SQL for the shared delete-everything statement.
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed. Live queries on this
                // table are notified afterwards through the invalidation tracker.
                final String _query = "DELETE FROM content_saving_product_table";
                return _query;
            }
        };
    }

    /**
     * Inserts all given entities in one transaction. If, say, the third of three fails, the first
     * two are rolled back as well, so callers see all of the rows or none.
     */
    @Override
    public void insert(final SavingsProductEntity... list) {
        // Room throws here if the current thread is inside a transaction started from a suspending
        // coroutine block, which is tracked apart from the thread-bound transaction begun below.
        __db.assertNotSuspendingTransaction();
        // Opening the transaction before any insert groups every row into one commit. It also
        // avoids a separate commit for each entity.
        __db.beginTransaction();
        try {
            // Room's adapter binds and executes its statement once per element, applying the OR
            // REPLACE rule to each collision.
            __insertionAdapterOfSavingsProductEntity.insert(list);
            // Marks the work for commit. If an exception skips this line, endTransaction rolls
            // back everything inserted so far.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure, so the transaction opened above is always closed and
            // the database is not left locked.
            __db.endTransaction();
        }
    }

    /**
     * List overload with the same transaction and rollback behaviour as the array form. An empty
     * list opens and commits a transaction that writes nothing.
     */
    @Override
    public void insert(final List<? extends SavingsProductEntity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Iterates the list in order, binding and executing the upsert for each entity.
            __insertionAdapterOfSavingsProductEntity.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes every row inside a transaction, using the shared compiled statement instead of
     * preparing new SQL each time.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquiring before the transaction reuses the cached statement when it is free. Room
        // creates a fresh one if another caller currently holds it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Returns the count of deleted rows, which this method discards. Deleting from an
            // already empty table succeeds with a count of zero.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction first, committing only if the marker above was set. Then the
            // finally block continues with the release.
            __db.endTransaction();
            // Handing the statement back inside finally lets later deleteAll calls reuse it even
            // after this delete threw.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns an observable list of every stored row. The list is rebuilt from scratch each time
     * the table changes while the LiveData is active.
     */
    @Override
    public LiveData<List<SavingsProductEntity>> getAll() {
        final String _sql = "SELECT * FROM content_saving_product_table";
        // Takes a query object from Room's pool with zero arguments. It is kept for the whole life
        // of the LiveData, not just one run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name array tells the tracker which table's changes should re-run the callable.
        // The false argument means each run is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"content_saving_product_table"}, false, new Callable<List<SavingsProductEntity>>() {
            // Runs on a background executor each time the data must be loaded or reloaded. Each
            // run produces a new list.
            @Override
            public List<SavingsProductEntity> call() throws Exception {
                // Opens a cursor over the pooled query. The false argument asks for no in-memory
                // copy of the cursor, and null means no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, before the row loop. A
                    // missing column throws IllegalArgumentException instead of reading the wrong
                    // data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfProductInfoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "productInfoKey");
                    final int _cursorIndexOfAppProductInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "appProductInfo");
                    final int _cursorIndexOfAppTaxTreatmentWording = CursorUtil.getColumnIndexOrThrow(_cursor, "appTaxTreatmentWording");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    final int _cursorIndexOfProductTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "productTitle");
                    final int _cursorIndexOfHeadingSummaryBox = CursorUtil.getColumnIndexOrThrow(_cursor, "headingSummaryBox");
                    final int _cursorIndexOfHeadingAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "headingAccount");
                    final int _cursorIndexOfHeadingInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "headingInterestRate");
                    final int _cursorIndexOfHeadingRateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "headingRateChange");
                    final int _cursorIndexOfHeadingEstimatedBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "headingEstimatedBalance");
                    final int _cursorIndexOfHeadingOpenAndManage = CursorUtil.getColumnIndexOrThrow(_cursor, "headingOpenAndManage");
                    final int _cursorIndexOfHeadingWithdrawals = CursorUtil.getColumnIndexOrThrow(_cursor, "headingWithdrawals");
                    final int _cursorIndexOfHeadingAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "headingAdditionalInfo");
                    final int _cursorIndexOfInterestRateInfoAnnual = CursorUtil.getColumnIndexOrThrow(_cursor, "interestRateInfoAnnual");
                    final int _cursorIndexOfInterestRateInfoMonthly = CursorUtil.getColumnIndexOrThrow(_cursor, "interestRateInfoMonthly");
                    final int _cursorIndexOfTieredBalanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tieredBalanceInfo");
                    final int _cursorIndexOfRateChangeIllustration = CursorUtil.getColumnIndexOrThrow(_cursor, "rateChangeIllustration");
                    final int _cursorIndexOfEstimatedBalanceIllustration = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedBalanceIllustration");
                    final int _cursorIndexOfOpenAccountIllustration = CursorUtil.getColumnIndexOrThrow(_cursor, "openAccountIllustration");
                    final int _cursorIndexOfWithdrawalsIllustration = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawalsIllustration");
                    final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInformation");
                    final int _cursorIndexOfAppAccountTermsConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "appAccountTermsConditions");
                    final int _cursorIndexOfAppGeneralTermsConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "appGeneralTermsConditions");
                    final int _cursorIndexOfAnnualProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "annualProductCode");
                    final int _cursorIndexOfMonthlyProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyProductCode");
                    // Pre-sizes the list to the cursor's row count so adding rows never grows it.
                    // An empty table yields an empty list, never null.
                    final List<SavingsProductEntity> _result = new ArrayList<SavingsProductEntity>(_cursor.getCount());
                    // Walks every row in the order SQLite returns them. The query has no ORDER BY,
                    // so callers should not rely on a particular sequence.
                    while (_cursor.moveToNext()) {
                        final SavingsProductEntity _item;
                        final Integer _tmpId;
                        // SQL NULL must be tested before getInt, because getInt would return 0 for
                        // a NULL value and the missing id would become indistinguishable from an
                        // id of 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            // Each text column follows the same isNull-then-getString pattern, so
                            // stored NULLs reach the entity as null fields.
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final String _tmpProductInfoKey;
                        if (_cursor.isNull(_cursorIndexOfProductInfoKey)) {
                            _tmpProductInfoKey = null;
                        } else {
                            _tmpProductInfoKey = _cursor.getString(_cursorIndexOfProductInfoKey);
                        }
                        final String _tmpAppProductInfo;
                        if (_cursor.isNull(_cursorIndexOfAppProductInfo)) {
                            _tmpAppProductInfo = null;
                        } else {
                            _tmpAppProductInfo = _cursor.getString(_cursorIndexOfAppProductInfo);
                        }
                        final String _tmpAppTaxTreatmentWording;
                        if (_cursor.isNull(_cursorIndexOfAppTaxTreatmentWording)) {
                            _tmpAppTaxTreatmentWording = null;
                        } else {
                            _tmpAppTaxTreatmentWording = _cursor.getString(_cursorIndexOfAppTaxTreatmentWording);
                        }
                        // The flag is read as an Integer first so NULL can be kept apart from 0
                        // before it is turned into a Boolean.
                        final Integer _tmpEnabled;
                        if (_cursor.isNull(_cursorIndexOfEnabled)) {
                            _tmpEnabled = null;
                        } else {
                            _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
                        }
                        final Boolean _tmpEnabled_1;
                        if (_tmpEnabled == null) {
                            _tmpEnabled_1 = null;
                        } else {
                            // Any non-zero value counts as true. For example 1 becomes true, 5
                            // also becomes true, 0 becomes false, and NULL was already left as
                            // null above.
                            _tmpEnabled_1 = _tmpEnabled != 0;
                        }
                        final String _tmpProductTitle;
                        if (_cursor.isNull(_cursorIndexOfProductTitle)) {
                            _tmpProductTitle = null;
                        } else {
                            _tmpProductTitle = _cursor.getString(_cursorIndexOfProductTitle);
                        }
                        final String _tmpHeadingSummaryBox;
                        if (_cursor.isNull(_cursorIndexOfHeadingSummaryBox)) {
                            _tmpHeadingSummaryBox = null;
                        } else {
                            _tmpHeadingSummaryBox = _cursor.getString(_cursorIndexOfHeadingSummaryBox);
                        }
                        final String _tmpHeadingAccount;
                        if (_cursor.isNull(_cursorIndexOfHeadingAccount)) {
                            _tmpHeadingAccount = null;
                        } else {
                            _tmpHeadingAccount = _cursor.getString(_cursorIndexOfHeadingAccount);
                        }
                        final String _tmpHeadingInterestRate;
                        if (_cursor.isNull(_cursorIndexOfHeadingInterestRate)) {
                            _tmpHeadingInterestRate = null;
                        } else {
                            _tmpHeadingInterestRate = _cursor.getString(_cursorIndexOfHeadingInterestRate);
                        }
                        final String _tmpHeadingRateChange;
                        if (_cursor.isNull(_cursorIndexOfHeadingRateChange)) {
                            _tmpHeadingRateChange = null;
                        } else {
                            _tmpHeadingRateChange = _cursor.getString(_cursorIndexOfHeadingRateChange);
                        }
                        final String _tmpHeadingEstimatedBalance;
                        if (_cursor.isNull(_cursorIndexOfHeadingEstimatedBalance)) {
                            _tmpHeadingEstimatedBalance = null;
                        } else {
                            _tmpHeadingEstimatedBalance = _cursor.getString(_cursorIndexOfHeadingEstimatedBalance);
                        }
                        final String _tmpHeadingOpenAndManage;
                        if (_cursor.isNull(_cursorIndexOfHeadingOpenAndManage)) {
                            _tmpHeadingOpenAndManage = null;
                        } else {
                            _tmpHeadingOpenAndManage = _cursor.getString(_cursorIndexOfHeadingOpenAndManage);
                        }
                        final String _tmpHeadingWithdrawals;
                        if (_cursor.isNull(_cursorIndexOfHeadingWithdrawals)) {
                            _tmpHeadingWithdrawals = null;
                        } else {
                            _tmpHeadingWithdrawals = _cursor.getString(_cursorIndexOfHeadingWithdrawals);
                        }
                        final String _tmpHeadingAdditionalInfo;
                        if (_cursor.isNull(_cursorIndexOfHeadingAdditionalInfo)) {
                            _tmpHeadingAdditionalInfo = null;
                        } else {
                            _tmpHeadingAdditionalInfo = _cursor.getString(_cursorIndexOfHeadingAdditionalInfo);
                        }
                        final String _tmpInterestRateInfoAnnual;
                        if (_cursor.isNull(_cursorIndexOfInterestRateInfoAnnual)) {
                            _tmpInterestRateInfoAnnual = null;
                        } else {
                            _tmpInterestRateInfoAnnual = _cursor.getString(_cursorIndexOfInterestRateInfoAnnual);
                        }
                        final String _tmpInterestRateInfoMonthly;
                        if (_cursor.isNull(_cursorIndexOfInterestRateInfoMonthly)) {
                            _tmpInterestRateInfoMonthly = null;
                        } else {
                            _tmpInterestRateInfoMonthly = _cursor.getString(_cursorIndexOfInterestRateInfoMonthly);
                        }
                        final String _tmpTieredBalanceInfo;
                        if (_cursor.isNull(_cursorIndexOfTieredBalanceInfo)) {
                            _tmpTieredBalanceInfo = null;
                        } else {
                            _tmpTieredBalanceInfo = _cursor.getString(_cursorIndexOfTieredBalanceInfo);
                        }
                        final String _tmpRateChangeIllustration;
                        if (_cursor.isNull(_cursorIndexOfRateChangeIllustration)) {
                            _tmpRateChangeIllustration = null;
                        } else {
                            _tmpRateChangeIllustration = _cursor.getString(_cursorIndexOfRateChangeIllustration);
                        }
                        final String _tmpEstimatedBalanceIllustration;
                        if (_cursor.isNull(_cursorIndexOfEstimatedBalanceIllustration)) {
                            _tmpEstimatedBalanceIllustration = null;
                        } else {
                            _tmpEstimatedBalanceIllustration = _cursor.getString(_cursorIndexOfEstimatedBalanceIllustration);
                        }
                        final String _tmpOpenAccountIllustration;
                        if (_cursor.isNull(_cursorIndexOfOpenAccountIllustration)) {
                            _tmpOpenAccountIllustration = null;
                        } else {
                            _tmpOpenAccountIllustration = _cursor.getString(_cursorIndexOfOpenAccountIllustration);
                        }
                        final String _tmpWithdrawalsIllustration;
                        if (_cursor.isNull(_cursorIndexOfWithdrawalsIllustration)) {
                            _tmpWithdrawalsIllustration = null;
                        } else {
                            _tmpWithdrawalsIllustration = _cursor.getString(_cursorIndexOfWithdrawalsIllustration);
                        }
                        final String _tmpAdditionalInformation;
                        if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
                            _tmpAdditionalInformation = null;
                        } else {
                            _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
                        }
                        final String _tmpAppAccountTermsConditions;
                        if (_cursor.isNull(_cursorIndexOfAppAccountTermsConditions)) {
                            _tmpAppAccountTermsConditions = null;
                        } else {
                            _tmpAppAccountTermsConditions = _cursor.getString(_cursorIndexOfAppAccountTermsConditions);
                        }
                        final String _tmpAppGeneralTermsConditions;
                        if (_cursor.isNull(_cursorIndexOfAppGeneralTermsConditions)) {
                            _tmpAppGeneralTermsConditions = null;
                        } else {
                            _tmpAppGeneralTermsConditions = _cursor.getString(_cursorIndexOfAppGeneralTermsConditions);
                        }
                        final String _tmpAnnualProductCode;
                        if (_cursor.isNull(_cursorIndexOfAnnualProductCode)) {
                            _tmpAnnualProductCode = null;
                        } else {
                            _tmpAnnualProductCode = _cursor.getString(_cursorIndexOfAnnualProductCode);
                        }
                        final String _tmpMonthlyProductCode;
                        if (_cursor.isNull(_cursorIndexOfMonthlyProductCode)) {
                            _tmpMonthlyProductCode = null;
                        } else {
                            _tmpMonthlyProductCode = _cursor.getString(_cursorIndexOfMonthlyProductCode);
                        }
                        // Arguments are passed positionally in the constructor's parameter order.
                        // Reordering fields in SavingsProductEntity requires matching this call,
                        // or values swap silently between string fields.
                        _item = new SavingsProductEntity(_tmpId,_tmpCategoryId,_tmpProductInfoKey,_tmpAppProductInfo,_tmpAppTaxTreatmentWording,_tmpEnabled_1,_tmpProductTitle,_tmpHeadingSummaryBox,_tmpHeadingAccount,_tmpHeadingInterestRate,_tmpHeadingRateChange,_tmpHeadingEstimatedBalance,_tmpHeadingOpenAndManage,_tmpHeadingWithdrawals,_tmpHeadingAdditionalInfo,_tmpInterestRateInfoAnnual,_tmpInterestRateInfoMonthly,_tmpTieredBalanceInfo,_tmpRateChangeIllustration,_tmpEstimatedBalanceIllustration,_tmpOpenAccountIllustration,_tmpWithdrawalsIllustration,_tmpAdditionalInformation,_tmpAppAccountTermsConditions,_tmpAppGeneralTermsConditions,_tmpAnnualProductCode,_tmpMonthlyProductCode);
                        _result.add(_item);
                    }
                    // The finished list goes to LiveData observers. The cursor is closed by the
                    // finally block before they receive it.
                    return _result;
                } finally {
                    // Closes the cursor on every path, including exceptions thrown while mapping a
                    // row, so no cursor window is leaked.
                    _cursor.close();
                }
            }

            // The pooled query cannot be released after a single run because the LiveData may
            // re-run it many times. It is returned to the pool only when this callable is garbage
            // collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns an observable single entity whose productInfoKey equals the argument, or null when
     * no row matches.
     */
    @Override
    public LiveData<SavingsProductEntity> getByProductInfoKey(final String productInfoKey) {
        final String _sql = "SELECT * FROM content_saving_product_table WHERE productInfoKey = ?";
        // Takes a pooled query sized for one argument. The key is bound once here and reused by
        // every re-run of the callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key is bound as NULL. Since `productInfoKey = NULL` is never true in SQL, this
        // LiveData then always emits null.
        if (productInfoKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productInfoKey);
        }
        // The tracker watches the whole table, so a write to any row, even one with a different
        // key, re-runs this lookup and emits again.
        return __db.getInvalidationTracker().createLiveData(new String[]{"content_saving_product_table"}, false, new Callable<SavingsProductEntity>() {
            // Executed on a background executor for the first load and for each reload triggered
            // by the tracker.
            @Override
            public SavingsProductEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Same by-name column lookup as getAll. It throws if the table lacks an
                    // expected column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfProductInfoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "productInfoKey");
                    final int _cursorIndexOfAppProductInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "appProductInfo");
                    final int _cursorIndexOfAppTaxTreatmentWording = CursorUtil.getColumnIndexOrThrow(_cursor, "appTaxTreatmentWording");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    final int _cursorIndexOfProductTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "productTitle");
                    final int _cursorIndexOfHeadingSummaryBox = CursorUtil.getColumnIndexOrThrow(_cursor, "headingSummaryBox");
                    final int _cursorIndexOfHeadingAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "headingAccount");
                    final int _cursorIndexOfHeadingInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "headingInterestRate");
                    final int _cursorIndexOfHeadingRateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "headingRateChange");
                    final int _cursorIndexOfHeadingEstimatedBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "headingEstimatedBalance");
                    final int _cursorIndexOfHeadingOpenAndManage = CursorUtil.getColumnIndexOrThrow(_cursor, "headingOpenAndManage");
                    final int _cursorIndexOfHeadingWithdrawals = CursorUtil.getColumnIndexOrThrow(_cursor, "headingWithdrawals");
                    final int _cursorIndexOfHeadingAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "headingAdditionalInfo");
                    final int _cursorIndexOfInterestRateInfoAnnual = CursorUtil.getColumnIndexOrThrow(_cursor, "interestRateInfoAnnual");
                    final int _cursorIndexOfInterestRateInfoMonthly = CursorUtil.getColumnIndexOrThrow(_cursor, "interestRateInfoMonthly");
                    final int _cursorIndexOfTieredBalanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tieredBalanceInfo");
                    final int _cursorIndexOfRateChangeIllustration = CursorUtil.getColumnIndexOrThrow(_cursor, "rateChangeIllustration");
                    final int _cursorIndexOfEstimatedBalanceIllustration = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedBalanceIllustration");
                    final int _cursorIndexOfOpenAccountIllustration = CursorUtil.getColumnIndexOrThrow(_cursor, "openAccountIllustration");
                    final int _cursorIndexOfWithdrawalsIllustration = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawalsIllustration");
                    final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInformation");
                    final int _cursorIndexOfAppAccountTermsConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "appAccountTermsConditions");
                    final int _cursorIndexOfAppGeneralTermsConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "appGeneralTermsConditions");
                    final int _cursorIndexOfAnnualProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "annualProductCode");
                    final int _cursorIndexOfMonthlyProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyProductCode");
                    final SavingsProductEntity _result;
                    // Only the first matching row is mapped. With no ORDER BY, if two rows share a
                    // key, which one wins is up to SQLite.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            // Null-preserving id read, identical to getAll's mapping.
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final String _tmpProductInfoKey;
                        if (_cursor.isNull(_cursorIndexOfProductInfoKey)) {
                            _tmpProductInfoKey = null;
                        } else {
                            _tmpProductInfoKey = _cursor.getString(_cursorIndexOfProductInfoKey);
                        }
                        final String _tmpAppProductInfo;
                        if (_cursor.isNull(_cursorIndexOfAppProductInfo)) {
                            _tmpAppProductInfo = null;
                        } else {
                            _tmpAppProductInfo = _cursor.getString(_cursorIndexOfAppProductInfo);
                        }
                        final String _tmpAppTaxTreatmentWording;
                        if (_cursor.isNull(_cursorIndexOfAppTaxTreatmentWording)) {
                            _tmpAppTaxTreatmentWording = null;
                        } else {
                            _tmpAppTaxTreatmentWording = _cursor.getString(_cursorIndexOfAppTaxTreatmentWording);
                        }
                        final Integer _tmpEnabled;
                        if (_cursor.isNull(_cursorIndexOfEnabled)) {
                            _tmpEnabled = null;
                        } else {
                            _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
                        }
                        final Boolean _tmpEnabled_1;
                        if (_tmpEnabled == null) {
                            _tmpEnabled_1 = null;
                        } else {
                            // Same decoding as getAll: non-zero gives true, zero gives false, NULL
                            // gives null.
                            _tmpEnabled_1 = _tmpEnabled != 0;
                        }
                        final String _tmpProductTitle;
                        if (_cursor.isNull(_cursorIndexOfProductTitle)) {
                            _tmpProductTitle = null;
                        } else {
                            _tmpProductTitle = _cursor.getString(_cursorIndexOfProductTitle);
                        }
                        final String _tmpHeadingSummaryBox;
                        if (_cursor.isNull(_cursorIndexOfHeadingSummaryBox)) {
                            _tmpHeadingSummaryBox = null;
                        } else {
                            _tmpHeadingSummaryBox = _cursor.getString(_cursorIndexOfHeadingSummaryBox);
                        }
                        final String _tmpHeadingAccount;
                        if (_cursor.isNull(_cursorIndexOfHeadingAccount)) {
                            _tmpHeadingAccount = null;
                        } else {
                            _tmpHeadingAccount = _cursor.getString(_cursorIndexOfHeadingAccount);
                        }
                        final String _tmpHeadingInterestRate;
                        if (_cursor.isNull(_cursorIndexOfHeadingInterestRate)) {
                            _tmpHeadingInterestRate = null;
                        } else {
                            _tmpHeadingInterestRate = _cursor.getString(_cursorIndexOfHeadingInterestRate);
                        }
                        final String _tmpHeadingRateChange;
                        if (_cursor.isNull(_cursorIndexOfHeadingRateChange)) {
                            _tmpHeadingRateChange = null;
                        } else {
                            _tmpHeadingRateChange = _cursor.getString(_cursorIndexOfHeadingRateChange);
                        }
                        final String _tmpHeadingEstimatedBalance;
                        if (_cursor.isNull(_cursorIndexOfHeadingEstimatedBalance)) {
                            _tmpHeadingEstimatedBalance = null;
                        } else {
                            _tmpHeadingEstimatedBalance = _cursor.getString(_cursorIndexOfHeadingEstimatedBalance);
                        }
                        final String _tmpHeadingOpenAndManage;
                        if (_cursor.isNull(_cursorIndexOfHeadingOpenAndManage)) {
                            _tmpHeadingOpenAndManage = null;
                        } else {
                            _tmpHeadingOpenAndManage = _cursor.getString(_cursorIndexOfHeadingOpenAndManage);
                        }
                        final String _tmpHeadingWithdrawals;
                        if (_cursor.isNull(_cursorIndexOfHeadingWithdrawals)) {
                            _tmpHeadingWithdrawals = null;
                        } else {
                            _tmpHeadingWithdrawals = _cursor.getString(_cursorIndexOfHeadingWithdrawals);
                        }
                        final String _tmpHeadingAdditionalInfo;
                        if (_cursor.isNull(_cursorIndexOfHeadingAdditionalInfo)) {
                            _tmpHeadingAdditionalInfo = null;
                        } else {
                            _tmpHeadingAdditionalInfo = _cursor.getString(_cursorIndexOfHeadingAdditionalInfo);
                        }
                        final String _tmpInterestRateInfoAnnual;
                        if (_cursor.isNull(_cursorIndexOfInterestRateInfoAnnual)) {
                            _tmpInterestRateInfoAnnual = null;
                        } else {
                            _tmpInterestRateInfoAnnual = _cursor.getString(_cursorIndexOfInterestRateInfoAnnual);
                        }
                        final String _tmpInterestRateInfoMonthly;
                        if (_cursor.isNull(_cursorIndexOfInterestRateInfoMonthly)) {
                            _tmpInterestRateInfoMonthly = null;
                        } else {
                            _tmpInterestRateInfoMonthly = _cursor.getString(_cursorIndexOfInterestRateInfoMonthly);
                        }
                        final String _tmpTieredBalanceInfo;
                        if (_cursor.isNull(_cursorIndexOfTieredBalanceInfo)) {
                            _tmpTieredBalanceInfo = null;
                        } else {
                            _tmpTieredBalanceInfo = _cursor.getString(_cursorIndexOfTieredBalanceInfo);
                        }
                        final String _tmpRateChangeIllustration;
                        if (_cursor.isNull(_cursorIndexOfRateChangeIllustration)) {
                            _tmpRateChangeIllustration = null;
                        } else {
                            _tmpRateChangeIllustration = _cursor.getString(_cursorIndexOfRateChangeIllustration);
                        }
                        final String _tmpEstimatedBalanceIllustration;
                        if (_cursor.isNull(_cursorIndexOfEstimatedBalanceIllustration)) {
                            _tmpEstimatedBalanceIllustration = null;
                        } else {
                            _tmpEstimatedBalanceIllustration = _cursor.getString(_cursorIndexOfEstimatedBalanceIllustration);
                        }
                        final String _tmpOpenAccountIllustration;
                        if (_cursor.isNull(_cursorIndexOfOpenAccountIllustration)) {
                            _tmpOpenAccountIllustration = null;
                        } else {
                            _tmpOpenAccountIllustration = _cursor.getString(_cursorIndexOfOpenAccountIllustration);
                        }
                        final String _tmpWithdrawalsIllustration;
                        if (_cursor.isNull(_cursorIndexOfWithdrawalsIllustration)) {
                            _tmpWithdrawalsIllustration = null;
                        } else {
                            _tmpWithdrawalsIllustration = _cursor.getString(_cursorIndexOfWithdrawalsIllustration);
                        }
                        final String _tmpAdditionalInformation;
                        if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
                            _tmpAdditionalInformation = null;
                        } else {
                            _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
                        }
                        final String _tmpAppAccountTermsConditions;
                        if (_cursor.isNull(_cursorIndexOfAppAccountTermsConditions)) {
                            _tmpAppAccountTermsConditions = null;
                        } else {
                            _tmpAppAccountTermsConditions = _cursor.getString(_cursorIndexOfAppAccountTermsConditions);
                        }
                        final String _tmpAppGeneralTermsConditions;
                        if (_cursor.isNull(_cursorIndexOfAppGeneralTermsConditions)) {
                            _tmpAppGeneralTermsConditions = null;
                        } else {
                            _tmpAppGeneralTermsConditions = _cursor.getString(_cursorIndexOfAppGeneralTermsConditions);
                        }
                        final String _tmpAnnualProductCode;
                        if (_cursor.isNull(_cursorIndexOfAnnualProductCode)) {
                            _tmpAnnualProductCode = null;
                        } else {
                            _tmpAnnualProductCode = _cursor.getString(_cursorIndexOfAnnualProductCode);
                        }
                        final String _tmpMonthlyProductCode;
                        if (_cursor.isNull(_cursorIndexOfMonthlyProductCode)) {
                            _tmpMonthlyProductCode = null;
                        } else {
                            _tmpMonthlyProductCode = _cursor.getString(_cursorIndexOfMonthlyProductCode);
                        }
                        // Builds the entity with the same positional argument order used in
                        // getAll.
                        _result = new SavingsProductEntity(_tmpId,_tmpCategoryId,_tmpProductInfoKey,_tmpAppProductInfo,_tmpAppTaxTreatmentWording,_tmpEnabled_1,_tmpProductTitle,_tmpHeadingSummaryBox,_tmpHeadingAccount,_tmpHeadingInterestRate,_tmpHeadingRateChange,_tmpHeadingEstimatedBalance,_tmpHeadingOpenAndManage,_tmpHeadingWithdrawals,_tmpHeadingAdditionalInfo,_tmpInterestRateInfoAnnual,_tmpInterestRateInfoMonthly,_tmpTieredBalanceInfo,_tmpRateChangeIllustration,_tmpEstimatedBalanceIllustration,_tmpOpenAccountIllustration,_tmpWithdrawalsIllustration,_tmpAdditionalInformation,_tmpAppAccountTermsConditions,_tmpAppGeneralTermsConditions,_tmpAnnualProductCode,_tmpMonthlyProductCode);
                    } else {
                        // No matching row leaves the result null, which observers receive as the
                        // current value.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Always closes the cursor, whether or not a row was found or mapping threw.
                    _cursor.close();
                }
            }

            // Releases the pooled query only when the callable itself is collected, because the
            // bound key must stay available for every re-run.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reports that this DAO relies on no TypeConverter classes. The only non-primitive mapping,
     * the Boolean flag, is done inline in the bind and read code above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
