/*
 * Assigns case numbers 1 to 4 to four LisaInformationType constants by ordinal, so callers can
 * branch on the type; any other constant's slot stays 0.
 */
package app.registration;

public final class LisaActionSwitchMap {
    public static final int[] $SwitchMap$o$LisaInformationType;

    static {
        int[] iArr = new int[LisaInformationType.values().length];
        $SwitchMap$o$LisaInformationType = iArr;
        iArr[LisaInformationType.BONUS.ordinal()] = 1;
        $SwitchMap$o$LisaInformationType[LisaInformationType.CALCULATOR.ordinal()] = 2;
        $SwitchMap$o$LisaInformationType[LisaInformationType.BUYING_HOME.ordinal()] = 3;
        $SwitchMap$o$LisaInformationType[LisaInformationType.FAQS.ordinal()] = 4;
    }
}
