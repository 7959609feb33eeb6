/*
 * Supplies a fragment's argument Bundle on demand, as the Function0 that NavArgsLazy calls when
 * its args are first read. A fragment with no arguments makes it throw IllegalStateException
 * naming the fragment, instead of returning null.
 */
package app.registration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ArgumentsSupplier extends Lambda implements Function0 {
    final Fragment fragment;

    public final Bundle invokeBundle() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Fragment ");
        sb.append(this.fragment);
        sb.append(" has null arguments");
        throw new IllegalStateException(sb.toString());
    }

    public ArgumentsSupplier(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke() {
        return invokeBundle();
    }
}
