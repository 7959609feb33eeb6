/*
 * Holds a savings account's maturity date, its instruction status and whether an instruction is
 * already held, and turns them into display text. buildMaturityMessage starts from the
 * short-formatted date, appends text parts fetched at runtime through ReflectionLoader and
 * reflection, then picks a closing sentence from the status and the held flag. toLabelValue
 * supplies the maturity-date row that SavingsAccount.getDetailItems uses, and equals, hashCode and
 * toString give value semantics over the three fields. All fields are final, so an instance does
 * not change after construction.
 */
package app.registration;

import kotlin.Pair;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SavingsMaturityDetails {
    private final Date maturityDate;
    private final SavingsMaturityDetails.MaturityStatus maturityStatus;
    private final Boolean maturityInstructionHeld;

    /**
     * Stores the values as given; any of them may be null.
     */
    public SavingsMaturityDetails(Date maturityDate, SavingsMaturityDetails.MaturityStatus maturityStatus,
            Boolean maturityInstructionHeld) {
        this.maturityDate = maturityDate;
        this.maturityStatus = maturityStatus;
        this.maturityInstructionHeld = maturityInstructionHeld;
    }

    /**
     * Each set bit in mask replaces the matching argument with null: bit 1 the date, bit 2 the
     * status, bit 4 the held flag. The marker is not read. Example: mask 5 keeps only the status.
     */
    public SavingsMaturityDetails(Date date, SavingsMaturityDetails.MaturityStatus status, Boolean instructionHeld,
            int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (Date) null : date, (mask & 2) != 0 ? (SavingsMaturityDetails.MaturityStatus) null : status,
                (mask & 4) != 0 ? (Boolean) null : instructionHeld);
    }

    /**
     * Mask 7 sets all three bits, so every field starts as null.
     */
    public SavingsMaturityDetails() {
        this(null, null, null, 7, null);
    }

    public final String longMaturityDate() {
        return DateFormattersKt.formatLong(this.maturityDate);
    }

    public final String shortMaturityDate() {
        return DateFormattersKt.formatDateShort(this.maturityDate);
    }

    public final SavingsMaturityDetails.MaturityStatus getMaturityStatus() {
        return this.maturityStatus;
    }

    /**
     * The intro is always the maturity sentence followed by two fetched parts, and the status
     * checks then choose the ending. The fetches happen before any status check, so they run, and
     * can throw, even when the method ends up returning an empty string.
     */
    public final String buildMaturityMessage() {
        try {
            StringBuilder messageBuilder = new StringBuilder().append("Your account is due to mature on ")
                    .append(shortMaturityDate()).append(". ");
            // Parts of the message are read reflectively from classes resolved at runtime.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            long uptimeMillis = SystemClock.uptimeMillis();
            // The object read from the static field named read becomes the receiver for the
            // reflective method call that follows.
            Object firstSource = ((Class) ReflectionLoader.loadClass((char) (24898
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 130,
                    20 - android.view.View.MeasureSpec.getMode(0))).getField("read").get(null);
            String firstPart;
            try {
                // Invokes the no-argument method on that receiver and casts its result to String.
                firstPart = (String) ((Class) ReflectionLoader.loadClass((char) (24896 - TextUtils.lastIndexOf("", '0', 0)),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 131,
                        20 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(firstSource, null);
            } catch (Throwable e) {
                // A reflective invoke wraps an exception thrown by the target method, with the
                // original as its cause, so the cause is rethrown to surface it unwrapped. Without
                // a cause, the caught exception itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The first fetched part is followed by a single space before the second part.
            StringBuilder introBuilder = messageBuilder.append(firstPart).append(' ');
            Object secondSource = ((Class) ReflectionLoader.loadClass((char) (24897 - (ViewConfiguration.getTouchSlop() >> 8)),
                    130 - TextUtils.indexOf("", '0'), Color.blue(0) + 20)).getField("read").get(null);
            String secondPart;
            try {
                char c = (char) (24897 - android.view.View.MeasureSpec.getMode(0));
                int i = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 131;
                float maxVolume = AudioTrack.getMaxVolume();
                secondPart = (String) ((Class) ReflectionLoader.loadClass(c, i,
                        21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(secondSource, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String intro = introBuilder.append(secondPart).toString();
            // The checks run in order. InstructionAllowed splits on the held flag: false asks the
            // user to complete the instructions here, and true, checked further down, offers to
            // view or amend them.
            if (maturityStatus == MaturityStatus.InstructionAllowed
                    && Intrinsics.areEqual(maturityInstructionHeld, Boolean.valueOf(false))) {
                return intro
                        + "To complete your maturity instructions please log in to Larkfield Web Banking and follow the prompts.";
            }
            // Only this branch fetches two more parts, placed between the apology and the closing
            // sentence about the letter, with no separators added around them.
            if (maturityStatus == MaturityStatus.InstructionNotAllowed) {
                StringBuilder notAllowedBuilder = new StringBuilder().append(intro)
                        .append("Sorry you can't give your maturity instructions online for this account.");
                char c = (char) (24897 - (android.view.KeyEvent.getMaxKeyCode() >> 16));
                float maxVolume = AudioTrack.getMaxVolume();
                Object thirdSource = ((Class) ReflectionLoader.loadClass(c,
                        132 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (android.os.Process.myTid() >> 22) + 20)).getField("read").get(null);
                String thirdPart;
                try {
                    thirdPart = (String) ((Class) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", "", 0, 0) + 24897),
                            131 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.indexOf("", "", 0) + 20))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(thirdSource, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                StringBuilder detailBuilder = notAllowedBuilder.append(thirdPart);
                char fourthKey = (char) (24897 - Color.blue(0));
                int i = TextUtils.getOffsetAfter("", 0) + 131;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object fourthSource = ((Class) ReflectionLoader.loadClass(fourthKey, i,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20)).getField("read")
                        .get(null);
                String fourthPart;
                try {
                    fourthPart = (String) ((Class) ReflectionLoader.loadClass((char) (24896
                            - TextUtils.lastIndexOf("", '0', 0)), TextUtils.indexOf("", "", 0) + 131,
                            20 - (android.os.Process.myPid() >> 22))).getMethod("RemoteActionCompatParcelizer", null)
                            .invoke(fourthSource, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return detailBuilder.append(fourthPart).append("Please check the letter we sent you to find out what to do next.")
                        .toString();
            }
            if (maturityStatus == MaturityStatus.InstructionAllowed
                    && Intrinsics.areEqual(maturityInstructionHeld, Boolean.valueOf(true))) {
                return intro + "To view or amend your instructions please log in to Larkfield Web Banking and follow the prompts.";
            }
            if (maturityStatus == MaturityStatus.BeyondCutOff) {
                return intro + "Unfortunately it's now too late to provide us with your maturity instructions online.";
            }
            if (maturityStatus == MaturityStatus.AwaitingMailing) {
                return intro
                        + "We'll let you know about your maturity options around 2 weeks before your account maturity date.";
            }
            // Reached for Unknown, for a null status, or for InstructionAllowed with a null held
            // flag.
            return "";
        } catch (Throwable caught) {
            // Every Throwable, checked ones from reflection included, propagates unchanged through
            // rethrow and is never wrapped.
            throw rethrow(caught);
        }
    }

    /**
     * Null when no date is set, so SavingsAccount.getDetailItems may add a null entry for this
     * row.
     */
    public final Pair<String, String> toLabelValue() {
        Date maturityDate = this.maturityDate;
        if (maturityDate != null) {
            return new Pair<>("Maturity Date", DateFormattersKt.formatLong(maturityDate));
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SavingsMaturityDetails) {
                SavingsMaturityDetails other = (SavingsMaturityDetails) obj;
                // Two instances are equal when all three fields match, compared null-safely.
                if (Intrinsics.areEqual(maturityDate, other.maturityDate)
                        && Intrinsics.areEqual(maturityStatus, other.maturityStatus)
                        && Intrinsics.areEqual(maturityInstructionHeld, other.maturityInstructionHeld)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Date maturityDate = this.maturityDate;
        // Null fields contribute 0. Example: with only the held flag set to true, the result is (0
        // * 31 + 0) * 31 + 1231 = 1231, since Boolean.TRUE hashes to 1231.
        int dateHash = maturityDate != null ? maturityDate.hashCode() : 0;
        SavingsMaturityDetails.MaturityStatus maturityStatus = this.maturityStatus;
        int statusHash = maturityStatus != null ? maturityStatus.hashCode() : 0;
        Boolean maturityInstructionHeld = this.maturityInstructionHeld;
        return (dateHash * 31 + statusHash) * 31 + (maturityInstructionHeld != null ? maturityInstructionHeld.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SavingsMaturityDetails(maturityDate=" + maturityDate + ", maturityStatus=" + maturityStatus
                + ", maturityInstructionHeld=" + maturityInstructionHeld + ")";
    }

    /**
     * Casting to an unchecked type parameter lets a checked Throwable be thrown without a throws
     * clause. It always throws and never returns, so the caller's throw keyword is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The SerializedName values equal the constant names, so JSON text maps one to one; Unknown
     * matches only its own name.
     */
    public static enum MaturityStatus {
        @SerializedName(
                value = "InstructionAllowed"
        )
        InstructionAllowed,
        @SerializedName(
                value = "InstructionNotAllowed"
        )
        InstructionNotAllowed,
        @SerializedName(
                value = "AwaitingMailing"
        )
        AwaitingMailing,
        @SerializedName(
                value = "BeyondCutOff"
        )
        BeyondCutOff,
        Unknown;
    }
}
