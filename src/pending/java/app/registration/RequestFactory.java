package app.registration;

public final class RequestFactory {

    private RecyclerAdapterBase.OnItemClickListener adapterBuilder;
    private SecureMessagesAdapter.Factory secureMessagesFactory;

    public RequestFactory(SecureMessagesAdapter.Factory secureMessagesFactory) {
        this.secureMessagesFactory = secureMessagesFactory;
    }

    public RequestFactory(RecyclerAdapterBase.OnItemClickListener adapterBuilder) {
        this.adapterBuilder = adapterBuilder;
    }

    public final SecureMessagesAdapter createSecureMessagesAdapter() {
        return new SecureMessagesAdapter(this.secureMessagesFactory);
    }

    public final MoreListAdapter createMoreListAdapter() {
        return new MoreListAdapter(this.adapterBuilder, null, null);
    }
}
