/*
 * Dagger factory that builds a new EditText on each get() call, taking a Context from the injected
 * provider at that moment rather than when the factory is constructed.
 */
package app.registration;

import android.widget.EditText;

import android.content.Context;

public final class EditTextFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;

    public EditTextFactory(javax.inject.Provider<Context> contextProvider) {
        // constructor injection
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // context instance injected, instantiate EditText
        return new EditText(this.contextProvider.get());
    }
}
