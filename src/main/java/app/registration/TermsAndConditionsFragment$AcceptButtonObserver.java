/*
 * Receives values from an RxJava stream for a TermsAndConditionsFragment and sets whether its
 * accept button is enabled. Each accept call casts the value to Long and passes it to
 * updateAcceptButton. That method chooses enabled or disabled from the parity of a static counter,
 * which it advances modulo 128.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import com.mellavia.securepasscode.R;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Button;

final class TermsAndConditionsFragment$AcceptButtonObserver<T> implements Consumer {
    // Rolling counters whose parity steers the branches below
    private static int sequence = 1;
    private static int sequenceTemp;
    /**
     * The fragment whose accept button is updated; it is set once in the constructor.
     */
    final TermsAndConditionsFragment fragment;

    @Override
    public void accept(Object t) {
        int i = sequenceTemp + 41;
        sequence = i % 128;
        int parity = i % 2;
        // The emitted value must be a Long, or this cast throws ClassCastException.
        updateAcceptButton((Long) t);
        int next = sequence + 71;
        sequenceTemp = next % 128;
        int nextParity = next % 2;
    }

    public final void updateAcceptButton(Long timer) {
        int i = sequence + 69;
        sequenceTemp = i % 128;
        // From sequence 1 and sequenceTemp 0, accept sets sequence to 41. Here i is 41 + 69 = 110,
        // which is even, so the first value enables the button.
        boolean disable = i % 2 != 0;
        if (disable) {
            Button button = (Button) fragment.findViewById(R.id.home_registration_t_and_c_button_accept);
            Intrinsics.checkNotNullExpressionValue(button, "home_registration_t_and_c_button_accept");
            button.setEnabled(false);
        } else {
            Button button = (Button) fragment.findViewById(R.id.home_registration_t_and_c_button_accept);
            Intrinsics.checkNotNullExpressionValue(button, "home_registration_t_and_c_button_accept");
            button.setEnabled(true);
        }
        try {
            int next = sequenceTemp + 33;
            sequence = next % 128;
            if (next % 2 != 0) {
                return;
            }
            throw null;
        } catch (Exception e) {
            throw e;
        }
    }

    TermsAndConditionsFragment$AcceptButtonObserver(TermsAndConditionsFragment termsAndConditionsFragment) {
        this.fragment = termsAndConditionsFragment;
    }
}
