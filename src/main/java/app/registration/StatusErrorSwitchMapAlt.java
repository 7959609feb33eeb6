/*
 * Maps each ResultStatus ordinal to a switch case number. ERROR is given case 1, while every other
 * status stays at the default value 0.
 */
package app.registration;

public final class StatusErrorSwitchMapAlt {
    private static int seedA = 0;
    private static int seedB = 1;
    public static final int[] $SwitchMap$o$ResultStatus;

    static {
        $SwitchMap$o$ResultStatus = new int[ResultStatus.values().length];
        $SwitchMap$o$ResultStatus[ResultStatus.ERROR.ordinal()] = 1;
        int i = seedA + 125;
        seedB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
