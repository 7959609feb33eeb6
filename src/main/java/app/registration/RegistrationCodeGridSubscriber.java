/*
 * Raises the soft keyboard on the PIN entry grid of the owning RegistrationCodeGridFragment each
 * time an RxJava stream emits a Long. accept casts the emitted item and hands it to handleValue.
 * handleValue does nothing once the fragment has no activity. Otherwise it takes the EditText
 * inside the PasscodeInputView found by id and passes it, with the activity, to
 * KeyboardHelper.showKeyboard.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import com.mellavia.securepasscode.R;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

final class RegistrationCodeGridSubscriber<T> implements Consumer {
    private static int stateA;
    private static int stateB = 1;
    /**
     * Fragment that supplies both the activity and the grid view; set once in the constructor.
     */
    final RegistrationCodeGridFragment owner;

    RegistrationCodeGridSubscriber(RegistrationCodeGridFragment registrationCodeGridFragment) {
        this.owner = registrationCodeGridFragment;
    }

    @Override
    public void accept(Object obj) {
        int i = stateA + 113;
        stateB = i % 128;
        // The item is cast to Long, so any other item type fails here with ClassCastException;
        // handleValue never reads the value itself.
        handleValue((Long) obj);
        int i2 = stateA + 21;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        ((RegistrationCodeGridSubscriber) null).superHashCode();
    }

    public final void handleValue(Long l) {
        int i = stateA + 107;
        stateB = i % 128;
        FragmentActivity activity;
        if (i % 2 != 0) {
            activity = this.owner.getActivity();
            // getActivity returns null once the fragment is detached, and the keyboard request is
            // then dropped.
            if (activity == null) {
                return;
            }
        } else {
            activity = this.owner.getActivity();
            ((RegistrationCodeGridSubscriber) null).superHashCode();
            if (activity == null) {
                return;
            }
        }
        Activity activity1 = (Activity) activity;
        EditText text = ((PasscodeInputView) this.owner.findView(R.id.home_registration_pin_choose_pinentry_grid)).getEditText();
        // Throws at once if the input view has no EditText, instead of passing null to the
        // keyboard helper.
        Intrinsics.checkNotNull(text);
        KeyboardHelper.showKeyboard(activity1, text);
        int i1 = stateB + 79;
        stateA = i1 % 128;
    }

    // Called on a null receiver to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
