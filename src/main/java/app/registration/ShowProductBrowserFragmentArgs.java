/*
 * Reads the required rangeTypeIdentifier navigation argument for the product browser screen from a
 * Bundle. fromBundle is the only way to build one and accepts only a present, non-null string,
 * which getRangeTypeIdentifier then returns; equals and hashCode compare that string.
 */
package app.registration;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class ShowProductBrowserFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ShowProductBrowserFragmentArgs() {
    }

    public static ShowProductBrowserFragmentArgs fromBundle(Bundle bundle) {
        ShowProductBrowserFragmentArgs showProductBrowserFragmentArgs = new ShowProductBrowserFragmentArgs();
        bundle.setClassLoader(ShowProductBrowserFragmentArgs.class.getClassLoader());
        // A missing key and a null value are both rejected with IllegalArgumentException, each
        // with its own message, so a built instance always holds a non-null identifier.
        if (bundle.containsKey("rangeTypeIdentifier")) {
            String string = bundle.getString("rangeTypeIdentifier");
            if (string != null) {
                showProductBrowserFragmentArgs.arguments.put("rangeTypeIdentifier", string);
                return showProductBrowserFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"rangeTypeIdentifier\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"rangeTypeIdentifier\" is missing and does not have an android:defaultValue");
    }

    public String getRangeTypeIdentifier() {
        return (String) this.arguments.get("rangeTypeIdentifier");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShowProductBrowserFragmentArgs showProductBrowserFragmentArgs = (ShowProductBrowserFragmentArgs) obj;
        if (this.arguments.containsKey("rangeTypeIdentifier") != showProductBrowserFragmentArgs.arguments.containsKey("rangeTypeIdentifier")) {
            return false;
        }
        if (getRangeTypeIdentifier() == null ? showProductBrowserFragmentArgs.getRangeTypeIdentifier() == null : getRangeTypeIdentifier().equals(showProductBrowserFragmentArgs.getRangeTypeIdentifier())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: identifier "A" gives 31 + 65 = 96.
        return 31 + (getRangeTypeIdentifier() != null ? getRangeTypeIdentifier().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShowProductBrowserFragmentArgs{rangeTypeIdentifier=" + getRangeTypeIdentifier() + "}";
    }
}
