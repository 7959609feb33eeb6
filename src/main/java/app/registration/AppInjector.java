/*
 * Dagger-style component that injects list adapters into three fragments. All of them are built
 * from the single RequestFactory supplied through Builder. Each inject overload forwards to a
 * private helper, which asks a static adapter factory for an adapter and hands it to a binder that
 * stores it on the fragment.
 */
package app.registration;

import dagger.internal.Preconditions;

public final class AppInjector implements ActivityComponent {

    /**
     * The only dependency; every adapter this component supplies is derived from it.
     */
    private final RequestFactory requestFactory;

    private AppInjector(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(HelpMessagesFragment2 helpMessagesFragment2) {
        injectHelpMessages(helpMessagesFragment2);
    }

    @Override
    public void inject(LoginPreferencesFragment loginPreferencesFragment) {
        injectLoginPreferences(loginPreferencesFragment);
    }

    @Override
    public void inject(LoginPreferenceFragment loginPreferenceFragment) {
        injectLoginPreference(loginPreferenceFragment);
    }

    /**
     * Nothing is cached here, so each inject call asks the adapter factory again instead of
     * reusing an earlier adapter.
     */
    private HelpMessagesFragment2 injectHelpMessages(HelpMessagesFragment2 helpMessagesFragment2) {
        ModelAssigner.assign(helpMessagesFragment2, SecureMessagesAdapterFactory.provideSecureMessagesAdapter(requestFactory));
        return helpMessagesFragment2;
    }

    /**
     * LoginPreferencesFragment and LoginPreferenceFragment both receive a more-list adapter built
     * from the same RequestFactory, through different binders.
     */
    private LoginPreferencesFragment injectLoginPreferences(LoginPreferencesFragment loginPreferencesFragment) {
        AdapterBinder.bind(loginPreferencesFragment, MoreListAdapterFactory.provideMoreListAdapter(requestFactory));
        return loginPreferencesFragment;
    }

    private LoginPreferenceFragment injectLoginPreference(LoginPreferenceFragment loginPreferenceFragment) {
        LoginPreferenceBinder.setAdapter(loginPreferenceFragment, MoreListAdapterFactory.provideMoreListAdapter(requestFactory));
        return loginPreferenceFragment;
    }

    public static final class Builder {

        private RequestFactory requestFactory;

        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException, so build only has to check that this
         * setter was called at all.
         */
        public Builder requestFactory(RequestFactory requestFactory) {
            this.requestFactory = Preconditions.checkNotNull(requestFactory);
            return this;
        }

        public ActivityComponent build() {
            // Throws IllegalStateException if requestFactory was never set.
            Preconditions.checkBuilderRequirement(requestFactory, RequestFactory.class);
            return new AppInjector(requestFactory);
        }
    }
}
