package com.mellavia.views.activities.setup;

/**
 * Waits for the start: with "registered" set and "registration_complete" not (a device of the earlier Secure
 * Passcode app), StartupActivity runs service discovery and the content check again and again
 * (StartupServiceDiscoveryFragment: action_serviceDiscoveryFragment_to_startupCallContentFragment is not found from
 * startupCallContentFragment) and never reaches SetupActivity. Once it does, this test joins SetupActivityTest,
 * whose start(), waitFor() and shows() it uses.
 */
public class SetupUpgradeTest {
    @org.junit.Test
    public void deviceRegisteredByTheEarlierAppIsUpgraded() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Mellavia Secure Passcode", Context.MODE_PRIVATE).edit()
                .putBoolean("registered", true).putBoolean("registration_complete", false).commit();
        waitFor(() -> shows(start(), "SetupUpgradeFragment"));
    }
}
