/*
 * Backs SbsDataBase with an SQLite file through AndroidX Room's open-helper machinery. It creates,
 * drops, validates and clears seventeen content tables, and it hands out one lazily built DAO per
 * accessor. When the file first opens, RoomOpenHelper drives the delegate built in
 * createOpenHelper. It calls createAllTables on first creation, dropAllTables on destructive
 * migration, onValidateSchema to compare the live schema with the expected one, and onOpen to
 * publish the connection. The same seventeen table names appear in createAllTables, dropAllTables,
 * onValidateSchema, clearAllTables and createInvalidationTracker, so adding or renaming a table
 * means editing all five.
 */
package com.mellavia.database;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.registration.BaseDao;
import app.registration.BaseDao2;
import app.registration.BaseContentDao;
import app.registration.BaseHomePageFeaturesDao;
import app.registration.BaseMessageContainerDao;
import app.registration.BonusDao;
import app.registration.BranchDao;
import app.registration.BranchRoomDao;
import app.registration.BuyingHomeDao;
import app.registration.EntityDao;
import app.registration.ContentItemDao;
import app.registration.CategoryDao;
import app.registration.ContentDao;
import app.registration.ContentFeaturesDaoImpl;
import app.registration.ContentMessageContainerDao;
import app.registration.ContentMessageDao;
import app.registration.ContentMessageDaoImpl;
import app.registration.ContentSavingProductDaoImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import app.registration.FaqEntryDao;
import app.registration.FaqItemDao;
import app.registration.FaqItemDaoImpl;
import app.registration.FaqCategoryDaoImpl;
import app.registration.FaqMappingDao;
import app.registration.FaqMappingDaoImpl;
import app.registration.FeatureDao;
import app.registration.HomePageFeaturesDao;
import app.registration.JourneyDao;
import app.registration.MiscContentDao;
import androidx.room.DatabaseConfiguration;
import app.registration.ProductCategoryDao;
import app.registration.ProductCategoryDaoImpl;
import app.registration.ProductRangeDaoImpl;
import app.registration.RangeTopicDaoImpl;
import app.registration.RangeTopicWriter;
import androidx.room.RoomOpenHelper;
import app.registration.SectionDao;
import androidx.room.util.TableInfo;
import androidx.room.InvalidationTracker;

/**
 * Uses the callback list mCallbacks and the connection field mDatabase inherited through
 * SbsDataBase from Room's base class. The methods here either set up that state when the file
 * opens or reach the database through getOpenHelper and the DAO getters.
 */
public final class SbsDataBase_Impl extends SbsDataBase {
  /**
   * Each cached DAO field is null until the first call of its getter and never changes after that.
   * The fields are volatile so that a thread taking the getter's lock-free fast path sees either
   * null or a fully constructed DAO, never a partly built one.
   */
  private volatile BranchDao _branchDao;

  /**
   * Filled only by getBaseHomePageFeaturesDao, with a HomePageFeaturesDao.
   */
  private volatile BaseHomePageFeaturesDao _baseHomePageFeaturesDao;

  private volatile ContentDao _contentDao;

  private volatile SectionDao _sectionDao;

  /**
   * Filled only by getFaqItemDao; every getter follows the same null-check, lock, re-check pattern
   * over its own field.
   */
  private volatile FaqItemDao _faqItemDao;

  private volatile FaqMappingDao _faqMappingDao;

  /**
   * Filled by getContentSectionDao with a ContentItemDao; the field name does not follow the
   * getter's name, so search by getter when tracing it.
   */
  private volatile EntityDao _callUsDao;

  private volatile BaseContentDao _baseContentDao;

  private volatile JourneyDao _journeyDao;

  private volatile BaseMessageContainerDao _baseMessageContainerDao;

  private volatile BaseDao2 _baseDao2;

  private volatile BaseDao _baseDao;

  private volatile ProductCategoryDao _productCategoryDao;

  private volatile ContentMessageDao _contentMessageDao;

  private volatile FaqEntryDao _faqEntryDao;

  private volatile FeatureDao _featureDao;

  /**
   * Filled only by getRangeTopicWriter, with a RangeTopicDaoImpl.
   */
  private volatile RangeTopicWriter _rangeTopicWriter;

  /**
   * Room calls this when the database object is built. The returned helper opens nothing yet, so
   * none of the delegate callbacks below run until the first readable or writable database is
   * requested.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(31) declares schema version 31; when the version stored in the file differs,
    // RoomOpenHelper runs the configured migrations, or dropAllTables followed by createAllTables
    // when destructive fallback is allowed. The two hash strings passed after the delegate are
    // compared with the value in room_master_table on each open, and the first must equal the
    // literal that createAllTables writes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(31) {
      // Runs when the file has no schema yet, and again after dropAllTables. Every statement uses
      // IF NOT EXISTS, so a table that already exists is skipped instead of making the whole call
      // fail.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Keyed by the TEXT name, so a second insert with an existing name conflicts with the
        // primary key. area is NOT NULL while value may be null, and these flags are mirrored in
        // onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_miscellaneous_entity_table` (`name` TEXT NOT NULL, `value` TEXT, `area` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // title and place are required, and place is the only INTEGER column; message and tip may
        // be null. The id is supplied by the caller, not generated.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_lisa_bonus_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT, `place` INTEGER NOT NULL, `tip` TEXT, PRIMARY KEY(`id`))");
        // Same shape as the bonus table but with two nullable message columns. The key is again a
        // caller-supplied TEXT id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_lisa_buying_home_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `message1` TEXT, `message2` TEXT, `place` INTEGER NOT NULL, `tip` TEXT, PRIMARY KEY(`id`))");
        // Only id is required; parentCategories is stored as a single TEXT value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_faq_category_table` (`id` TEXT NOT NULL, `name` TEXT, `parentCategories` TEXT, PRIMARY KEY(`id`))");
        // Apart from the TEXT key, every column is nullable text, including categories.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_faq_item_table` (`id` TEXT NOT NULL, `categories` TEXT, `question` TEXT, `answer` TEXT, PRIMARY KEY(`id`))");
        // Unlike the other AUTOINCREMENT tables, id here is declared NOT NULL. onValidateSchema
        // expects notNull true for this id but false for the message, product, range and feature
        // ids, so the DDL and the expected columns must change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_faq_mapping_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `resource` TEXT)");
        // Same three-column shape as the FAQ category table, but kept as a separate table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_callus_category_table` (`id` TEXT NOT NULL, `name` TEXT, `parentCategories` TEXT, PRIMARY KEY(`id`))");
        // Keyed by a TEXT id; phone is stored as text along with every other column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_callus_item_table` (`id` TEXT NOT NULL, `categories` TEXT, `content1` TEXT, `content2` TEXT, `phone` TEXT, `title` TEXT, PRIMARY KEY(`id`))");
        // Has 27 columns, all TEXT, including latitude, longitude, showStreetView and isAgency.
        // Any numeric or yes/no meaning is therefore applied outside SQLite, and only id is
        // required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_branch_table` (`id` TEXT NOT NULL, `name` TEXT, `street` TEXT, `latitude` TEXT, `longitude` TEXT, `branchLeadsEmailAddress` TEXT, `description` TEXT, `showStreetView` TEXT, `fax` TEXT, `telephone` TEXT, `image` TEXT, `pointOfViewHeading` TEXT, `openingTimes` TEXT, `county` TEXT, `town` TEXT, `district` TEXT, `postcode` TEXT, `pointOfViewPitch` TEXT, `aliases` TEXT, `subBranch` TEXT, `accessibilityLink` TEXT, `accessibilityHeader` TEXT, `accessibilityText` TEXT, `message` TEXT, `isAgency` TEXT, `agencyName` TEXT, `agencyNotice` TEXT, PRIMARY KEY(`id`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so an insert that supplies
        // null for id gets a fresh rowid. AUTOINCREMENT records the highest id used in
        // sqlite_sequence, so ids keep rising past deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_message_container_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT)");
        // containerName is plain text with no foreign key, so SQLite does not check it against the
        // container table's names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_message_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `heading` TEXT, `content` TEXT, `linkUrl` TEXT, `linkText` TEXT, `type` TEXT, `containerName` TEXT)");
        // features and featureInfo are single TEXT columns, and categoryId is text separate from
        // the generated integer id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_product_category_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryId` TEXT, `categoryName` TEXT, `features` TEXT, `featureInfo` TEXT)");
        // Has 27 columns. enabled is a nullable INTEGER and the only non-text column besides id; a
        // null there is stored as-is, not as 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_saving_product_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryId` TEXT, `productInfoKey` TEXT, `appProductInfo` TEXT, `appTaxTreatmentWording` TEXT, `enabled` INTEGER, `productTitle` TEXT, `headingSummaryBox` TEXT, `headingAccount` TEXT, `headingInterestRate` TEXT, `headingRateChange` TEXT, `headingEstimatedBalance` TEXT, `headingOpenAndManage` TEXT, `headingWithdrawals` TEXT, `headingAdditionalInfo` TEXT, `interestRateInfoAnnual` TEXT, `interestRateInfoMonthly` TEXT, `tieredBalanceInfo` TEXT, `rateChangeIllustration` TEXT, `estimatedBalanceIllustration` TEXT, `openAccountIllustration` TEXT, `withdrawalsIllustration` TEXT, `additionalInformation` TEXT, `appAccountTermsConditions` TEXT, `appGeneralTermsConditions` TEXT, `annualProductCode` TEXT, `monthlyProductCode` TEXT)");
        // rangeTypeIdentifier appears in this table and the topic table as plain text, with no
        // index or foreign key tying them together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_product_range_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rangeTypeIdentifier` TEXT, `displayName` TEXT, `iconType` TEXT, `introduction` TEXT)");
        // Several topic rows may share one rangeTypeIdentifier, since nothing here makes that
        // column unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_product_range_topic_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rangeTypeIdentifier` TEXT, `heading` TEXT, `information` TEXT, `url` TEXT, `linkText` TEXT)");
        // screenID is ordinary nullable text; the generated integer id is the only key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_home_page_features_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `screenID` TEXT, `featureTitle` TEXT, `featureDescription` TEXT, `iconIdentifier` TEXT)");
        // featuresItemList is the only column in this table declared NOT NULL, so an insert with
        // null there fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_all_features_detail_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `screenDetailsID` TEXT, `outboundButtonLinkUrl` TEXT, `screenHeading` TEXT, `screenContentParagraph` TEXT, `outboundButtonText` TEXT, `featuresItemList` TEXT NOT NULL)");
        // Holds the schema identity that RoomOpenHelper reads on every open. A mismatch with the
        // hashes given to its constructor makes opening fail instead of running against an
        // unexpected schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps one row, so recreating the tables overwrites the
        // stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84726b177b288016079383d8376ac6b9')");
      }

      // Used for destructive migration: drops every content table, then notifies the registered
      // callbacks. room_master_table is not dropped here; the createAllTables call that follows
      // overwrites its single row.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // All stored content in these tables is lost. IF EXISTS stops the step from failing when a
        // table was never created, such as in a file that was only partly built.
        db.execSQL("DROP TABLE IF EXISTS `content_miscellaneous_entity_table`");
        db.execSQL("DROP TABLE IF EXISTS `content_lisa_bonus_table`");
        db.execSQL("DROP TABLE IF EXISTS `content_lisa_buying_home_table`");
        db.execSQL("DROP TABLE IF EXISTS `content_faq_category_table`");
        db.execSQL("DROP TABLE IF EXISTS `content_faq_item_table`");
        db.execSQL("DROP TABLE IF EXISTS `content_faq_mapping_table`");
        db.execSQL("DROP TABLE IF EXISTS `content_callus_category_table`");
        db.execSQL("DROP TABLE IF EXISTS `content_callus_item_table`");
        db.execSQL("DROP TABLE IF EXISTS `content_branch_table`");
        db.execSQL("DROP TABLE IF EXISTS `content_message_container_table`");
        db.execSQL("DROP TABLE IF EXISTS `content_message_table`");
        db.execSQL("DROP TABLE IF EXISTS `content_product_category_table`");
        db.execSQL("DROP TABLE IF EXISTS `content_saving_product_table`");
        db.execSQL("DROP TABLE IF EXISTS `content_product_range_table`");
        db.execSQL("DROP TABLE IF EXISTS `content_product_range_topic_table`");
        db.execSQL("DROP TABLE IF EXISTS `content_home_page_features_table`");
        db.execSQL("DROP TABLE IF EXISTS `content_all_features_detail_table`");
        // mCallbacks is null when no callbacks were added while building the database, so the
        // check avoids a NullPointerException. The index loop calls them in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Runs after every table is gone but before createAllTables rebuilds them, so a
            // callback here cannot read any content table.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // RoomOpenHelper runs createAllTables before this, so callbacks see the new, empty tables
      // and can seed them.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback receives the same connection, so rows it inserts are part of the newly
            // created file.
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after creation or migration and after the identity check against
      // room_master_table.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Assigned before the tracker and callbacks run, so work they start goes through this open
        // connection.
        mDatabase = db;
        // Prepares change tracking for the tables listed in createInvalidationTracker on this
        // connection, so it is ready before any callback touches the database.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run last, once the connection and tracking are in place.
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before migrations start.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes the triggers Room uses to keep FTS tables in sync, so migrations can alter
        // tables without firing them; createAllTables defines no FTS table, so the call has
        // nothing of this schema to act on.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // For each of the seventeen tables, builds the expected TableInfo, reads the live one and
      // returns an invalid result at the first table that differs; later tables are not checked
      // after that. RoomOpenHelper calls this after creating tables and after migrating, and it
      // turns an invalid result into an exception that stops the database from opening.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The map is sized to this table's three columns. Each Column gives the name, SQL type, a
        // NOT NULL flag and the primary-key position, where 1 is the first key column and 0 means
        // the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsContentMiscellaneousEntityTable = new HashMap<String, TableInfo.Column>(3);
        // Required and first key column, matching PRIMARY KEY(`name`) in createAllTables.
        _columnsContentMiscellaneousEntityTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsContentMiscellaneousEntityTable.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsContentMiscellaneousEntityTable.put("area", new TableInfo.Column("area", "TEXT", true, 0, null, 1));
        // No table here declares a foreign key or an index, so every table expects empty sets.
        // Adding an index in the DDL without listing it here would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentMiscellaneousEntityTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentMiscellaneousEntityTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentMiscellaneousEntityTable = new TableInfo("content_miscellaneous_entity_table", _columnsContentMiscellaneousEntityTable, _foreignKeysContentMiscellaneousEntityTable, _indicesContentMiscellaneousEntityTable);
        // Reads the live definition from SQLite's table metadata; for a missing table the result
        // has no columns and cannot equal the expected info.
        final TableInfo _existingContentMiscellaneousEntityTable = TableInfo.read(db, "content_miscellaneous_entity_table");
        // Compares columns, foreign keys and indices, so one differing flag fails it. For example,
        // if value had become NOT NULL in the file, the expected false would not match the found
        // true.
        if (!_infoContentMiscellaneousEntityTable.equals(_existingContentMiscellaneousEntityTable)) {
          // The message names the table and its entity class and prints both descriptions, so the
          // exact difference can be read from the failure.
          return new RoomOpenHelper.ValidationResult(false, "content_miscellaneous_entity_table(com.mellavia.database.entities.ContentMiscellaneousEntity).\n"
                  + " Expected:\n" + _infoContentMiscellaneousEntityTable + "\n"
                  + " Found:\n" + _existingContentMiscellaneousEntityTable);
        }
        // Five columns; only message and tip are nullable.
        final HashMap<String, TableInfo.Column> _columnsContentLisaBonusTable = new HashMap<String, TableInfo.Column>(5);
        _columnsContentLisaBonusTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContentLisaBonusTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsContentLisaBonusTable.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        // place must stay INTEGER and required to match the DDL's `place` INTEGER NOT NULL.
        _columnsContentLisaBonusTable.put("place", new TableInfo.Column("place", "INTEGER", true, 0, null, 1));
        _columnsContentLisaBonusTable.put("tip", new TableInfo.Column("tip", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentLisaBonusTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentLisaBonusTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentLisaBonusTable = new TableInfo("content_lisa_bonus_table", _columnsContentLisaBonusTable, _foreignKeysContentLisaBonusTable, _indicesContentLisaBonusTable);
        final TableInfo _existingContentLisaBonusTable = TableInfo.read(db, "content_lisa_bonus_table");
        if (!_infoContentLisaBonusTable.equals(_existingContentLisaBonusTable)) {
          return new RoomOpenHelper.ValidationResult(false, "content_lisa_bonus_table(com.mellavia.database.entities.ContentLisaBonusEntity).\n"
                  + " Expected:\n" + _infoContentLisaBonusTable + "\n"
                  + " Found:\n" + _existingContentLisaBonusTable);
        }
        // Six columns with id as the single key column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsContentLisaBuyingHomeTable = new HashMap<String, TableInfo.Column>(6);
        _columnsContentLisaBuyingHomeTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContentLisaBuyingHomeTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsContentLisaBuyingHomeTable.put("message1", new TableInfo.Column("message1", "TEXT", false, 0, null, 1));
        _columnsContentLisaBuyingHomeTable.put("message2", new TableInfo.Column("message2", "TEXT", false, 0, null, 1));
        _columnsContentLisaBuyingHomeTable.put("place", new TableInfo.Column("place", "INTEGER", true, 0, null, 1));
        _columnsContentLisaBuyingHomeTable.put("tip", new TableInfo.Column("tip", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentLisaBuyingHomeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentLisaBuyingHomeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentLisaBuyingHomeTable = new TableInfo("content_lisa_buying_home_table", _columnsContentLisaBuyingHomeTable, _foreignKeysContentLisaBuyingHomeTable, _indicesContentLisaBuyingHomeTable);
        final TableInfo _existingContentLisaBuyingHomeTable = TableInfo.read(db, "content_lisa_buying_home_table");
        if (!_infoContentLisaBuyingHomeTable.equals(_existingContentLisaBuyingHomeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "content_lisa_buying_home_table(com.mellavia.database.entities.ContentLisaBuyingAHomeEntity).\n"
                  + " Expected:\n" + _infoContentLisaBuyingHomeTable + "\n"
                  + " Found:\n" + _existingContentLisaBuyingHomeTable);
        }
        // Same expectation as the callus category table below: TEXT key plus two nullable text
        // columns.
        final HashMap<String, TableInfo.Column> _columnsContentFaqCategoryTable = new HashMap<String, TableInfo.Column>(3);
        _columnsContentFaqCategoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContentFaqCategoryTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsContentFaqCategoryTable.put("parentCategories", new TableInfo.Column("parentCategories", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentFaqCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentFaqCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentFaqCategoryTable = new TableInfo("content_faq_category_table", _columnsContentFaqCategoryTable, _foreignKeysContentFaqCategoryTable, _indicesContentFaqCategoryTable);
        final TableInfo _existingContentFaqCategoryTable = TableInfo.read(db, "content_faq_category_table");
        if (!_infoContentFaqCategoryTable.equals(_existingContentFaqCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "content_faq_category_table(com.mellavia.database.entities.FaqCategoryEntity).\n"
                  + " Expected:\n" + _infoContentFaqCategoryTable + "\n"
                  + " Found:\n" + _existingContentFaqCategoryTable);
        }
        // Four columns, with only id required.
        final HashMap<String, TableInfo.Column> _columnsContentFaqItemTable = new HashMap<String, TableInfo.Column>(4);
        _columnsContentFaqItemTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContentFaqItemTable.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, 1));
        _columnsContentFaqItemTable.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, 1));
        _columnsContentFaqItemTable.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentFaqItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentFaqItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentFaqItemTable = new TableInfo("content_faq_item_table", _columnsContentFaqItemTable, _foreignKeysContentFaqItemTable, _indicesContentFaqItemTable);
        final TableInfo _existingContentFaqItemTable = TableInfo.read(db, "content_faq_item_table");
        if (!_infoContentFaqItemTable.equals(_existingContentFaqItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "content_faq_item_table(com.mellavia.database.entities.FaqItemEntity).\n"
                  + " Expected:\n" + _infoContentFaqItemTable + "\n"
                  + " Found:\n" + _existingContentFaqItemTable);
        }
        // The only AUTOINCREMENT table whose id is expected to be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsContentFaqMappingTable = new HashMap<String, TableInfo.Column>(3);
        // notNull is true because the CREATE statement says NOT NULL. If that clause were removed
        // from createAllTables, a fresh file would read back false, equals would fail, and opening
        // would stop with Expected and Found output for this table.
        _columnsContentFaqMappingTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsContentFaqMappingTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsContentFaqMappingTable.put("resource", new TableInfo.Column("resource", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentFaqMappingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentFaqMappingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentFaqMappingTable = new TableInfo("content_faq_mapping_table", _columnsContentFaqMappingTable, _foreignKeysContentFaqMappingTable, _indicesContentFaqMappingTable);
        final TableInfo _existingContentFaqMappingTable = TableInfo.read(db, "content_faq_mapping_table");
        if (!_infoContentFaqMappingTable.equals(_existingContentFaqMappingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "content_faq_mapping_table(com.mellavia.database.entities.FaqMappingEntity).\n"
                  + " Expected:\n" + _infoContentFaqMappingTable + "\n"
                  + " Found:\n" + _existingContentFaqMappingTable);
        }
        // Three columns, keyed by a required TEXT id.
        final HashMap<String, TableInfo.Column> _columnsContentCallusCategoryTable = new HashMap<String, TableInfo.Column>(3);
        _columnsContentCallusCategoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContentCallusCategoryTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsContentCallusCategoryTable.put("parentCategories", new TableInfo.Column("parentCategories", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentCallusCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentCallusCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentCallusCategoryTable = new TableInfo("content_callus_category_table", _columnsContentCallusCategoryTable, _foreignKeysContentCallusCategoryTable, _indicesContentCallusCategoryTable);
        final TableInfo _existingContentCallusCategoryTable = TableInfo.read(db, "content_callus_category_table");
        if (!_infoContentCallusCategoryTable.equals(_existingContentCallusCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "content_callus_category_table(com.mellavia.database.entities.CallUsCategoryEntity).\n"
                  + " Expected:\n" + _infoContentCallusCategoryTable + "\n"
                  + " Found:\n" + _existingContentCallusCategoryTable);
        }
        // Six columns, and only id is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsContentCallusItemTable = new HashMap<String, TableInfo.Column>(6);
        _columnsContentCallusItemTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContentCallusItemTable.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, 1));
        _columnsContentCallusItemTable.put("content1", new TableInfo.Column("content1", "TEXT", false, 0, null, 1));
        _columnsContentCallusItemTable.put("content2", new TableInfo.Column("content2", "TEXT", false, 0, null, 1));
        _columnsContentCallusItemTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsContentCallusItemTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentCallusItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentCallusItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentCallusItemTable = new TableInfo("content_callus_item_table", _columnsContentCallusItemTable, _foreignKeysContentCallusItemTable, _indicesContentCallusItemTable);
        final TableInfo _existingContentCallusItemTable = TableInfo.read(db, "content_callus_item_table");
        if (!_infoContentCallusItemTable.equals(_existingContentCallusItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "content_callus_item_table(com.mellavia.database.entities.CallUsItemEntity).\n"
                  + " Expected:\n" + _infoContentCallusItemTable + "\n"
                  + " Found:\n" + _existingContentCallusItemTable);
        }
        // 27 entries, one per column in the branch DDL; dropping or adding a column on one side
        // only would fail validation.
        final HashMap<String, TableInfo.Column> _columnsContentBranchTable = new HashMap<String, TableInfo.Column>(27);
        _columnsContentBranchTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContentBranchTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("branchLeadsEmailAddress", new TableInfo.Column("branchLeadsEmailAddress", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("showStreetView", new TableInfo.Column("showStreetView", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("fax", new TableInfo.Column("fax", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("pointOfViewHeading", new TableInfo.Column("pointOfViewHeading", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("openingTimes", new TableInfo.Column("openingTimes", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("county", new TableInfo.Column("county", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("town", new TableInfo.Column("town", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("pointOfViewPitch", new TableInfo.Column("pointOfViewPitch", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("aliases", new TableInfo.Column("aliases", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("subBranch", new TableInfo.Column("subBranch", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("accessibilityLink", new TableInfo.Column("accessibilityLink", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("accessibilityHeader", new TableInfo.Column("accessibilityHeader", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("accessibilityText", new TableInfo.Column("accessibilityText", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("isAgency", new TableInfo.Column("isAgency", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("agencyName", new TableInfo.Column("agencyName", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("agencyNotice", new TableInfo.Column("agencyNotice", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentBranchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentBranchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentBranchTable = new TableInfo("content_branch_table", _columnsContentBranchTable, _foreignKeysContentBranchTable, _indicesContentBranchTable);
        final TableInfo _existingContentBranchTable = TableInfo.read(db, "content_branch_table");
        if (!_infoContentBranchTable.equals(_existingContentBranchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "content_branch_table(com.mellavia.database.entities.BranchEntity).\n"
                  + " Expected:\n" + _infoContentBranchTable + "\n"
                  + " Found:\n" + _existingContentBranchTable);
        }
        // Two columns, the generated id and name.
        final HashMap<String, TableInfo.Column> _columnsContentMessageContainerTable = new HashMap<String, TableInfo.Column>(2);
        // notNull is false because the DDL omits NOT NULL, even though SQLite still never stores
        // null in an INTEGER PRIMARY KEY: a null id is replaced by a new rowid.
        _columnsContentMessageContainerTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContentMessageContainerTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentMessageContainerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentMessageContainerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentMessageContainerTable = new TableInfo("content_message_container_table", _columnsContentMessageContainerTable, _foreignKeysContentMessageContainerTable, _indicesContentMessageContainerTable);
        final TableInfo _existingContentMessageContainerTable = TableInfo.read(db, "content_message_container_table");
        if (!_infoContentMessageContainerTable.equals(_existingContentMessageContainerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "content_message_container_table(com.mellavia.database.entities.MessageContainerEntity).\n"
                  + " Expected:\n" + _infoContentMessageContainerTable + "\n"
                  + " Found:\n" + _existingContentMessageContainerTable);
        }
        // Seven columns, all nullable, including the generated id.
        final HashMap<String, TableInfo.Column> _columnsContentMessageTable = new HashMap<String, TableInfo.Column>(7);
        _columnsContentMessageTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContentMessageTable.put("heading", new TableInfo.Column("heading", "TEXT", false, 0, null, 1));
        _columnsContentMessageTable.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsContentMessageTable.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", false, 0, null, 1));
        _columnsContentMessageTable.put("linkText", new TableInfo.Column("linkText", "TEXT", false, 0, null, 1));
        _columnsContentMessageTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsContentMessageTable.put("containerName", new TableInfo.Column("containerName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentMessageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentMessageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentMessageTable = new TableInfo("content_message_table", _columnsContentMessageTable, _foreignKeysContentMessageTable, _indicesContentMessageTable);
        final TableInfo _existingContentMessageTable = TableInfo.read(db, "content_message_table");
        if (!_infoContentMessageTable.equals(_existingContentMessageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "content_message_table(com.mellavia.database.entities.MessageEntity).\n"
                  + " Expected:\n" + _infoContentMessageTable + "\n"
                  + " Found:\n" + _existingContentMessageTable);
        }
        // Five columns, id expected as a nullable INTEGER key like the other AUTOINCREMENT tables
        // except the FAQ mapping table.
        final HashMap<String, TableInfo.Column> _columnsContentProductCategoryTable = new HashMap<String, TableInfo.Column>(5);
        _columnsContentProductCategoryTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContentProductCategoryTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsContentProductCategoryTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsContentProductCategoryTable.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, 1));
        _columnsContentProductCategoryTable.put("featureInfo", new TableInfo.Column("featureInfo", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentProductCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentProductCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentProductCategoryTable = new TableInfo("content_product_category_table", _columnsContentProductCategoryTable, _foreignKeysContentProductCategoryTable, _indicesContentProductCategoryTable);
        final TableInfo _existingContentProductCategoryTable = TableInfo.read(db, "content_product_category_table");
        if (!_infoContentProductCategoryTable.equals(_existingContentProductCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "content_product_category_table(com.mellavia.database.entities.ProductCategoryEntity).\n"
                  + " Expected:\n" + _infoContentProductCategoryTable + "\n"
                  + " Found:\n" + _existingContentProductCategoryTable);
        }
        // 27 entries, matching the saving product DDL column for column.
        final HashMap<String, TableInfo.Column> _columnsContentSavingProductTable = new HashMap<String, TableInfo.Column>(27);
        _columnsContentSavingProductTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContentSavingProductTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("productInfoKey", new TableInfo.Column("productInfoKey", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("appProductInfo", new TableInfo.Column("appProductInfo", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("appTaxTreatmentWording", new TableInfo.Column("appTaxTreatmentWording", "TEXT", false, 0, null, 1));
        // INTEGER and nullable, matching `enabled` INTEGER in the DDL.
        _columnsContentSavingProductTable.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, 1));
        _columnsContentSavingProductTable.put("productTitle", new TableInfo.Column("productTitle", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("headingSummaryBox", new TableInfo.Column("headingSummaryBox", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("headingAccount", new TableInfo.Column("headingAccount", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("headingInterestRate", new TableInfo.Column("headingInterestRate", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("headingRateChange", new TableInfo.Column("headingRateChange", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("headingEstimatedBalance", new TableInfo.Column("headingEstimatedBalance", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("headingOpenAndManage", new TableInfo.Column("headingOpenAndManage", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("headingWithdrawals", new TableInfo.Column("headingWithdrawals", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("headingAdditionalInfo", new TableInfo.Column("headingAdditionalInfo", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("interestRateInfoAnnual", new TableInfo.Column("interestRateInfoAnnual", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("interestRateInfoMonthly", new TableInfo.Column("interestRateInfoMonthly", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("tieredBalanceInfo", new TableInfo.Column("tieredBalanceInfo", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("rateChangeIllustration", new TableInfo.Column("rateChangeIllustration", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("estimatedBalanceIllustration", new TableInfo.Column("estimatedBalanceIllustration", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("openAccountIllustration", new TableInfo.Column("openAccountIllustration", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("withdrawalsIllustration", new TableInfo.Column("withdrawalsIllustration", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("additionalInformation", new TableInfo.Column("additionalInformation", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("appAccountTermsConditions", new TableInfo.Column("appAccountTermsConditions", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("appGeneralTermsConditions", new TableInfo.Column("appGeneralTermsConditions", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("annualProductCode", new TableInfo.Column("annualProductCode", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("monthlyProductCode", new TableInfo.Column("monthlyProductCode", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentSavingProductTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentSavingProductTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentSavingProductTable = new TableInfo("content_saving_product_table", _columnsContentSavingProductTable, _foreignKeysContentSavingProductTable, _indicesContentSavingProductTable);
        final TableInfo _existingContentSavingProductTable = TableInfo.read(db, "content_saving_product_table");
        if (!_infoContentSavingProductTable.equals(_existingContentSavingProductTable)) {
          return new RoomOpenHelper.ValidationResult(false, "content_saving_product_table(com.mellavia.database.entities.SavingsProductEntity).\n"
                  + " Expected:\n" + _infoContentSavingProductTable + "\n"
                  + " Found:\n" + _existingContentSavingProductTable);
        }
        // Five columns, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsContentProductRangeTable = new HashMap<String, TableInfo.Column>(5);
        _columnsContentProductRangeTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContentProductRangeTable.put("rangeTypeIdentifier", new TableInfo.Column("rangeTypeIdentifier", "TEXT", false, 0, null, 1));
        _columnsContentProductRangeTable.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsContentProductRangeTable.put("iconType", new TableInfo.Column("iconType", "TEXT", false, 0, null, 1));
        _columnsContentProductRangeTable.put("introduction", new TableInfo.Column("introduction", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentProductRangeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentProductRangeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentProductRangeTable = new TableInfo("content_product_range_table", _columnsContentProductRangeTable, _foreignKeysContentProductRangeTable, _indicesContentProductRangeTable);
        final TableInfo _existingContentProductRangeTable = TableInfo.read(db, "content_product_range_table");
        if (!_infoContentProductRangeTable.equals(_existingContentProductRangeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "content_product_range_table(com.mellavia.database.entities.ProductRangeEntity).\n"
                  + " Expected:\n" + _infoContentProductRangeTable + "\n"
                  + " Found:\n" + _existingContentProductRangeTable);
        }
        // Six columns; rangeTypeIdentifier is expected as nullable text without an index.
        final HashMap<String, TableInfo.Column> _columnsContentProductRangeTopicTable = new HashMap<String, TableInfo.Column>(6);
        _columnsContentProductRangeTopicTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContentProductRangeTopicTable.put("rangeTypeIdentifier", new TableInfo.Column("rangeTypeIdentifier", "TEXT", false, 0, null, 1));
        _columnsContentProductRangeTopicTable.put("heading", new TableInfo.Column("heading", "TEXT", false, 0, null, 1));
        _columnsContentProductRangeTopicTable.put("information", new TableInfo.Column("information", "TEXT", false, 0, null, 1));
        _columnsContentProductRangeTopicTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsContentProductRangeTopicTable.put("linkText", new TableInfo.Column("linkText", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentProductRangeTopicTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentProductRangeTopicTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentProductRangeTopicTable = new TableInfo("content_product_range_topic_table", _columnsContentProductRangeTopicTable, _foreignKeysContentProductRangeTopicTable, _indicesContentProductRangeTopicTable);
        final TableInfo _existingContentProductRangeTopicTable = TableInfo.read(db, "content_product_range_topic_table");
        if (!_infoContentProductRangeTopicTable.equals(_existingContentProductRangeTopicTable)) {
          return new RoomOpenHelper.ValidationResult(false, "content_product_range_topic_table(com.mellavia.database.entities.ProductRangeTopicEntity).\n"
                  + " Expected:\n" + _infoContentProductRangeTopicTable + "\n"
                  + " Found:\n" + _existingContentProductRangeTopicTable);
        }
        // Five columns, all nullable.
        final HashMap<String, TableInfo.Column> _columnsContentHomePageFeaturesTable = new HashMap<String, TableInfo.Column>(5);
        _columnsContentHomePageFeaturesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContentHomePageFeaturesTable.put("screenID", new TableInfo.Column("screenID", "TEXT", false, 0, null, 1));
        _columnsContentHomePageFeaturesTable.put("featureTitle", new TableInfo.Column("featureTitle", "TEXT", false, 0, null, 1));
        _columnsContentHomePageFeaturesTable.put("featureDescription", new TableInfo.Column("featureDescription", "TEXT", false, 0, null, 1));
        _columnsContentHomePageFeaturesTable.put("iconIdentifier", new TableInfo.Column("iconIdentifier", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentHomePageFeaturesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentHomePageFeaturesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentHomePageFeaturesTable = new TableInfo("content_home_page_features_table", _columnsContentHomePageFeaturesTable, _foreignKeysContentHomePageFeaturesTable, _indicesContentHomePageFeaturesTable);
        final TableInfo _existingContentHomePageFeaturesTable = TableInfo.read(db, "content_home_page_features_table");
        if (!_infoContentHomePageFeaturesTable.equals(_existingContentHomePageFeaturesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "content_home_page_features_table(com.mellavia.database.entities.HomePageFeaturesEntity).\n"
                  + " Expected:\n" + _infoContentHomePageFeaturesTable + "\n"
                  + " Found:\n" + _existingContentHomePageFeaturesTable);
        }
        // Seven columns, including the generated id.
        final HashMap<String, TableInfo.Column> _columnsContentAllFeaturesDetailTable = new HashMap<String, TableInfo.Column>(7);
        _columnsContentAllFeaturesDetailTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContentAllFeaturesDetailTable.put("screenDetailsID", new TableInfo.Column("screenDetailsID", "TEXT", false, 0, null, 1));
        _columnsContentAllFeaturesDetailTable.put("outboundButtonLinkUrl", new TableInfo.Column("outboundButtonLinkUrl", "TEXT", false, 0, null, 1));
        _columnsContentAllFeaturesDetailTable.put("screenHeading", new TableInfo.Column("screenHeading", "TEXT", false, 0, null, 1));
        _columnsContentAllFeaturesDetailTable.put("screenContentParagraph", new TableInfo.Column("screenContentParagraph", "TEXT", false, 0, null, 1));
        _columnsContentAllFeaturesDetailTable.put("outboundButtonText", new TableInfo.Column("outboundButtonText", "TEXT", false, 0, null, 1));
        // The only required column in this table, matching `featuresItemList` TEXT NOT NULL.
        _columnsContentAllFeaturesDetailTable.put("featuresItemList", new TableInfo.Column("featuresItemList", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentAllFeaturesDetailTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentAllFeaturesDetailTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentAllFeaturesDetailTable = new TableInfo("content_all_features_detail_table", _columnsContentAllFeaturesDetailTable, _foreignKeysContentAllFeaturesDetailTable, _indicesContentAllFeaturesDetailTable);
        final TableInfo _existingContentAllFeaturesDetailTable = TableInfo.read(db, "content_all_features_detail_table");
        if (!_infoContentAllFeaturesDetailTable.equals(_existingContentAllFeaturesDetailTable)) {
          return new RoomOpenHelper.ValidationResult(false, "content_all_features_detail_table(com.mellavia.database.entities.HomePageFeaturesDetailEntity).\n"
                  + " Expected:\n" + _infoContentAllFeaturesDetailTable + "\n"
                  + " Found:\n" + _existingContentAllFeaturesDetailTable);
        }
        // Reached only when all seventeen tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing is restored after migrations, since no FTS table in this schema needs the triggers
      // that onPreMigrate removed.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }
    }, "84726b177b288016079383d8376ac6b9", "12272ee46600370915bc1532d1ed544f");
    // Passes only the context, the file name and the callback. When config.name is null, the
    // framework helper opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the same callback works with whichever
    // SupportSQLiteOpenHelper implementation it supplies.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_configuration);
    return _helper;
  }

  /**
   * Deletes every row of every content table in one transaction, then checkpoints and compacts the
   * file; the table definitions stay in place.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built, because clearing and vacuuming can block for a long time.
    super.assertNotMainThread();
    // Opens the file if it is not open yet, which can run createAllTables, migrations and onOpen
    // before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all deletes, so a failure part way leaves every table as it was.
      super.beginTransaction();
      // No table declares a foreign key, so the delete order does not matter. The list must name
      // the same tables as createAllTables.
      for (String _table : new String[]{"content_miscellaneous_entity_table","content_lisa_bonus_table","content_lisa_buying_home_table","content_faq_category_table","content_faq_item_table","content_faq_mapping_table","content_callus_category_table","content_callus_item_table","content_branch_table","content_message_container_table","content_message_table","content_product_category_table","content_saving_product_table","content_product_range_table","content_product_range_topic_table","content_home_page_features_table","content_all_features_detail_table"}) {
        // DELETE keeps sqlite_sequence, so AUTOINCREMENT ids continue: a table whose highest id
        // was 5 gives the next insert id 6, not 1.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Skipped when any DELETE throws, and then endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // If the caller already had a transaction open, this ends only the inner level and the outer
      // transaction stays open.
      super.endTransaction();
      // Forces a full WAL checkpoint so changes reach the main file; the cursor is closed at once
      // because only the side effect is wanted. Being in finally, it also runs after a failed
      // clear.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
      // remains; otherwise it rebuilds the file and releases the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Room calls this to build the tracker that tells observers which tables changed.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // This schema has no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observes exactly the seventeen content tables; a table missing from this list would never
    // notify observers of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"content_miscellaneous_entity_table","content_lisa_bonus_table","content_lisa_buying_home_table","content_faq_category_table","content_faq_item_table","content_faq_mapping_table","content_callus_category_table","content_callus_item_table","content_branch_table","content_message_container_table","content_message_table","content_product_category_table","content_saving_product_table","content_product_range_table","content_product_range_topic_table","content_home_page_features_table","content_all_features_detail_table"});
  }

  /**
   * Maps each DAO type to the converter classes its implementation reports needing, and Room
   * checks these against the converters supplied to the builder. Each key is paired with the same
   * class its getter constructs, such as BranchDao with CategoryDao, so changing which class a
   * getter builds means changing its entry here too.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Holds seventeen entries, one for each DAO getter below.
    final HashMap<Class<?>, List<Class<?>>> _map = new HashMap<Class<?>, List<Class<?>>>();
    _map.put(SectionDao.class, FaqCategoryDaoImpl.getDependencies());
    _map.put(FaqItemDao.class, FaqItemDaoImpl.getDependencies());
    _map.put(FaqMappingDao.class, FaqMappingDaoImpl.getDependencies());
    // BranchDao is paired with CategoryDao because getBranchDao builds a CategoryDao.
    _map.put(BranchDao.class, CategoryDao.getRequiredConverters());
    _map.put(EntityDao.class, ContentItemDao.getRequiredConverters());
    _map.put(ContentDao.class, MiscContentDao.getRequiredConverters());
    _map.put(JourneyDao.class, BuyingHomeDao.getRequiredConverters());
    _map.put(BaseContentDao.class, BonusDao.getRequiredConverters());
    _map.put(BaseDao2.class, BranchRoomDao.getRequiredConverters());
    _map.put(BaseMessageContainerDao.class, ContentMessageContainerDao.getRequiredConverters());
    // FaqEntryDao takes ContentMessageDaoImpl's list, matching the class getFaqEntryDao
    // constructs.
    _map.put(FaqEntryDao.class, ContentMessageDaoImpl.requiredConverters());
    _map.put(ProductCategoryDao.class, ProductCategoryDaoImpl.requiredConverters());
    // ContentMessageDao takes ContentSavingProductDaoImpl's list, matching the class
    // getContentMessageDao constructs.
    _map.put(ContentMessageDao.class, ContentSavingProductDaoImpl.getRequiredConverters());
    _map.put(FeatureDao.class, ProductRangeDaoImpl.getRequiredConverters());
    _map.put(RangeTopicWriter.class, RangeTopicDaoImpl.getRequiredConverters());
    _map.put(BaseHomePageFeaturesDao.class, HomePageFeaturesDao.getRequiredConverters());
    // BaseDao is paired with ContentFeaturesDaoImpl, the class getBaseDao builds.
    _map.put(BaseDao.class, ContentFeaturesDaoImpl.getRequiredConverters());
    return _map;
  }

  /**
   * Returns one FaqCategoryDaoImpl per database object, created on first call by double-checked
   * locking. A lock-free read serves every later call, and the lock plus the second null check
   * make two racing first callers share one instance.
   */
  @Override
  public SectionDao getSectionDao() {
    // Fast path with no lock once the field is set; volatile makes the stored DAO visible across
    // threads.
    if (_sectionDao != null) {
      return _sectionDao;
    } else {
      // Locks on the database object itself, the same monitor that every getter here uses, so
      // first creations of different DAOs wait for each other.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(_sectionDao == null) {
          // Built with this database object as its only argument.
          _sectionDao = new FaqCategoryDaoImpl(this);
        }
        // Returned inside the block so the value comes from the read made under the lock.
        return _sectionDao;
      }
    }
  }

  /**
   * Same lazy pattern, building a FaqItemDaoImpl once and returning that instance on every later
   * call.
   */
  @Override
  public FaqItemDao getFaqItemDao() {
    if (_faqItemDao != null) {
      return _faqItemDao;
    } else {
      synchronized(this) {
        if(_faqItemDao == null) {
          _faqItemDao = new FaqItemDaoImpl(this);
        }
        return _faqItemDao;
      }
    }
  }

  /**
   * Same lazy pattern for a FaqMappingDaoImpl; its converter list is registered under
   * FaqMappingDao in getRequiredTypeConverters.
   */
  @Override
  public FaqMappingDao getFaqMappingDao() {
    if (_faqMappingDao != null) {
      return _faqMappingDao;
    } else {
      synchronized(this) {
        if(_faqMappingDao == null) {
          _faqMappingDao = new FaqMappingDaoImpl(this);
        }
        return _faqMappingDao;
      }
    }
  }

  /**
   * Returns the cached CategoryDao, creating it under the lock on first use.
   */
  @Override
  public BranchDao getBranchDao() {
    if (_branchDao != null) {
      return _branchDao;
    } else {
      synchronized(this) {
        if(_branchDao == null) {
          _branchDao = new CategoryDao(this);
        }
        return _branchDao;
      }
    }
  }

  /**
   * Returns the ContentItemDao stored in _callUsDao, creating it under the lock on first use.
   */
  @Override
  public EntityDao getContentSectionDao() {
    if (_callUsDao != null) {
      return _callUsDao;
    } else {
      synchronized(this) {
        if(_callUsDao == null) {
          _callUsDao = new ContentItemDao(this);
        }
        return _callUsDao;
      }
    }
  }

  /**
   * Returns the cached MiscContentDao; repeated calls, even from different threads, get the same
   * object.
   */
  @Override
  public ContentDao getContentDao() {
    if (_contentDao != null) {
      return _contentDao;
    } else {
      synchronized(this) {
        if(_contentDao == null) {
          _contentDao = new MiscContentDao(this);
        }
        return _contentDao;
      }
    }
  }

  /**
   * Returns the cached BuyingHomeDao, built with this database on first use.
   */
  @Override
  public JourneyDao getJourneyDao() {
    if (_journeyDao != null) {
      return _journeyDao;
    } else {
      synchronized(this) {
        if(_journeyDao == null) {
          _journeyDao = new BuyingHomeDao(this);
        }
        return _journeyDao;
      }
    }
  }

  /**
   * Returns the cached BonusDao; the second null check stops a racing thread from replacing an
   * instance another thread just stored.
   */
  @Override
  public BaseContentDao getBaseContentDao() {
    if (_baseContentDao != null) {
      return _baseContentDao;
    } else {
      synchronized(this) {
        if(_baseContentDao == null) {
          _baseContentDao = new BonusDao(this);
        }
        return _baseContentDao;
      }
    }
  }

  /**
   * Returns the cached BranchRoomDao, created on first call.
   */
  @Override
  public BaseDao2 getBaseDao2() {
    if (_baseDao2 != null) {
      return _baseDao2;
    } else {
      synchronized(this) {
        if(_baseDao2 == null) {
          _baseDao2 = new BranchRoomDao(this);
        }
        return _baseDao2;
      }
    }
  }

  /**
   * Returns the cached ContentMessageContainerDao, created on first call.
   */
  @Override
  public BaseMessageContainerDao getBaseMessageContainerDao() {
    if (_baseMessageContainerDao != null) {
      return _baseMessageContainerDao;
    } else {
      synchronized(this) {
        if(_baseMessageContainerDao == null) {
          _baseMessageContainerDao = new ContentMessageContainerDao(this);
        }
        return _baseMessageContainerDao;
      }
    }
  }

  /**
   * Returns the cached ContentMessageDaoImpl, typed as FaqEntryDao.
   */
  @Override
  public FaqEntryDao getFaqEntryDao() {
    if (_faqEntryDao != null) {
      return _faqEntryDao;
    } else {
      synchronized(this) {
        if(_faqEntryDao == null) {
          _faqEntryDao = new ContentMessageDaoImpl(this);
        }
        return _faqEntryDao;
      }
    }
  }

  /**
   * Returns the cached ProductCategoryDaoImpl, created on first call.
   */
  @Override
  public ProductCategoryDao getProductCategoryDao() {
    if (_productCategoryDao != null) {
      return _productCategoryDao;
    } else {
      synchronized(this) {
        if(_productCategoryDao == null) {
          _productCategoryDao = new ProductCategoryDaoImpl(this);
        }
        return _productCategoryDao;
      }
    }
  }

  /**
   * Returns the cached ContentSavingProductDaoImpl, typed as ContentMessageDao.
   */
  @Override
  public ContentMessageDao getContentMessageDao() {
    if (_contentMessageDao != null) {
      return _contentMessageDao;
    } else {
      synchronized(this) {
        if(_contentMessageDao == null) {
          _contentMessageDao = new ContentSavingProductDaoImpl(this);
        }
        return _contentMessageDao;
      }
    }
  }

  /**
   * Returns the cached ProductRangeDaoImpl, typed as FeatureDao.
   */
  @Override
  public FeatureDao getFeatureDao() {
    if (_featureDao != null) {
      return _featureDao;
    } else {
      synchronized(this) {
        if(_featureDao == null) {
          _featureDao = new ProductRangeDaoImpl(this);
        }
        return _featureDao;
      }
    }
  }

  /**
   * Returns the cached RangeTopicDaoImpl, typed as RangeTopicWriter.
   */
  @Override
  public RangeTopicWriter getRangeTopicWriter() {
    if (_rangeTopicWriter != null) {
      return _rangeTopicWriter;
    } else {
      synchronized(this) {
        if(_rangeTopicWriter == null) {
          _rangeTopicWriter = new RangeTopicDaoImpl(this);
        }
        return _rangeTopicWriter;
      }
    }
  }

  /**
   * Returns the cached HomePageFeaturesDao, typed as BaseHomePageFeaturesDao.
   */
  @Override
  public BaseHomePageFeaturesDao getBaseHomePageFeaturesDao() {
    if (_baseHomePageFeaturesDao != null) {
      return _baseHomePageFeaturesDao;
    } else {
      synchronized(this) {
        if(_baseHomePageFeaturesDao == null) {
          _baseHomePageFeaturesDao = new HomePageFeaturesDao(this);
        }
        return _baseHomePageFeaturesDao;
      }
    }
  }

  /**
   * Returns the cached ContentFeaturesDaoImpl, typed as BaseDao; like every getter here, it never
   * returns null, because the field is set before the locked return.
   */
  @Override
  public BaseDao getBaseDao() {
    if (_baseDao != null) {
      return _baseDao;
    } else {
      synchronized(this) {
        if(_baseDao == null) {
          _baseDao = new ContentFeaturesDaoImpl(this);
        }
        return _baseDao;
      }
    }
  }
}
