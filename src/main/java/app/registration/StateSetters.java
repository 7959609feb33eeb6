/*
 * Static setters that assign the collaborator fields of a BaseViewModel from outside the class: a
 * response saver, binding state, auth repository, binding callback, four handlers, two untyped
 * values and the OneTrust SDK. Each one stores its argument as given, null included, and does no
 * other work.
 */
package app.registration;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class StateSetters {
    public static void setResponseSaver(BaseViewModel viewModel, ResponseSaver saver) {
        // Replaces any earlier value without a check, so the last call wins.
        viewModel.responseSaver = saver;
    }

    public static void setBindingState(BaseViewModel viewModel, BindingState state) {
        viewModel.bindingState = state;
    }

    public static void setAuthRepository(BaseViewModel viewModel, AuthRepository repository) {
        viewModel.authRepository = repository;
    }

    public static void setBindingCallback(BaseViewModel viewModel, BindingCallback callback) {
        viewModel.bindingCallback = callback;
    }

    public static void setIconHandler(BaseViewModel viewModel, IconHandler handler) {
        viewModel.iconHandler = handler;
    }

    public static void setCallbackHandler(BaseViewModel viewModel, CallbackHandler handler) {
        viewModel.callbackHandler = handler;
    }

    public static void setBackHandler(BaseViewModel viewModel, BackHandler handler) {
        viewModel.backHandler = handler;
    }

    public static void setHeaderHandler(BaseViewModel viewModel, HeaderHandler handler) {
        viewModel.headerHandler = handler;
    }

    /**
     * pendingValue and cachedValue are plain Object fields; callers must cast them when reading.
     */
    public static void setPendingValue(BaseViewModel viewModel, Object value) {
        viewModel.pendingValue = value;
    }

    public static void setCachedValue(BaseViewModel viewModel, Object value) {
        viewModel.cachedValue = value;
    }

    /**
     * Stores the headless OneTrust SDK instance on the view model without configuring it.
     */
    public static void setSdk(BaseViewModel viewModel, OTPublishersHeadlessSDK sdk) {
        viewModel.sdk = sdk;
    }
}
