/*
 * Supplies a fragment's arguments Bundle as a no-argument function, serving as the bundle source
 * for lazily built navigation arguments; reading it throws IllegalStateException when the fragment
 * has no arguments.
 */
package app.registration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ArgumentsProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public final Bundle getFragmentArguments() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public ArgumentsProvider(Fragment fragment) {
        // Arity 0 matches invoke, which takes no parameters.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.getFragmentArguments();
    }
}
