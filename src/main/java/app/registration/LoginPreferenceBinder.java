/*
 * Puts a MoreListAdapter into a LoginPreferenceFragment's public adapter field from outside, the
 * field that onCreateView and buildPreferenceItems later need to be set.
 */
package app.registration;

public final class LoginPreferenceBinder {
    private static int sCounter = 1;
    private static int sIndex = 0;

    public static void setAdapter(LoginPreferenceFragment loginPreferenceFragment, MoreListAdapter moreListAdapter) {
        int i = sCounter + 53;
        sIndex = i % 128;
        if (i % 2 != 0) {
            loginPreferenceFragment.adapter = moreListAdapter;
            int i2 = 48 / 0;
            return;
        }
        loginPreferenceFragment.adapter = moreListAdapter;
    }
}
