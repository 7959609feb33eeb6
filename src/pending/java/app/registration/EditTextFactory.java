package app.registration;

import android.widget.EditText;

import android.content.Context;

public final class EditTextFactory implements InstanceSupplier {
    private final InstanceSupplier<Context> contextProvider;

    public EditTextFactory(InstanceSupplier<Context> contextProvider) {
        // constructor injection
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // context instance injected, instantiate EditText
        return new EditText(this.contextProvider.get());
    }
}
