package app.registration;

import android.content.SharedPreferences;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.mellavia.MellaviaApplication;

public final class AppComponentImpl implements AppComponent {

    private Provider<MellaviaApplication> applicationProvider;
    private Provider<JsonConverter> gsonProvider;
    private Provider<ContentMapper> contentMapperProvider;
    private Provider<EmptyHolder> emptyHolderProvider;
    private Provider<BindingState> bindingStateProvider;
    private Provider<ResponseSaver> responseSaverProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<BindingCallback> bindingCallbackProvider;
    private Provider<IconHandler> iconHandlerProvider;
    private Provider<CallbackHandler> callbackHandlerProvider;
    private Provider<BackHandler> backHandlerProvider;
    private Provider<HeaderHandler> headerHandlerProvider;
    private Provider<Object> settingsProvider;
    private Provider<Object> viewModelDependencyProvider;
    private Provider<OTPublishersHeadlessSDK> oneTrustSdkProvider;
    private Provider<SharedPreferences> userPreferencesProvider;
    private Provider<SharedPreferences> appPreferencesProvider;
    private Provider<SharedPreferences> sessionPreferencesProvider;
    private Provider<Object> sessionProvider;
    private Provider<Object> networkProvider;
    private Provider<Object> cacheProvider;

    private AppComponentImpl(ApplicationModule applicationModule, StorageModule storageModule, PreferencesModule preferencesModule, AppModule appModule) {
        initialize(applicationModule, storageModule, preferencesModule, appModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(ApplicationModule applicationModule, StorageModule storageModule, PreferencesModule preferencesModule, AppModule appModule) {
        this.applicationProvider = Providers.wrap(ApplicationFactory.create(applicationModule));
        this.gsonProvider = Providers.wrap(GsonProvider.create(appModule));
        this.contentMapperProvider = Providers.wrap(ContentMapperFactory.create(applicationProvider, gsonProvider));
        this.emptyHolderProvider = Providers.wrap(EmptyHolderFactory.create(storageModule));
        this.bindingStateProvider = Providers.wrap(BindingStateFactory.create(applicationModule));
        this.responseSaverProvider = Providers.wrap(ResponseSaverFactory.create(applicationModule));
        this.authRepositoryProvider = Providers.wrap(AuthRepositoryFactory.create(applicationModule));
        this.bindingCallbackProvider = Providers.wrap(BindingCallbackFactory.create(applicationModule));
        this.iconHandlerProvider = Providers.wrap(IconHandlerFactory.create(applicationModule));
        this.callbackHandlerProvider = Providers.wrap(CallbackHandlerFactory.create(applicationModule));
        this.backHandlerProvider = Providers.wrap(BackHandlerFactory.create(applicationModule));
        this.headerHandlerProvider = Providers.wrap(HeaderHandlerFactory.create(applicationModule));
        this.settingsProvider = Providers.wrap(SettingsFactory.create(appModule));
        this.viewModelDependencyProvider = Providers.wrap(ViewModelDependencyFactory.create(appModule));
        this.oneTrustSdkProvider = Providers.wrap(OTPublishersSdkProvider.create(appModule));
        this.userPreferencesProvider = Providers.wrap(UserPreferencesFactory.create(preferencesModule));
        this.appPreferencesProvider = Providers.wrap(AppPreferencesFactory.create(preferencesModule));
        this.sessionPreferencesProvider = Providers.wrap(SessionPreferencesFactory.create(preferencesModule));
        this.sessionProvider = Providers.wrap(SessionFactory.create(storageModule));
        this.networkProvider = Providers.wrap(NetworkFactory.create(preferencesModule));
        this.cacheProvider = Providers.wrap(CacheFactory.create(preferencesModule));
    }

    @Override
    public void injectApplication(MellaviaApplication mellaviaApplication) {
        populateApplication(mellaviaApplication);
    }

    @Override
    public void injectBaseViewModel(BaseViewModel baseViewModel) {
        populateBaseViewModel(baseViewModel);
    }

    @Override
    public void injectReflectively(Object classReference) throws IllegalAccessException, NoSuchFieldException {
        populateReflectively(classReference);
    }

    @Override
    public void injectFields(Object classReference) {
        populateFields(classReference);
    }

    @Override
    public void injectAuthRepository(AuthRepository authRepository) {
        populateAuthRepository(authRepository);
    }

    @Override
    public void injectCallbackHandler(CallbackHandler callbackHandler) {
        populateCallbackHandler(callbackHandler);
    }

    @Override
    public void injectBindingState(BindingState bindingState) {
        populateBindingState(bindingState);
    }

    @Override
    public void injectBindingCallback(BindingCallback bindingCallback) {
        populateBindingCallback(bindingCallback);
    }

    @Override
    public void injectIconHandler(IconHandler iconHandler) {
        populateIconHandler(iconHandler);
    }

    @Override
    public void injectBackHandler(BackHandler backHandler) {
        populateBackHandler(backHandler);
    }

    @Override
    public void injectResponseSaver(ResponseSaver responseSaver) {
        populateResponseSaver(responseSaver);
    }

    @Override
    public void injectHeaderHandler(HeaderHandler headerHandler) {
        populateHeaderHandler(headerHandler);
    }

    private MellaviaApplication populateApplication(MellaviaApplication mellaviaApplication) {
        ApplicationSetters.setBindingState(mellaviaApplication, bindingStateProvider.get());
        return mellaviaApplication;
    }

    private BaseViewModel populateBaseViewModel(BaseViewModel baseViewModel) {
        StateSetters.setResponseSaver(baseViewModel, responseSaverProvider.get());
        StateSetters.setBindingState(baseViewModel, bindingStateProvider.get());
        StateSetters.setAuthRepository(baseViewModel, authRepositoryProvider.get());
        StateSetters.setBindingCallback(baseViewModel, bindingCallbackProvider.get());
        StateSetters.setIconHandler(baseViewModel, iconHandlerProvider.get());
        StateSetters.setCallbackHandler(baseViewModel, callbackHandlerProvider.get());
        StateSetters.setBackHandler(baseViewModel, backHandlerProvider.get());
        StateSetters.setHeaderHandler(baseViewModel, headerHandlerProvider.get());
        StateSetters.setSettings(baseViewModel, settingsProvider.get());
        StateSetters.setViewModelDependency(baseViewModel, viewModelDependencyProvider.get());
        StateSetters.setOneTrustSdk(baseViewModel, oneTrustSdkProvider.get());
        return baseViewModel;
    }

    private Object populateReflectively(Object classReference) throws IllegalAccessException, NoSuchFieldException {
        ReflectiveFieldWriter.setUserPreferences(classReference, userPreferencesProvider.get());
        ReflectiveFieldWriter.setAppPreferences(classReference, appPreferencesProvider.get());
        return classReference;
    }

    private Object populateFields(Object classReference) {
        FieldInjector.setSessionPreferences(classReference, sessionPreferencesProvider.get());
        FieldInjector.setSettings(classReference, settingsProvider.get());
        return classReference;
    }

    private AuthRepository populateAuthRepository(AuthRepository authRepository) {
        CustomerAccessor.setSession(authRepository, sessionProvider.get());
        CustomerAccessor.setNetwork(authRepository, networkProvider.get());
        CustomerAccessor.setSettings(authRepository, settingsProvider.get());
        return authRepository;
    }

    private CallbackHandler populateCallbackHandler(CallbackHandler callbackHandler) {
        ContactAccessor.setSession(callbackHandler, sessionProvider.get());
        ContactAccessor.setNetwork(callbackHandler, networkProvider.get());
        return callbackHandler;
    }

    private BindingState populateBindingState(BindingState bindingState) {
        BindingStateSetters.setBindingCallback(bindingState, bindingCallbackProvider.get());
        BindingStateSetters.setSession(bindingState, sessionProvider.get());
        BindingStateSetters.setNetwork(bindingState, networkProvider.get());
        BindingStateSetters.setCache(bindingState, cacheProvider.get());
        BindingStateSetters.setSettings(bindingState, settingsProvider.get());
        BindingStateSetters.setOneTrustSdk(bindingState, oneTrustSdkProvider.get());
        return bindingState;
    }

    private BindingCallback populateBindingCallback(BindingCallback bindingCallback) {
        BindingCallbackSetters.setSession(bindingCallback, sessionProvider.get());
        BindingCallbackSetters.setContentMapper(bindingCallback, contentMapperProvider.get());
        return bindingCallback;
    }

    private IconHandler populateIconHandler(IconHandler iconHandler) {
        ItemValueSetter.setSession(iconHandler, sessionProvider.get());
        return iconHandler;
    }

    private BackHandler populateBackHandler(BackHandler backHandler) {
        CustomerProfileAccessor.setSession(backHandler, sessionProvider.get());
        CustomerProfileAccessor.setBindingState(backHandler, bindingStateProvider.get());
        return backHandler;
    }

    private ResponseSaver populateResponseSaver(ResponseSaver responseSaver) {
        ResponseSaverSetter.setSession(responseSaver, sessionProvider.get());
        return responseSaver;
    }

    private HeaderHandler populateHeaderHandler(HeaderHandler headerHandler) {
        RequestValueSetter.setSession(headerHandler, sessionProvider.get());
        return headerHandler;
    }

    public static final class Builder {

        private ApplicationModule applicationModule;
        private PreferencesModule preferencesModule;
        private AppModule appModule;
        private StorageModule storageModule;

        private Builder() {
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = ComponentPreconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder storageModule(StorageModule storageModule) {
            this.storageModule = ComponentPreconditions.checkNotNull(storageModule);
            return this;
        }

        public Builder preferencesModule(PreferencesModule preferencesModule) {
            this.preferencesModule = ComponentPreconditions.checkNotNull(preferencesModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = ComponentPreconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponent build() {
            ComponentPreconditions.checkRequired(applicationModule, ApplicationModule.class);
            ComponentPreconditions.checkRequired(storageModule, StorageModule.class);
            ComponentPreconditions.checkRequired(preferencesModule, PreferencesModule.class);
            ComponentPreconditions.checkRequired(appModule, AppModule.class);
            return new AppComponentImpl(applicationModule, storageModule, preferencesModule, appModule);
        }
    }
}
