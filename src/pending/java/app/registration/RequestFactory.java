package app.registration;

public final class RequestFactory {

    private RecyclerAdapterBase.Listener adapterBuilder;
    private SecureMessagesAdapter.Listener secureMessagesFactory;

    public RequestFactory(SecureMessagesAdapter.Listener secureMessagesFactory) {
        this.secureMessagesFactory = secureMessagesFactory;
    }

    public RequestFactory(RecyclerAdapterBase.Listener adapterBuilder) {
        this.adapterBuilder = adapterBuilder;
    }

    public final SecureMessagesAdapter createSecureMessagesAdapter() {
        return new SecureMessagesAdapter(this.secureMessagesFactory);
    }

    public final MoreListAdapter createMoreListAdapter() {
        return new MoreListAdapter(this.adapterBuilder, null, null, 6, null);
    }
}
