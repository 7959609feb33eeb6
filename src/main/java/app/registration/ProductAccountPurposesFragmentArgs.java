/*
 * Holds the navigation arguments of the account purposes screen: one optional
 * ProductSelectionArgsDetails under the key "productSelectionArgumentDetails". fromBundle copies
 * it from a Bundle into a private map. An absent key is stored as null, so every instance built
 * this way has the key. Equality, hash and text form all depend on that single value.
 */
package app.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ProductAccountPurposesFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private ProductAccountPurposesFragmentArgs() {
        arguments = new HashMap();
    }

    @NonNull
    public static ProductAccountPurposesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProductAccountPurposesFragmentArgs __result = new ProductAccountPurposesFragmentArgs();
        // Lets the bundle unpack an app-defined Parcelable or Serializable type.
        bundle.setClassLoader(ProductAccountPurposesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("productSelectionArgumentDetails")) {
            // The check runs before the read, so an unsupported type fails with a clear message
            // rather than a cast error.
            if (!Parcelable.class.isAssignableFrom(ProductSelectionArgsDetails.class) && !Serializable.class.isAssignableFrom(ProductSelectionArgsDetails.class)) {
                throw new UnsupportedOperationException(ProductSelectionArgsDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ProductSelectionArgsDetails productSelectionArgumentDetails = (ProductSelectionArgsDetails) bundle.get("productSelectionArgumentDetails");
            __result.arguments.put("productSelectionArgumentDetails", productSelectionArgumentDetails);
        } else {
            // An explicit null keeps the key present, so the containsKey comparison in equals
            // matches instances built from any bundle.
            __result.arguments.put("productSelectionArgumentDetails", null);
        }
        return __result;
    }

    /**
     * @return the product selection details, or null if none were given.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public ProductSelectionArgsDetails getProductSelectionArgumentDetails() {
        return (ProductSelectionArgsDetails) arguments.get("productSelectionArgumentDetails");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProductAccountPurposesFragmentArgs that = (ProductAccountPurposesFragmentArgs) object;
        // Instances with and without the key are unequal even when both values read as null.
        if (arguments.containsKey("productSelectionArgumentDetails") != that.arguments.containsKey("productSelectionArgumentDetails")) {
            return false;
        }
        if (getProductSelectionArgumentDetails() != null ? !getProductSelectionArgumentDetails().equals(that.getProductSelectionArgumentDetails()) : that.getProductSelectionArgumentDetails() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For null details the hash is 31 * 1 + 0 = 31.
        result = 31 * result + (getProductSelectionArgumentDetails() != null ? getProductSelectionArgumentDetails().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProductAccountPurposesFragmentArgs{" + "productSelectionArgumentDetails=" + getProductSelectionArgumentDetails() + "}";
    }
}
