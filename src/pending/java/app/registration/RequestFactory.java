package app.registration;

public final class RequestFactory {

    private RecyclerAdapterBase.Builder adapterBuilder;
    private SecureMessagesAdapter.Factory secureMessagesFactory;

    public RequestFactory(SecureMessagesAdapter.Factory secureMessagesFactory) {
        this.secureMessagesFactory = secureMessagesFactory;
    }

    public RequestFactory(RecyclerAdapterBase.Builder adapterBuilder) {
        this.adapterBuilder = adapterBuilder;
    }

    public final SecureMessagesAdapter createSecureMessagesAdapter() {
        return new SecureMessagesAdapter(this.secureMessagesFactory);
    }

    public final MoreListAdapter createMoreListAdapter() {
        return new MoreListAdapter(this.adapterBuilder, null, null, 6, null);
    }
}
