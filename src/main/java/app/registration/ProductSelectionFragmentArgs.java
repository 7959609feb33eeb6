/*
 * Reads the selection screen's one required argument, an account details value, from a Bundle.
 * Unlike the other args classes here, fromBundle fails fast: a missing key or a null value throws
 * IllegalArgumentException. Because instances come only from fromBundle, every instance holds a
 * non-null value. The getter, equals, hashCode and toString all rely on that single map entry.
 */
package app.registration;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.io.Serializable;
import java.util.HashMap;

public class ProductSelectionFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ProductSelectionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProductSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductSelectionFragmentArgs __result = new ProductSelectionFragmentArgs();
    // The class loader must be set before bundle.get so the custom value class can be rebuilt from
    // the Bundle.
    bundle.setClassLoader(ProductSelectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("productCategoryArgumentDetails")) {
      // This depends on the declared class alone, so the unsupported-type throw below happens for
      // every bundle or for none.
      if (Parcelable.class.isAssignableFrom(AccountDetailsArgs.class) || Serializable.class.isAssignableFrom(AccountDetailsArgs.class)) {
        AccountDetailsArgs productCategoryArgumentDetails = (AccountDetailsArgs) bundle.get("productCategoryArgumentDetails");
        // The key can be present yet hold null, and that case is rejected here instead of being
        // stored.
        if (productCategoryArgumentDetails == null) {
          throw new IllegalArgumentException("Argument \"productCategoryArgumentDetails\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("productCategoryArgumentDetails", productCategoryArgumentDetails);
      } else {
        throw new UnsupportedOperationException(AccountDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default to fall back on, so a bundle without the key can never produce an
      // instance.
      throw new IllegalArgumentException("Required argument \"productCategoryArgumentDetails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public AccountDetailsArgs getProductCategoryArgumentDetails() {
    // The non-null promise holds because fromBundle, the only way to build an instance, rejects a
    // missing or null value.
    return (AccountDetailsArgs) arguments.get("productCategoryArgumentDetails");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProductSelectionFragmentArgs that = (ProductSelectionFragmentArgs) object;
    if (arguments.containsKey("productCategoryArgumentDetails") != that.arguments.containsKey("productCategoryArgumentDetails")) {
      return false;
    }
    if (getProductCategoryArgumentDetails() != null ? !getProductCategoryArgumentDetails().equals(that.getProductCategoryArgumentDetails()) : that.getProductCategoryArgumentDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Since the value is never null, the hash is 31 plus the value's hash, so a value hash of 7
    // gives 38.
    result = 31 * result + (getProductCategoryArgumentDetails() != null ? getProductCategoryArgumentDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductSelectionFragmentArgs{"
        + "productCategoryArgumentDetails=" + getProductCategoryArgumentDetails()
        + "}";
  }
}
