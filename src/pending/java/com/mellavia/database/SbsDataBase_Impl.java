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
import app.registration.CallUsDao;
import app.registration.CallUsDaoImpl;
import app.registration.BranchDaoImpl;
import app.registration.ContentDao;
import app.registration.ContentFeaturesDaoImpl;
import app.registration.ContentMessageContainerDao;
import app.registration.ContentMessageDao;
import app.registration.ContentMessageDaoImpl;
import app.registration.ContentSavingProductDaoImpl;
import app.registration.DbHandle;
import app.registration.DbOpenHelper;
import app.registration.DbUtil;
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
import app.registration.OpenConfig;
import app.registration.ProductCategoryDao;
import app.registration.ProductCategoryDaoImpl;
import app.registration.ProductRangeDaoImpl;
import app.registration.RangeTopicDaoImpl;
import app.registration.RangeTopicWriter;
import app.registration.SchemaHelper;
import app.registration.SectionDao;
import app.registration.TableSchema;
import app.registration.TableTracker;

public final class SbsDataBase_Impl extends SbsDataBase {
  private volatile BranchDao _branchDao;

  private volatile BaseHomePageFeaturesDao _baseHomePageFeaturesDao;

  private volatile ContentDao _contentDao;

  private volatile SectionDao _sectionDao;

  private volatile FaqItemDao _faqItemDao;

  private volatile FaqMappingDao _faqMappingDao;

  private volatile CallUsDao _callUsDao;

  private volatile BaseContentDao _baseContentDao;

  private volatile JourneyDao _journeyDao;

  private volatile BaseMessageContainerDao _baseMessageContainerDao;

  private volatile BaseDao2 _baseDao2;

  private volatile BaseDao _baseDao;

  private volatile ProductCategoryDao _productCategoryDao;

  private volatile ContentMessageDao _contentMessageDao;

  private volatile FaqEntryDao _faqEntryDao;

  private volatile FeatureDao _featureDao;

  private volatile RangeTopicWriter _rangeTopicWriter;

  @Override
  public DbOpenHelper createOpenHelper(OpenConfig config) {
    final SchemaHelper _openCallback = new SchemaHelper(config, new SchemaHelper.VersionCallback(31) {
      @Override
      public void createAllTables(final DbHandle db) {
        db.execSql("CREATE TABLE IF NOT EXISTS `content_miscellaneous_entity_table` (`name` TEXT NOT NULL, `value` TEXT, `area` TEXT NOT NULL, PRIMARY KEY(`name`))");
        db.execSql("CREATE TABLE IF NOT EXISTS `content_lisa_bonus_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT, `place` INTEGER NOT NULL, `tip` TEXT, PRIMARY KEY(`id`))");
        db.execSql("CREATE TABLE IF NOT EXISTS `content_lisa_buying_home_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `message1` TEXT, `message2` TEXT, `place` INTEGER NOT NULL, `tip` TEXT, PRIMARY KEY(`id`))");
        db.execSql("CREATE TABLE IF NOT EXISTS `content_faq_category_table` (`id` TEXT NOT NULL, `name` TEXT, `parentCategories` TEXT, PRIMARY KEY(`id`))");
        db.execSql("CREATE TABLE IF NOT EXISTS `content_faq_item_table` (`id` TEXT NOT NULL, `categories` TEXT, `question` TEXT, `answer` TEXT, PRIMARY KEY(`id`))");
        db.execSql("CREATE TABLE IF NOT EXISTS `content_faq_mapping_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `resource` TEXT)");
        db.execSql("CREATE TABLE IF NOT EXISTS `content_callus_category_table` (`id` TEXT NOT NULL, `name` TEXT, `parentCategories` TEXT, PRIMARY KEY(`id`))");
        db.execSql("CREATE TABLE IF NOT EXISTS `content_callus_item_table` (`id` TEXT NOT NULL, `categories` TEXT, `content1` TEXT, `content2` TEXT, `phone` TEXT, `title` TEXT, PRIMARY KEY(`id`))");
        db.execSql("CREATE TABLE IF NOT EXISTS `content_branch_table` (`id` TEXT NOT NULL, `name` TEXT, `street` TEXT, `latitude` TEXT, `longitude` TEXT, `branchLeadsEmailAddress` TEXT, `description` TEXT, `showStreetView` TEXT, `fax` TEXT, `telephone` TEXT, `image` TEXT, `pointOfViewHeading` TEXT, `openingTimes` TEXT, `county` TEXT, `town` TEXT, `district` TEXT, `postcode` TEXT, `pointOfViewPitch` TEXT, `aliases` TEXT, `subBranch` TEXT, `accessibilityLink` TEXT, `accessibilityHeader` TEXT, `accessibilityText` TEXT, `message` TEXT, `isAgency` TEXT, `agencyName` TEXT, `agencyNotice` TEXT, PRIMARY KEY(`id`))");
        db.execSql("CREATE TABLE IF NOT EXISTS `content_message_container_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT)");
        db.execSql("CREATE TABLE IF NOT EXISTS `content_message_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `heading` TEXT, `content` TEXT, `linkUrl` TEXT, `linkText` TEXT, `type` TEXT, `containerName` TEXT)");
        db.execSql("CREATE TABLE IF NOT EXISTS `content_product_category_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryId` TEXT, `categoryName` TEXT, `features` TEXT, `featureInfo` TEXT)");
        db.execSql("CREATE TABLE IF NOT EXISTS `content_saving_product_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryId` TEXT, `productInfoKey` TEXT, `appProductInfo` TEXT, `appTaxTreatmentWording` TEXT, `enabled` INTEGER, `productTitle` TEXT, `headingSummaryBox` TEXT, `headingAccount` TEXT, `headingInterestRate` TEXT, `headingRateChange` TEXT, `headingEstimatedBalance` TEXT, `headingOpenAndManage` TEXT, `headingWithdrawals` TEXT, `headingAdditionalInfo` TEXT, `interestRateInfoAnnual` TEXT, `interestRateInfoMonthly` TEXT, `tieredBalanceInfo` TEXT, `rateChangeIllustration` TEXT, `estimatedBalanceIllustration` TEXT, `openAccountIllustration` TEXT, `withdrawalsIllustration` TEXT, `additionalInformation` TEXT, `appAccountTermsConditions` TEXT, `appGeneralTermsConditions` TEXT, `annualProductCode` TEXT, `monthlyProductCode` TEXT)");
        db.execSql("CREATE TABLE IF NOT EXISTS `content_product_range_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rangeTypeIdentifier` TEXT, `displayName` TEXT, `iconType` TEXT, `introduction` TEXT)");
        db.execSql("CREATE TABLE IF NOT EXISTS `content_product_range_topic_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rangeTypeIdentifier` TEXT, `heading` TEXT, `information` TEXT, `url` TEXT, `linkText` TEXT)");
        db.execSql("CREATE TABLE IF NOT EXISTS `content_home_page_features_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `screenID` TEXT, `featureTitle` TEXT, `featureDescription` TEXT, `iconIdentifier` TEXT)");
        db.execSql("CREATE TABLE IF NOT EXISTS `content_all_features_detail_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `screenDetailsID` TEXT, `outboundButtonLinkUrl` TEXT, `screenHeading` TEXT, `screenContentParagraph` TEXT, `outboundButtonText` TEXT, `featuresItemList` TEXT NOT NULL)");
        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84726b177b288016079383d8376ac6b9')");
      }

      @Override
      public void dropAllTables(final DbHandle db) {
        db.execSql("DROP TABLE IF EXISTS `content_miscellaneous_entity_table`");
        db.execSql("DROP TABLE IF EXISTS `content_lisa_bonus_table`");
        db.execSql("DROP TABLE IF EXISTS `content_lisa_buying_home_table`");
        db.execSql("DROP TABLE IF EXISTS `content_faq_category_table`");
        db.execSql("DROP TABLE IF EXISTS `content_faq_item_table`");
        db.execSql("DROP TABLE IF EXISTS `content_faq_mapping_table`");
        db.execSql("DROP TABLE IF EXISTS `content_callus_category_table`");
        db.execSql("DROP TABLE IF EXISTS `content_callus_item_table`");
        db.execSql("DROP TABLE IF EXISTS `content_branch_table`");
        db.execSql("DROP TABLE IF EXISTS `content_message_container_table`");
        db.execSql("DROP TABLE IF EXISTS `content_message_table`");
        db.execSql("DROP TABLE IF EXISTS `content_product_category_table`");
        db.execSql("DROP TABLE IF EXISTS `content_saving_product_table`");
        db.execSql("DROP TABLE IF EXISTS `content_product_range_table`");
        db.execSql("DROP TABLE IF EXISTS `content_product_range_topic_table`");
        db.execSql("DROP TABLE IF EXISTS `content_home_page_features_table`");
        db.execSql("DROP TABLE IF EXISTS `content_all_features_detail_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final DbHandle db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final DbHandle db) {
        mDatabase = db;
        initTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final DbHandle db) {
        DbUtil.clearTriggers(db);
      }

      @Override
      public SchemaHelper.SchemaResult validateSchema(final DbHandle db) {
        final HashMap<String, TableSchema.Column> _columnsContentMiscellaneousEntityTable = new HashMap<String, TableSchema.Column>(3);
        _columnsContentMiscellaneousEntityTable.put("name", new TableSchema.Column("name", "TEXT", true, 1, null, 1));
        _columnsContentMiscellaneousEntityTable.put("value", new TableSchema.Column("value", "TEXT", false, 0, null, 1));
        _columnsContentMiscellaneousEntityTable.put("area", new TableSchema.Column("area", "TEXT", true, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysContentMiscellaneousEntityTable = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesContentMiscellaneousEntityTable = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoContentMiscellaneousEntityTable = new TableSchema("content_miscellaneous_entity_table", _columnsContentMiscellaneousEntityTable, _foreignKeysContentMiscellaneousEntityTable, _indicesContentMiscellaneousEntityTable);
        final TableSchema _existingContentMiscellaneousEntityTable = TableSchema.read(db, "content_miscellaneous_entity_table");
        if (!_infoContentMiscellaneousEntityTable.equals(_existingContentMiscellaneousEntityTable)) {
          return new SchemaHelper.SchemaResult(false, "content_miscellaneous_entity_table(com.mellavia.database.entities.ContentMiscellaneousEntity).\n"
                  + " Expected:\n" + _infoContentMiscellaneousEntityTable + "\n"
                  + " Found:\n" + _existingContentMiscellaneousEntityTable);
        }
        final HashMap<String, TableSchema.Column> _columnsContentLisaBonusTable = new HashMap<String, TableSchema.Column>(5);
        _columnsContentLisaBonusTable.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
        _columnsContentLisaBonusTable.put("title", new TableSchema.Column("title", "TEXT", true, 0, null, 1));
        _columnsContentLisaBonusTable.put("message", new TableSchema.Column("message", "TEXT", false, 0, null, 1));
        _columnsContentLisaBonusTable.put("place", new TableSchema.Column("place", "INTEGER", true, 0, null, 1));
        _columnsContentLisaBonusTable.put("tip", new TableSchema.Column("tip", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysContentLisaBonusTable = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesContentLisaBonusTable = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoContentLisaBonusTable = new TableSchema("content_lisa_bonus_table", _columnsContentLisaBonusTable, _foreignKeysContentLisaBonusTable, _indicesContentLisaBonusTable);
        final TableSchema _existingContentLisaBonusTable = TableSchema.read(db, "content_lisa_bonus_table");
        if (!_infoContentLisaBonusTable.equals(_existingContentLisaBonusTable)) {
          return new SchemaHelper.SchemaResult(false, "content_lisa_bonus_table(com.mellavia.database.entities.ContentLisaBonusEntity).\n"
                  + " Expected:\n" + _infoContentLisaBonusTable + "\n"
                  + " Found:\n" + _existingContentLisaBonusTable);
        }
        final HashMap<String, TableSchema.Column> _columnsContentLisaBuyingHomeTable = new HashMap<String, TableSchema.Column>(6);
        _columnsContentLisaBuyingHomeTable.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
        _columnsContentLisaBuyingHomeTable.put("title", new TableSchema.Column("title", "TEXT", true, 0, null, 1));
        _columnsContentLisaBuyingHomeTable.put("message1", new TableSchema.Column("message1", "TEXT", false, 0, null, 1));
        _columnsContentLisaBuyingHomeTable.put("message2", new TableSchema.Column("message2", "TEXT", false, 0, null, 1));
        _columnsContentLisaBuyingHomeTable.put("place", new TableSchema.Column("place", "INTEGER", true, 0, null, 1));
        _columnsContentLisaBuyingHomeTable.put("tip", new TableSchema.Column("tip", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysContentLisaBuyingHomeTable = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesContentLisaBuyingHomeTable = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoContentLisaBuyingHomeTable = new TableSchema("content_lisa_buying_home_table", _columnsContentLisaBuyingHomeTable, _foreignKeysContentLisaBuyingHomeTable, _indicesContentLisaBuyingHomeTable);
        final TableSchema _existingContentLisaBuyingHomeTable = TableSchema.read(db, "content_lisa_buying_home_table");
        if (!_infoContentLisaBuyingHomeTable.equals(_existingContentLisaBuyingHomeTable)) {
          return new SchemaHelper.SchemaResult(false, "content_lisa_buying_home_table(com.mellavia.database.entities.ContentLisaBuyingAHomeEntity).\n"
                  + " Expected:\n" + _infoContentLisaBuyingHomeTable + "\n"
                  + " Found:\n" + _existingContentLisaBuyingHomeTable);
        }
        final HashMap<String, TableSchema.Column> _columnsContentFaqCategoryTable = new HashMap<String, TableSchema.Column>(3);
        _columnsContentFaqCategoryTable.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
        _columnsContentFaqCategoryTable.put("name", new TableSchema.Column("name", "TEXT", false, 0, null, 1));
        _columnsContentFaqCategoryTable.put("parentCategories", new TableSchema.Column("parentCategories", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysContentFaqCategoryTable = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesContentFaqCategoryTable = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoContentFaqCategoryTable = new TableSchema("content_faq_category_table", _columnsContentFaqCategoryTable, _foreignKeysContentFaqCategoryTable, _indicesContentFaqCategoryTable);
        final TableSchema _existingContentFaqCategoryTable = TableSchema.read(db, "content_faq_category_table");
        if (!_infoContentFaqCategoryTable.equals(_existingContentFaqCategoryTable)) {
          return new SchemaHelper.SchemaResult(false, "content_faq_category_table(com.mellavia.database.entities.FaqCategoryEntity).\n"
                  + " Expected:\n" + _infoContentFaqCategoryTable + "\n"
                  + " Found:\n" + _existingContentFaqCategoryTable);
        }
        final HashMap<String, TableSchema.Column> _columnsContentFaqItemTable = new HashMap<String, TableSchema.Column>(4);
        _columnsContentFaqItemTable.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
        _columnsContentFaqItemTable.put("categories", new TableSchema.Column("categories", "TEXT", false, 0, null, 1));
        _columnsContentFaqItemTable.put("question", new TableSchema.Column("question", "TEXT", false, 0, null, 1));
        _columnsContentFaqItemTable.put("answer", new TableSchema.Column("answer", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysContentFaqItemTable = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesContentFaqItemTable = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoContentFaqItemTable = new TableSchema("content_faq_item_table", _columnsContentFaqItemTable, _foreignKeysContentFaqItemTable, _indicesContentFaqItemTable);
        final TableSchema _existingContentFaqItemTable = TableSchema.read(db, "content_faq_item_table");
        if (!_infoContentFaqItemTable.equals(_existingContentFaqItemTable)) {
          return new SchemaHelper.SchemaResult(false, "content_faq_item_table(com.mellavia.database.entities.FaqItemEntity).\n"
                  + " Expected:\n" + _infoContentFaqItemTable + "\n"
                  + " Found:\n" + _existingContentFaqItemTable);
        }
        final HashMap<String, TableSchema.Column> _columnsContentFaqMappingTable = new HashMap<String, TableSchema.Column>(3);
        _columnsContentFaqMappingTable.put("id", new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
        _columnsContentFaqMappingTable.put("name", new TableSchema.Column("name", "TEXT", false, 0, null, 1));
        _columnsContentFaqMappingTable.put("resource", new TableSchema.Column("resource", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysContentFaqMappingTable = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesContentFaqMappingTable = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoContentFaqMappingTable = new TableSchema("content_faq_mapping_table", _columnsContentFaqMappingTable, _foreignKeysContentFaqMappingTable, _indicesContentFaqMappingTable);
        final TableSchema _existingContentFaqMappingTable = TableSchema.read(db, "content_faq_mapping_table");
        if (!_infoContentFaqMappingTable.equals(_existingContentFaqMappingTable)) {
          return new SchemaHelper.SchemaResult(false, "content_faq_mapping_table(com.mellavia.database.entities.FaqMappingEntity).\n"
                  + " Expected:\n" + _infoContentFaqMappingTable + "\n"
                  + " Found:\n" + _existingContentFaqMappingTable);
        }
        final HashMap<String, TableSchema.Column> _columnsContentCallusCategoryTable = new HashMap<String, TableSchema.Column>(3);
        _columnsContentCallusCategoryTable.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
        _columnsContentCallusCategoryTable.put("name", new TableSchema.Column("name", "TEXT", false, 0, null, 1));
        _columnsContentCallusCategoryTable.put("parentCategories", new TableSchema.Column("parentCategories", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysContentCallusCategoryTable = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesContentCallusCategoryTable = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoContentCallusCategoryTable = new TableSchema("content_callus_category_table", _columnsContentCallusCategoryTable, _foreignKeysContentCallusCategoryTable, _indicesContentCallusCategoryTable);
        final TableSchema _existingContentCallusCategoryTable = TableSchema.read(db, "content_callus_category_table");
        if (!_infoContentCallusCategoryTable.equals(_existingContentCallusCategoryTable)) {
          return new SchemaHelper.SchemaResult(false, "content_callus_category_table(com.mellavia.database.entities.CallUsCategoryEntity).\n"
                  + " Expected:\n" + _infoContentCallusCategoryTable + "\n"
                  + " Found:\n" + _existingContentCallusCategoryTable);
        }
        final HashMap<String, TableSchema.Column> _columnsContentCallusItemTable = new HashMap<String, TableSchema.Column>(6);
        _columnsContentCallusItemTable.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
        _columnsContentCallusItemTable.put("categories", new TableSchema.Column("categories", "TEXT", false, 0, null, 1));
        _columnsContentCallusItemTable.put("content1", new TableSchema.Column("content1", "TEXT", false, 0, null, 1));
        _columnsContentCallusItemTable.put("content2", new TableSchema.Column("content2", "TEXT", false, 0, null, 1));
        _columnsContentCallusItemTable.put("phone", new TableSchema.Column("phone", "TEXT", false, 0, null, 1));
        _columnsContentCallusItemTable.put("title", new TableSchema.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysContentCallusItemTable = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesContentCallusItemTable = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoContentCallusItemTable = new TableSchema("content_callus_item_table", _columnsContentCallusItemTable, _foreignKeysContentCallusItemTable, _indicesContentCallusItemTable);
        final TableSchema _existingContentCallusItemTable = TableSchema.read(db, "content_callus_item_table");
        if (!_infoContentCallusItemTable.equals(_existingContentCallusItemTable)) {
          return new SchemaHelper.SchemaResult(false, "content_callus_item_table(com.mellavia.database.entities.CallUsItemEntity).\n"
                  + " Expected:\n" + _infoContentCallusItemTable + "\n"
                  + " Found:\n" + _existingContentCallusItemTable);
        }
        final HashMap<String, TableSchema.Column> _columnsContentBranchTable = new HashMap<String, TableSchema.Column>(27);
        _columnsContentBranchTable.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
        _columnsContentBranchTable.put("name", new TableSchema.Column("name", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("street", new TableSchema.Column("street", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("latitude", new TableSchema.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("longitude", new TableSchema.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("branchLeadsEmailAddress", new TableSchema.Column("branchLeadsEmailAddress", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("description", new TableSchema.Column("description", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("showStreetView", new TableSchema.Column("showStreetView", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("fax", new TableSchema.Column("fax", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("telephone", new TableSchema.Column("telephone", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("image", new TableSchema.Column("image", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("pointOfViewHeading", new TableSchema.Column("pointOfViewHeading", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("openingTimes", new TableSchema.Column("openingTimes", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("county", new TableSchema.Column("county", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("town", new TableSchema.Column("town", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("district", new TableSchema.Column("district", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("postcode", new TableSchema.Column("postcode", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("pointOfViewPitch", new TableSchema.Column("pointOfViewPitch", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("aliases", new TableSchema.Column("aliases", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("subBranch", new TableSchema.Column("subBranch", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("accessibilityLink", new TableSchema.Column("accessibilityLink", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("accessibilityHeader", new TableSchema.Column("accessibilityHeader", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("accessibilityText", new TableSchema.Column("accessibilityText", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("message", new TableSchema.Column("message", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("isAgency", new TableSchema.Column("isAgency", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("agencyName", new TableSchema.Column("agencyName", "TEXT", false, 0, null, 1));
        _columnsContentBranchTable.put("agencyNotice", new TableSchema.Column("agencyNotice", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysContentBranchTable = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesContentBranchTable = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoContentBranchTable = new TableSchema("content_branch_table", _columnsContentBranchTable, _foreignKeysContentBranchTable, _indicesContentBranchTable);
        final TableSchema _existingContentBranchTable = TableSchema.read(db, "content_branch_table");
        if (!_infoContentBranchTable.equals(_existingContentBranchTable)) {
          return new SchemaHelper.SchemaResult(false, "content_branch_table(com.mellavia.database.entities.BranchEntity).\n"
                  + " Expected:\n" + _infoContentBranchTable + "\n"
                  + " Found:\n" + _existingContentBranchTable);
        }
        final HashMap<String, TableSchema.Column> _columnsContentMessageContainerTable = new HashMap<String, TableSchema.Column>(2);
        _columnsContentMessageContainerTable.put("id", new TableSchema.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContentMessageContainerTable.put("name", new TableSchema.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysContentMessageContainerTable = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesContentMessageContainerTable = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoContentMessageContainerTable = new TableSchema("content_message_container_table", _columnsContentMessageContainerTable, _foreignKeysContentMessageContainerTable, _indicesContentMessageContainerTable);
        final TableSchema _existingContentMessageContainerTable = TableSchema.read(db, "content_message_container_table");
        if (!_infoContentMessageContainerTable.equals(_existingContentMessageContainerTable)) {
          return new SchemaHelper.SchemaResult(false, "content_message_container_table(com.mellavia.database.entities.MessageContainerEntity).\n"
                  + " Expected:\n" + _infoContentMessageContainerTable + "\n"
                  + " Found:\n" + _existingContentMessageContainerTable);
        }
        final HashMap<String, TableSchema.Column> _columnsContentMessageTable = new HashMap<String, TableSchema.Column>(7);
        _columnsContentMessageTable.put("id", new TableSchema.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContentMessageTable.put("heading", new TableSchema.Column("heading", "TEXT", false, 0, null, 1));
        _columnsContentMessageTable.put("content", new TableSchema.Column("content", "TEXT", false, 0, null, 1));
        _columnsContentMessageTable.put("linkUrl", new TableSchema.Column("linkUrl", "TEXT", false, 0, null, 1));
        _columnsContentMessageTable.put("linkText", new TableSchema.Column("linkText", "TEXT", false, 0, null, 1));
        _columnsContentMessageTable.put("type", new TableSchema.Column("type", "TEXT", false, 0, null, 1));
        _columnsContentMessageTable.put("containerName", new TableSchema.Column("containerName", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysContentMessageTable = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesContentMessageTable = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoContentMessageTable = new TableSchema("content_message_table", _columnsContentMessageTable, _foreignKeysContentMessageTable, _indicesContentMessageTable);
        final TableSchema _existingContentMessageTable = TableSchema.read(db, "content_message_table");
        if (!_infoContentMessageTable.equals(_existingContentMessageTable)) {
          return new SchemaHelper.SchemaResult(false, "content_message_table(com.mellavia.database.entities.MessageEntity).\n"
                  + " Expected:\n" + _infoContentMessageTable + "\n"
                  + " Found:\n" + _existingContentMessageTable);
        }
        final HashMap<String, TableSchema.Column> _columnsContentProductCategoryTable = new HashMap<String, TableSchema.Column>(5);
        _columnsContentProductCategoryTable.put("id", new TableSchema.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContentProductCategoryTable.put("categoryId", new TableSchema.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsContentProductCategoryTable.put("categoryName", new TableSchema.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsContentProductCategoryTable.put("features", new TableSchema.Column("features", "TEXT", false, 0, null, 1));
        _columnsContentProductCategoryTable.put("featureInfo", new TableSchema.Column("featureInfo", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysContentProductCategoryTable = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesContentProductCategoryTable = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoContentProductCategoryTable = new TableSchema("content_product_category_table", _columnsContentProductCategoryTable, _foreignKeysContentProductCategoryTable, _indicesContentProductCategoryTable);
        final TableSchema _existingContentProductCategoryTable = TableSchema.read(db, "content_product_category_table");
        if (!_infoContentProductCategoryTable.equals(_existingContentProductCategoryTable)) {
          return new SchemaHelper.SchemaResult(false, "content_product_category_table(com.mellavia.database.entities.ProductCategoryEntity).\n"
                  + " Expected:\n" + _infoContentProductCategoryTable + "\n"
                  + " Found:\n" + _existingContentProductCategoryTable);
        }
        final HashMap<String, TableSchema.Column> _columnsContentSavingProductTable = new HashMap<String, TableSchema.Column>(27);
        _columnsContentSavingProductTable.put("id", new TableSchema.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContentSavingProductTable.put("categoryId", new TableSchema.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("productInfoKey", new TableSchema.Column("productInfoKey", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("appProductInfo", new TableSchema.Column("appProductInfo", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("appTaxTreatmentWording", new TableSchema.Column("appTaxTreatmentWording", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("enabled", new TableSchema.Column("enabled", "INTEGER", false, 0, null, 1));
        _columnsContentSavingProductTable.put("productTitle", new TableSchema.Column("productTitle", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("headingSummaryBox", new TableSchema.Column("headingSummaryBox", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("headingAccount", new TableSchema.Column("headingAccount", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("headingInterestRate", new TableSchema.Column("headingInterestRate", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("headingRateChange", new TableSchema.Column("headingRateChange", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("headingEstimatedBalance", new TableSchema.Column("headingEstimatedBalance", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("headingOpenAndManage", new TableSchema.Column("headingOpenAndManage", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("headingWithdrawals", new TableSchema.Column("headingWithdrawals", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("headingAdditionalInfo", new TableSchema.Column("headingAdditionalInfo", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("interestRateInfoAnnual", new TableSchema.Column("interestRateInfoAnnual", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("interestRateInfoMonthly", new TableSchema.Column("interestRateInfoMonthly", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("tieredBalanceInfo", new TableSchema.Column("tieredBalanceInfo", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("rateChangeIllustration", new TableSchema.Column("rateChangeIllustration", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("estimatedBalanceIllustration", new TableSchema.Column("estimatedBalanceIllustration", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("openAccountIllustration", new TableSchema.Column("openAccountIllustration", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("withdrawalsIllustration", new TableSchema.Column("withdrawalsIllustration", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("additionalInformation", new TableSchema.Column("additionalInformation", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("appAccountTermsConditions", new TableSchema.Column("appAccountTermsConditions", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("appGeneralTermsConditions", new TableSchema.Column("appGeneralTermsConditions", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("annualProductCode", new TableSchema.Column("annualProductCode", "TEXT", false, 0, null, 1));
        _columnsContentSavingProductTable.put("monthlyProductCode", new TableSchema.Column("monthlyProductCode", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysContentSavingProductTable = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesContentSavingProductTable = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoContentSavingProductTable = new TableSchema("content_saving_product_table", _columnsContentSavingProductTable, _foreignKeysContentSavingProductTable, _indicesContentSavingProductTable);
        final TableSchema _existingContentSavingProductTable = TableSchema.read(db, "content_saving_product_table");
        if (!_infoContentSavingProductTable.equals(_existingContentSavingProductTable)) {
          return new SchemaHelper.SchemaResult(false, "content_saving_product_table(com.mellavia.database.entities.SavingsProductEntity).\n"
                  + " Expected:\n" + _infoContentSavingProductTable + "\n"
                  + " Found:\n" + _existingContentSavingProductTable);
        }
        final HashMap<String, TableSchema.Column> _columnsContentProductRangeTable = new HashMap<String, TableSchema.Column>(5);
        _columnsContentProductRangeTable.put("id", new TableSchema.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContentProductRangeTable.put("rangeTypeIdentifier", new TableSchema.Column("rangeTypeIdentifier", "TEXT", false, 0, null, 1));
        _columnsContentProductRangeTable.put("displayName", new TableSchema.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsContentProductRangeTable.put("iconType", new TableSchema.Column("iconType", "TEXT", false, 0, null, 1));
        _columnsContentProductRangeTable.put("introduction", new TableSchema.Column("introduction", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysContentProductRangeTable = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesContentProductRangeTable = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoContentProductRangeTable = new TableSchema("content_product_range_table", _columnsContentProductRangeTable, _foreignKeysContentProductRangeTable, _indicesContentProductRangeTable);
        final TableSchema _existingContentProductRangeTable = TableSchema.read(db, "content_product_range_table");
        if (!_infoContentProductRangeTable.equals(_existingContentProductRangeTable)) {
          return new SchemaHelper.SchemaResult(false, "content_product_range_table(com.mellavia.database.entities.ProductRangeEntity).\n"
                  + " Expected:\n" + _infoContentProductRangeTable + "\n"
                  + " Found:\n" + _existingContentProductRangeTable);
        }
        final HashMap<String, TableSchema.Column> _columnsContentProductRangeTopicTable = new HashMap<String, TableSchema.Column>(6);
        _columnsContentProductRangeTopicTable.put("id", new TableSchema.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContentProductRangeTopicTable.put("rangeTypeIdentifier", new TableSchema.Column("rangeTypeIdentifier", "TEXT", false, 0, null, 1));
        _columnsContentProductRangeTopicTable.put("heading", new TableSchema.Column("heading", "TEXT", false, 0, null, 1));
        _columnsContentProductRangeTopicTable.put("information", new TableSchema.Column("information", "TEXT", false, 0, null, 1));
        _columnsContentProductRangeTopicTable.put("url", new TableSchema.Column("url", "TEXT", false, 0, null, 1));
        _columnsContentProductRangeTopicTable.put("linkText", new TableSchema.Column("linkText", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysContentProductRangeTopicTable = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesContentProductRangeTopicTable = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoContentProductRangeTopicTable = new TableSchema("content_product_range_topic_table", _columnsContentProductRangeTopicTable, _foreignKeysContentProductRangeTopicTable, _indicesContentProductRangeTopicTable);
        final TableSchema _existingContentProductRangeTopicTable = TableSchema.read(db, "content_product_range_topic_table");
        if (!_infoContentProductRangeTopicTable.equals(_existingContentProductRangeTopicTable)) {
          return new SchemaHelper.SchemaResult(false, "content_product_range_topic_table(com.mellavia.database.entities.ProductRangeTopicEntity).\n"
                  + " Expected:\n" + _infoContentProductRangeTopicTable + "\n"
                  + " Found:\n" + _existingContentProductRangeTopicTable);
        }
        final HashMap<String, TableSchema.Column> _columnsContentHomePageFeaturesTable = new HashMap<String, TableSchema.Column>(5);
        _columnsContentHomePageFeaturesTable.put("id", new TableSchema.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContentHomePageFeaturesTable.put("screenID", new TableSchema.Column("screenID", "TEXT", false, 0, null, 1));
        _columnsContentHomePageFeaturesTable.put("featureTitle", new TableSchema.Column("featureTitle", "TEXT", false, 0, null, 1));
        _columnsContentHomePageFeaturesTable.put("featureDescription", new TableSchema.Column("featureDescription", "TEXT", false, 0, null, 1));
        _columnsContentHomePageFeaturesTable.put("iconIdentifier", new TableSchema.Column("iconIdentifier", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysContentHomePageFeaturesTable = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesContentHomePageFeaturesTable = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoContentHomePageFeaturesTable = new TableSchema("content_home_page_features_table", _columnsContentHomePageFeaturesTable, _foreignKeysContentHomePageFeaturesTable, _indicesContentHomePageFeaturesTable);
        final TableSchema _existingContentHomePageFeaturesTable = TableSchema.read(db, "content_home_page_features_table");
        if (!_infoContentHomePageFeaturesTable.equals(_existingContentHomePageFeaturesTable)) {
          return new SchemaHelper.SchemaResult(false, "content_home_page_features_table(com.mellavia.database.entities.HomePageFeaturesEntity).\n"
                  + " Expected:\n" + _infoContentHomePageFeaturesTable + "\n"
                  + " Found:\n" + _existingContentHomePageFeaturesTable);
        }
        final HashMap<String, TableSchema.Column> _columnsContentAllFeaturesDetailTable = new HashMap<String, TableSchema.Column>(7);
        _columnsContentAllFeaturesDetailTable.put("id", new TableSchema.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContentAllFeaturesDetailTable.put("screenDetailsID", new TableSchema.Column("screenDetailsID", "TEXT", false, 0, null, 1));
        _columnsContentAllFeaturesDetailTable.put("outboundButtonLinkUrl", new TableSchema.Column("outboundButtonLinkUrl", "TEXT", false, 0, null, 1));
        _columnsContentAllFeaturesDetailTable.put("screenHeading", new TableSchema.Column("screenHeading", "TEXT", false, 0, null, 1));
        _columnsContentAllFeaturesDetailTable.put("screenContentParagraph", new TableSchema.Column("screenContentParagraph", "TEXT", false, 0, null, 1));
        _columnsContentAllFeaturesDetailTable.put("outboundButtonText", new TableSchema.Column("outboundButtonText", "TEXT", false, 0, null, 1));
        _columnsContentAllFeaturesDetailTable.put("featuresItemList", new TableSchema.Column("featuresItemList", "TEXT", true, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysContentAllFeaturesDetailTable = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesContentAllFeaturesDetailTable = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoContentAllFeaturesDetailTable = new TableSchema("content_all_features_detail_table", _columnsContentAllFeaturesDetailTable, _foreignKeysContentAllFeaturesDetailTable, _indicesContentAllFeaturesDetailTable);
        final TableSchema _existingContentAllFeaturesDetailTable = TableSchema.read(db, "content_all_features_detail_table");
        if (!_infoContentAllFeaturesDetailTable.equals(_existingContentAllFeaturesDetailTable)) {
          return new SchemaHelper.SchemaResult(false, "content_all_features_detail_table(com.mellavia.database.entities.HomePageFeaturesDetailEntity).\n"
                  + " Expected:\n" + _infoContentAllFeaturesDetailTable + "\n"
                  + " Found:\n" + _existingContentAllFeaturesDetailTable);
        }
        return new SchemaHelper.SchemaResult(true, null);
      }

      @Override
      public void onPostMigrate(final DbHandle db) {
      }
    }, "84726b177b288016079383d8376ac6b9", "12272ee46600370915bc1532d1ed544f");
    final DbOpenHelper.HelperConfiguration _configuration = DbOpenHelper.HelperConfiguration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final DbOpenHelper _helper = config.factory.create(_configuration);
    return _helper;
  }

  @Override
  public TableTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new TableTracker(this, _shadowTablesMap, _viewTables, new String[]{"content_miscellaneous_entity_table","content_lisa_bonus_table","content_lisa_buying_home_table","content_faq_category_table","content_faq_item_table","content_faq_mapping_table","content_callus_category_table","content_callus_item_table","content_branch_table","content_message_container_table","content_message_table","content_product_category_table","content_saving_product_table","content_product_range_table","content_product_range_topic_table","content_home_page_features_table","content_all_features_detail_table"});
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getDaoMappings() {
    final HashMap<Class<?>, List<Class<?>>> _map = new HashMap<Class<?>, List<Class<?>>>();
    _map.put(SectionDao.class, FaqCategoryDaoImpl.getRequiredConverters());
    _map.put(FaqItemDao.class, FaqItemDaoImpl.getRequiredConverters());
    _map.put(FaqMappingDao.class, FaqMappingDaoImpl.getRequiredConverters());
    _map.put(BranchDao.class, BranchDaoImpl.getRequiredConverters());
    _map.put(CallUsDao.class, CallUsDaoImpl.getRequiredConverters());
    _map.put(ContentDao.class, MiscContentDao.getRequiredConverters());
    _map.put(JourneyDao.class, BuyingHomeDao.getRequiredConverters());
    _map.put(BaseContentDao.class, BonusDao.getRequiredConverters());
    _map.put(BaseDao2.class, BranchRoomDao.getRequiredConverters());
    _map.put(BaseMessageContainerDao.class, ContentMessageContainerDao.getRequiredConverters());
    _map.put(FaqEntryDao.class, ContentMessageDaoImpl.getRequiredConverters());
    _map.put(ProductCategoryDao.class, ProductCategoryDaoImpl.getRequiredConverters());
    _map.put(ContentMessageDao.class, ContentSavingProductDaoImpl.getRequiredConverters());
    _map.put(FeatureDao.class, ProductRangeDaoImpl.getRequiredConverters());
    _map.put(RangeTopicWriter.class, RangeTopicDaoImpl.getRequiredConverters());
    _map.put(BaseHomePageFeaturesDao.class, HomePageFeaturesDao.getRequiredConverters());
    _map.put(BaseDao.class, ContentFeaturesDaoImpl.getRequiredConverters());
    return _map;
  }

  @Override
  public SectionDao sectionDao() {
    if (_sectionDao != null) {
      return _sectionDao;
    } else {
      synchronized(this) {
        if(_sectionDao == null) {
          _sectionDao = new FaqCategoryDaoImpl(this);
        }
        return _sectionDao;
      }
    }
  }

  @Override
  public FaqItemDao faqItemDao() {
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

  @Override
  public FaqMappingDao faqMappingDao() {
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

  @Override
  public BranchDao branchDao() {
    if (_branchDao != null) {
      return _branchDao;
    } else {
      synchronized(this) {
        if(_branchDao == null) {
          _branchDao = new BranchDaoImpl(this);
        }
        return _branchDao;
      }
    }
  }

  @Override
  public CallUsDao callUsDao() {
    if (_callUsDao != null) {
      return _callUsDao;
    } else {
      synchronized(this) {
        if(_callUsDao == null) {
          _callUsDao = new CallUsDaoImpl(this);
        }
        return _callUsDao;
      }
    }
  }

  @Override
  public ContentDao contentDao() {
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

  @Override
  public JourneyDao journeyDao() {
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

  @Override
  public BaseContentDao baseContentDao() {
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

  @Override
  public BaseDao2 baseDao2() {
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

  @Override
  public BaseMessageContainerDao baseMessageContainerDao() {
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

  @Override
  public FaqEntryDao faqEntryDao() {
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

  @Override
  public ProductCategoryDao productCategoryDao() {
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

  @Override
  public ContentMessageDao contentMessageDao() {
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

  @Override
  public FeatureDao featureDao() {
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

  @Override
  public RangeTopicWriter rangeTopicWriter() {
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

  @Override
  public BaseHomePageFeaturesDao baseHomePageFeaturesDao() {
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

  @Override
  public BaseDao baseDao() {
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
