package app.registration;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

import lombok.SneakyThrows;

@SuppressWarnings("PMD.ClassNamingConventions")
public class AdobeError {

    public static final String TAG = AdobeError.class.getName();

    private static AdobeTargetDetailedCallback callback = null;

    private static Context context = null;

    private static final Map<String, AnalyticsConstants> cache
            = new TreeMap<String, AnalyticsConstants>();

    private AdobeError() {
    }

    /** Sets the context that each implementation is handed; the application sets it when it starts. */
    public static void setContext(final Context context) {
        AdobeError.context = context;
    }

    /**
     * Get an instance of an {@link AnalyticsConstants} implementation.
     * <p>Caching is requested by default.  Use {@link #getInstance(String, boolean)}
     * to set caching off.
     *
     * @param classname The implementation class name to use.
     * @return An instance of an {@link AnalyticsConstants}
     * @see #getInstance(String, boolean)
     */
    public static AnalyticsConstants getInstance(final String classname) {
        return getInstance(classname, true);
    }

    /**
     * Get an instance of an {@link AnalyticsConstants} implementation.
     * <p>note: Implementations must implement
     * <code>AnalyticsConstants</code>.
     * <p>A cached instance for the class name is returned if present. Otherwise a new
     * instance is created; if caching is requested and the instance reports itself as
     * cacheable, it is kept for all subsequent requests.
     *
     * @param classname The implementation class name to use.
     * @param caching   Cache the instance for later use.
     * @return An instance of an {@link AnalyticsConstants}
     * @throws RuntimeException If the context has not been set
     * @see #getInstance(String)
     */
    @SneakyThrows
    @SuppressWarnings({"unchecked", "PMD.OnlyOneReturn"})
    public static AnalyticsConstants getInstance(final String classname, final boolean caching) {
        if (context == null) {
            throw new RuntimeException("You must set the context from your application first.");
        }
        if (classname == null) {
            return null;
        }
        AnalyticsConstants instance = cache.get(classname);
        if (instance != null) {
            return instance;
        }
        try {
            final Class<? extends AnalyticsConstants> clazz
                    = (Class<? extends AnalyticsConstants>) Class.forName(classname);

            if (!AnalyticsConstants.class.isAssignableFrom(clazz)) {
                throw new AdobeCallbackWithError("Class [" + classname
                        + "] does not implement " + AnalyticsConstants.class.getName());
            } else {
                instance = clazz.newInstance();
                instance.setContext(context);
                instance.setCallback(callback);
                if (caching && instance.isCacheable()) {
                    cache.put(classname, instance);
                }
                return instance;
            }
        } catch (final ClassNotFoundException e) {
            throw new AdobeCallbackWithError("Could not find class [" + classname + "]");
        } catch (final Exception e) {
            e.printStackTrace();
            throw new AdobeCallbackWithError("Could not instantiate class [" + classname + "]");
        }
    }
}
