package app.registration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorProvider implements ValueProvider {
    @Override
    public final Object get() {
        ExecutorService executor = Executors.newSingleThreadExecutor(ExecutorThreadFactory.INSTANCE);
        ProvisionChecks.verify(executor);
        return executor;
    }
}
