/*
 * Builds the navigation action from the account purposes screen to the account details summary
 * screen. The action carries optional product selection details set through a chained setter.
 * Navigation reads them as a Bundle through getArguments and finds the destination through
 * getActionId.
 */
package app.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.mellavia.securepasscode.R;

import java.io.Serializable;
import java.util.HashMap;

public class ProductAccountPurposesFragmentDirections {
    @NonNull
    public static ActionProductAccountPurposesFragmentToAccountDetailsSummaryFragment actionProductAccountPurposesFragmentToAccountDetailsSummaryFragment() {
        return new ActionProductAccountPurposesFragmentToAccountDetailsSummaryFragment();
    }

    public static class ActionProductAccountPurposesFragmentToAccountDetailsSummaryFragment implements NavDirections {
        /**
         * The key is present only after the setter has been called, even if it was called with
         * null.
         */
        private final HashMap arguments = new HashMap();

        private ActionProductAccountPurposesFragmentToAccountDetailsSummaryFragment() {
        }

        @NonNull
        public ActionProductAccountPurposesFragmentToAccountDetailsSummaryFragment setProductSelectionArgumentDetails(@Nullable ProductSelectionArgsDetails productSelectionArgumentDetails) {
            // Returns this so calls can be chained; a null value still marks the key as set.
            this.arguments.put("productSelectionArgumentDetails", productSelectionArgumentDetails);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("productSelectionArgumentDetails")) {
                ProductSelectionArgsDetails productSelectionArgumentDetails = (ProductSelectionArgsDetails) arguments.get("productSelectionArgumentDetails");
                // A null value always goes through putParcelable because casting null succeeds for
                // any type.
                if (Parcelable.class.isAssignableFrom(ProductSelectionArgsDetails.class) || productSelectionArgumentDetails == null) {
                    __result.putParcelable("productSelectionArgumentDetails", Parcelable.class.cast(productSelectionArgumentDetails));
                } else if (Serializable.class.isAssignableFrom(ProductSelectionArgsDetails.class)) {
                    __result.putSerializable("productSelectionArgumentDetails", Serializable.class.cast(productSelectionArgumentDetails));
                } else {
                    throw new UnsupportedOperationException(ProductSelectionArgsDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When the setter was never called the key is still written with null. A receiving
                // fromBundle then reads null, just as if the setter had been given null.
                __result.putSerializable("productSelectionArgumentDetails", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Identifies the navigation graph action that this object triggers.
            return R.id.action_productAccountPurposesFragment_to_accountDetailsSummaryFragment;
        }

        /**
         * @return the product selection details, or null if none were set.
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
            ActionProductAccountPurposesFragmentToAccountDetailsSummaryFragment that = (ActionProductAccountPurposesFragmentToAccountDetailsSummaryFragment) object;
            if (arguments.containsKey("productSelectionArgumentDetails") != that.arguments.containsKey("productSelectionArgumentDetails")) {
                return false;
            }
            if (getProductSelectionArgumentDetails() != null ? !getProductSelectionArgumentDetails().equals(that.getProductSelectionArgumentDetails()) : that.getProductSelectionArgumentDetails() != null) {
                return false;
            }
            // Also compares the action id, so actions with equal details but different ids differ.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getProductSelectionArgumentDetails() != null ? getProductSelectionArgumentDetails().hashCode() : 0);
            // For null details and action id A, the hash is 31 * (31 * 1 + 0) + A = 961 + A.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id and the current details for debugging.
            return "ActionProductAccountPurposesFragmentToAccountDetailsSummaryFragment(actionId=" + getActionId() + "){" +
                    "productSelectionArgumentDetails=" + getProductSelectionArgumentDetails() + "}";
        }
    }
}
