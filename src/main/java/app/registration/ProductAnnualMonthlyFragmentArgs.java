/*
 * Holds the navigation arguments of the annual/monthly screen in a map keyed by argument name.
 * fromBundle copies the optional details entry out of a Bundle, and equals, hashCode and toString
 * work on that one entry.
 */
package app.registration;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class ProductAnnualMonthlyFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ProductAnnualMonthlyFragmentArgs() {
    }

    public static ProductAnnualMonthlyFragmentArgs fromBundle(Bundle bundle) {
        ProductAnnualMonthlyFragmentArgs __result = new ProductAnnualMonthlyFragmentArgs();
        // The class loader lets the Bundle unpack this module's own Parcelable or Serializable
        // classes.
        bundle.setClassLoader(ProductAnnualMonthlyFragmentArgs.class.getClassLoader());
        ProductSelectionArgsDetails details;
        String className;
        if (bundle.containsKey("productSelectionArgumentDetails")) {
            // The type is fixed, so this check gives the same result on every call; it throws only
            // if the details class is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(ProductSelectionArgsDetails.class) && !Serializable.class.isAssignableFrom(ProductSelectionArgsDetails.class)) {
                className = ProductSelectionArgsDetails.class.getName();
                throw new UnsupportedOperationException(className + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // The key may map to null, and that null is stored as it is.
            details = (ProductSelectionArgsDetails)bundle.get("productSelectionArgumentDetails");
            __result.arguments.put("productSelectionArgumentDetails", details);
        } else {
            // A missing key still stores null, so every instance from fromBundle contains the key
            // and its getter returns null in both cases.
            __result.arguments.put("productSelectionArgumentDetails", null);
        }

        return __result;
    }

    public ProductSelectionArgsDetails getProductSelectionArgumentDetails() {
        return (ProductSelectionArgsDetails)this.arguments.get("productSelectionArgumentDetails");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                ProductAnnualMonthlyFragmentArgs that = (ProductAnnualMonthlyFragmentArgs)object;
                // Instances differ when only one of them holds the key, even if both values read
                // as null.
                if (this.arguments.containsKey("productSelectionArgumentDetails") != that.arguments.containsKey("productSelectionArgumentDetails")) {
                    return false;
                }

                if (this.getProductSelectionArgumentDetails() != null) {
                    if (!this.getProductSelectionArgumentDetails().equals(that.getProductSelectionArgumentDetails())) {
                        return false;
                    }
                } else if (that.getProductSelectionArgumentDetails() != null) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is the details' hash plus 31, or just 31 when the details are null.
        int result = this.getProductSelectionArgumentDetails() != null ? this.getProductSelectionArgumentDetails().hashCode() : 0;
        result += 31;
        return result;
    }

    @Override
    public String toString() {
		return "ProductAnnualMonthlyFragmentArgs{productSelectionArgumentDetails=" + this.getProductSelectionArgumentDetails() + "}";
    }
}
