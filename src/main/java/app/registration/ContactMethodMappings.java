/*
 * Table that turns ContactType ordinals into case numbers 1 to 3 for WEB, EMAIL and TELEPHONE.
 * Other constants stay 0, so a switch over this table sends them to its default case.
 */
package app.registration;

// Ordinal lookup table for switches over ContactMethod.
public final class ContactMethodMappings {
    /**
     * Sized from values() so that every ContactType constant has a slot, whether or not it is
     * listed below.
     */
    public static final int[] $SwitchMap$app$registration$ContactMethod = new int[ContactType.values().length];

    static {
        $SwitchMap$app$registration$ContactMethod[ContactType.WEB.ordinal()] = 1;
        $SwitchMap$app$registration$ContactMethod[ContactType.EMAIL.ordinal()] = 2;
        $SwitchMap$app$registration$ContactMethod[ContactType.TELEPHONE.ordinal()] = 3;
    }
}
