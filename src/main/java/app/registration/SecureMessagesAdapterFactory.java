package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecureMessagesAdapterFactory implements Factory {
    private RequestFactory requestFactory;

    public SecureMessagesAdapterFactory(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public Object get() {
        return provideSecureMessagesAdapter();
    }

    public SecureMessagesAdapter provideSecureMessagesAdapter() {
        return provideSecureMessagesAdapter(this.requestFactory);
    }

    public static SecureMessagesAdapter provideSecureMessagesAdapter(RequestFactory presenter) {
        return Preconditions.checkNotNull(presenter.secureMessagesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
