package app.registration;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import io.reactivex.functions.Consumer;

/**
 * The biometric login screen's helpers (SplashFragment3 reaches them reflectively): the prompt, its callbacks and
 * the state they move the screen through. The prompt up: SUCCESS; the biometric accepted: LOADING, then on to the
 * token refresh; the prompt cancelled or refused: ERROR, then on to the PIN.
 */
public final class BiometricLogin {
    private BiometricLogin() {
    }

    /** Shows the androidx biometric prompt. */
    public static final class Launcher {
        public static final Launcher RemoteActionCompatParcelizer = new Launcher();

        public void RemoteActionCompatParcelizer(FragmentActivity activity, BuildSettings settings,
                BiometricPrompt.AuthenticationCallback callback, Callback onCancel) {
            BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
                    new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                            callback.onAuthenticationSucceeded(result);
                        }

                        @Override
                        public void onAuthenticationError(int errorCode, @NonNull CharSequence message) {
                            onCancel.run();
                        }
                    });
            prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(activity.getString(R.string.biometric_prompt_title))
                    .setNegativeButtonText(activity.getString(R.string.biometric_prompt_use_pin)).build());
        }
    }

    /** The prompt's callback: the biometric accepted. */
    public static final class PromptCallback extends BiometricPrompt.AuthenticationCallback {
        private final Callback onSuccess;

        public PromptCallback(BuildSettings settings, Callback onSuccess) {
            this.onSuccess = onSuccess;
        }

        @Override
        public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
            onSuccess.run();
        }
    }

    /** The biometric was accepted. */
    public static final class Unlocked implements Callback {
        private final SplashFragment3 fragment;

        public Unlocked(SplashFragment3 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            SplashFragment3.access$showLoading(fragment, true);
        }
    }

    /** The prompt was cancelled or gave up. */
    public static final class Cancelled implements Callback {
        private final SplashFragment3 fragment;

        public Cancelled(SplashFragment3 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            SplashFragment3.access$showLoading(fragment, false);
        }
    }

    /** The screen's state changed: the screen applies it. */
    public static final class StateChanged implements Callback {
        private final SplashFragment3 fragment;

        public StateChanged(SplashFragment3 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            SplashFragment3.access$applyResource(fragment, fragment.getViewModel().getLoadingState().getValue());
        }
    }

    public static final class StateObserver implements Observer<Object> {
        private final Callback callback;

        public StateObserver(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void onChanged(Object value) {
            callback.run();
        }
    }

    /** The screen's branch for each state. */
    public static final class StatusSwitchMap {
        public static final int[] read = new int[ResultStatus.values().length];

        static {
            read[ResultStatus.SUCCESS.ordinal()] = 1;
            read[ResultStatus.LOADING.ordinal()] = 2;
            read[ResultStatus.ERROR.ordinal()] = 3;
        }
    }

    /** After the biometric: the app is unlocked and the session's tokens are refreshed. */
    public static final class ToRefresh implements Consumer<Long> {
        private final SplashFragment3 fragment;

        public ToRefresh(SplashFragment3 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void accept(Long tick) {
            fragment.getViewModel().onUnlockSuccess();
            fragment.getNavController().navigate(UnlockNavigation.toCallRefreshToken());
        }
    }

    /** Without the biometric: the PIN. */
    public static final class ToPin implements Consumer<Long> {
        private final SplashFragment3 fragment;

        public ToPin(SplashFragment3 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void accept(Long tick) {
            fragment.getNavController().navigate(UnlockNavigation.toUsingPin());
        }
    }
}
