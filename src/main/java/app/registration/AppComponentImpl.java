/*
 * Dagger component that puts shared application-wide instances into objects the caller hands in.
 * initialize builds one memoized provider per dependency from the four modules. Each inject method
 * forwards to a populate method, which pulls instances from those providers and writes them into
 * the target through static setter helpers. The component can be created only through Builder,
 * which requires all four modules, and because every provider is wrapped by DoubleCheck, repeated
 * injections from one component receive the same instances.
 */
package app.registration;

import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.SharedPreferences;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.mellavia.MellaviaApplication;

public final class AppComponentImpl implements AppComponent {

    /**
     * Every provider below is filled once by initialize and read only by the populate methods.
     */
    private Provider<MellaviaApplication> applicationProvider;
    private Provider<Gson> gsonProvider;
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
    /**
     * One instance is shared by several targets: pending value for view models, customer cache for
     * AuthRepository, remote value for BindingState, and the injected object in populateFields.
     */
    private Provider<Object> settingsProvider;
    private Provider<Object> viewModelDependencyProvider;
    private Provider<OTPublishersHeadlessSDK> oneTrustSdkProvider;
    private Provider<SharedPreferences> userPreferencesProvider;
    private Provider<SharedPreferences> appPreferencesProvider;
    private Provider<SharedPreferences> sessionPreferencesProvider;
    /**
     * The most widely shared dependency here, handed to the auth repository, binding state,
     * callbacks and every handler.
     */
    private Provider<Object> sessionProvider;
    private Provider<Object> networkProvider;
    private Provider<Object> cacheProvider;

    /**
     * Private so that only Builder, after checking every module is present, can create the
     * component.
     */
    private AppComponentImpl(AppModule2 applicationModule, ReflectiveModule storageModule, PreferencesModule preferencesModule, AppModule appModule) {
        initialize(applicationModule, storageModule, preferencesModule, appModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * DoubleCheck.provider makes each factory run at most once per component, lazily on the first
     * get(), with double-checked locking so threads share the one result.
     */
    private void initialize(AppModule2 applicationModule, ReflectiveModule storageModule, PreferencesModule preferencesModule, AppModule appModule) {
        this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(applicationModule));
        this.gsonProvider = DoubleCheck.provider(GsonProvider.create(appModule));
        // Must come after applicationProvider and gsonProvider are assigned, because this factory
        // captures those provider references; reordering would hand it null providers.
        this.contentMapperProvider = DoubleCheck.provider(ContentMapperFactory.create(applicationProvider, gsonProvider));
        this.emptyHolderProvider = DoubleCheck.provider(EmptyHolderFactory.create(storageModule));
        this.bindingStateProvider = DoubleCheck.provider(BindingStateFactory.create(applicationModule));
        this.responseSaverProvider = DoubleCheck.provider(ResponseSaverFactory.create(applicationModule));
        this.authRepositoryProvider = DoubleCheck.provider(AuthRepositoryFactory.create(applicationModule));
        this.bindingCallbackProvider = DoubleCheck.provider(BindingCallbackFactory.create(applicationModule));
        this.iconHandlerProvider = DoubleCheck.provider(IconHandlerFactory.create(applicationModule));
        this.callbackHandlerProvider = DoubleCheck.provider(CallbackHandlerFactory.create(applicationModule));
        this.backHandlerProvider = DoubleCheck.provider(BackHandlerFactory.create(applicationModule));
        this.headerHandlerProvider = DoubleCheck.provider(HeaderHandlerFactory.create(applicationModule));
        this.settingsProvider = DoubleCheck.provider(ProvidesFactory.create(appModule));
        this.viewModelDependencyProvider = DoubleCheck.provider(ProfileCacheFactory.create(appModule));
        this.oneTrustSdkProvider = DoubleCheck.provider(OTPublishersSdkProvider.create(appModule));
        // The three SharedPreferences providers come from different factories on
        // preferencesModule, so each injection target can receive a different preferences
        // instance.
        this.userPreferencesProvider = DoubleCheck.provider(PasscodePreferencesFactory.create(preferencesModule));
        this.appPreferencesProvider = DoubleCheck.provider(DefaultPreferencesFactory.create(preferencesModule));
        this.sessionPreferencesProvider = DoubleCheck.provider(CustomerPreferencesFactory.create(preferencesModule));
        // Comes from storageModule rather than preferencesModule, unlike networkProvider and
        // cacheProvider below.
        this.sessionProvider = DoubleCheck.provider(ReflectiveObjectFactory.create(storageModule));
        this.networkProvider = DoubleCheck.provider(UserPreferencesFactory.create(preferencesModule));
        this.cacheProvider = DoubleCheck.provider(CacheFactory.create(preferencesModule));
    }

    /**
     * Each public inject method delegates to a private populate method that returns its argument;
     * callers ignore the return value.
     */
    @Override
    public void injectApplication(MellaviaApplication mellaviaApplication) {
        populateApplication(mellaviaApplication);
    }

    @Override
    public void injectBaseViewModel(BaseViewModel baseViewModel) {
        populateBaseViewModel(baseViewModel);
    }

    /**
     * The checked exceptions come from ReflectiveFieldWriter and pass straight through to the
     * caller.
     */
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

    /**
     * The application receives the same BindingState singleton that is injected into view models
     * and BackHandler.
     */
    private MellaviaApplication populateApplication(MellaviaApplication mellaviaApplication) {
        ApplicationSetters.setBindingState(mellaviaApplication, bindingStateProvider.get());
        return mellaviaApplication;
    }

    /**
     * Eleven dependencies are set one by one; each get() returns the component's single instance,
     * so all view models injected by this component share them.
     */
    private BaseViewModel populateBaseViewModel(BaseViewModel baseViewModel) {
        StateSetters.setResponseSaver(baseViewModel, responseSaverProvider.get());
        StateSetters.setBindingState(baseViewModel, bindingStateProvider.get());
        StateSetters.setAuthRepository(baseViewModel, authRepositoryProvider.get());
        StateSetters.setBindingCallback(baseViewModel, bindingCallbackProvider.get());
        StateSetters.setIconHandler(baseViewModel, iconHandlerProvider.get());
        StateSetters.setCallbackHandler(baseViewModel, callbackHandlerProvider.get());
        StateSetters.setBackHandler(baseViewModel, backHandlerProvider.get());
        StateSetters.setHeaderHandler(baseViewModel, headerHandlerProvider.get());
        StateSetters.setPendingValue(baseViewModel, settingsProvider.get());
        StateSetters.setCachedValue(baseViewModel, viewModelDependencyProvider.get());
        StateSetters.setSdk(baseViewModel, oneTrustSdkProvider.get());
        return baseViewModel;
    }

    /**
     * Writes two different preferences instances into the same target; if the first write throws,
     * the second never runs and the target is left half-injected.
     */
    private Object populateReflectively(Object classReference) throws IllegalAccessException, NoSuchFieldException {
        ReflectiveFieldWriter.injectPreferences(classReference, userPreferencesProvider.get());
        ReflectiveFieldWriter.injectPreferencesChecked(classReference, appPreferencesProvider.get());
        return classReference;
    }

    /**
     * Unlike populateReflectively, these writes declare no checked exceptions.
     */
    private Object populateFields(Object classReference) {
        FieldInjector.injectPreferences(classReference, sessionPreferencesProvider.get());
        FieldInjector.injectObject(classReference, settingsProvider.get());
        return classReference;
    }

    /**
     * AuthRepository gets the three shared caches from sessionProvider, networkProvider and
     * settingsProvider.
     */
    private AuthRepository populateAuthRepository(AuthRepository authRepository) {
        CustomerAccessor.setAccountCache(authRepository, sessionProvider.get());
        CustomerAccessor.setContactCache(authRepository, networkProvider.get());
        CustomerAccessor.setCustomerCache(authRepository, settingsProvider.get());
        return authRepository;
    }

    private CallbackHandler populateCallbackHandler(CallbackHandler callbackHandler) {
        ContactAccessor.setReadValue(callbackHandler, sessionProvider.get());
        ContactAccessor.setWriteValue(callbackHandler, networkProvider.get());
        return callbackHandler;
    }

    /**
     * BindingState takes six dependencies, including the OTPublishersHeadlessSDK instance that
     * base view models also receive.
     */
    private BindingState populateBindingState(BindingState bindingState) {
        app.ConsentHostInjector.setCallback(bindingState, bindingCallbackProvider.get());
        app.ConsentHostInjector.setWriteValue(bindingState, sessionProvider.get());
        app.ConsentHostInjector.setSetContentValue(bindingState, networkProvider.get());
        app.ConsentHostInjector.setComponentValue(bindingState, cacheProvider.get());
        app.ConsentHostInjector.setRemoteValue(bindingState, settingsProvider.get());
        app.ConsentHostInjector.setSdk(bindingState, oneTrustSdkProvider.get());
        return bindingState;
    }

    /**
     * The content mapper first creates the application and Gson singletons if they have not been
     * created yet, because its factory depends on them.
     */
    private BindingCallback populateBindingCallback(BindingCallback bindingCallback) {
        BindingCallbackFieldSetters.setBindingValue(bindingCallback, sessionProvider.get());
        BindingCallbackFieldSetters.setContentMapper(bindingCallback, contentMapperProvider.get());
        return bindingCallback;
    }

    private IconHandler populateIconHandler(IconHandler iconHandler) {
        ItemValueSetter.setItemValue(iconHandler, sessionProvider.get());
        return iconHandler;
    }

    /**
     * The BindingState set here is the same instance the application and view models hold.
     */
    private BackHandler populateBackHandler(BackHandler backHandler) {
        CustomerProfileAccessor.setCustomerName(backHandler, sessionProvider.get());
        CustomerProfileAccessor.setBinding(backHandler, bindingStateProvider.get());
        return backHandler;
    }

    private ResponseSaver populateResponseSaver(ResponseSaver responseSaver) {
        ResponseSaverFieldSetter.setSavedValue(responseSaver, sessionProvider.get());
        return responseSaver;
    }

    private HeaderHandler populateHeaderHandler(HeaderHandler headerHandler) {
        RequestValueSetter.setRequestValue(headerHandler, sessionProvider.get());
        return headerHandler;
    }

    /**
     * Fluent builder: every setter rejects null immediately with a NullPointerException, and
     * calling a setter twice keeps the last module.
     */
    public static final class Builder {

        private AppModule2 applicationModule;
        private PreferencesModule preferencesModule;
        private AppModule appModule;
        private ReflectiveModule storageModule;

        private Builder() {
        }

        public Builder applicationModule(AppModule2 applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder storageModule(ReflectiveModule storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        public Builder preferencesModule(PreferencesModule preferencesModule) {
            this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException for the first module still unset,
         * so all four setters must run before build.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(applicationModule, AppModule2.class);
            Preconditions.checkBuilderRequirement(storageModule, ReflectiveModule.class);
            Preconditions.checkBuilderRequirement(preferencesModule, PreferencesModule.class);
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new AppComponentImpl(applicationModule, storageModule, preferencesModule, appModule);
        }
    }
}
