package app.registration;

public interface ActivityComponent {
    void inject(HelpMessagesFragment2 helpMessagesActivity2);

    void inject(LoginPreferenceFragment loginPreferenceFragment);

    void inject(LoginPreferencesFragment loginPreferencesFragment);
}
