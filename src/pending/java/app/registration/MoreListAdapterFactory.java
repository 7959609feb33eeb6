package app.registration;

public final class MoreListAdapterFactory implements bdy {
    private RequestFactory requestFactory;

    @Override
    public Object setContentView() {
        return provideMoreListAdapter();
    }

    public MoreListAdapter provideMoreListAdapter() {
        return provideMoreListAdapter(this.requestFactory);
    }

    public static MoreListAdapter provideMoreListAdapter(RequestFactory presenter) {
        return Preconditions.checkNotNull(presenter.moreListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
