/*
 * Supplies the fragment's argument bundle as a zero-argument function, so a NavArgsLazy reads it
 * only when the arguments are first needed.
 */
package app.registration;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductCategoryWebsiteArgsProvider extends Lambda implements Function0 {
    final Fragment fragment;

    /**
     * Fails fast with an IllegalStateException naming the fragment when no arguments were set,
     * instead of passing on a null bundle.
     */
    public final android.os.Bundle fragmentArguments() {
        android.os.Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            String fragmentName = String.valueOf(this.fragment);
            throw new IllegalStateException("Fragment " + fragmentName + " has null arguments");
        } else {
            return arguments;
        }
    }

    @Override
    public Object invoke() {
        return this.fragmentArguments();
    }

    public ProductCategoryWebsiteArgsProvider(Fragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no parameters.
        super(0);
        this.fragment = fragment;
    }
}
