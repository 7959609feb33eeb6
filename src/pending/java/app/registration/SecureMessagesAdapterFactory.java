package app.registration;

public final class SecureMessagesAdapterFactory implements bdy {
    private RequestFactory requestFactory;

    @Override
    public Object setContentView() {
        return provideSecureMessagesAdapter();
    }

    public SecureMessagesAdapter provideSecureMessagesAdapter() {
        return provideSecureMessagesAdapter(this.requestFactory);
    }

    public static SecureMessagesAdapter provideSecureMessagesAdapter(RequestFactory presenter) {
        return Preconditions.checkNotNull(presenter.secureMessagesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
