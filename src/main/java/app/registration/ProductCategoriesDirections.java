/*
 * Builds the two navigation actions that lead away from the product categories screen, each
 * carrying one required argument object. A static factory rejects a null argument and stores the
 * object in an untyped map under its argument name. The navigation component then reads the action
 * id and calls getArguments, which packs that object into a Bundle as a Parcelable or a
 * Serializable. Equality and hash codes depend on the stored argument and the action id, so two
 * actions built from equal arguments are interchangeable.
 */
package app.registration;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.mellavia.securepasscode.R;

import java.io.Serializable;
import java.util.HashMap;

public class ProductCategoriesDirections {

    /**
     * Factory for the product selection action; it throws IllegalArgumentException when the
     * argument is null.
     */
    public static ToProductSelectionAction toProductSelection(AccountDetailsArgs productCategoryArgumentDetails) {
        return new ToProductSelectionAction(productCategoryArgumentDetails);
    }

    /**
     * Same contract as toProductSelection, for the website-only route.
     */
    public static ToProductCategoryWebsiteAction toProductCategoryWebsite(ProductCategoryWebsiteOnlyDetails productCategoryWebsiteOnlyDetails) {
        return new ToProductCategoryWebsiteAction(productCategoryWebsiteOnlyDetails);
    }

    public static class ToProductSelectionAction implements NavDirections {
        /**
         * Holds the single argument under the key productCategoryArgumentDetails; the constructor
         * always fills it, so the map is never empty once an action is built.
         */
        private final HashMap arguments;

        @Override
        public int getActionId() {
            // Resource id of the navigation graph action that leads to the product selection
            // screen.
            return R.id.action_productCategoriesFragment_to_productSelectionFragment;
        }

        private ToProductSelectionAction(AccountDetailsArgs productCategoryArgumentDetails) {
            this.arguments = new HashMap();
            // Fails before the map entry is written, so no action holding a null argument can
            // exist.
            if (productCategoryArgumentDetails == null) {
                throw new IllegalArgumentException("Argument \"productCategoryArgumentDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("productCategoryArgumentDetails", productCategoryArgumentDetails);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is always present after construction, so this branch always runs and the
            // returned Bundle holds exactly one entry.
            if (this.arguments.containsKey("productCategoryArgumentDetails")) {
                AccountDetailsArgs productCategoryArgumentDetails = (AccountDetailsArgs) this.arguments.get("productCategoryArgumentDetails");
                // The storage type depends on the declared class, not the runtime object: if
                // AccountDetailsArgs implements Parcelable the value goes in through
                // putParcelable, and the null test sends a null value down the same path.
                if (Parcelable.class.isAssignableFrom(AccountDetailsArgs.class) || productCategoryArgumentDetails == null) {
                    __result.putParcelable("productCategoryArgumentDetails", (Parcelable) Parcelable.class.cast(productCategoryArgumentDetails));
                } else if (Serializable.class.isAssignableFrom(AccountDetailsArgs.class)) {
                    __result.putSerializable("productCategoryArgumentDetails", (Serializable) Serializable.class.cast(productCategoryArgumentDetails));
                } else {
                    // If the class implements neither interface, the Bundle cannot hold the value,
                    // so building the arguments fails when navigation asks for them.
                    throw new UnsupportedOperationException(AccountDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        /**
         * Returns the stored argument cast back to its type; it is non-null for any instance made
         * through the factory.
         */
        public AccountDetailsArgs getProductCategoryArgumentDetails() {
            return (AccountDetailsArgs) this.arguments.get("productCategoryArgumentDetails");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToProductSelectionAction that = (ToProductSelectionAction) object;
            // Two actions differ if only one of them holds the key; otherwise the arguments are
            // compared null-safely with equals, and then the action ids are compared.
            if (this.arguments.containsKey("productCategoryArgumentDetails") != that.arguments.containsKey("productCategoryArgumentDetails")) {
                return false;
            }
            if (getProductCategoryArgumentDetails() != null) {
                if (!getProductCategoryArgumentDetails().equals(that.getProductCategoryArgumentDetails())) {
                    return false;
                }
            } else if (that.getProductCategoryArgumentDetails() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Example: an argument hash of 5 gives (31 + 5) * 31 = 1116, to which the action id is
            // added; a null argument counts as 0.
            int result = 31 + (getProductCategoryArgumentDetails() != null ? getProductCategoryArgumentDetails().hashCode() : 0);
            return (result * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionProductCategoriesFragmentToProductSelectionFragment(actionId=" + getActionId() + "){productCategoryArgumentDetails=" + getProductCategoryArgumentDetails() + "}";
        }
    }

    public static class ToProductCategoryWebsiteAction implements NavDirections {
        /**
         * Mirrors the selection action's map, keyed by productCategoryWebsiteOnlyDetails.
         */
        private final HashMap arguments;

        @Override
        public int getActionId() {
            return R.id.action_productCategoriesFragment_to_productCategoryWebsiteFragment;
        }

        private ToProductCategoryWebsiteAction(ProductCategoryWebsiteOnlyDetails productCategoryWebsiteOnlyDetails) {
            this.arguments = new HashMap();
            if (productCategoryWebsiteOnlyDetails == null) {
                throw new IllegalArgumentException("Argument \"productCategoryWebsiteOnlyDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("productCategoryWebsiteOnlyDetails", productCategoryWebsiteOnlyDetails);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("productCategoryWebsiteOnlyDetails")) {
                ProductCategoryWebsiteOnlyDetails productCategoryWebsiteOnlyDetails = (ProductCategoryWebsiteOnlyDetails) this.arguments.get("productCategoryWebsiteOnlyDetails");
                // Uses the same Parcelable-then-Serializable choice as the selection action, based
                // on the declared ProductCategoryWebsiteOnlyDetails class.
                if (Parcelable.class.isAssignableFrom(ProductCategoryWebsiteOnlyDetails.class) || productCategoryWebsiteOnlyDetails == null) {
                    __result.putParcelable("productCategoryWebsiteOnlyDetails", (Parcelable) Parcelable.class.cast(productCategoryWebsiteOnlyDetails));
                } else if (Serializable.class.isAssignableFrom(ProductCategoryWebsiteOnlyDetails.class)) {
                    __result.putSerializable("productCategoryWebsiteOnlyDetails", (Serializable) Serializable.class.cast(productCategoryWebsiteOnlyDetails));
                } else {
                    throw new UnsupportedOperationException(ProductCategoryWebsiteOnlyDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        public ProductCategoryWebsiteOnlyDetails getProductCategoryWebsiteOnlyDetails() {
            return (ProductCategoryWebsiteOnlyDetails) this.arguments.get("productCategoryWebsiteOnlyDetails");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToProductCategoryWebsiteAction that = (ToProductCategoryWebsiteAction) object;
            // Compares key presence, then the argument null-safely, then the action id, in the
            // same way as the selection action.
            if (this.arguments.containsKey("productCategoryWebsiteOnlyDetails") != that.arguments.containsKey("productCategoryWebsiteOnlyDetails")) {
                return false;
            }
            if (getProductCategoryWebsiteOnlyDetails() != null) {
                if (!getProductCategoryWebsiteOnlyDetails().equals(that.getProductCategoryWebsiteOnlyDetails())) {
                    return false;
                }
            } else if (that.getProductCategoryWebsiteOnlyDetails() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Combines the argument hash and the action id with the same 31-based formula, which
            // keeps it consistent with equals.
            int result = 31 + (getProductCategoryWebsiteOnlyDetails() != null ? getProductCategoryWebsiteOnlyDetails().hashCode() : 0);
            return (result * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Debug text that names the action and shows its id and the argument's own toString.
            return "ActionProductCategoriesFragmentToProductCategoryWebsiteFragment(actionId=" + getActionId() + "){productCategoryWebsiteOnlyDetails=" + getProductCategoryWebsiteOnlyDetails() + "}";
        }
    }
}
