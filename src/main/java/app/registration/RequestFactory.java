/*
 * Supplies the two list adapters from whichever listener it was constructed with. Each constructor
 * sets only one listener, so the adapter for the other kind receives null.
 */
package app.registration;

public final class RequestFactory {

    private RecyclerAdapterBase.OnItemClickListener adapterBuilder;
    private SecureMessagesAdapter.Listener secureMessagesFactory;

    /**
     * Leaves adapterBuilder null, so moreListAdapter on this instance passes a null click
     * listener.
     */
    public RequestFactory(SecureMessagesAdapter.Listener secureMessagesFactory) {
        this.secureMessagesFactory = secureMessagesFactory;
    }

    /**
     * Leaves secureMessagesFactory null, so secureMessagesAdapter on this instance passes a null
     * listener.
     */
    public RequestFactory(RecyclerAdapterBase.OnItemClickListener adapterBuilder) {
        this.adapterBuilder = adapterBuilder;
    }

    /**
     * Builds a new adapter on every call; nothing is cached.
     */
    public final SecureMessagesAdapter secureMessagesAdapter() {
        return new SecureMessagesAdapter(this.secureMessagesFactory);
    }

    public final MoreListAdapter moreListAdapter() {
        return new MoreListAdapter(this.adapterBuilder, null, null);
    }
}
