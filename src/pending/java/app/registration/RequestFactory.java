package app.registration;

public final class RequestFactory {

    private RecyclerAdapterBase.OnItemClickListener adapterBuilder;
    private SecureMessagesAdapter.Listener secureMessagesFactory;

    public RequestFactory(SecureMessagesAdapter.Listener secureMessagesFactory) {
        this.secureMessagesFactory = secureMessagesFactory;
    }

    public RequestFactory(RecyclerAdapterBase.OnItemClickListener adapterBuilder) {
        this.adapterBuilder = adapterBuilder;
    }

    public final SecureMessagesAdapter createSecureMessagesAdapter() {
        return new SecureMessagesAdapter(this.secureMessagesFactory);
    }

    public final MoreListAdapter createMoreListAdapter() {
        return new MoreListAdapter(this.adapterBuilder, null, null, 6, null);
    }
}
