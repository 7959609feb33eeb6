/*
 * Maps LoadStatus ordinals to switch case numbers: LOADING 1, SUCCESS 2, ERROR 3. Any other
 * constant would keep 0. Because the table is indexed by ordinal and filled by constant name, it
 * follows the enum's declaration order.
 */
package app.registration;

public final class LoadStateSwitchMap2 {
    private static int seqRead;
    public static final int[] $SwitchMap$app$LoadStatus;
    private static int seq;

    static {
        seq = 1;
        $SwitchMap$app$LoadStatus = new int[LoadStatus.values().length];
        $SwitchMap$app$LoadStatus[LoadStatus.LOADING.ordinal()] = 1;
        $SwitchMap$app$LoadStatus[LoadStatus.SUCCESS.ordinal()] = 2;
        $SwitchMap$app$LoadStatus[LoadStatus.ERROR.ordinal()] = 3;
        int i = seqRead + 59;
        seq = i % 128;
        if ((i % 2 == 0 ? 'N' : 1) == 'N') {
            try {
                int trap = 55 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
