/*
 * Room database for CMS content, with one process-wide instance created lazily by
 * Companion.getInstance(Context) using double-checked locking on a volatile field. Room's
 * generated subclass implements the abstract DAO getters. Building the database attaches
 * SbsDatabaseCallback, which seeds the tables when the file is first created, registers the
 * migration from 30 to 31 and falls back to a destructive rebuild for upgrades with no registered
 * path.
 */
package com.mellavia.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.registration.BaseContentDao;
import app.registration.BaseDao;
import app.registration.BaseDao2;
import app.registration.BaseHomePageFeaturesDao;
import app.registration.BaseMessageContainerDao;
import app.registration.BranchDao;
import app.registration.ContentDao;
import app.registration.ContentMessageDao;
import app.registration.EntityDao;
import app.registration.FaqEntryDao;
import app.registration.FaqItemDao;
import app.registration.FaqMappingDao;
import app.registration.FeatureDao;
import app.registration.JourneyDao;
import app.registration.ProductCategoryDao;
import app.registration.RangeTopicWriter;
import app.registration.SectionDao;

public abstract class SbsDataBase extends RoomDatabase {

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built instance.
     */
    private static volatile SbsDataBase instance;

    public static final Companion Companion = new Companion();

    /**
     * Returns null until Companion.getInstance or setInstance has run; it never builds the
     * database.
     */
    public static SbsDataBase getInstance() {
        return instance;
    }

    /**
     * Replaces the singleton without taking the lock, and Companion.getInstance then returns
     * whatever was set here.
     */
    public static void setInstance(SbsDataBase instance) {
        SbsDataBase.instance = instance;
    }

    public abstract BaseContentDao getBaseContentDao();
    public abstract ContentMessageDao getContentMessageDao();
    public abstract ContentDao getContentDao();
    public abstract JourneyDao getJourneyDao();
    public abstract BranchDao getBranchDao();
    public abstract FeatureDao getFeatureDao();
    public abstract FaqItemDao getFaqItemDao();
    public abstract FaqEntryDao getFaqEntryDao();
    public abstract FaqMappingDao getFaqMappingDao();
    public abstract BaseDao getBaseDao();
    public abstract RangeTopicWriter getRangeTopicWriter();
    public abstract ProductCategoryDao getProductCategoryDao();
    public abstract EntityDao getContentSectionDao();
    public abstract BaseHomePageFeaturesDao getBaseHomePageFeaturesDao();
    public abstract BaseMessageContainerDao getBaseMessageContainerDao();
    public abstract SectionDao getSectionDao();
    public abstract BaseDao2 getBaseDao2();
    /**
     * Adds two tables; IF NOT EXISTS keeps a repeated run from failing. The columns must match
     * what Room expects for version 31, or its schema check fails after migration.
     */
    private static final Migration MIGRATION_30_31 = new Migration(30, 31) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `content_home_page_features_table` ("
                    + "`id` INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "`screenID` TEXT, "
                    + "`featureTitle` TEXT, "
                    + "`featureDescription` TEXT, "
                    + "`iconIdentifier` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `content_all_features_detail_table` ("
                    + "`id` INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "`screenDetailsID` TEXT, "
                    + "`outboundButtonLinkUrl` TEXT, "
                    + "`screenHeading` TEXT, "
                    + "`screenContentParagraph` TEXT, "
                    + "`outboundButtonText` TEXT, "
                    + "`featuresItemList` TEXT)");
        }
    };

    public static Migration getMigration() {
        return MIGRATION_30_31;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * If two threads both see null, the first builds inside the lock and the second rereads
         * the field, finds it set and returns the same object.
         */
        public final SbsDataBase getInstance(Context context) {
            SbsDataBase result = instance;

            if (result == null) {
                synchronized (this) {
                    result = instance;
                    if (result == null) {
                        result = buildDatabase(context);
                        instance = result;
                    }
                }
            }

            return result;
        }

        private SbsDataBase buildDatabase(Context context) {
            // The application context keeps the database from holding an Activity. A destructive
            // fallback drops and recreates the tables, which fires the callback's onCreate again
            // and reseeds the content.
            return Room.databaseBuilder(context.getApplicationContext(), SbsDataBase.class, "sbs.db")
                    .addCallback(new SbsDatabaseCallback(context))
                    .fallbackToDestructiveMigration()
                    .addMigrations(SbsDataBase.getMigration())
                    .build();
        }
    }
}
