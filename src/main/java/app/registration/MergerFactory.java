/*
 * Creates an androidx.work input merger by reflection from a class name.
 */
package app.registration;

import java.util.List;

public abstract class MergerFactory {

    private static final String TAG;

    public abstract androidx.work.Data merge(List<androidx.work.Data> list);

    /**
     * Needs a public no-argument constructor. A missing class, a failed instantiation or a type
     * that is not a MergerFactory is logged and makes this return null, so callers must handle
     * null.
     */
    public static MergerFactory create(String str) {
        try {
            return (MergerFactory) Class.forName(str).newInstance();
        } catch (Exception e) {
            androidx.work.Logger.get().error(MergerFactory.TAG, "Trouble instantiating + " + str, e);
            return null;
        }
    }

    static {
        TAG = androidx.work.Logger.tagWithPrefix("InputMerger");
    }
}
