/*
 * Callable that, when run, first calls setupDialog on the context's fragment and then returns what
 * that fragment's renderer produces for the app info value.
 */
package app.registration;

import java.util.concurrent.Callable;

final class ServiceTask implements Callable {
    private final ServiceContext serviceContext;
    private final AppInfoParcel appInfo;

    ServiceTask(ServiceContext serviceContext, AppInfoParcel appInfo) {
        this.serviceContext = serviceContext;
        this.appInfo = appInfo;
    }

    @Override
    public final Object call() {
        this.serviceContext.fragment.setupDialog();
        return this.serviceContext.fragment.getRenderer().render(this.appInfo.value);
    }
}
