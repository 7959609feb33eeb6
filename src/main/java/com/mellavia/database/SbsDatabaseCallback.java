/*
 * Seeds a newly created database from bundled CMS content. Room calls onCreate once, when the
 * database file is first created, and the seeding is handed to SingleThreadRunner as a single
 * task. The task loads the content once and passes the same AppContent to each DAO in turn.
 */
package com.mellavia.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.registration.AppContent;
import app.registration.CmsSeedLoader;
import app.registration.Logger;
import app.registration.SingleThreadRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SbsDatabaseCallback extends RoomDatabase.Callback {
    /**
     * Used both to load the CMS seed and to reach the database singleton from inside the task.
     */
    final Context context;

    SbsDatabaseCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        super.onCreate(db);

        // Each insert looks up SbsDataBase.Companion.getInstance(context), and once the singleton
        // is set every lookup returns the same database.
        SingleThreadRunner.run(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Logger.log("db onCreate -->");

                // Loaded once; every DAO below receives this same object.
                AppContent appContent = CmsSeedLoader.instance.loadCms(context);

                // The inserts run one after another, so an exception in any of them leaves the
                // later DAOs empty.
                SbsDataBase.Companion.getInstance(context).getContentDao().insertCmsContent(appContent);
                SbsDataBase.Companion.getInstance(context).getJourneyDao().insertFromCms(appContent);
                SbsDataBase.Companion.getInstance(context).getBaseContentDao().populate(appContent);
                SbsDataBase.Companion.getInstance(context).getBranchDao().insertFrom(appContent);
                SbsDataBase.Companion.getInstance(context).getContentSectionDao().insert(appContent);

                SbsDataBase.Companion.getInstance(context).getSectionDao().insertFromCms(appContent);

                SbsDataBase.Companion.getInstance(context).getFaqItemDao().insertFromContent(appContent);
                SbsDataBase.Companion.getInstance(context).getFaqMappingDao().insertFromContent(appContent);

                SbsDataBase.Companion.getInstance(context).getBaseDao2().insertFromRequest(appContent);
                // The products tab's content: product ranges and their topics, savings products and categories.
                SbsDataBase.Companion.getInstance(context).getFeatureDao().insertFrom(appContent);
                SbsDataBase.Companion.getInstance(context).getRangeTopicWriter().insertFrom(appContent);
                SbsDataBase.Companion.getInstance(context).getContentMessageDao().insertFrom(appContent);
                SbsDataBase.Companion.getInstance(context).getProductCategoryDao().insertFrom(appContent);
                // The promotions on the accounts home and the pages they lead to.
                SbsDataBase.Companion.getInstance(context).getBaseHomePageFeaturesDao().insertFeatures(appContent);
                SbsDataBase.Companion.getInstance(context).getBaseDao().insertFromRequest(appContent);

                Logger.log("db onCreate <--");
                // Function0<Unit> requires a return value, so Unit.INSTANCE is returned.
                return Unit.INSTANCE;
            }
        });
    }
}
