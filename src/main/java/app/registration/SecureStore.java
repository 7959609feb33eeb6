package app.registration;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's store of credential keys (reached reflectively): the key that biometric login unlocks is kept here
 * under its alias while biometric login is on. It is also the component's settings object.
 */
public final class SecureStore {
    /** The alias of the biometric login key. */
    public static final SecureStore write = new SecureStore(null);

    private static final String ALIAS = "mellavia_biometric_key";
    private final Context context;

    public SecureStore(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    private SharedPreferences entries() {
        Context app = context != null ? context : com.mellavia.MellaviaApplication.getMellaviaAppContext();
        return app.getSharedPreferences("Mellavia Secure Store", Context.MODE_PRIVATE);
    }

    /** The biometric key's alias. */
    public String write() {
        return ALIAS;
    }

    /** Whether an entry is kept under the alias. */
    public boolean RemoteActionCompatParcelizer(String alias) {
        return entries().contains(alias);
    }

    /** Removes the biometric key. */
    public void ComponentActivity$3() {
        entries().edit().remove(ALIAS).apply();
    }

    /** Removes every key. */
    public void ImmLeaksCleaner() {
        entries().edit().clear().apply();
    }

    /** The aliases kept, for the developer screens. */
    public String setContentView() {
        return String.valueOf(entries().getAll().keySet());
    }

    /** Creates the key under the alias (the biometric key when none is given); mask bit 2 leaves the alias out. */
    public static Boolean read(SecureStore store, String alias, int mask, Object marker) {
        String name = (mask & 2) != 0 || alias == null ? ALIAS : alias;
        store.entries().edit().putLong(name, System.currentTimeMillis()).apply();
        return Boolean.TRUE;
    }
}
