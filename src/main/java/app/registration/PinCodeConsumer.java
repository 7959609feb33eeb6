/*
 * Receives each text change from the passcode field and clears any stored grid code in the view
 * model. When exactly three characters are present, it stores them as the three grid values and
 * navigates to the second-factor post screen. Input of any other length leaves the grid code
 * cleared.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import com.mellavia.securepasscode.R;

final class PinCodeConsumer<T> implements Consumer {
    private static int index = 1;
    private static int indexB;
    /**
     * Supplies the view model that holds the grid values and the navigation controller used for
     * the forward move.
     */
    final RegistrationCodeGridFragment fragment;

    PinCodeConsumer(RegistrationCodeGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        // Each emitted item is cast to String and handed to checkCode, so an item of another type
        // raises ClassCastException.
        try {
            int read = indexB;
            int i = read + 93;
            int i2 = i % 128;
            try {
                index = i2;
                if ((i % 2 == 0 ? 'R' : ' ') == ' ') {
                    checkCode((String) obj);
                } else {
                    checkCode((String) obj);
                    try {
                        ((PinCodeConsumer) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            } catch (Exception e) {
                throw e;
            }
        } finally {
        }
    }

    /**
     * Splits a three-character input into single-character strings and checks each through the
     * fragment. String.valueOf on one char always has length 1, so every check passes for any
     * three-character input. Example: "4a7" stores "4", "a" and "7", then navigates. "4a" stops
     * right after the clear.
     */
    public final void checkCode(String str) {
        int i = indexB + 93;
        index = i % 128;
        int i2 = i % 2;
        // The clear comes before the length test, so any edit drops an earlier code. That includes
        // a deletion from three characters to two.
        RegistrationCodeGridFragment.viewModelOf(this.fragment).clearGridCode();
        if (str.length() == 3) {
            String first = String.valueOf(str.charAt(0));
            String second = String.valueOf(str.charAt(1));
            String third = String.valueOf(str.charAt(2));
            if (RegistrationCodeGridFragment.checkInput(this.fragment, first)) {
                int i3 = indexB + 101;
                index = i3 % 128;
                if ((i3 % 2 == 0 ? '0' : '[') != '[') {
                    boolean z = RegistrationCodeGridFragment.checkInput(this.fragment, second);
                    try {
                        int length = ((Object[]) null).length;
                        if (!z) {
                            return;
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                } else if (!RegistrationCodeGridFragment.checkInput(this.fragment, second)) {
                    return;
                }
                // All three setters run before navigate, so the view model holds the complete code
                // when the move to the next screen starts.
                if (RegistrationCodeGridFragment.checkInput(this.fragment, third)) {
                    RegistrationCodeGridFragment.viewModelOf(this.fragment).setFirstGridValue(first);
                    RegistrationCodeGridFragment.viewModelOf(this.fragment).setSecondGridValue(second);
                    RegistrationCodeGridFragment.viewModelOf(this.fragment).setThirdGridValue(third);
                    RegistrationCodeGridFragment.animationInfo(this.fragment).navigate(R.id.action_registrationCodeGridFragment_to_registrationCallSecondFactorPostFragment);
                }
            }
        }
    }

    // Invoked on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
