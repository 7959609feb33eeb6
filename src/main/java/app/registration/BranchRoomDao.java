/*
 * Keeps BranchDetails records in the SQLite table content_branch_table through Room, with one text
 * column for each of the 27 fields. The constructor builds every statement adapter once against
 * the shared RoomDatabase. After that, insert and deleteAll run their statement inside a
 * transaction on that database, and getAll hands back LiveData whose query re-runs each time
 * Room's invalidation tracker sees the table change. Both insert overloads write with INSERT OR
 * REPLACE, so a record that clashes with an existing row on a unique or primary key replaces that
 * row. When writing, values are bound by position and must follow each INSERT's column list; when
 * reading, columns are looked up by name.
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

public final class BranchRoomDao extends BaseDao2 {
  /**
   * The one database every statement here is compiled against and run on; its transaction calls
   * and invalidation tracker are shared by all methods.
   */
  private final RoomDatabase __db;

  /**
   * Compiled INSERT OR REPLACE statement and its binder; inserting a branch that is already stored
   * overwrites it instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<BranchDetails> __insertionAdapterOfBranchDetails_1;

  /**
   * IGNORE binder with the same column mapping: on a conflict it keeps the existing row and drops
   * the new values without an error.
   */
  private final EntityInsertionAdapter<BranchDetails> __insertionAdapterOfBranchDetails;

  /**
   * Deletes one row matched on id alone.
   */
  private final EntityDeletionOrUpdateAdapter<BranchDetails> __deletionAdapterOfBranchDetails;

  /**
   * Compiled statement that clears the table; it is acquired and released around each use so that
   * one compiled copy can be reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Takes the database the DAO runs on; nothing is queried here, only the adapters are prepared.
   */
  public BranchRoomDao(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter only supplies SQL text and a binder; Room compiles the text on first use and
    // keeps the compiled statement for later calls.
    this.__insertionAdapterOfBranchDetails_1 = new EntityInsertionAdapter<BranchDetails>(__db) {
      @Override
      public String createQuery() {
        // There are 27 placeholders, one per listed column and in the same order. The bind method
        // below fills them by 1-based position, so adding or moving a column means editing this
        // list and the binder together.
        return "INSERT OR REPLACE INTO `content_branch_table` (`id`,`name`,`street`,`latitude`,`longitude`,`branchLeadsEmailAddress`,`description`,`showStreetView`,`fax`,`telephone`,`image`,`pointOfViewHeading`,`openingTimes`,`county`,`town`,`district`,`postcode`,`pointOfViewPitch`,`aliases`,`subBranch`,`accessibilityLink`,`accessibilityHeader`,`accessibilityText`,`message`,`isAgency`,`agencyName`,`agencyNotice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BranchDetails value) {
        // Every field is bound as text, and a null field becomes SQL NULL. For example, a branch
        // with no fax binds NULL at position 9, while its non-null fields get their strings at
        // their own positions.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBranchName());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreet());
        }
        // Coordinates are held as strings on the entity and are stored with bindString exactly as
        // given, with no parsing or number check.
        if (value.getBranchLatitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBranchLatitude());
        }
        if (value.getBranchLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBranchLongitude());
        }
        if (value.getBranchLeadsEmailAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBranchLeadsEmailAddress());
        }
        if (value.getBranchDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBranchDescription());
        }
        // showStreetView is also a string rather than a flag.
        if (value.getShowStreetView() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShowStreetView());
        }
        if (value.getBranchFax() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBranchFax());
        }
        if (value.getBranchTelephone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBranchTelephone());
        }
        if (value.getBranchImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBranchImage());
        }
        // Street-view heading and, at position 18, pitch are likewise strings passed through
        // unchanged.
        if (value.getPointOfViewHeading() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPointOfViewHeading());
        }
        if (value.getBranchOpeningTimes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBranchOpeningTimes());
        }
        if (value.getCounty() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCounty());
        }
        if (value.getTown() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTown());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDistrict());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPostcode());
        }
        if (value.getPointOfViewPitch() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPointOfViewPitch());
        }
        if (value.getBranchAliases() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBranchAliases());
        }
        if (value.getSubBranch() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSubBranch());
        }
        if (value.getAccessibilityLink() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAccessibilityLink());
        }
        if (value.getAccessibilityHeader() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAccessibilityHeader());
        }
        if (value.getAccessibilityText() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAccessibilityText());
        }
        if (value.getBranchMessage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBranchMessage());
        }
        // isAgency is a string, not a boolean, and is written as whatever text the entity holds.
        if (value.isAgency() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.isAgency());
        }
        if (value.getBranchAgencyName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBranchAgencyName());
        }
        if (value.getBranchAgencyNotice() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBranchAgencyNotice());
        }
      }
    };
    // This is the same 27-column binder with only the conflict clause changed to IGNORE. Any
    // change to the columns has to be made in both binders, both column lists and the read path of
    // getAll.
    this.__insertionAdapterOfBranchDetails = new EntityInsertionAdapter<BranchDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `content_branch_table` (`id`,`name`,`street`,`latitude`,`longitude`,`branchLeadsEmailAddress`,`description`,`showStreetView`,`fax`,`telephone`,`image`,`pointOfViewHeading`,`openingTimes`,`county`,`town`,`district`,`postcode`,`pointOfViewPitch`,`aliases`,`subBranch`,`accessibilityLink`,`accessibilityHeader`,`accessibilityText`,`message`,`isAgency`,`agencyName`,`agencyNotice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BranchDetails value) {
        // Positions here match the INSERT OR IGNORE column list above, which has the same order as
        // the REPLACE one.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBranchName());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreet());
        }
        if (value.getBranchLatitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBranchLatitude());
        }
        if (value.getBranchLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBranchLongitude());
        }
        if (value.getBranchLeadsEmailAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBranchLeadsEmailAddress());
        }
        if (value.getBranchDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBranchDescription());
        }
        if (value.getShowStreetView() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShowStreetView());
        }
        if (value.getBranchFax() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBranchFax());
        }
        if (value.getBranchTelephone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBranchTelephone());
        }
        if (value.getBranchImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBranchImage());
        }
        if (value.getPointOfViewHeading() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPointOfViewHeading());
        }
        if (value.getBranchOpeningTimes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBranchOpeningTimes());
        }
        if (value.getCounty() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCounty());
        }
        if (value.getTown() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTown());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDistrict());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPostcode());
        }
        if (value.getPointOfViewPitch() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPointOfViewPitch());
        }
        if (value.getBranchAliases() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBranchAliases());
        }
        if (value.getSubBranch() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSubBranch());
        }
        if (value.getAccessibilityLink() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAccessibilityLink());
        }
        if (value.getAccessibilityHeader() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAccessibilityHeader());
        }
        if (value.getAccessibilityText() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAccessibilityText());
        }
        if (value.getBranchMessage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBranchMessage());
        }
        if (value.isAgency() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.isAgency());
        }
        if (value.getBranchAgencyName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBranchAgencyName());
        }
        if (value.getBranchAgencyNotice() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBranchAgencyNotice());
        }
      }
    };
    // The binder reads only getId, so every other field of the passed entity is ignored when
    // deleting.
    this.__deletionAdapterOfBranchDetails = new EntityDeletionOrUpdateAdapter<BranchDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `content_branch_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BranchDetails value) {
        // A null id binds NULL, and in SQL id = NULL matches no row, so deleting an entity without
        // an id removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row goes. Because the table changes, any active
        // LiveData from getAll re-queries and delivers an empty list.
        final String _query = "DELETE FROM content_branch_table";
        return _query;
      }
    };
  }

  /**
   * All given branches are written in one transaction. If any row throws, setTransactionSuccessful
   * is skipped and endTransaction rolls the batch back, so inserting three branches where the
   * third fails leaves none of the three stored. An empty array commits an empty transaction.
   */
  @Override
  public void insert(final BranchDetails... branches) {
    // This is Room's guard against running this blocking call from a coroutine context that
    // belongs to a suspending transaction held elsewhere.
    __db.assertNotSuspendingTransaction();
    // By default Room refuses to begin a transaction on the main thread unless main-thread queries
    // were allowed when the database was built, so callers must run this off the main thread.
    __db.beginTransaction();
    try {
      // Each branch is bound and executed in turn through the REPLACE statement, inside the
      // transaction opened above.
      __insertionAdapterOfBranchDetails_1.insert(branches);
      // This marks the batch for commit and is reached only when every row was inserted without an
      // exception.
      __db.setTransactionSuccessful();
    } finally {
      // This runs in finally so the transaction always ends: it is committed when the success flag
      // was set and rolled back when an exception skipped it.
      __db.endTransaction();
    }
  }

  /**
   * This list form has the same single-transaction, all-or-nothing behaviour as the array form; an
   * empty list commits without writing anything.
   */
  @Override
  public void insert(final List<? extends BranchDetails> branches) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBranchDetails_1.insert(branches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared statement before opening the transaction and releases it in finally after
   * ending it, so the statement goes back for reuse even when the delete throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the count of deleted rows that this returns is discarded.
      _stmt.executeUpdateDelete();
      // This is reached only if the delete did not throw; otherwise endTransaction rolls back and
      // the table keeps its rows.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * No query runs now. The LiveData runs the SELECT on Room's query executor while it has active
   * observers, and again each time the table is written. Each run delivers the whole table as a
   * fresh list.
   */
  @Override
  public LiveData<List<BranchDetails>> getAll() {
    final String _sql = "SELECT * FROM content_branch_table";
    // There are zero arguments because the SQL has no placeholders; this one pooled statement
    // serves every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which writes trigger a re-run, and false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"content_branch_table"}, false, new Callable<List<BranchDetails>>() {
      @Override
      public List<BranchDetails> call() throws Exception {
        // The cursor is read directly, with no cancellation signal, and is closed in the finally
        // block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, not by position, so reads work whatever the table's
          // column order. If a column is missing, getColumnIndexOrThrow throws and the whole run
          // fails.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfBranchLeadsEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "branchLeadsEmailAddress");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShowStreetView = CursorUtil.getColumnIndexOrThrow(_cursor, "showStreetView");
          final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPointOfViewHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "pointOfViewHeading");
          final int _cursorIndexOfOpeningTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "openingTimes");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfTown = CursorUtil.getColumnIndexOrThrow(_cursor, "town");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfPointOfViewPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pointOfViewPitch");
          final int _cursorIndexOfAliases = CursorUtil.getColumnIndexOrThrow(_cursor, "aliases");
          final int _cursorIndexOfSubBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "subBranch");
          final int _cursorIndexOfAccessibilityLink = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilityLink");
          final int _cursorIndexOfAccessibilityHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilityHeader");
          final int _cursorIndexOfAccessibilityText = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilityText");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfIsAgency = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgency");
          final int _cursorIndexOfAgencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "agencyName");
          final int _cursorIndexOfAgencyNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "agencyNotice");
          // The list is presized to the row count; an empty table gives an empty list, never null.
          final List<BranchDetails> _result = new ArrayList<BranchDetails>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once; an empty
          // cursor skips the loop entirely.
          while(_cursor.moveToNext()) {
            final BranchDetails _item;
            final String _tmpId;
            // Each column is checked for SQL NULL before getString, so an absent value comes back
            // as Java null, matching how the binders stored it.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpBranchLeadsEmailAddress;
            if (_cursor.isNull(_cursorIndexOfBranchLeadsEmailAddress)) {
              _tmpBranchLeadsEmailAddress = null;
            } else {
              _tmpBranchLeadsEmailAddress = _cursor.getString(_cursorIndexOfBranchLeadsEmailAddress);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpShowStreetView;
            if (_cursor.isNull(_cursorIndexOfShowStreetView)) {
              _tmpShowStreetView = null;
            } else {
              _tmpShowStreetView = _cursor.getString(_cursorIndexOfShowStreetView);
            }
            final String _tmpFax;
            if (_cursor.isNull(_cursorIndexOfFax)) {
              _tmpFax = null;
            } else {
              _tmpFax = _cursor.getString(_cursorIndexOfFax);
            }
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpPointOfViewHeading;
            if (_cursor.isNull(_cursorIndexOfPointOfViewHeading)) {
              _tmpPointOfViewHeading = null;
            } else {
              _tmpPointOfViewHeading = _cursor.getString(_cursorIndexOfPointOfViewHeading);
            }
            final String _tmpOpeningTimes;
            if (_cursor.isNull(_cursorIndexOfOpeningTimes)) {
              _tmpOpeningTimes = null;
            } else {
              _tmpOpeningTimes = _cursor.getString(_cursorIndexOfOpeningTimes);
            }
            final String _tmpCounty;
            if (_cursor.isNull(_cursorIndexOfCounty)) {
              _tmpCounty = null;
            } else {
              _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
            }
            final String _tmpTown;
            if (_cursor.isNull(_cursorIndexOfTown)) {
              _tmpTown = null;
            } else {
              _tmpTown = _cursor.getString(_cursorIndexOfTown);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpPointOfViewPitch;
            if (_cursor.isNull(_cursorIndexOfPointOfViewPitch)) {
              _tmpPointOfViewPitch = null;
            } else {
              _tmpPointOfViewPitch = _cursor.getString(_cursorIndexOfPointOfViewPitch);
            }
            final String _tmpAliases;
            if (_cursor.isNull(_cursorIndexOfAliases)) {
              _tmpAliases = null;
            } else {
              _tmpAliases = _cursor.getString(_cursorIndexOfAliases);
            }
            final String _tmpSubBranch;
            if (_cursor.isNull(_cursorIndexOfSubBranch)) {
              _tmpSubBranch = null;
            } else {
              _tmpSubBranch = _cursor.getString(_cursorIndexOfSubBranch);
            }
            final String _tmpAccessibilityLink;
            if (_cursor.isNull(_cursorIndexOfAccessibilityLink)) {
              _tmpAccessibilityLink = null;
            } else {
              _tmpAccessibilityLink = _cursor.getString(_cursorIndexOfAccessibilityLink);
            }
            final String _tmpAccessibilityHeader;
            if (_cursor.isNull(_cursorIndexOfAccessibilityHeader)) {
              _tmpAccessibilityHeader = null;
            } else {
              _tmpAccessibilityHeader = _cursor.getString(_cursorIndexOfAccessibilityHeader);
            }
            final String _tmpAccessibilityText;
            if (_cursor.isNull(_cursorIndexOfAccessibilityText)) {
              _tmpAccessibilityText = null;
            } else {
              _tmpAccessibilityText = _cursor.getString(_cursorIndexOfAccessibilityText);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpIsAgency;
            if (_cursor.isNull(_cursorIndexOfIsAgency)) {
              _tmpIsAgency = null;
            } else {
              _tmpIsAgency = _cursor.getString(_cursorIndexOfIsAgency);
            }
            final String _tmpAgencyName;
            if (_cursor.isNull(_cursorIndexOfAgencyName)) {
              _tmpAgencyName = null;
            } else {
              _tmpAgencyName = _cursor.getString(_cursorIndexOfAgencyName);
            }
            final String _tmpAgencyNotice;
            if (_cursor.isNull(_cursorIndexOfAgencyNotice)) {
              _tmpAgencyNotice = null;
            } else {
              _tmpAgencyNotice = _cursor.getString(_cursorIndexOfAgencyNotice);
            }
            // Argument order must match the BranchDetails constructor exactly. All 27 are strings,
            // so swapping two would still compile and put, say, the town into the county field.
            _item = new BranchDetails(_tmpId,_tmpName,_tmpStreet,_tmpLatitude,_tmpLongitude,_tmpBranchLeadsEmailAddress,_tmpDescription,_tmpShowStreetView,_tmpFax,_tmpTelephone,_tmpImage,_tmpPointOfViewHeading,_tmpOpeningTimes,_tmpCounty,_tmpTown,_tmpDistrict,_tmpPostcode,_tmpPointOfViewPitch,_tmpAliases,_tmpSubBranch,_tmpAccessibilityLink,_tmpAccessibilityHeader,_tmpAccessibilityText,_tmpMessage,_tmpIsAgency,_tmpAgencyName,_tmpAgencyNotice);
            _result.add(_item);
          }
          // A new list is built on each run and handed to the LiveData, which passes it on to
          // observers.
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws, so no cursor is left open
          // between re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query statement goes back to Room's pool only when this callable is
        // garbage-collected, since the same statement is reused by every re-run.
        _statement.release();
      }
    });
  }

  /**
   * Reports that this DAO needs no type converters, which holds because every column maps straight
   * to a String field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
