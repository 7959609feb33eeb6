/*
 * Builds the navigation action from the branch list to the branch detail screen.
 * actionToBranchDetail wraps a required BranchArgs, and getArguments packs it into a Bundle under
 * branchArgsDetails, the key BranchDetailFragmentArgs.fromBundle reads. getActionId names the
 * navigation action, and equality and hashing combine the argument with that id.
 */
package app.registration;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.mellavia.securepasscode.R;

import java.io.Serializable;
import java.util.HashMap;

public class HelpBranchDetailDirections {

    public static HelpBranchDetailDirections.ActionToBranchDetail actionToBranchDetail(BranchArgs branchArgsDetails) {
        return new HelpBranchDetailDirections.ActionToBranchDetail(branchArgsDetails);
    }

    public static class ActionToBranchDetail implements NavDirections {
        private final HashMap values = new HashMap();

        private ActionToBranchDetail(BranchArgs branchArgsDetails) {
            // Rejecting null here means a null argument never reaches getArguments or the
            // destination.
            if (branchArgsDetails == null) {
                throw new IllegalArgumentException("Argument \"branchArgsDetails\" is marked as non-null but was passed a null value.");
            } else {
                this.values.put("branchArgsDetails", branchArgsDetails);
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            BranchArgs branchArgsDetails;
            if (this.values.containsKey("branchArgsDetails")) {
                branchArgsDetails = (BranchArgs) this.values.get("branchArgsDetails");
                // Parcelable is preferred and Serializable is the fallback. A type that is neither
                // throws when the arguments are built, not when the action is created.
                if (Parcelable.class.isAssignableFrom(BranchArgs.class) || branchArgsDetails == null) {
                    result.putParcelable("branchArgsDetails", (Parcelable) Parcelable.class.cast(branchArgsDetails));
                } else {
                    if (!Serializable.class.isAssignableFrom(BranchArgs.class)) {
                        throw new UnsupportedOperationException(BranchArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("branchArgsDetails", (Serializable) Serializable.class.cast(branchArgsDetails));
                }
            }

            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_helpBranchMainFragment_to_helpBranchDetailFragment;
        }

        public BranchArgs getBranchArgsDetails() {
            return (BranchArgs) this.values.get("branchArgsDetails");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                HelpBranchDetailDirections.ActionToBranchDetail that = (HelpBranchDetailDirections.ActionToBranchDetail) o;
                if (this.values.containsKey("branchArgsDetails") != that.values.containsKey("branchArgsDetails")) {
                    return false;
                } else if (this.getBranchArgsDetails() != null ? this.getBranchArgsDetails().equals(that.getBranchArgsDetails()) : that.getBranchArgsDetails() == null) {
                    // getActionId returns a constant, so the ids always match between two
                    // instances and the argument alone decides equality.
                    return this.getActionId() == that.getActionId();
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getBranchArgsDetails() != null ? this.getBranchArgsDetails().hashCode() : 0);
            // The result is (31 + argument hash) * 31 + action id; an argument hash of 2 and an id
            // of 5 give 33 * 31 + 5 = 1028.
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHelpBranchMainFragmentToHelpBranchDetailFragment(actionId=" + this.getActionId() + "){branchArgsDetails=" + this.getBranchArgsDetails() + "}";
        }
    }
}
