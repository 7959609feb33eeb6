/*
 * Holds the navigation arguments of the category website screen, whose single details argument is
 * required and non-null. fromBundle throws IllegalArgumentException when the key is missing or
 * maps to null, and UnsupportedOperationException when the details type is neither Parcelable nor
 * Serializable. So every instance it returns holds a non-null value, which equals, hashCode and
 * toString read.
 */
package app.registration;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class ProductCategoryWebsiteFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ProductCategoryWebsiteFragmentArgs() {
    }

    public static ProductCategoryWebsiteFragmentArgs fromBundle(Bundle bundle) {
        ProductCategoryWebsiteFragmentArgs __result = new ProductCategoryWebsiteFragmentArgs();
        // The class loader lets the Bundle unpack this module's own Parcelable or Serializable
        // classes.
        bundle.setClassLoader(ProductCategoryWebsiteFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("productCategoryWebsiteOnlyDetails")) {
            // The type is fixed, so this check gives the same result on every call; it throws only
            // if the details class is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(ProductCategoryWebsiteOnlyDetails.class) && !Serializable.class.isAssignableFrom(ProductCategoryWebsiteOnlyDetails.class)) {
                throw new UnsupportedOperationException(ProductCategoryWebsiteOnlyDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                ProductCategoryWebsiteOnlyDetails details = (ProductCategoryWebsiteOnlyDetails)bundle.get("productCategoryWebsiteOnlyDetails");
                // A key that is present but maps to null is rejected, unlike the optional argument
                // of the annual/monthly screen.
                if (details == null) {
                    throw new IllegalArgumentException("Argument \"productCategoryWebsiteOnlyDetails\" is marked as non-null but was passed a null value.");
                } else {
                    __result.arguments.put("productCategoryWebsiteOnlyDetails", details);
                    return __result;
                }
            }
        } else {
            // With no default value, a missing key cannot be filled in, so the whole read fails.
            throw new IllegalArgumentException("Required argument \"productCategoryWebsiteOnlyDetails\" is missing and does not have an android:defaultValue");
        }
    }

    public ProductCategoryWebsiteOnlyDetails getProductCategoryWebsiteOnlyDetails() {
        return (ProductCategoryWebsiteOnlyDetails)this.arguments.get("productCategoryWebsiteOnlyDetails");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                ProductCategoryWebsiteFragmentArgs that = (ProductCategoryWebsiteFragmentArgs)object;
                // Key presence is compared first; after that, null-safe value equality decides.
                if (this.arguments.containsKey("productCategoryWebsiteOnlyDetails") != that.arguments.containsKey("productCategoryWebsiteOnlyDetails")) {
                    return false;
                } else if (this.getProductCategoryWebsiteOnlyDetails() != null) {
                    if (!this.getProductCategoryWebsiteOnlyDetails().equals(that.getProductCategoryWebsiteOnlyDetails())) {
                        return false;
                    }
                } else if (that.getProductCategoryWebsiteOnlyDetails() != null) {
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
        // The hash is the details' hash plus 31; the 0 branch applies only to a null value, which
        // fromBundle never stores.
        int result = this.getProductCategoryWebsiteOnlyDetails() != null ? this.getProductCategoryWebsiteOnlyDetails().hashCode() : 0;
        result += 31;
        return result;
    }

    @Override
    public String toString() {
        return "ProductCategoryWebsiteFragmentArgs{productCategoryWebsiteOnlyDetails=" + this.getProductCategoryWebsiteOnlyDetails() + "}";
    }
}
