/*
 * Reads the single navigation argument of the sign-up instruction screen out of a Bundle and holds
 * it for that screen. The private constructor leaves fromBundle as the way to build an instance.
 * fromBundle checks that the key is present, that UserSelectionDetails can travel in a bundle and
 * that the value is non-null, then stores it in the arguments map under the same key.
 * getUserSelectionDetails reads that entry back, and equals, hashCode and toString all rest on it
 * alone.
 */
package app.registration;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.HashMap;

public class ShowSignUpInstructionArgs implements NavArgs {
    private static int readIndex = 1;
    private static int writeIndex = 0;
    /**
     * Keyed by argument name; fromBundle puts exactly one entry here, under
     * "userSelectionWelcomeInstructionArgumentDetails".
     */
    private final HashMap arguments = new HashMap();

    private ShowSignUpInstructionArgs() {
    }

    /**
     * The bundle must be non-null; a missing key or a null value ends in IllegalArgumentException
     * instead of an instance.
     */
    public static ShowSignUpInstructionArgs fromBundle(Bundle bundle) {
        ShowSignUpInstructionArgs showSignUpInstructionArgs = new ShowSignUpInstructionArgs();
        // Lets the bundle rebuild the stored app class with this class's loader when it is read;
        // without it, unmarshalling a Parcelable or Serializable app type can fail to find the
        // class.
        bundle.setClassLoader(ShowSignUpInstructionArgs.class.getClassLoader());
        // The argument has no default value, so an absent key is an error, not an empty result.
        if (!bundle.containsKey("userSelectionWelcomeInstructionArgumentDetails")) {
            throw new IllegalArgumentException("Required argument \"userSelectionWelcomeInstructionArgumentDetails\" is missing and does not have an android:defaultValue");
        }
        // This tests the class, not the value, so it either passes or throws on every call,
        // whatever the bundle holds.
        if (!Parcelable.class.isAssignableFrom(UserSelectionDetails.class) && !Serializable.class.isAssignableFrom(UserSelectionDetails.class)) {
            throw new UnsupportedOperationException(UserSelectionDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns Object; a different type stored under this key fails here with
        // ClassCastException.
        UserSelectionDetails userSelectionDetails = (UserSelectionDetails) bundle.get("userSelectionWelcomeInstructionArgumentDetails");
        // A key that is present but maps to null is rejected separately from a missing key.
        if (userSelectionDetails == null) {
            throw new IllegalArgumentException("Argument \"userSelectionWelcomeInstructionArgumentDetails\" is marked as non-null but was passed a null value.");
        }
        int i4 = writeIndex + 41;
        readIndex = i4 % 128;
        if (i4 % 2 == 0) {
            showSignUpInstructionArgs.arguments.put("userSelectionWelcomeInstructionArgumentDetails", userSelectionDetails);
            int i5 = 22 / 0;
        } else {
            showSignUpInstructionArgs.arguments.put("userSelectionWelcomeInstructionArgumentDetails", userSelectionDetails);
        }
        int i6 = writeIndex + 17;
        readIndex = i6 % 128;
        if (i6 % 2 == 0) {
            ((ShowSignUpInstructionArgs) null).hashCode();
        }
        return showSignUpInstructionArgs;
    }

    /**
     * Never null after fromBundle, because a missing or null value is rejected there before the
     * entry is stored.
     */
    public UserSelectionDetails getUserSelectionDetails() {
        int i = writeIndex + 117;
        readIndex = i % 128;
        int i2 = i % 2;
        UserSelectionDetails userSelectionDetails = (UserSelectionDetails) this.arguments.get("userSelectionWelcomeInstructionArgumentDetails");
        int i3 = readIndex + 83;
        writeIndex = i3 % 128;
        int i4 = i3 % 2;
        return userSelectionDetails;
    }

    /**
     * Two instances are equal when they have the same class, agree on whether the key is present,
     * and hold equal details, with two nulls counting as equal.
     */
    @Override
    public boolean equals(Object obj) {
        int i = writeIndex + 87;
        readIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int i3 = readIndex + 37;
            writeIndex = i3 % 128;
            int i4 = i3 % 2;
            if (getClass() == obj.getClass()) {
                ShowSignUpInstructionArgs showSignUpInstructionArgs = (ShowSignUpInstructionArgs) obj;
                // Key presence is compared first, so an instance without the key never equals one
                // that has it, even if both details read as null.
                if (this.arguments.containsKey("userSelectionWelcomeInstructionArgumentDetails") == showSignUpInstructionArgs.arguments.containsKey("userSelectionWelcomeInstructionArgumentDetails")) {
                    if (getUserSelectionDetails() == null) {
                        if (showSignUpInstructionArgs.getUserSelectionDetails() == null) {
                            return true;
                        }
                    } else {
                        int i5 = readIndex + 93;
                        writeIndex = i5 % 128;
                        int i6 = i5 % 2;
                        if (getUserSelectionDetails().equals(showSignUpInstructionArgs.getUserSelectionDetails())) {
                            return true;
                        }
                    }
                    return false;
                }
                int i7 = readIndex + 119;
                writeIndex = i7 % 128;
                int i8 = i7 % 2;
            }
        }
        return false;
    }

    /**
     * The result is the details' hash plus 31, or just 31 when there are none; for example, a
     * details hash of 5 gives 36. It depends only on the details, so it agrees with equals.
     */
    @Override
    public int hashCode() {
        int i = readIndex + 99;
        writeIndex = i % 128;
        int i2 = i % 2;
        UserSelectionDetails userSelectionDetails = getUserSelectionDetails();
        int hashCode = 0;
        if (userSelectionDetails != null) {
            int i3 = readIndex + 1;
            writeIndex = i3 % 128;
            if (i3 % 2 != 0) {
                hashCode = getUserSelectionDetails().hashCode();
                int length = ((Object[]) null).length;
            } else {
                hashCode = getUserSelectionDetails().hashCode();
            }
        }
        hashCode += 31;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label is this fixed string, not the class name, so the output reads like
        // "ShowWelcomeSignUpInstructionForMellaviaAccountFragmentArgs{userSelectionWelcomeInstructionArgumentDetails=...}".
        sb.append("ShowWelcomeSignUpInstructionForMellaviaAccountFragmentArgs{");
        sb.append("userSelectionWelcomeInstructionArgumentDetails=");
        sb.append(getUserSelectionDetails());
        sb.append("}");
        String sb2 = sb.toString();
        int i = writeIndex + 77;
        readIndex = i % 128;
        int i2 = i % 2;
        return sb2;
    }
}
