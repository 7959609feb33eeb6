/*
 * Serializable pair of ints holding a selected branch position and a branch count, compared and
 * hashed by both values.
 */
package app.registration;

import java.io.Serializable;

public final class BranchArgs implements Serializable {
    private final int numberOfBranches;
    private final int selectedBranchPosition;

    /**
     * The position comes first and the count second, so swapping them at a call site still
     * compiles.
     */
    public BranchArgs(int selectedBranchPosition, int numberOfBranches) {
        this.selectedBranchPosition = selectedBranchPosition;
        this.numberOfBranches = numberOfBranches;
    }

    public final int getSelectedBranchPosition() {
        return this.selectedBranchPosition;
    }

    public final int getNumberOfBranches() {
        return this.numberOfBranches;
    }

    @Override
    public String toString() {
        return "BranchArgsDetails(selectedBranchPosition=" + this.selectedBranchPosition + ", numberOfBranches=" + this.numberOfBranches + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof BranchArgs) && this.selectedBranchPosition == ((BranchArgs) other).selectedBranchPosition && this.numberOfBranches == ((BranchArgs) other).numberOfBranches;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: position 2 and count 5 hash to 2*31+5 = 67, and position 0 with count 67 also
        // gives 67.
        return (this.selectedBranchPosition * 31) + this.numberOfBranches;
    }
}
