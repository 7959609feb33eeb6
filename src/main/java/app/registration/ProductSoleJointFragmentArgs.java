/*
 * Turns the sole-or-joint screen's navigation Bundle into an object holding one optional product
 * selection value. fromBundle is the only way to make one, and it records the key even when the
 * bundle lacks it. The getter feeds equals, hashCode and toString, so those reflect only that
 * value.
 */
package app.registration;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.io.Serializable;
import java.util.HashMap;

public class ProductSoleJointFragmentArgs implements NavArgs {
  /**
   * Holds exactly one entry once fromBundle returns, and that entry's value may be null.
   */
  private final HashMap arguments = new HashMap();

  private ProductSoleJointFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProductSoleJointFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductSoleJointFragmentArgs __result = new ProductSoleJointFragmentArgs();
    // The class loader is set first so bundle.get can rebuild a value whose class belongs to this
    // app.
    bundle.setClassLoader(ProductSoleJointFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("productSelectionArgumentDetails")) {
      // A check on the declared class, so it passes or fails the same way for every bundle.
      if (Parcelable.class.isAssignableFrom(ProductSelectionArgsDetails.class) || Serializable.class.isAssignableFrom(ProductSelectionArgsDetails.class)) {
        ProductSelectionArgsDetails productSelectionArgumentDetails = (ProductSelectionArgsDetails) bundle.get("productSelectionArgumentDetails");
        __result.arguments.put("productSelectionArgumentDetails", productSelectionArgumentDetails);
      } else {
        throw new UnsupportedOperationException(ProductSelectionArgsDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Missing input is stored as null, so callers of the getter must handle null.
      __result.arguments.put("productSelectionArgumentDetails", null);
    }
    return __result;
  }

  @Nullable
  public ProductSelectionArgsDetails getProductSelectionArgumentDetails() {
    return (ProductSelectionArgsDetails) arguments.get("productSelectionArgumentDetails");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProductSoleJointFragmentArgs that = (ProductSoleJointFragmentArgs) object;
    // Both maps always hold the key after fromBundle, so equality in practice rests on the value
    // check below.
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
    // A null value hashes to 31, and a value with hash 4 gives 35.
    result = 31 * result + (getProductSelectionArgumentDetails() != null ? getProductSelectionArgumentDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductSoleJointFragmentArgs{"
        + "productSelectionArgumentDetails=" + getProductSelectionArgumentDetails()
        + "}";
  }
}
