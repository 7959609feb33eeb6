/*
 * Launch activity that loads passcode settings into the shared view model and opens the app
 * database. When dismissed, it routes by passcode state to setup or unlock, or finishes. It keeps
 * its own view cache, which base-class lookups also use through the override.
 */
package com.mellavia.views.activities.startup;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mellavia.database.SbsDataBase;
import com.mellavia.views.activities.setup.SetupActivity;
import com.mellavia.views.activities.unlock.UnlockActivity;

import java.util.HashMap;

import app.registration.ActivityNavigator;
import app.registration.Dismissable;
import app.registration.Logger;

public final class StartupActivity extends BaseStartupActivity implements Dismissable {

    private HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle bundle) {
        // Must come first: the base onCreate creates the view model that loadSettings is called
        // on.
        super.onCreate(bundle);
        getViewModel().loadSettings();
        SbsDataBase.Companion factory = SbsDataBase.Companion;
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // Requesting the writable database opens it here during startup rather than at its first
        // use.
        factory.getInstance((Context) application).getOpenHelper().getWritableDatabase();
    }

    @Override
    public void dismiss() {
        Logger.info("Proceed from startup");
        // Setup and Unlock each start their activity; Unknown finishes this screen, and any other
        // state leaves it open and does nothing.
        switch (getViewModel().getPasscodeState()) {
            case Setup:
                ActivityNavigator.start$default(this, SetupActivity.class, false, 2, null);
                return;
            case Unlock:
                ActivityNavigator.start$default(this, UnlockActivity.class, false, 2, null);
                return;
            case Unknown:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
