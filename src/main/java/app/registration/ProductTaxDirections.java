/*
 * Builds the navigation actions that lead from the product tax screen to either the annual/monthly
 * screen or the account purposes screen. Both action classes have the same design: a private
 * constructor reached only through the static factories, a map holding one optional
 * ProductSelectionArgsDetails value, and getArguments, which turns that map into the Bundle the
 * NavController delivers. The two classes differ only in their action id and toString label.
 * Because equals requires the same runtime class, an action of one type never equals one of the
 * other.
 */
package app.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.mellavia.securepasscode.R;

import java.io.Serializable;
import java.util.HashMap;

public class ProductTaxDirections {

    /**
     * Returns a fresh action with no arguments stored, pointing at the annual/monthly destination.
     */
    @NonNull
    public static ActionToProductAnnualMonthly toProductAnnualMonthly() {
        return new ActionToProductAnnualMonthly();
    }

    /**
     * Returns a fresh action for the account purposes destination. ProductTaxFragment uses it when
     * the product does not have both annual and non-annual rate bands.
     */
    @NonNull
    public static ActionToProductAccountPurposes toProductAccountPurposes() {
        return new ActionToProductAccountPurposes();
    }


    public static class ActionToProductAnnualMonthly implements NavDirections  {
        /**
         * Holds arguments by name. Whether the key is present, not only whether its value is
         * non-null, is part of the action's identity in equals.
         */
        private final HashMap arguments = new HashMap();

        private ActionToProductAnnualMonthly() {
        }

        @SuppressWarnings("unchecked")
        @NonNull

        public ActionToProductAnnualMonthly setProductSelectionArgumentDetails(@SuppressWarnings("unused") @NonNull ProductSelectionArgsDetails productSelectionArgumentDetails) {
            // Replaces any earlier value and returns this for chaining.
            this.arguments.put("productSelectionArgumentDetails", productSelectionArgumentDetails);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Always writes the key. A stored value goes in as Parcelable if the type implements
            // Parcelable or the value is null, else as Serializable if the type implements that,
            // else UnsupportedOperationException is thrown. An unset argument is written as a null
            // Serializable.
            Bundle result = new Bundle();
            if (arguments.containsKey("productSelectionArgumentDetails")) {
                ProductSelectionArgsDetails productSelectionArgumentDetails = (ProductSelectionArgsDetails) arguments.get("productSelectionArgumentDetails");
                if (android.os.Parcelable.class.isAssignableFrom(ProductSelectionArgsDetails.class) || productSelectionArgumentDetails == null) {
                    result.putParcelable("productSelectionArgumentDetails", android.os.Parcelable.class.cast(productSelectionArgumentDetails));
                } else if (Serializable.class.isAssignableFrom(ProductSelectionArgsDetails.class)) {
                    result.putSerializable("productSelectionArgumentDetails", (Serializable) Serializable.class.cast(productSelectionArgumentDetails));
                } else {
                    throw new UnsupportedOperationException(ProductSelectionArgsDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                result.putSerializable("productSelectionArgumentDetails", null);
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public ProductSelectionArgsDetails getProductSelectionArgumentDetails() {
            // Returns null when the argument is unset or when null was stored. The cast holds
            // because the setter only accepts this type.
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

            ActionToProductAnnualMonthly that = (ActionToProductAnnualMonthly) object;

            // A set argument and an unset one make the actions unequal, even if both values are
            // null.
            if (arguments.containsKey("productSelectionArgumentDetails") != that.arguments.containsKey("productSelectionArgumentDetails")) {
                return false;
            }
            // Compares the stored details null-safely: they match when both are null or when the
            // first one's equals accepts the second.
            if (getProductSelectionArgumentDetails() != null ? !getProductSelectionArgumentDetails().equals(that.getProductSelectionArgumentDetails()) : that.getProductSelectionArgumentDetails() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Mixes the same fields that equals compares. For example, unset details give 31 * 31
            // + actionId.
            result = 31 * result + (getProductSelectionArgumentDetails() != null ? getProductSelectionArgumentDetails().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProductTaxFragmentToProductAnnualMonthlyFragment(actionId=" + getActionId() + "){"
                    + "productSelectionArgumentDetails=" + getProductSelectionArgumentDetails()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action; the NavController uses it to find the
            // destination in the graph.
            return R.id.action_productTaxFragment_to_productAnnualMonthlyFragment;
        }
    }


    public static class ActionToProductAccountPurposes implements NavDirections {
        /**
         * Each instance has its own map, so details set here are never shared with an
         * annual/monthly action.
         */
        private final HashMap arguments = new HashMap();

        private ActionToProductAccountPurposes() {
        }

        @SuppressWarnings("unchecked")
        @NonNull

        public ActionToProductAccountPurposes setProductSelectionArgumentDetails(@SuppressWarnings("unused") @NonNull ProductSelectionArgsDetails productSelectionArgumentDetails) {
            // ProductTaxFragment sets the selected product code and empty account purposes on the
            // details before passing them here.
            this.arguments.put("productSelectionArgumentDetails", productSelectionArgumentDetails);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Same encoding as the annual/monthly action: Parcelable for a Parcelable type or a
            // null value, Serializable as the second choice, an exception otherwise, and a null
            // Serializable when unset.
            Bundle result = new Bundle();
            if (arguments.containsKey("productSelectionArgumentDetails")) {
                ProductSelectionArgsDetails productSelectionArgumentDetails = (ProductSelectionArgsDetails) arguments.get("productSelectionArgumentDetails");
                if (android.os.Parcelable.class.isAssignableFrom(ProductSelectionArgsDetails.class) || productSelectionArgumentDetails == null) {
                    result.putParcelable("productSelectionArgumentDetails", android.os.Parcelable.class.cast(productSelectionArgumentDetails));
                } else if (Serializable.class.isAssignableFrom(ProductSelectionArgsDetails.class)) {
                    result.putSerializable("productSelectionArgumentDetails", (Serializable) Serializable.class.cast(productSelectionArgumentDetails));
                } else {
                    throw new UnsupportedOperationException(ProductSelectionArgsDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                result.putSerializable("productSelectionArgumentDetails", null);
            }
            return result;
        }

        @SuppressWarnings("unchecked")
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

            ActionToProductAccountPurposes that = (ActionToProductAccountPurposes) object;

            // Key presence must match before the values are compared.
            if (arguments.containsKey("productSelectionArgumentDetails") != that.arguments.containsKey("productSelectionArgumentDetails")) {
                return false;
            }
            if (getProductSelectionArgumentDetails() != null ? !getProductSelectionArgumentDetails().equals(that.getProductSelectionArgumentDetails()) : that.getProductSelectionArgumentDetails() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same mix as the other action, so two actions with equal details differ in hash only
            // through their action ids.
            result = 31 * result + (getProductSelectionArgumentDetails() != null ? getProductSelectionArgumentDetails().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Only a debugging label; navigation uses getActionId, not this text.
            return "ActionProductTaxFragmentToProductAccountPurposesFragment(actionId=" + getActionId() + "){"
                    + "productSelectionArgumentDetails=" + getProductSelectionArgumentDetails()
                    + "}";
        }

        @Override
        public int getActionId() {
            // The id that tells this action apart from the annual/monthly one when both carry the
            // same details.
            return R.id.action_productTaxFragment_to_productAccountPurposesFragment;
        }
    }

}
