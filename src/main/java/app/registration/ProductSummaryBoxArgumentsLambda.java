/*
 * Supplies a fragment's arguments Bundle on demand as a no-argument Kotlin function, and throws
 * IllegalStateException when the fragment has none.
 */
package app.registration;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductSummaryBoxArgumentsLambda extends Lambda implements Function0 {
    final Fragment fragment;

    public final Bundle getFragmentArguments() {
        // The arguments are read at each call, not at construction, so arguments attached after
        // the lambda is made are still found.
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            String message = "Fragment " + this.fragment + " has null arguments";
            throw new IllegalStateException(message);
        } else {
            return arguments;
        }
    }

    @Override
    public Object invoke() {
        return this.getFragmentArguments();
    }

    public ProductSummaryBoxArgumentsLambda(Fragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no parameters.
        super(0);
        this.fragment = fragment;
    }
}
