/*
 * Supplies a fragment's arguments Bundle on demand as a no-argument function, as NavArgsLazy in
 * the declaration fragment uses it, and throws IllegalStateException instead of returning null
 * when the fragment has no arguments.
 */
package app.registration;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ArgumentsProvider extends Lambda implements Function0 {
    final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    public final Bundle requireArguments() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }

    @Override
    public Object invoke() {
        return requireArguments();
    }
}
