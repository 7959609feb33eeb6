package app.registration;

// Ordinal lookup table for switches over ContactMethod.
public final class ContactMethodMappings {
    public static final int[] $SwitchMap$app$registration$ContactMethod = new int[ContactMethod.values().length];

    static {
        $SwitchMap$app$registration$ContactMethod[ContactMethod.WEB.ordinal()] = 1;
        $SwitchMap$app$registration$ContactMethod[ContactMethod.EMAIL.ordinal()] = 2;
        $SwitchMap$app$registration$ContactMethod[ContactMethod.TELEPHONE.ordinal()] = 3;
    }
}
