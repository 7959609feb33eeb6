package app.registration;

/**
 * Flag value with a key, a default and an optional loader. A read off the main thread refreshes
 * the loaded values of all registered caches; a read on the main thread uses the last loaded value.
 */
public final class FlagCache<V> {
    private static final Object GLOBAL_LOCK = new Object();

    private final String key;
    private final V defaultValue;
    private final ValueLoader<V> loader;
    private final Object lock = new Object();
    private final V alternateValue;

    private volatile V cache = null;
    private volatile V loadedValue = null;

    FlagCache(String key, V defaultValue, V alternateValue, ValueLoader<V> loader) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.alternateValue = alternateValue;
        this.loader = loader;
    }

    public final String getKey() {
        return key;
    }

    public final V get(V override) {
        // Waits until no other thread holds the lock.
        synchronized (this.lock) {
        }
        if (override != null) {
            return override;
        }
        if (Environment.instance == null) {
            return this.defaultValue;
        }
        synchronized (GLOBAL_LOCK) {
            if (MainThreadChecker.isMainThread()) {
                return loadedValue == null ? defaultValue : loadedValue;
            }
        }
        try {
            for (FlagCache cache : FlagRegistry.getAllCaches()) {
                if (MainThreadChecker.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done "
                            + "on a worker thread.");
                }
                Object value = null;
                try {
                    if (cache.loader != null) value = cache.loader.load();
                } catch (IllegalStateException e){
                }
                synchronized (GLOBAL_LOCK) {
                    cache.loadedValue = value;
                }
            }
        } catch (SecurityException e) {
        }

        ValueLoader<V> valueLoader = loader;
        if (valueLoader == null) {
            return this.defaultValue;
        }
        try {
            return valueLoader.load();
        } catch (SecurityException unused) {
            return defaultValue;
        } catch (IllegalStateException unused2) {
            return defaultValue;
        }
    }
}
