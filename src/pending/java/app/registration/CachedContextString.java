/*
 * Supplies a label for Labeled by reading it from its Context through LabelReader on the first
 * getLabel call. The result, even null, is cached for later calls.
 */
package app.registration;

import android.content.Context;

public class CachedContextString implements Labeled {
    private final Context context;
    private boolean loaded = false;
    private String label;

    public CachedContextString(Context context) {
        this.context = context;
    }

    @Override
    public String getLabel() {
        if (!this.loaded) {
            this.label = LabelReader.read(this.context);
            this.loaded = true;
        }
        String str = this.label;
        if (str != null) {
            return str;
        }
        return null;
    }
}
