/*
 * Typed holder for the optional productSelectionArgumentDetails navigation argument of the account
 * details summary screen. fromBundle is the only way to build one: it copies the value from a
 * Bundle into a private map, storing null when the key is absent, and the getter reads it back.
 * equals and hashCode compare only that one value.
 */
package app.registration;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class ProductAccountDetailsSummaryFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ProductAccountDetailsSummaryFragmentArgs() {
    }

    public static ProductAccountDetailsSummaryFragmentArgs fromBundle(Bundle bundle) {
        ProductAccountDetailsSummaryFragmentArgs productAccountDetailsSummaryFragmentArgs = new ProductAccountDetailsSummaryFragmentArgs();
        // The class loader must be set before bundle.get so the Bundle can unmarshal
        // ProductSelectionArgsDetails.
        bundle.setClassLoader(ProductAccountDetailsSummaryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("productSelectionArgumentDetails")) {
            // The type must be Parcelable or Serializable to have been stored in a Bundle;
            // otherwise UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(ProductSelectionArgsDetails.class) || Serializable.class.isAssignableFrom(ProductSelectionArgsDetails.class)) {
                productAccountDetailsSummaryFragmentArgs.arguments.put("productSelectionArgumentDetails", (ProductSelectionArgsDetails) bundle.get("productSelectionArgumentDetails"));
            } else {
                throw new UnsupportedOperationException(ProductSelectionArgsDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key means the argument was optional; the key is still stored, with null,
            // so both branches leave it present in the map.
            productAccountDetailsSummaryFragmentArgs.arguments.put("productSelectionArgumentDetails", (Object) null);
        }
        return productAccountDetailsSummaryFragmentArgs;
    }

    public ProductSelectionArgsDetails getProductSelectionArgumentDetails() {
        return (ProductSelectionArgsDetails) this.arguments.get("productSelectionArgumentDetails");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ProductAccountDetailsSummaryFragmentArgs productAccountDetailsSummaryFragmentArgs = (ProductAccountDetailsSummaryFragmentArgs) obj;
        if (this.arguments.containsKey("productSelectionArgumentDetails") != productAccountDetailsSummaryFragmentArgs.arguments.containsKey("productSelectionArgumentDetails")) {
            return false;
        }
        if (getProductSelectionArgumentDetails() == null ? productAccountDetailsSummaryFragmentArgs.getProductSelectionArgumentDetails() == null : getProductSelectionArgumentDetails().equals(productAccountDetailsSummaryFragmentArgs.getProductSelectionArgumentDetails())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a null value gives 31 + 0 = 31; otherwise the result is 31 plus the details'
        // own hash.
        return 31 + (getProductSelectionArgumentDetails() != null ? getProductSelectionArgumentDetails().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProductAccountDetailsSummaryFragmentArgs{productSelectionArgumentDetails=" + getProductSelectionArgumentDetails() + "}";
    }
}
