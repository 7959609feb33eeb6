/*
 * Immutable value that pairs a LisaInformationType with a display label and an optional FAQ
 * action. Equality, hashing and printing cover all three fields. The constructor rejects a null
 * type or label, but it stores the FAQ action as given, null included.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LisaInformationAction {
    private final LisaInformationFaqAction faqAction;
    private final String label;
    private final LisaInformationType lisaInformationType;

    /**
     * checkNotNullParameter throws on a null type or label before any field is set. A null FAQ
     * action is accepted.
     */
    public LisaInformationAction(LisaInformationType lisaInformationType, String label, LisaInformationFaqAction lisaInformationFaqAction) {
        Intrinsics.checkNotNullParameter((Object) lisaInformationType, "lisaInformationType");
        Intrinsics.checkNotNullParameter((Object) label, "label");
        this.lisaInformationType = lisaInformationType;
        this.label = label;
        this.faqAction = lisaInformationFaqAction;
    }

    /**
     * Kotlin default-argument constructor. When bit 4 of defaultsMask is set, the FAQ action was
     * omitted, so null replaces whatever was passed. For example, mask 4 gives faqAction null. The
     * marker only tells this signature apart from the main constructor.
     */
    public LisaInformationAction(LisaInformationType lisaInformationType, String label, LisaInformationFaqAction lisaInformationFaqAction, int defaultsMask, DefaultConstructorMarker marker) {
        this(lisaInformationType, label, (defaultsMask & 4) != 0 ? (LisaInformationFaqAction) null : lisaInformationFaqAction);
    }

    public final LisaInformationType getLisaInformationType() {
        return this.lisaInformationType;
    }

    public final String getLabel() {
        return this.label;
    }

    public final LisaInformationFaqAction getFaqAction() {
        return this.faqAction;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LisaInformationAction) {
                LisaInformationAction lisaInformationAction = (LisaInformationAction) other;
                // All three fields must match. Because type and label are never null here, only a
                // null faqAction on both sides can match through the null case.
                if (Intrinsics.areEqual(this.lisaInformationType, lisaInformationAction.lisaInformationType) && Intrinsics.areEqual((Object) this.label, (Object) lisaInformationAction.label) && Intrinsics.areEqual(this.faqAction, lisaInformationAction.faqAction)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the hashes as 31 * (31 * h(type) + h(label)) + h(faqAction). The null branches can
     * only trigger for faqAction, since the constructor rejects a null type or label.
     */
    public int hashCode() {
        LisaInformationType lisaInformationType = this.lisaInformationType;
        int typeHash = (lisaInformationType != null ? lisaInformationType.hashCode() : 0) * 31;
        String label = this.label;
        int labelHash = (typeHash + (label != null ? label.hashCode() : 0)) * 31;
        LisaInformationFaqAction lisaInformationFaqAction = this.faqAction;
        return labelHash + (lisaInformationFaqAction != null ? lisaInformationFaqAction.hashCode() : 0);
    }

    public String toString() {
        return "LisaInformationAction(lisaInformationType=" + this.lisaInformationType + ", label=" + this.label + ", faqAction=" + this.faqAction + ")";
    }
}
