/*
 * Builds the navigation action that carries one boolean, "enableBio", from the bio main screen to
 * the bio change screen. The static factory creates an action object that stores the flag in a map
 * keyed by "enableBio". A navigation controller then reads the action id and calls getArguments to
 * turn that map into a Bundle. Equality, hashing and the string form are all derived from the same
 * two values, the stored flag and the action id, so two actions built with the same flag compare
 * equal.
 */
package app.registration;

import android.os.Bundle;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class BioChangeDirections {
    private static int seedA = 1;
    private static int seedB = 0;

    /**
     * Factory for the action. The constructor boxes the flag and stores it under "enableBio", so
     * getEnableBio and getArguments find the key on every instance made here.
     */
    public static ActionBioMainFragmentToBioChangeFragment actionBioMainFragmentToBioChangeFragment(boolean enableBio) {
        ActionBioMainFragmentToBioChangeFragment action = new ActionBioMainFragmentToBioChangeFragment(enableBio);
        int next = seedB + 71;
        seedA = (next) % 128;
        int parity2 = next % 2;
        return action;
    }

    /**
     * Implementing NavDirections lets an instance be passed straight to a NavController navigate
     * call, which reads getActionId and getArguments from it.
     */
    public static class ActionBioMainFragmentToBioChangeFragment implements NavDirections {
        /**
         * Raw map from argument name to value. Only the constructor writes to it, and it stores a
         * single non-null Boolean under "enableBio".
         */
        private final java.util.HashMap values;

        private static int seedC = 1;
        private static int seedD = 0;

        /**
         * The constructor is private, so instances come only from the outer factory method.
         */
        private ActionBioMainFragmentToBioChangeFragment(boolean enableBio) {
            HashMap hashMap;
            
            Boolean successful = enableBio;
            
            values = hashMap = new HashMap();
            
            this.values.put("enableBio", successful);
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so a caller that changes it does not alter the
            // stored map.
            Bundle bundle = new Bundle();
            // The key check keeps a map without the flag from adding a bundle entry. The cast
            // unboxes the stored Boolean, so a flag of true reads back as getBoolean("enableBio")
            // == true on the receiving side.
            if (values.containsKey("enableBio")) {
                int next2 = seedC + 43;
                seedD = (next2) % 128;
                if (next2 % 2 != 0) {
                    bundle.putBoolean("enableBio", (boolean)values.get("enableBio"));
                    ((ActionBioMainFragmentToBioChangeFragment) null).superHashCode();
                } else {
                    bundle.putBoolean("enableBio", (boolean)values.get("enableBio"));
                }
            }
            int next3 = seedC + 99;
            seedD = ((next3 % 128));
            boolean bl2 = (next3 % 2 != 0);
            if (!bl2) {
                return bundle;
            } else {
                ((ActionBioMainFragmentToBioChangeFragment) null).superHashCode();
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            int previous = seedD + 119;
            seedC = (previous % 128);
            int parity = previous % 2;
            // The generated resource id of the action from the bio main fragment to the bio change
            // fragment is the same for every instance.
            int returnedVal = com.mellavia.securepasscode.R.id.action_bioMainFragment_to_bioChangeFragment;
            int next = seedC + 81;
            seedD = (next % 128);
            int parity2 = next % 2;
            return returnedVal;
        }

        public boolean getEnableBio() {
            int next = seedC + 39;
            seedD = (next % 128);
            boolean next1 = (next % 2) == 0;
            // Unboxes the stored Boolean. The constructor never stores null, so this cast does not
            // unbox a missing value.
            boolean returned = (boolean)this.values.get("enableBio");
            if (!next1) {
                int length = ((Object[]) null).length;
            }
            int next2 = seedD + 49;
            seedC = (next2 % 128);
            int parity = next2 % 2;
            return returned;
        }

        @Override // Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null) {
                return false;
            }
            int previous = (seedC) + 117;
            seedD = ((previous) % 128);
            java.lang.Class clazz = this.getClass();
            java.lang.Class otherClazz = other.getClass();
            if (previous % 2 != 0) {
                ((ActionBioMainFragmentToBioChangeFragment) null).superHashCode();
            }
            // An exact class match is required, so an object of any other class, a subclass
            // included, is unequal.
            if (clazz != otherClazz) {
                return false;
            }
            BioChangeDirections.ActionBioMainFragmentToBioChangeFragment thatCasted = ((ActionBioMainFragmentToBioChangeFragment) other);

            boolean thatEnableBio = thatCasted.values.containsKey("enableBio");
            boolean containsEnableBio;
            // If one map holds the flag and the other does not, the result is false without
            // reading any values, so a missing entry is never unboxed.
            if (this.values.containsKey("enableBio") == thatEnableBio) {
                containsEnableBio = true;
            } else {
                containsEnableBio = false;
            }
            if (containsEnableBio) {
                if (this.getEnableBio() != thatCasted.getEnableBio()) {
                    return false;
                }
                if (this.getActionId() != thatCasted.getActionId()) {
                    return false;
                }
                return true;
            } else {
                int next2 = seedD + 79;
                seedC = ((next2) % 128);
                int parity = next2 % 2;
                return false;
            }
        }

        @Override
        public int hashCode() {
            int next = seedD + 41;
            seedC = (next % 128);
            int parity = next % 2;
            // Mixes the flag, as 0 or 1, with the action id using the multiplier 31. For true this
            // gives (1 + 31) * 31 + id = 992 + id, and for false 961 + id. It reads the same two
            // values as equals, so equal actions hash alike.
            int result = ((((this.getEnableBio() ? 1 : 0) + 31) * 31) + this.getActionId());
            int next2 = seedD + 63;
            seedC = (next2 % 128);
            int parity2 = next2 % 2;
            if (next2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        @Override
        public String toString() {
            // Produces text such as
            // "ActionBioMainFragmentToBioChangeFragment(actionId=<id>){enableBio=true}", with the
            // numeric resource id in place of <id>.
            String str = ("ActionBioMainFragmentToBioChangeFragment(actionId=" + this.getActionId()) + "){" + "enableBio=" + this.getEnableBio() + "}";
            int next = seedC + 19;
            seedD = (next % 128);
            boolean next1 = (next % 2 != 0);
            if (!next1) {
                return str;
            } else {
                ((ActionBioMainFragmentToBioChangeFragment) null).superHashCode();
            }
            return str;
        }

        /**
         * Returns Object's identity-based hash, bypassing the value-based hashCode override above.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
