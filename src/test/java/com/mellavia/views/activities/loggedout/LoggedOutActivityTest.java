/*
 * Checks that logging in again from LoggedOutActivity starts StartupActivity. Application
 * singletons are cleared both before and after each test.
 */
package com.mellavia.views.activities.loggedout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.startup.StartupActivity;
import com.mellavia.views.activities.startup.StartupActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Logged out: the screen after the session ends, and logging in again from it. */
@RunWith(RobolectricTestRunner.class)
public class LoggedOutActivityTest {

    @Before
    @After
    public void resetApplication() throws Exception {
        StartupActivityTest.resetApplicationSingletons();
    }

    @Test
    public void loggingInAgainStartsTheAppOver() {
        LoggedOutActivity loggedOut = Robolectric.buildActivity(LoggedOutActivity.class).setup().get();
        loggedOut.findViewById(R.id.loginButton).performClick();
        // No looper work is run after the click, so the start has to be recorded by the click
        // itself.
        Intent next = shadowOf(loggedOut).getNextStartedActivity();
        assertEquals(StartupActivity.class.getName(), next.getComponent().getClassName());
    }
}
