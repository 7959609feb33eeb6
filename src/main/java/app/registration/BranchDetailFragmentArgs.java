/*
 * Holds the single required branchArgsDetails value of the branch detail screen. fromBundle is the
 * only way to build an instance, and equality, hashing and text form all depend on that one value.
 */
package app.registration;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class BranchDetailFragmentArgs implements NavArgs {
    private final HashMap values = new HashMap();

    private BranchDetailFragmentArgs() {
    }

    public static BranchDetailFragmentArgs fromBundle(Bundle bundle) {
        BranchDetailFragmentArgs args = new BranchDetailFragmentArgs();
        // The class loader lets the bundle restore BranchArgs, a class of this app, when the value
        // is read.
        bundle.setClassLoader(BranchDetailFragmentArgs.class.getClassLoader());

        // There are three failures: a missing key or a null value throws IllegalArgumentException,
        // and a BranchArgs type that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException.
        if (bundle.containsKey("branchArgsDetails")) {

            // This tests the class, not the value, so the outcome is the same on every call.
            if (Parcelable.class.isAssignableFrom(BranchArgs.class) || Serializable.class.isAssignableFrom(BranchArgs.class)) {
                BranchArgs branchArgsDetails = (BranchArgs) bundle.get("branchArgsDetails");

                if (branchArgsDetails == null) {
                    throw new IllegalArgumentException("Argument \"branchArgsDetails\" is marked as non-null but was passed a null value.");
                } else {
                    args.values.put("branchArgsDetails", branchArgsDetails);
                    return args;
                }
            } else {
                throw new UnsupportedOperationException(BranchArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

        } else {

            throw new IllegalArgumentException("Required argument \"branchArgsDetails\" is missing and does not have an android:defaultValue");

        }
    }

    public BranchArgs getBranchArgsDetails() {
        return (BranchArgs) values.get("branchArgsDetails");
    }

    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        } else if (object != null && getClass() == object.getClass()) {
            BranchDetailFragmentArgs that = (BranchDetailFragmentArgs) object;

            // Two instances are equal when both hold or both lack the key, and their values are
            // equal or both null.
            if (values.containsKey("branchArgsDetails") != that.values.containsKey("branchArgsDetails")) {
                return false;
            } else {
                if (getBranchArgsDetails() != null ? !getBranchArgsDetails().equals(that.getBranchArgsDetails()) : that.getBranchArgsDetails() != null) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Yields 31 plus the value's hash, or just 31 when the value is null.
        result = 31 * result + (getBranchArgsDetails() != null ? getBranchArgsDetails().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BranchDetailFragmentArgs{" +
                "branchArgsDetails=" + getBranchArgsDetails() +
                "}";
    }
}
