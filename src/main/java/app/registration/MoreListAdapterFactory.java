package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreListAdapterFactory implements Factory {
    private RequestFactory requestFactory;

    public MoreListAdapterFactory(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public Object get() {
        return provideMoreListAdapter();
    }

    public MoreListAdapter provideMoreListAdapter() {
        return provideMoreListAdapter(this.requestFactory);
    }

    public static MoreListAdapter provideMoreListAdapter(RequestFactory presenter) {
        return Preconditions.checkNotNull(presenter.moreListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
