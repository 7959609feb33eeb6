/*
 * Exercises PasscodeViewModel2 and SettingsViewModel on the Robolectric application and reads
 * their LiveData results. It also checks SettingsViewModel.secondsLeft at the edges of a step.
 */
package app.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mellavia.views.activities.startup.StartupActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the unlock and security jobs rest on: PIN length, repetition and confirmation; the passcode's expiry. */
@RunWith(RobolectricTestRunner.class)
public class PinAndPasscodeRulesTest {

    /**
     * Run both before and after each test, so singletons from an earlier test neither reach this
     * one nor outlast it.
     */
    @Before
    @After
    public void resetApplication() throws Exception {
        StartupActivityTest.resetApplicationSingletons();
    }

    @Test
    public void pinShorterThanSixIsRefusedBeforeTheBankIsAsked() {
        PasscodeViewModel2 viewModel = new PasscodeViewModel2(RuntimeEnvironment.getApplication());
        // Five digits, one short of six.
        viewModel.submitPin("12345");
        assertTrue(viewModel.getPinResult().getValue().getData() instanceof GenericError);
        // The unlocking status stays null: the short PIN is refused before any unlock starts.
        assertNull(viewModel.getUnlockingStatus().getValue());
    }

    @Test
    public void newPinMustBeSixDigitsWithoutADigitThriceInARowAndBeConfirmed() {
        SettingsViewModel viewModel = new SettingsViewModel((Application) RuntimeEnvironment.getApplication());
        assertFalse(viewModel.isPinValid("1234"));
        assertTrue(viewModel.getResult().getValue().getData() instanceof GenericError);
        // "121112" holds "111", one digit three times in a row, so it fails with PinRejected
        // rather than the length error.
        assertFalse(viewModel.isPinValid("121112"));
        assertTrue(viewModel.getResult().getValue().getData() instanceof PinRejected);
        // "121122" repeats digits in pairs but never three in a row, so it passes.
        assertTrue(viewModel.isPinValid("121122"));
        viewModel.setNewPin("121122");
        // validatePin compares with the PIN given to setNewPin; "121123" differs only in its last
        // digit and gives MismatchPinError.
        assertFalse(viewModel.validatePin("121123"));
        assertTrue(viewModel.getResult().getValue().getData() instanceof MismatchPinError);
        assertTrue(viewModel.validatePin("121122"));
    }

    @Test
    public void passcodeExpiresAtTheEndOfItsStep() {
        assertEquals(30, SettingsViewModel.secondsLeft(60_000L, 30_000L));
        // With 999 ms left the result is 1, so part of a second counts as a whole one. At 60 000
        // it is 0.
        assertEquals(1, SettingsViewModel.secondsLeft(60_000L, 59_001L));
        assertEquals(0, SettingsViewModel.secondsLeft(60_000L, 60_000L));
    }
}
