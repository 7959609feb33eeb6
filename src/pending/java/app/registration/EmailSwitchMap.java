/*
 * Maps ContactDetails.Entry.Type ordinals to switch case numbers. Email becomes 1, and every other
 * type keeps 0, which falls to the default case.
 */
package app.registration;

public final class EmailSwitchMap {
    private static int seq = 1;
    public static final int[] $SwitchMap$app$ContactDetails$Entry$Type;
    private static int seqRead;

    static {
        $SwitchMap$app$ContactDetails$Entry$Type = new int[ContactDetails.Entry.Type.values().length];
        $SwitchMap$app$ContactDetails$Entry$Type[ContactDetails.Entry.Type.Email.ordinal()] = 1;
        int i = seq + 29;
        seqRead = i % 128;
        int parity = i % 2;
    }
}
