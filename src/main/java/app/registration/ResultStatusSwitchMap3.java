/*
 * Builds a lookup table from ResultStatus ordinals to switch case numbers, sized by
 * ResultStatus.values() so each constant has a slot; SUCCESS maps to 1 and every other constant
 * stays 0 from array initialization.
 */
package app.registration;

public final class ResultStatusSwitchMap3 {
    private static int sequenceA = 1;
    public static final int[] $SwitchMap$app$ResultStatus = new int[ResultStatus.values().length];
    private static int sequenceB;

    static {
        $SwitchMap$app$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 1;
        // With sequenceA starting at 1, i is 56 when the class loads, so sequenceB becomes 56 and
        // the parity check below is false.
        int i = sequenceA + 55;
        sequenceB = i % 128;
        // Deliberately throws on an odd counter value.
        if (i % 2 != 0) {
            ((ResultStatusSwitchMap3) null).baseHashCode();
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
