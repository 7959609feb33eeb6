/*
 * Builds the navigation action that leads from the declaration screen to the confirmation screen,
 * carrying an optional product selection value. A caller gets an action from the static factory,
 * may call the setter, and passes the object to navigation. Navigation then reads getActionId for
 * the destination and getArguments for the Bundle. The Bundle key is the same one the confirmation
 * screen's args class reads, so a value set here arrives there.
 */
package app.registration;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellavia.securepasscode.R;
import java.io.Serializable;
import java.util.HashMap;

public class ProductDeclarationFragmentDirections {
  @NonNull
  public static ActionProductDeclarationFragmentToProductConfirmationFragment actionProductDeclarationFragmentToProductConfirmationFragment(
      ) {
    // Each call returns a fresh action with an empty map, and the argument stays absent until the
    // setter is called.
    return new ActionProductDeclarationFragmentToProductConfirmationFragment();
  }

  public static class ActionProductDeclarationFragmentToProductConfirmationFragment implements NavDirections {
    /**
     * Unlike the args classes, this map may lack the key, because the key is stored only when the
     * setter runs.
     */
    private final HashMap arguments = new HashMap();

    private ActionProductDeclarationFragmentToProductConfirmationFragment() {
    }

    @NonNull
    public ActionProductDeclarationFragmentToProductConfirmationFragment setProductSelectionArgumentDetails(
        @Nullable ProductSelectionArgsDetails productSelectionArgumentDetails) {
      // Null is stored as a real entry, so getArguments takes the Parcelable branch for it rather
      // than the missing-key branch.
      this.arguments.put("productSelectionArgumentDetails", productSelectionArgumentDetails);
      // Returns this so the setter can be chained onto the factory call.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The value is looked up only when present, and it may still be null if null was passed to
      // the setter.
      if (arguments.containsKey("productSelectionArgumentDetails")) {
        ProductSelectionArgsDetails productSelectionArgumentDetails = (ProductSelectionArgsDetails) arguments.get("productSelectionArgumentDetails");
        // A null value takes this branch whatever the declared type, since writing null needs no
        // particular type.
        if (Parcelable.class.isAssignableFrom(ProductSelectionArgsDetails.class) || productSelectionArgumentDetails == null) {
          __result.putParcelable("productSelectionArgumentDetails", (Parcelable) Parcelable.class.cast(productSelectionArgumentDetails));
        } else if (Serializable.class.isAssignableFrom(ProductSelectionArgsDetails.class)) {
          __result.putSerializable("productSelectionArgumentDetails", (Serializable) Serializable.class.cast(productSelectionArgumentDetails));
        } else {
          // Reached only when the declared type is neither Parcelable nor Serializable and the
          // value is not null.
          throw new UnsupportedOperationException(ProductSelectionArgsDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no setter call the key is still written, holding null, so the receiver's
        // containsKey check passes and it reads null.
        __result.putSerializable("productSelectionArgumentDetails", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_productDeclarationFragment_to_productConfirmationFragment;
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
      ActionProductDeclarationFragmentToProductConfirmationFragment that = (ActionProductDeclarationFragmentToProductConfirmationFragment) object;
      // An action given null through the setter differs from one never given a value, because only
      // the first holds the key.
      if (arguments.containsKey("productSelectionArgumentDetails") != that.arguments.containsKey("productSelectionArgumentDetails")) {
        return false;
      }
      if (getProductSelectionArgumentDetails() != null ? !getProductSelectionArgumentDetails().equals(that.getProductSelectionArgumentDetails()) : that.getProductSelectionArgumentDetails() != null) {
        return false;
      }
      // The action id is a constant for this class, so this check does not decide the outcome
      // between two instances of it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProductSelectionArgumentDetails() != null ? getProductSelectionArgumentDetails().hashCode() : 0);
      // With no value, the first step gives 31, and this step gives 31*31 plus the action id,
      // which is 961 plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProductDeclarationFragmentToProductConfirmationFragment(actionId=" + getActionId() + "){"
          + "productSelectionArgumentDetails=" + getProductSelectionArgumentDetails()
          + "}";
    }
  }
}
