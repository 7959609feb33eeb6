/*
 * Holds an early-closure penalty as two optional amount strings, capital and interest, and turns
 * it into a message for the user. Each amount can be read as a BigDecimal, which is null when the
 * text is missing or does not parse, or as UK currency text. buildMessage tests these amounts with
 * AmountFormatter.isValid, together with the interest earned from a ClosingAccountDetails. It
 * returns the first message whose condition matches, or null. Some messages add text pieces read
 * by reflection between their fixed sentences.
 */
package app.registration;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.math.BigDecimal;

public final class PenaltyDetails {
    private final java.lang.String amountCapital;
    private final java.lang.String amountInterest;

    public PenaltyDetails() {
        // Mask 3 sets both bits, so both amounts start as null.
        this((java.lang.String) null, (java.lang.String) null, 3, (DefaultConstructorMarker) null);
    }

    public PenaltyDetails(java.lang.String amountCapital, java.lang.String amountInterest) {
        this.amountCapital = amountCapital;
        this.amountInterest = amountInterest;
    }

    // Each bit set in defaultsMask replaces the matching argument with null.
    public PenaltyDetails(java.lang.String amountCapital, java.lang.String amountInterest, int defaultsMask,
            DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? (java.lang.String) null : amountCapital,
                (defaultsMask & 2) != 0 ? (java.lang.String) null : amountInterest);
    }

    /**
     * Parses on each call. A null field, or text that does not parse such as "abc", gives null
     * rather than throwing.
     */
    public final BigDecimal getAmountCapitalDecimal() {
        java.lang.String str = this.amountCapital;
        return str != null ? StringsKt.toBigDecimalOrNull(str) : null;
    }

    /**
     * Formats the raw string, not the parsed value, and gives null only when the field itself is
     * null.
     */
    public final java.lang.String getFormattedAmountCapital() {
        java.lang.String str = this.amountCapital;
        return str != null ? AmountFormatter.formatCurrencyUK(str) : null;
    }

    public final BigDecimal getAmountInterestDecimal() {
        java.lang.String str = this.amountInterest;
        return str != null ? StringsKt.toBigDecimalOrNull(str) : null;
    }

    public final java.lang.String getFormattedAmountInterest() {
        java.lang.String str = this.amountInterest;
        return str != null ? AmountFormatter.formatCurrencyUK(str) : null;
    }

    /**
     * The branches are tested in order and the first match returns. The first branch takes the
     * case where both amounts fail isValid, so the later branches that test one amount never see
     * that case. closingAccountDetails may be null, and it then counts as having no interest
     * earned.
     */
    public final java.lang.String buildMessage(ClosingAccountDetails closingAccountDetails) {
        try {
            // This flag holds the plain result of isValid for the capital, and the first condition
            // below negates it.
            boolean capitalIsEmpty = AmountFormatter.isValid(getAmountCapitalDecimal());
            // Only the last branch assigns this, and only when the interest earned is present.
            java.lang.String formattedInterestEarned = null;
            // Both amounts must parse here. If either one is null, checkNotNull throws a
            // NullPointerException, and the outer catch passes it on.
            if (!capitalIsEmpty && !AmountFormatter.isValid(getAmountInterestDecimal())) {
                BigDecimal amountCapital = getAmountCapitalDecimal();
                Intrinsics.checkNotNull(amountCapital);
                BigDecimal amountInterest = getAmountInterestDecimal();
                Intrinsics.checkNotNull(amountInterest);
                // Example: capital "10.00" and interest "2.50" give a totalPenalty of 12.50, which
                // the closing sentence formats as currency.
                BigDecimal totalPenalty = amountCapital.add(amountInterest);
                Intrinsics.checkNotNullExpressionValue(totalPenalty, "this.add(other)");
                StringBuilder message = new StringBuilder().append("If you proceed we will deduct ")
                        .append(getFormattedAmountCapital()).append(" from your balance.");
                // Parts of the text come from a static field of a runtime-decoded class, read via reflection.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // Each text piece comes from three steps: load a class through
                // ReflectionLoader.loadClass with three arguments computed from platform calls,
                // read that class's static field read, then call its no-argument method
                // RemoteActionCompatParcelizer on that object.
                java.lang.Object firstTextHolder = ((java.lang.Class) ReflectionLoader.loadClass((char) (24896
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        (android.view.KeyEvent.getMaxKeyCode() >> 16) + 131, TextUtils.getCapsMode("", 0, 0) + 20))
                        .getField("read").get(null);
                java.lang.String firstText;
                try {
                    char key = (char) (TextUtils.indexOf("", '0') + 24898);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    firstText = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass(key,
                            131 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            20 - ExpandableListView.getPackedPositionType(0L)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(firstTextHolder, null);
                } catch (java.lang.Throwable e) {
                    // Method.invoke wraps an exception from the called method in an
                    // InvocationTargetException, so the cause is thrown to surface the original
                    // error. A throwable with no cause is thrown as it is.
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                StringBuilder messageWithFirstText = message.append(firstText);
                java.lang.Object secondTextHolder = ((java.lang.Class) ReflectionLoader.loadClass((char) (24896
                        - (byte) android.view.KeyEvent.getModifierMetaStateMask()),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 131,
                        20 - (ViewConfiguration.getEdgeSlop() >> 16))).getField("read").get(null);
                java.lang.String secondText;
                try {
                    secondText = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass((char) (-16752319 - Color.rgb(0, 0, 0)),
                            (byte) android.view.KeyEvent.getModifierMetaStateMask() + 132,
                            20 - TextUtils.getCapsMode("", 0, 0))).getMethod("RemoteActionCompatParcelizer", null)
                            .invoke(secondTextHolder, null);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The message is the capital deduction, then the two reflected pieces, then the
                // total penalty sentence, with no separators added between them.
                return messageWithFirstText.append(secondText).append("This is because you haven't earned enough in interest to cover the ")
                        .append(AmountFormatter.formatCurrencyUK(totalPenalty)).append(" penalty for early closure.").toString();
            }
            // Capital passes isValid, interest fails it, and the interest earned passes it: the
            // user is told only about the interest they will lose.
            if (AmountFormatter.isValid(getAmountCapitalDecimal()) && !AmountFormatter.isValid(getAmountInterestDecimal())
                    && AmountFormatter.isValid(closingAccountDetails != null ? closingAccountDetails.getInterestEarned() : null)) {
                return "If you proceed you will lose " + getFormattedAmountInterest()
                        + " in interest that was due to be paid to you.";
            }
            // Capital fails isValid and interest passes it: the message names only the capital
            // deduction.
            if (!AmountFormatter.isValid(getAmountCapitalDecimal()) && AmountFormatter.isValid(getAmountInterestDecimal())) {
                return "If you proceed we will deduct " + getFormattedAmountCapital() + " from your balance.";
            }
            // Interest fails isValid and the interest earned fails it too. The base message is the
            // same text as the lost-interest message above.
            if (!AmountFormatter.isValid(getAmountInterestDecimal())
                    && !AmountFormatter.isValid(closingAccountDetails != null ? closingAccountDetails.getInterestEarned() : null)) {
                java.lang.String interestMessage = "If you proceed you will lose " + getFormattedAmountInterest()
                        + " in interest that was due to be paid to you.";
                // The extra text is added only when the interest earned is not null. Otherwise the
                // plain lost-interest message is returned.
                if ((closingAccountDetails != null ? closingAccountDetails.getInterestEarned() : null) != null) {
                    StringBuilder message = new StringBuilder().append(interestMessage);
                    char key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24897);
                    float length = android.graphics.PointF.length(0.0F, 0.0F);
                    float minVolume = AudioTrack.getMinVolume();
                    // Same three steps as in the first branch: a class, its static read field,
                    // then RemoteActionCompatParcelizer, with the arguments again computed from
                    // platform calls.
                    java.lang.Object firstTextHolder = ((java.lang.Class) ReflectionLoader.loadClass(key,
                            131 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getField("read").get(null);
                    java.lang.String firstText;
                    try {
                        char methodKey = (char) (24897 - TextUtils.getOffsetBefore("", 0));
                        int offset = android.view.View.resolveSizeAndState(0, 0, 0) + 131;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        firstText = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass(methodKey, offset,
                                20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("RemoteActionCompatParcelizer", null).invoke(firstTextHolder, null);
                    } catch (java.lang.Throwable e) {
                        // Unwraps the reflective call's cause in the same way as in the first
                        // branch.
                        java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    StringBuilder messageWithFirstText = message.append(firstText);
                    java.lang.Object secondTextHolder = ((java.lang.Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout()
                            >> 16) + 24897), 131 - android.view.View.resolveSizeAndState(0, 0, 0),
                            20 - TextUtils.indexOf("", "", 0))).getField("read").get(null);
                    java.lang.String secondText;
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char methodKey = (char) (24897 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        int offset = android.view.View.resolveSizeAndState(0, 0, 0) + 131;
                        float complexToFloat1 = TypedValue.complexToFloat(0);
                        secondText = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass(methodKey, offset,
                                20 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1)))
                                .getMethod("RemoteActionCompatParcelizer", null).invoke(secondTextHolder, null);
                    } catch (java.lang.Throwable e) {
                        java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The pieces are joined without separators before the remaining-amount
                    // sentence.
                    StringBuilder remainderMessage = messageWithFirstText.append(secondText).append("The remaining amount of ");
                    if (closingAccountDetails != null) {
                        // The value is read again here, and it is formatted only when it is not
                        // null.
                        java.lang.String interestEarned = closingAccountDetails.getInterestEarned();
                        if (interestEarned != null) {
                            formattedInterestEarned = AmountFormatter.formatCurrencyUK(interestEarned);
                        }
                    }
                    interestMessage = remainderMessage.append(formattedInterestEarned)
                            .append(" due in interest, has been added to your final balance above.").toString();
                }
                return interestMessage;
            }
            // No condition matched, for example when both amounts pass isValid, so the caller gets
            // null and no message.
            return null;
        } catch (java.lang.Throwable thrown) {
            // rethrow lets checked reflection exceptions leave the method unchanged, without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PenaltyDetails)) {
            return false;
        }
        PenaltyDetails details = (PenaltyDetails) other;
        // Compares the raw strings, so "10" and "10.00" count as different even though they parse
        // to equal numbers.
        return Intrinsics.areEqual(amountCapital, details.amountCapital)
                && Intrinsics.areEqual(amountInterest, details.amountInterest);
    }

    @Override
    public int hashCode() {
        int result = amountCapital != null ? amountCapital.hashCode() : 0;
        // Combines the two fields as amountCapital hash * 31 + amountInterest hash, with null
        // counting as 0.
        return result * 31 + (amountInterest != null ? amountInterest.hashCode() : 0);
    }

    @Override
    public java.lang.String toString() {
        return "T_cm_PenaltyDetails(amountCapital=" + amountCapital + ", amountInterest=" + amountInterest + ")";
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat the throw as unchecked. The declared
        // return type is never reached but lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
