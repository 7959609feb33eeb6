/*
 * Builds the navigation action that leads from the welcome screen to the sign-up instruction
 * screen and carries one UserSelectionDetails value. The static factory wraps the value in the
 * nested action class, whose constructor rejects null and stores it in a map under the argument
 * key. When the action is passed to the navigation component, it is asked for its action id and
 * for a Bundle built from that map. The bundle key is the same one that
 * ShowSignUpInstructionArgs.fromBundle requires.
 */
package app.registration;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;
import com.mellavia.securepasscode.R;
import java.io.Serializable;
import java.util.HashMap;

public class WelcomeInstructionDirections {
    private static int writeIndex = 1;
    private static int readIndex;

    /**
     * The only shown way to get an action; a null argument fails in the constructor with
     * IllegalArgumentException.
     */
    public static ActionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment actionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment(UserSelectionDetails userSelectionDetails) {
        ActionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment actionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment = new ActionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment(userSelectionDetails);
        int i = readIndex + 21;
        writeIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return actionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment;
    }

    /**
     * Implements NavDirections, so a NavController can navigate with it directly; two instances
     * count as equal when their details and action id match.
     */
    public static class ActionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment implements NavDirections {
        private static int actionReadIndex = 1;
        private static int actionWriteIndex = 0;
        /**
         * Holds at most one entry, under "userSelectionWelcomeInstructionArgumentDetails", set
         * once by the constructor.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come from the outer class's factory. Null is rejected before the
         * map is touched, so a half-built action never exists.
         */
        private ActionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment(UserSelectionDetails userSelectionDetails) {
            if (userSelectionDetails == null) {
                throw new IllegalArgumentException("Argument \"userSelectionWelcomeInstructionArgumentDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userSelectionWelcomeInstructionArgumentDetails", userSelectionDetails);
            int i = actionReadIndex + 121;
            actionWriteIndex = i % 128;
            if (i % 2 != 0) {
                ((ActionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment) null).hashCode();
            }
        }

        /**
         * Returns the generated resource id of this action, which is the same for every instance.
         */
        @Override
        public int getActionId() {
            int i = actionReadIndex + 95;
            actionWriteIndex = i % 128;
            int i2 = i % 2;
            int i3 = actionReadIndex + 79;
            actionWriteIndex = i3 % 128;
            if (i3 % 2 == 0) {
                return R.id.action_showWelcomeFragment_to_showWelcomeSignUpInstructionForMellaviaAccountFragment;
            }
            ((ActionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment) null).hashCode();
            return R.id.action_showWelcomeFragment_to_showWelcomeSignUpInstructionForMellaviaAccountFragment;
        }

        /**
         * Builds a fresh Bundle on each call, empty when the key is absent. A Parcelable type is
         * stored with putParcelable. A non-null Serializable one goes through putSerializable. A
         * type that is neither throws UnsupportedOperationException.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("userSelectionWelcomeInstructionArgumentDetails")) {
                int i2 = actionWriteIndex + 113;
                actionReadIndex = i2 % 128;
                int i3 = i2 % 2;
                UserSelectionDetails userSelectionDetails = (UserSelectionDetails) this.arguments.get("userSelectionWelcomeInstructionArgumentDetails");
                // The class check comes first, so a type that is both Parcelable and Serializable
                // is always written as Parcelable.
                if (!Parcelable.class.isAssignableFrom(UserSelectionDetails.class)) {
                    if (userSelectionDetails != null) {
                        if (!Serializable.class.isAssignableFrom(UserSelectionDetails.class)) {
                            // This type error shows up only when the arguments are built, not when
                            // the action is created.
                            throw new UnsupportedOperationException(UserSelectionDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        // Serializable.class.cast gives the same result as a plain cast, throwing
                        // ClassCastException on a mismatch.
                        bundle.putSerializable("userSelectionWelcomeInstructionArgumentDetails", (Serializable) Serializable.class.cast(userSelectionDetails));
                        int i6 = actionWriteIndex + 109;
                        actionReadIndex = i6 % 128;
                        int i7 = i6 % 2;
                        int i8 = actionWriteIndex + 53;
                        actionReadIndex = i8 % 128;
                        int i9 = i8 % 2;
                        return bundle;
                    }
                    int i4 = actionReadIndex + 43;
                    actionWriteIndex = i4 % 128;
                    int i5 = i4 % 2;
                }
                // Reached for Parcelable types, and also when the value is null;
                // Parcelable.class.cast(null) returns null, so null would be stored under the key.
                bundle.putParcelable("userSelectionWelcomeInstructionArgumentDetails", (Parcelable) Parcelable.class.cast(userSelectionDetails));
            }
            int i10 = actionWriteIndex + 53;
            actionReadIndex = i10 % 128;
            int i11 = i10 % 2;
            return bundle;
        }

        /**
         * Never null for an action built through the constructor, since it refuses null details.
         */
        public UserSelectionDetails getUserSelectionDetails() {
            int i = actionWriteIndex + 67;
            actionReadIndex = i % 128;
            int i2 = i % 2;
            UserSelectionDetails userSelectionDetails = (UserSelectionDetails) this.arguments.get("userSelectionWelcomeInstructionArgumentDetails");
            int i3 = actionReadIndex + 125;
            actionWriteIndex = i3 % 128;
            if (i3 % 2 != 0) {
                ((ActionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment) null).hashCode();
            }
            return userSelectionDetails;
        }

        /**
         * Checks identity, class, key presence, null-safe equality of the details and, last, the
         * action id.
         */
        @Override
        public boolean equals(Object obj) {
            int i = actionWriteIndex + 77;
            actionReadIndex = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment actionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment = (ActionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment) obj;
                // Differing key presence decides at once, before any details are compared.
                if (this.arguments.containsKey("userSelectionWelcomeInstructionArgumentDetails") != actionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment.arguments.containsKey("userSelectionWelcomeInstructionArgumentDetails")) {
                    int i10 = actionReadIndex + 19;
                    actionWriteIndex = i10 % 128;
                    int i11 = i10 % 2;
                    return false;
                }
                if (getUserSelectionDetails() != null) {
                    if (!getUserSelectionDetails().equals(actionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment.getUserSelectionDetails())) {
                        return false;
                    }
                } else if (actionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment.getUserSelectionDetails() != null) {
                    return false;
                }
                // The action id is fixed for this class, so once the details match this comparison
                // always succeeds.
                if (getActionId() == actionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment.getActionId()) {
                    return true;
                }
                int i14 = actionReadIndex + 53;
                actionWriteIndex = i14 % 128;
                int i15 = i14 % 2;
                return false;
            }
            return false;
        }

        /**
         * Combines (detailsHash + 31) * 31 + actionId with int overflow wrapping. For example, a
         * details hash of 5 gives 36 * 31 = 1116 plus the id; null details give 31 * 31 = 961 plus
         * the id.
         */
        @Override
        public int hashCode() {
            UserSelectionDetails userSelectionDetails = getUserSelectionDetails();
            int hashCode = 0;
            if (userSelectionDetails != null) {
                int i4 = actionReadIndex + 71;
                actionWriteIndex = i4 % 128;
                int i5 = i4 % 2;
                hashCode = getUserSelectionDetails().hashCode();
            } else {
                int i6 = actionReadIndex + 117;
                actionWriteIndex = i6 % 128;
                int i7 = i6 % 2;
            }
            hashCode += 31;
            int result = (hashCode * 31) + getActionId();
            int i8 = actionReadIndex + 79;
            actionWriteIndex = i8 % 128;
            int i9 = i8 % 2;
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id first and then the single argument, for example
            // "...(actionId=<id>){userSelectionWelcomeInstructionArgumentDetails=<details>}".
            String str = "ActionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment(actionId=" + getActionId() + "){userSelectionWelcomeInstructionArgumentDetails=" + getUserSelectionDetails() + "}";
            int i = actionReadIndex + 87;
            actionWriteIndex = i % 128;
            int i2 = i % 2;
            return str;
        }
    }
}
