/*
 * Carries a mortgage's maturity status and whether an application is already in flight, and turns
 * them into a customer message. buildMessage checks its argument and the two fields in a fixed
 * order and picks at most one of four messages, or returns an empty string when no case matches.
 * Each message is built from a fixed opening sentence, two text parts fetched by reflection, and a
 * fixed closing sentence. Equality, hashing and the text form depend only on the two fields, and
 * the constructors let either field default to null.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class MortgageMaturityDetail {
    /**
     * Null means no maturity status; any non-null value allows the second message case.
     */
    private final MaturityIndicator maturityOnlineStatus;
    /**
     * Boxed so that null stays distinct from false; a null value matches none of the three
     * status-based cases.
     */
    private final java.lang.Boolean hasInFlightApplication;

    public MortgageMaturityDetail(MaturityIndicator maturityOnlineStatus, java.lang.Boolean hasInFlightApplication) {
        this.maturityOnlineStatus = maturityOnlineStatus;
        this.hasInFlightApplication = hasInFlightApplication;
    }

    /**
     * Default-argument constructor: mask value 1 nulls the first argument and mask value 2 nulls
     * the second, so a mask of 3 ignores both passed values.
     */
    public MortgageMaturityDetail(MaturityIndicator mortgageMaturityDetail, java.lang.Boolean bool, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (MaturityIndicator) null : mortgageMaturityDetail, (i & 2) != 0 ? (java.lang.Boolean) null : bool);
    }

    /**
     * Only the three status-based branches of buildMessage read these values; ExecutionOnly and
     * AdvisedOnly lead to different messages when an application is in flight.
     */
    public enum MaturityIndicator {
        ExecutionOnly,
        AdvisedOnly
    }

    // Each message embeds two parts that are resolved reflectively at runtime.
    public final java.lang.String buildMessage(java.lang.Boolean feesOutstanding) {
        // The outer try lets any failure, including checked exceptions from reflection, leave the
        // method through sneakyThrow without a throws clause.
        try {
            // Outstanding fees take priority over every maturity case. areEqual treats a null
            // argument as not true, so null or false moves on to the status checks.
            if (Intrinsics.areEqual(feesOutstanding, java.lang.Boolean.valueOf(true))) {
                StringBuilder message = new StringBuilder().append("You have outstanding fees to pay.");
                // The key arguments for each lookup are computed at the call from platform values
                // and constants and passed to ReflectionLoader.loadClass. The static field named
                // read on the returned class supplies the object that the second lookup acts on.
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                java.lang.Object firstHolder = ((java.lang.Class) ReflectionLoader.loadClass((char) (24898
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        131 - android.view.View.MeasureSpec.getSize(0),
                        20 - android.view.View.resolveSizeAndState(0, 0, 0))).getField("read").get(null);
                java.lang.String firstPart;
                // Calls the no-argument method RemoteActionCompatParcelizer on the holder object
                // through reflection and casts its result to the text part.
                try {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    firstPart = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass((char) ((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 24898), 130 - TextUtils.lastIndexOf("", '0', 0),
                            20 - android.view.View.MeasureSpec.getMode(0)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(firstHolder, null);
                } catch (java.lang.Throwable e) {
                    // Method.invoke wraps any exception thrown by the called method, so its cause
                    // is rethrown to surface the original error; a throwable with no cause is
                    // rethrown as is.
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The part is appended directly after the opening sentence, with no separator
                // added here.
                StringBuilder withFirstPart = message.append(firstPart);
                char secondKey = (char) (TextUtils.indexOf("", '0') + 24898);
                int secondIndex = TextUtils.lastIndexOf("", '0') + 132;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The second part repeats the same two-step lookup of field then method, with its
                // own key arguments.
                java.lang.Object secondHolder = ((java.lang.Class) ReflectionLoader.loadClass(secondKey, secondIndex,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20)).getField("read")
                        .get(null);
                java.lang.String secondPart;
                try {
                    char methodKey = (char) (android.view.View.resolveSizeAndState(0, 0, 0) + 24897);
                    int methodIndex = 131 - (android.os.Process.myTid() >> 22);
                    float minVolume = AudioTrack.getMinVolume();
                    secondPart = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass(methodKey, methodIndex,
                            20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(secondHolder, null);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Result order is opening sentence, first part, second part, closing sentence.
                return withFirstPart.append(secondPart).append("Please log in to Example Banking and follow the prompts.").toString();
            } else if (this.maturityOnlineStatus != null && Intrinsics.areEqual(this.hasInFlightApplication, (java.lang.Object) java.lang.Boolean.valueOf(false))) {
                StringBuilder message = new StringBuilder().append("Your mortgage is due to mature soon.");
                float complexToFloat = TypedValue.complexToFloat(0);
                // Same field-then-method lookup as the fees case, with separately computed key
                // arguments.
                java.lang.Object firstHolder = ((java.lang.Class) ReflectionLoader.loadClass((char) (24897
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 131, 20 - (android.os.Process.myTid() >> 22)))
                        .getField("read").get(null);
                java.lang.String firstPart;
                try {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char methodKey = (char) (24897
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                    int methodIndex = TextUtils.indexOf("", '0', 0, 0) + 132;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    firstPart = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass(methodKey, methodIndex,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(firstHolder, null);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                StringBuilder withFirstPart = message.append(firstPart);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                java.lang.Object secondHolder = ((java.lang.Class) ReflectionLoader.loadClass((char) ((complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1) + 24897), 131 - (ViewConfiguration.getEdgeSlop() >> 16),
                        20 - TextUtils.indexOf("", "", 0, 0))).getField("read").get(null);
                java.lang.String secondPart;
                try {
                    char methodKey = (char) (24897 - (ViewConfiguration.getScrollBarSize() >> 8));
                    int methodIndex = 131 - Color.blue(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    secondPart = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass(methodKey, methodIndex,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(secondHolder, null);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // With no application in flight, the closing sentence points the customer to
                // starting a rate switch.
                return withFirstPart.append(secondPart)
                        .append("To switch your rate please log in to Example Banking and follow the prompts.")
                        .toString();
            } else if (this.maturityOnlineStatus == MaturityIndicator.ExecutionOnly && Intrinsics.areEqual(this.hasInFlightApplication, (java.lang.Object) java.lang.Boolean.valueOf(true))) {
                StringBuilder message = new StringBuilder().append("Your mortgage is due to mature soon.");
                long elapsedRealtime = SystemClock.elapsedRealtime();
                java.lang.Object firstHolder = ((java.lang.Class) ReflectionLoader.loadClass((char) ((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 24896), (ViewConfiguration.getJumpTapTimeout() >> 16) + 131,
                        Color.rgb(0, 0, 0) + 16777236)).getField("read").get(null);
                java.lang.String firstPart;
                try {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    firstPart = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass((char) (24896
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            130 - ExpandableListView.getPackedPositionChild(0L),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 20))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(firstHolder, null);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                StringBuilder withFirstPart = message.append(firstPart);
                // Each lookup here depends on these exact computed arguments, so altering any
                // platform call or constant alters what is passed to ReflectionLoader.
                java.lang.Object secondHolder = ((java.lang.Class) ReflectionLoader.loadClass((char) (TextUtils.getTrimmedLength("") + 24897),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 131,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20)).getField("read").get(null);
                java.lang.String secondPart;
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    secondPart = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass((char) ((elapsedCpuTime < 0L ? -1
                            : elapsedCpuTime == 0L ? 0 : 1) + 24896), 131 - (ViewConfiguration.getTapTimeout() >> 16),
                            TextUtils.lastIndexOf("", '0') + 21)).getMethod("RemoteActionCompatParcelizer", null)
                            .invoke(secondHolder, null);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The closing sentence differs from the previous case by inviting the customer to
                // resume or complete a switch already started.
                return withFirstPart.append(secondPart)
                        .append("To resume or complete your rate switch please log in to Example Banking and follow the prompts.")
                        .toString();
            } else if (this.maturityOnlineStatus == MaturityIndicator.AdvisedOnly && Intrinsics.areEqual(this.hasInFlightApplication, java.lang.Boolean.valueOf(true))) {
                StringBuilder message = new StringBuilder()
                        .append("You need to complete your pre-appointment information.");
                java.lang.Object firstHolder = ((java.lang.Class) ReflectionLoader.loadClass((char) (24896 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        android.view.KeyEvent.keyCodeFromString("") + 131,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20)).getField("read").get(null);
                java.lang.String firstPart;
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    firstPart = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass((char) ((complexToFraction > 0.0F ? 1
                            : complexToFraction == 0.0F ? 0 : -1) + 24897),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 131,
                            20 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(firstHolder, null);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                StringBuilder withFirstPart = message.append(firstPart);
                char secondKey = (char) (24897 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int secondIndex = android.view.View.resolveSize(0, 0) + 131;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                java.lang.Object secondHolder = ((java.lang.Class) ReflectionLoader.loadClass(secondKey, secondIndex,
                        21 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).getField("read")
                        .get(null);
                java.lang.String secondPart;
                try {
                    char methodKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 24897);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    float minVolume = AudioTrack.getMinVolume();
                    secondPart = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass(methodKey,
                            131 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(secondHolder, null);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same closing sentence as the fees case.
                return withFirstPart.append(secondPart).append("Please log in to Example Banking and follow the prompts.").toString();
            } else {
                // Reached when there are no fees and either the status is null or the status is
                // non-null with a null in-flight flag; for example, ExecutionOnly with a null flag
                // returns an empty string.
                return "";
            }
        } catch (java.lang.Throwable thrown) {
            // The RuntimeException return type of sneakyThrow lets this line use throw, so the
            // compiler treats the branch as ending without a return.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mask 3 sets both default bits, giving a detail with a null status and a null in-flight flag.
     */
    public MortgageMaturityDetail() {
        this(null, null, 3, null);
    }

    /**
     * Matches the start of both maturity messages, which add " soon." after it.
     */
    public final java.lang.String getMaturityPrefix() {
        return "Your mortgage is due to mature";
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof MortgageMaturityDetail) {
                MortgageMaturityDetail mortgageMaturityDetail = (MortgageMaturityDetail) other;
                // areEqual compares with null safety, so two details whose fields are both null
                // are equal.
                if (!Intrinsics.areEqual(this.maturityOnlineStatus, mortgageMaturityDetail.maturityOnlineStatus) || !Intrinsics.areEqual(this.hasInFlightApplication, mortgageMaturityDetail.hasInFlightApplication)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        MaturityIndicator maturityIndicator = this.maturityOnlineStatus;
        // Combines the field hashes as 31 times the status hash plus the flag hash, with null
        // counting as 0; for example, both fields null give 0, which fits equals.
        int intValue = (maturityIndicator != null ? Integer.valueOf(maturityIndicator.hashCode()) : java.lang.Integer.valueOf(0)).intValue() * 31;
        java.lang.Boolean bool = this.hasInFlightApplication;
        int intValue2;
        if (bool != null) {
            // The flag's contribution equals Boolean.hashCode: 1231 for true and 1237 for false.
            intValue2 = java.lang.Boolean.valueOf(bool.booleanValue()).hashCode();
        } else {
            intValue2 = 0;
        }
        return intValue + intValue2;
    }

    @Override
    public java.lang.String toString() {
        // Lists both fields and prints null for any absent one.
        return "MortgageMaturityDetail(maturityOnlineStatus=" + this.maturityOnlineStatus + ", hasInFlightApplication=" + this.hasInFlightApplication + ")";
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked at run time, so the original throwable is
        // thrown unchanged and the method never returns normally.
        throw (T) thrown;
    }
}
