/*
 * Creates the navigation actions that leave the product ranges screen.
 * actionShowProductBrowserFragment wraps a required, non-null range type identifier in an action
 * whose getArguments writes it to a Bundle under rangeTypeIdentifier. actionProductCategories is
 * an argument-free action built from its id alone. equals and hashCode on the browser action cover
 * both the identifier and the action id.
 */
package app.registration;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public class ProductRangesFragmentDirections {
    public static ActionProductRangesFragmentToShowProductBrowserFragment actionShowProductBrowserFragment(String str) {
        return new ActionProductRangesFragmentToShowProductBrowserFragment(str);
    }

    public static NavDirections actionProductCategories() {
        return new ActionOnlyNavDirections(R.id.action_productRangesFragment_to_productCategoriesFragment);
    }

    public static class ActionProductRangesFragmentToShowProductBrowserFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionProductRangesFragmentToShowProductBrowserFragment(String str) {
            // Null is rejected here with IllegalArgumentException, so a Bundle built by this
            // action always carries a non-null identifier.
            if (str != null) {
                this.arguments.put("rangeTypeIdentifier", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"rangeTypeIdentifier\" is marked as non-null but was passed a null value.");
        }

        @Override
        public int getActionId() {
            return R.id.action_productRangesFragment_to_showProductBrowserFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The constructor always stores the key, so this check passes for every action built
            // by actionShowProductBrowserFragment.
            if (this.arguments.containsKey("rangeTypeIdentifier")) {
                bundle.putString("rangeTypeIdentifier", (String) this.arguments.get("rangeTypeIdentifier"));
            }
            return bundle;
        }

        public String getRangeTypeIdentifier() {
            return (String) this.arguments.get("rangeTypeIdentifier");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionProductRangesFragmentToShowProductBrowserFragment actionProductRangesFragmentToShowProductBrowserFragment = (ActionProductRangesFragmentToShowProductBrowserFragment) obj;
            if (this.arguments.containsKey("rangeTypeIdentifier") != actionProductRangesFragmentToShowProductBrowserFragment.arguments.containsKey("rangeTypeIdentifier")) {
                return false;
            }
            // Two actions are equal when their identifiers match by equals, or are both null, and
            // their action ids match.
            if (getRangeTypeIdentifier() == null ? actionProductRangesFragmentToShowProductBrowserFragment.getRangeTypeIdentifier() == null : getRangeTypeIdentifier().equals(actionProductRangesFragmentToShowProductBrowserFragment.getRangeTypeIdentifier())) {
                return getActionId() == actionProductRangesFragmentToShowProductBrowserFragment.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: identifier "A" (hash 65) gives (31 + 65) * 31 + actionId = 2976 + actionId.
            return ((31 + (getRangeTypeIdentifier() != null ? getRangeTypeIdentifier().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionProductRangesFragmentToShowProductBrowserFragment(actionId=" + getActionId() + "){rangeTypeIdentifier=" + getRangeTypeIdentifier() + "}";
        }
    }
}
