package com.mellavia.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.registration.AppContent;
import app.registration.CmsSeedLoader;
import app.registration.Logger;
import app.registration.Transactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SbsDatabaseCallback extends RoomDatabase.Callback {
    final Context context;

    SbsDatabaseCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        super.onCreate(db);

        Transactions.run(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Logger.log("db onCreate -->");

                AppContent appContent = CmsSeedLoader.loader.load(context);

                SbsDataBase.Companion.getInstance(context).getContentDao().insert(appContent);
                SbsDataBase.Companion.getInstance(context).getJourneyDao().insert(appContent);
                SbsDataBase.Companion.getInstance(context).getBaseContentDao().upsert(appContent);
                SbsDataBase.Companion.getInstance(context).getBranchDao().upsert(appContent);
                SbsDataBase.Companion.getInstance(context).getContentSectionDao().insert(appContent);

                SbsDataBase.Companion.getInstance(context).getSectionDao().insertAll(appContent);

                SbsDataBase.Companion.getInstance(context).getFaqItemDao().upsert(appContent);
                SbsDataBase.Companion.getInstance(context).getFaqMappingDao().insert(appContent);

                SbsDataBase.Companion.getInstance(context).getBaseDao2().insert(appContent);

                Logger.log("db onCreate <--");
                return Unit.INSTANCE;
            }
        });
    }
}
