/*
 * Builds the navigation action from the account details summary screen to the declaration screen.
 * actionProductDeclarationFragment returns an action whose setter stores the details in a private
 * map and returns the same action for chaining; NavController then reads getActionId and
 * getArguments to navigate. getArguments turns the map into a Bundle under the
 * productSelectionArgumentDetails key. equals and hashCode cover both the argument and the action
 * id.
 */
package app.registration;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.mellavia.securepasscode.R;

import java.io.Serializable;
import java.util.HashMap;

public class ProductAccountDetailsSummaryFragmentDirections {
    public static ActionProductAccountDetailsSummaryFragmentToProductDeclarationFragment actionProductDeclarationFragment() {
        return new ActionProductAccountDetailsSummaryFragmentToProductDeclarationFragment();
    }

    public static class ActionProductAccountDetailsSummaryFragmentToProductDeclarationFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionProductAccountDetailsSummaryFragmentToProductDeclarationFragment() {
        }

        /**
         * Null is accepted and later written to the Bundle as a null Parcelable; calling this
         * again replaces the previous value.
         */
        public ActionProductAccountDetailsSummaryFragmentToProductDeclarationFragment setProductSelectionArgumentDetails(ProductSelectionArgsDetails productSelectionArgsDetails) {
            this.arguments.put("productSelectionArgumentDetails", productSelectionArgsDetails);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_productAccountDetailsSummaryFragment_to_productDeclarationFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // When the setter was never called the key is still written, with null, so the Bundle
            // holds the key in every case.
            if (this.arguments.containsKey("productSelectionArgumentDetails")) {
                ProductSelectionArgsDetails productSelectionArgsDetails = (ProductSelectionArgsDetails) this.arguments.get("productSelectionArgumentDetails");
                // Parcelable types are written with putParcelable; a null value also takes this
                // branch, because Parcelable.class.cast(null) returns null whatever the declared
                // type.
                if (Parcelable.class.isAssignableFrom(ProductSelectionArgsDetails.class) || productSelectionArgsDetails == null) {
                    bundle.putParcelable("productSelectionArgumentDetails", (Parcelable) Parcelable.class.cast(productSelectionArgsDetails));
                } else if (Serializable.class.isAssignableFrom(ProductSelectionArgsDetails.class)) {
                    bundle.putSerializable("productSelectionArgumentDetails", (Serializable) Serializable.class.cast(productSelectionArgsDetails));
                } else {
                    throw new UnsupportedOperationException(ProductSelectionArgsDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("productSelectionArgumentDetails", (Serializable) null);
            }
            return bundle;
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
            ActionProductAccountDetailsSummaryFragmentToProductDeclarationFragment actionProductAccountDetailsSummaryFragmentToProductDeclarationFragment = (ActionProductAccountDetailsSummaryFragmentToProductDeclarationFragment) obj;
            if (this.arguments.containsKey("productSelectionArgumentDetails") != actionProductAccountDetailsSummaryFragmentToProductDeclarationFragment.arguments.containsKey("productSelectionArgumentDetails")) {
                return false;
            }
            // Two actions are equal only when their details are equal, or both null, and their
            // action ids match.
            if (getProductSelectionArgumentDetails() == null ? actionProductAccountDetailsSummaryFragmentToProductDeclarationFragment.getProductSelectionArgumentDetails() == null : getProductSelectionArgumentDetails().equals(actionProductAccountDetailsSummaryFragmentToProductDeclarationFragment.getProductSelectionArgumentDetails())) {
                return getActionId() == actionProductAccountDetailsSummaryFragmentToProductDeclarationFragment.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: null details give (31 + 0) * 31 + actionId = 961 + actionId.
            return ((31 + (getProductSelectionArgumentDetails() != null ? getProductSelectionArgumentDetails().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionProductAccountDetailsSummaryFragmentToProductDeclarationFragment(actionId=" + getActionId() + "){productSelectionArgumentDetails=" + getProductSelectionArgumentDetails() + "}";
        }
    }
}
