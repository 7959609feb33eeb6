/*
 * Turns a (key, offset, length) triple into a fully qualified class name and loads that class with
 * Class.forName. The static block fills one table once, when the class is initialised; several
 * triples can name the same class. loadClass looks a triple up using the same packing that filled
 * the table. An unknown triple, or a class that cannot be found, comes out as a
 * ClassNotFoundException thrown unchecked, so callers need no throws clause.
 */
package app.registration;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves the classes that the obfuscated build reaches reflectively. Its call sites pass a (key, offset, length)
 * triple that once selected an enciphered class name from the build's pool; the pool did not survive, so the names
 * are listed here by the triples the call sites pass, as they evaluate on a device and on this host (where some
 * platform calls, such as AndroidCharacter.getMirror or Process.getElapsedCpuTime, give other values).
 */
public final class ReflectionLoader {
    /**
     * Keyed by the long that id packs from a triple. A later put with the same key replaces the
     * earlier name.
     */
    private static final Map<Long, String> POOL = new HashMap<>();

    /**
     * Reads the varargs in groups of three: key, offset, length. Each call below passes a multiple
     * of three values; any other count would overrun the array on the last group.
     */
    private static void pool(String name, int... triples) {
        for (int i = 0; i < triples.length; i += 3) {
            POOL.put(id(triples[i], triples[i + 1], triples[i + 2]), name);
        }
    }

    private static long id(int key, int offset, int length) {
        // Packs 16 bits of key into bits 40 and above, 20 bits of offset into bits 20–39, and 20
        // bits of length into bits 0–19. The fields do not overlap. Masking turns a negative value
        // into its 20-bit two's-complement pattern; for example, length -44 packs as 0xFFFD4.
        return ((long) (key & 0xFFFF) << 40) ^ ((long) (offset & 0xFFFFF) << 20) ^ (length & 0xFFFFF);
    }

    static {
        pool("app.registration.BuildSettings", 0, 0, 4, 0, 1, 4);
        pool("app.registration.PasscodeStore", 0, 0, 5);
        pool("app.registration.AmountReference", 0, 8, 9);
        pool("app.registration.TaxYearText", 1255, 17, 10);
        pool("app.registration.AppLifecycleState", 2231, 27, 25);
        pool("app.registration.SecureStore", 0, 30, 4, 0, -18, 4, 0, 30, 52, 0, 31, 4, 40764, 34, 25);
        pool("app.registration.LisaFaqKey", 23805, 52, 19);
        pool("app.registration.BiometricStatus", 0, 67, 4, 0, 67, -44, 0, 67, 3, 0, 115, 4);
        pool("app.registration.DeviceSupport", 2522, 71, 25, 2522, 71, -23);
        pool("app.registration.DeveloperFlags", 0, 71, 33, 0, 71, 34);
        pool("app.registration.ApiClient", 53892, 96, 5, 53892, 96, 53);
        pool("app.registration.PageText", 24897, 131, 20, 24849, 131, 20, 24896, 131, 20, 24897, 131, 19,
                24897, 131, 21, 24897, 179, 20, 24898, 131, 20);
        pool("app.registration.PageText", 24897, 131, -28);
        pool("app.registration.DimSettings", 54385, 151, 62);
        pool("app.registration.ConsentSettings", 28963, 213, 24);
        pool("app.registration.ScrollBarSettings", 20387, 237, 24, 20339, 237, 24, 20387, 237, -24, 20387, 237, 23,
                20387, 238, 24);
        pool("app.registration.AppSettings", 43796, 265, 5, 43796, 265, -43, 43796, 265, 6, 40301, 281, 20,
                40301, 280, 21, 40301, 281, 19);
        pool("app.registration.BiometricLogin$StateChanged", 34991, 126, 34);
        pool("app.registration.BiometricLogin$StateObserver", 59361, 171, 5);
        pool("app.registration.BiometricLogin$Unlocked", 0, 159, 11, 0, 160, 11);
        pool("app.registration.BiometricLogin$PromptCallback", 25448, 63, 4);
        pool("app.registration.BiometricLogin$Launcher", 37580, 8, 4);
        pool("app.registration.BuildSettings", 5059, 26, 4);
        pool("app.registration.Callback", 0, 4, 4);
        pool("app.registration.BiometricLogin$Cancelled", 2796, 135, 20);
        pool("app.registration.BiometricLogin$StatusSwitchMap", 0, 85, 5);
        pool("app.registration.BiometricLogin$ToRefresh", 0, 90, 10);
        pool("app.registration.BiometricLogin$ToPin", 0, 100, 26);
    }

    private ReflectionLoader() {
    }

    /**
     * A char key widens to a value from 0 to 65535, which the 0xFFFF mask keeps whole. The error
     * message names the triple that had no entry.
     */
    public static Object loadClass(char key, int offset, int length) {
        String name = POOL.get(id(key, offset, length));
        try {
            if (name == null) {
                throw new ClassNotFoundException("no class at (" + (int) key + ", " + offset + ", " + length + ")");
            }
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The cast in sneakyThrow is unchecked and erased, so the original checked exception
            // leaves unwrapped. The throw keyword here only satisfies the compiler, because
            // sneakyThrow never returns.
            throw ReflectionLoader.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The same lookup, with the key passed last.
     */
    public static Object loadClass(int offset, int length, char key) {
        return loadClass(key, offset, length);
    }
}
