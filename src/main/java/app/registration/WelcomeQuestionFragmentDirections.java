/*
 * Builds the navigation action that leads from the welcome question screen to the sign-up
 * instruction screen, carrying one UserSelectionDetails argument. The static factory hands the
 * details to the private constructor, which rejects null and stores them in a map under a fixed
 * key. The navigation component then reads getActionId for the destination and getArguments for a
 * Bundle built from that map, with Parcelable or Serializable storage chosen by the argument's
 * type. equals, hashCode and toString are defined over the same two values: the stored details and
 * the action id.
 */
package app.registration;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;
import com.mellavia.securepasscode.R;
import java.io.Serializable;
import java.util.HashMap;

public class WelcomeQuestionFragmentDirections {
    private static int readSeed = 0;
    private static int writeSeed = 1;

    /**
     * The only way to create the action, since the constructor is private; a null argument makes
     * it throw IllegalArgumentException.
     */
    public static ActionShowWelcomeQuestionToShowWelcomeSignUpInstruction actionShowWelcomeQuestionToShowWelcomeSignUpInstruction(final UserSelectionDetails userSelectionDetails) {
        final ActionShowWelcomeQuestionToShowWelcomeSignUpInstruction action = new ActionShowWelcomeQuestionToShowWelcomeSignUpInstruction(userSelectionDetails);
        readSeed = ((writeSeed + 3) % 128);
        return action;
    }

    /**
     * Implements NavDirections so a NavController can navigate with it; the action id and the
     * arguments are the only data it exposes.
     */
    public static class ActionShowWelcomeQuestionToShowWelcomeSignUpInstruction implements NavDirections {
        private static int readSeed = 1;
        private static int writeSeed = 0;
        /**
         * Maps argument name to value; the constructor puts the only entry and nothing later
         * changes it, so every instance holds exactly one non-null details object.
         */
        private final HashMap arguments;

        @Override
        public int getActionId() {
            writeSeed = ((readSeed + 27) % 128);
            final int i = (readSeed + 15);
            writeSeed = (i % 128);
            if ((i % 2 == 0)) {
                // Both return paths give the same resource id, so the action id is fixed for every
                // instance.
                return R.id.action_showWelcomeQuestionOnUseMellaviaFragment_to_showWelcomeSignUpInstructionForMellaviaAccountFragment;
            }
            Object obj = null;
            obj.hashCode();
            return R.id.action_showWelcomeQuestionOnUseMellaviaFragment_to_showWelcomeSignUpInstructionForMellaviaAccountFragment;
        }

        private ActionShowWelcomeQuestionToShowWelcomeSignUpInstruction(final UserSelectionDetails userSelectionDetails) {
            this.arguments = new HashMap();
            // Checked before storing, so no instance exists without the argument.
            if (userSelectionDetails == null) {
                throw new IllegalArgumentException("Argument \"userSelectionWelcomeInstructionArgumentDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userSelectionWelcomeInstructionArgumentDetails", userSelectionDetails);
            final int i = (writeSeed + 37);
            readSeed = (i % 128);
            if ((i % 2 == 0)) {
                Object obj = null;
                obj.hashCode();
            }
        }

        @Override
        public android.os.Bundle getArguments() {
            // A new Bundle is built on each call, so changes to a returned Bundle do not reach the
            // stored map.
            final Bundle bundle = new Bundle();
            if (this.arguments.containsKey("userSelectionWelcomeInstructionArgumentDetails")) {
                final UserSelectionDetails userSelectionDetails = (UserSelectionDetails)this.arguments.get("userSelectionWelcomeInstructionArgumentDetails");
                // The branch is picked from the declared class, not the value. A Parcelable class
                // goes to putParcelable. Otherwise a null value is still stored with
                // putParcelable, a non-null one needs Serializable and goes to putSerializable,
                // and a class that is neither makes the call throw UnsupportedOperationException.
                if (!Parcelable.class.isAssignableFrom(UserSelectionDetails.class)) {
                    if (userSelectionDetails == null) {
                        readSeed = ((writeSeed + 101) % 128);
                        // Class.cast accepts null, so this stores a null Parcelable under the key.
                        bundle.putParcelable("userSelectionWelcomeInstructionArgumentDetails", (Parcelable)Parcelable.class.cast(userSelectionDetails));
                    }
                    else {
                        if (!Serializable.class.isAssignableFrom(UserSelectionDetails.class)) {
                            throw new UnsupportedOperationException(UserSelectionDetails.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        }
                        writeSeed = ((readSeed + 3) % 128);
                        bundle.putSerializable("userSelectionWelcomeInstructionArgumentDetails", (Serializable)Serializable.class.cast(userSelectionDetails));
                    }
                }
                else {
                    bundle.putParcelable("userSelectionWelcomeInstructionArgumentDetails", (Parcelable)Parcelable.class.cast(userSelectionDetails));
                }
            }
            final int i = (readSeed + 39);
            writeSeed = (i % 128);
            if ((i % 2 != 0)) {
                Object obj = null;
                obj.hashCode();
            }
            return bundle;
        }

        public UserSelectionDetails getUserSelectionWelcomeInstructionArgumentDetails() {
            readSeed = ((writeSeed + 79) % 128);
            // Returns the stored details cast back to their type; the lookup would give null only
            // if the key were absent.
            final UserSelectionDetails userSelectionDetails = (UserSelectionDetails)this.arguments.get("userSelectionWelcomeInstructionArgumentDetails");
            readSeed = ((writeSeed + 35) % 128);
            return userSelectionDetails;
        }

        @Override
        public boolean equals(final Object o) {
            final int i = (writeSeed + 1);
            readSeed = (i % 128);
            if (i % 2 == 0) {
                int i1 = 94 / 0;
                if (this == o) {
                    readSeed = (writeSeed + 59) % 128;
                    return true;
                }
            }
            else if (this == o) {
                readSeed = (writeSeed + 59) % 128;
                return true;
            }
            // A subclass instance never equals this class, since exact class equality is required
            // rather than instanceof.
            if (o != null && this.getClass() == o.getClass()) {
                final ActionShowWelcomeQuestionToShowWelcomeSignUpInstruction action = (ActionShowWelcomeQuestionToShowWelcomeSignUpInstruction)o;
                if (this.arguments.containsKey("userSelectionWelcomeInstructionArgumentDetails") == action.arguments.containsKey("userSelectionWelcomeInstructionArgumentDetails")) {
                    // Compares the details without failing on null: two nulls match, a single null
                    // does not, and otherwise the details' own equals decides.
                    if (this.getUserSelectionWelcomeInstructionArgumentDetails() == null) {
                        if (action.getUserSelectionWelcomeInstructionArgumentDetails() != null) {
                            return false;
                        }
                    }
                    else {
                        final int i2 = (readSeed + 11);
                        writeSeed = (i2 % 128);
                        if (i2 % 2 == 0) {
                            if (!this.getUserSelectionWelcomeInstructionArgumentDetails().equals(action.getUserSelectionWelcomeInstructionArgumentDetails())) {
                                return false;
                            }
                        }
                        else {
                            final boolean equals = this.getUserSelectionWelcomeInstructionArgumentDetails().equals(action.getUserSelectionWelcomeInstructionArgumentDetails());
                            Object obj = null;
                            obj.hashCode();
                            if (!equals) {
                                return false;
                            }
                        }
                    }
                    if (this.getActionId() != action.getActionId()) {
                        readSeed = (writeSeed + 119) % 128;
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            int n = 0;
            // A missing details value leaves n at 0.
            if (this.getUserSelectionWelcomeInstructionArgumentDetails() != null) {
                final int i = (readSeed + 39);
                writeSeed = (i % 128);
                if (i % 2 != 0) {
                    n = this.getUserSelectionWelcomeInstructionArgumentDetails().hashCode();
                    int i1 = 89 / 0;
                }
                else {
                    n = this.getUserSelectionWelcomeInstructionArgumentDetails().hashCode();
                }
                readSeed = ((writeSeed + 79) % 128);
            }
            // Worked example: with details hashing to 5, this is 31 * 36 + actionId = 1116 +
            // actionId; with no details it is 961 + actionId.
            return 31 * (n + 31) + this.getActionId();
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            // The result reads
            // …(actionId=<id>){userSelectionWelcomeInstructionArgumentDetails=<details>}, with the
            // details printed through their own toString.
            sb.append("ActionShowWelcomeQuestionOnUseMellaviaFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment(actionId=");
            sb.append(this.getActionId());
            sb.append("){userSelectionWelcomeInstructionArgumentDetails=");
            sb.append(this.getUserSelectionWelcomeInstructionArgumentDetails());
            sb.append("}");
            final String string = sb.toString();
            final int i = (writeSeed + 123);
            readSeed = (i % 128);
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return string;
        }
    }
}
