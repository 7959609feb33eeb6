/*
 * Records in a shared state store whether asset packs are active, and starts a background sync
 * when they turn active. setActive updates the flag; syncActivePacks runs on an executor, asks the
 * service to sync the current identifiers, passes the returned list back to the identifier source,
 * and logs failures.
 */
package o;

import android.os.Looper;

import java.util.concurrent.Executor;

final class AssetPackManager {
    private static final Logger logger = new Logger("AssetPackManager");
    private final android.os.Handler mainHandler = new android.os.Handler(Looper.getMainLooper());
    private final PackIdentifierSource identifierProvider;
    private final Provider<AssetPackService> managerProvider;
    private final PackOptions options;
    private final PackLabel label;
    private final Clock clock;
    private final PackVisibility visibility;
    private final PackStorage storage;
    private final ActiveStateStore stateStore;
    private final Provider<Executor> executorProvider;
    private final PackCallbacks callbacks;

    AssetPackManager(PackIdentifierSource provider, Provider<AssetPackService> managerProvider, ActiveStateStore store, PackStorage editText, PackOptions options, Clock clock, PackVisibility visibility, Provider<Executor> executorProvider, PackCallbacks callbacks, PackLabel label) {
        this.identifierProvider = provider;
        this.managerProvider = managerProvider;
        this.stateStore = store;
        this.storage = editText;
        this.options = options;
        this.clock = clock;
        this.visibility = visibility;
        this.executorProvider = executorProvider;
        this.callbacks = callbacks;
        this.label = label;
    }

    private final void syncActivePacks() {
        executorProvider.get().execute(() -> {
            // Runs on the executor thread, so setActive returns before the service call starts.
            PendingTask task = managerProvider.get().syncPacks(identifierProvider.get());
            // The listener callbacks also run on an executor from the provider, not on the main
            // thread.
            task.addOnSuccessListener(executorProvider.get(), (SuccessListener<java.util.List>) identifierProvider::update);
            task.addOnFailureListener(executorProvider.get(), e -> logger.error(java.lang.String.format("Could not sync active asset packs. %s", e)));
        });
    }

    // Syncs the active packs only when switching from inactive to active.
    final void setActive(boolean active) {
        // Read before writing; reading after setActive would always see the new value.
        boolean allowSync = stateStore.isActive();
        stateStore.setActive(active);
        // False to true syncs once; true to true or any change to false does nothing.
        if (active && !allowSync) {
            syncActivePacks();
        }
    }
}
