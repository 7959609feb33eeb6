/*
 * Dagger component interface listing the members-injection entry points for application-wide
 * dependencies. Each method fills in the fields of an instance the caller already created, instead
 * of constructing it.
 */
package app.registration;

import com.mellavia.MellaviaApplication;

import dagger.Component;

@Component
public abstract interface AppComponent {

    public abstract void injectResponseSaver(ResponseSaver responseSaver);

    public abstract void injectFields(Object classReference);

    public abstract void injectBaseViewModel(BaseViewModel baseViewModel);

    public abstract void injectAuthRepository(AuthRepository authRepository);

    public abstract void injectBindingCallback(BindingCallback bindingCallback);

    public abstract void injectIconHandler(IconHandler iconHandler);

    public abstract void injectBindingState(BindingState bindingState);

    public abstract void injectBackHandler(BackHandler backHandler);

    /**
     * The only entry point that declares checked reflection exceptions, so callers must handle a
     * failure to find or write a field.
     */
    public abstract void injectReflectively(Object classReference) throws IllegalAccessException, NoSuchFieldException;

    public abstract void injectApplication(MellaviaApplication mellaviaApplication);

    public abstract void injectHeaderHandler(HeaderHandler headerHandler);

    public abstract void injectCallbackHandler(CallbackHandler callbackHandler);
}
