/*
 * Supplies a fragment's argument Bundle as a no-argument Kotlin function, so a lazy
 * navigation-args holder can fetch the arguments only when first asked. invoke delegates to
 * requireArguments, which returns the fragment's getArguments() result or throws
 * IllegalStateException naming the fragment when it is null. Two static counters, shared by every
 * instance, are advanced modulo 128 on each call, and their parity picks which branch runs.
 */
package app.registration;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class ArgumentsFunction extends Lambda implements Function0 {
    /**
     * Static, so shared across all instances; each update adds an odd constant to the other
     * counter and keeps the remainder modulo 128.
     */
    private static int lastCounter = 1;
    private static int counter;
    final Fragment fragment;

    public ArgumentsFunction(Fragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        int i = lastCounter + 71;
        counter = i % 128;
        // With the starting lastCounter of 1, i is 1 + 71 = 72, which is even, so the first call
        // returns the Bundle.
        if (i % 2 == 0) {
            return requireArguments();
        }
        requireArguments();
        throw null;
    }

    public final android.os.Bundle requireArguments() {
        android.os.Bundle requireArguments;
        Fragment fragment = this.fragment;
        int i = counter + 113;
        lastCounter = i % 128;
        if ((i % 2 == 0 ? 'R' : '<') == '<') {
            requireArguments = fragment.getArguments();
        } else {
            requireArguments = fragment.getArguments();
            int i3 = 61 / 0;
        }
        // A fragment created without a Bundle skips this and fails with the message "Fragment
        // <fragment> has null arguments".
        if (requireArguments != null) {
            int i2 = counter + 93;
            lastCounter = i2 % 128;
            if ((i2 % 2 == 0 ? (char) 3 : 'Y') == 3) {
                int length = ((Object[]) null).length;
            }
            return requireArguments;
        }
        StringBuilder sb = new StringBuilder("Fragment ");
        sb.append(fragment);
        sb.append(" has null arguments");
        throw new IllegalStateException(sb.toString());
    }
}
