/*
 * Factory for RxJava Observables over view events: text from a PasscodeInputView or an EditText,
 * and clicks on a Button. Each method wraps the matching OnSubscribe class in Observable.create,
 * so no listener is attached until someone subscribes, and each subscriber attaches its own,
 * removed again on disposal.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import kotlin.Unit;

import android.widget.Button;
import android.widget.EditText;

public final class ViewObservables {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Observable<String> textChanges(PasscodeInputView passcodeInputView) {
            // The passcode subscribe code uses the view unchecked, so a null is rejected here at
            // creation time.
            Intrinsics.checkNotNullParameter(passcodeInputView, "et");
            Observable observable = Observable.create((ObservableOnSubscribe)new PasscodeTextChangesOnSubscribe<Object>(passcodeInputView));
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit\u2026          }\n            }");
            return observable;
        }

        /**
         * Unlike the passcode overload, a null EditText is accepted and gives a stream that never
         * emits.
         */
        public final Observable<String> textChanges(EditText editText) {
            Observable observable = Observable.create((ObservableOnSubscribe)new EditTextChangesOnSubscribe<Object>(editText));
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit\u2026          }\n            }");
            return observable;
        }

        public final Observable<Unit> clicks(Button button) {
            Intrinsics.checkNotNullParameter(button, "button");
            Observable observable = Observable.create((ObservableOnSubscribe)new ButtonClicksOnSubscribe<Object>(button));
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit\u2026          }\n            }");
            return observable;
        }
    }
}
