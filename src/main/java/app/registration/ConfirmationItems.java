/*
 * Builds the ordered list of display items for a payment confirmation screen from a withdrawal
 * query and its TransactionDetailsResponse. The one method appends items in a fixed order: a
 * heading, then a confirm box with amount, account names, send-date note and target reference,
 * then an optional security notice, one box per response message, regular-payment notices, and
 * last any penalty or interest text. Some notice text is read at runtime through ReflectionLoader
 * and reflective method calls. Any throwable raised on the way is rethrown unchecked through
 * sneakyThrow.
 */
package app.registration;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/**
 * Holds no state of its own; all work is reached through the Companion singleton, in the manner of
 * a Kotlin companion object.
 */
public final class ConfirmationItems {

    /**
     * The single shared Companion instance, so callers write
     * ConfirmationItems.Companion.buildConfirmation(...).
     */
    public static final Companion Companion = new Companion(null);


    /**
     * Has no fields, so each call to buildConfirmation works only from its arguments and returns a
     * new list.
     */
    public static final class Companion {

        /**
         * Private, so outside code cannot create instances; the static field goes through the
         * marker overload with a null argument.
         */
        private Companion() {
        }

        // overload taking the Kotlin default-constructor marker
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // The marker argument is ignored, so passing null is fine.
            this();
        }


        /** build confirmation screen
         *
         * @param withdrawalQuery - the query with its account and response
         * @param fromName - the "From:" account name
         * @param toName - the "To:" account name
         * @param important - adds the security warning notice
         * @return - the items to display
         */
        @NotNull
        public final ArrayList<TandPListAdapter.ViewItemBase> buildConfirmation(
                @NotNull ExpandedFormat withdrawalQuery,
                @NotNull String fromName,
                @Nullable String toName,
                boolean important
        ) {
            // The whole body sits in one try so that checked exceptions from the reflective
            // lookups and calls below can leave the method without a throws clause.
            try {
                // Throws at once, naming the parameter, if withdrawalQuery or fromName is null;
                // toName is nullable and is passed on unchecked.
                Intrinsics.checkNotNullParameter(withdrawalQuery, "withdrawalQuery");
                Intrinsics.checkNotNullParameter((Object) fromName, "fromName");

                ArrayList<TandPListAdapter.ViewItemBase> list = new ArrayList<>();

                // Every later section reads this response: dates, messages, closing,
                // regular-payment and penalty details.
                TransactionDetailsResponse details = withdrawalQuery.getResponse();

                // The heading is always the first item in the list.
                list.add(new TandPListAdapter.ViewItem_Instruction_Heading("Please check and confirm:"));

                String note;
                // The note stays empty when the response has no transaction date. The $default
                // call with mask 4 sets bit 2, so the third declared parameter takes its declared
                // default instead of the value passed here.
                if (details.getDateOfTransaction() != null)
                    note = "Your payment will be sent " +
                            DateFormattersKt.formatTandPTransactionDate$default(details.getDateOfTransaction(), true, true, false, 4, null);
                else
                    note = "";

                // The first pass only looks for a hold message; every message is shown later as
                // its own box.
                WarningItem[] warnings = details.getMessages();
                WarningItem holdNote = null;
                if (!(warnings == null))
                    for (WarningItem warning : warnings) {
                        String message = warning.getMessage();
                        // Messages with null text are skipped. The match is case-sensitive because
                        // ignoreCase is false, and the loop stops at the first message whose text
                        // contains the phrase.
                        if (message != null)
                            if (
                                    StringsKt.contains(message, "need to call us", false)
                            ) {
                                holdNote = warning;
                                break;
                            }
                    }

                // A matching message blanks the note, so the confirm box then shows no send date,
                // even when a transaction date exists.
                if (holdNote != null)
                    note = "";

                String amount = withdrawalQuery.getRequest().getAmount();
                // When closing details carry a closing balance, that balance replaces the amount
                // from the request. For example, with a request amount of 100 and a closing
                // balance of 150.25, the box shows 150.25 formatted as UK currency.
                ClosingAccountDetails closing = details.getClosingDetails();
                if (
                        (closing != null) &&
                        (closing.getClosingBalance() != null)
                )
                    amount = details.getClosingDetails().getClosingBalance();
                amount = String.valueOf(amount != null ? AmountFormatter.formatCurrencyUK(amount) : null);

                String number;
                // The target reference stays null when the request has no target label.
                AccountLabel label = withdrawalQuery.getRequest().getTarget();
                if (label != null)
                    number = label.getReference();
                else
                    number = null;

                // The arguments go in the order amount, from name, to name, note, reference; this
                // box always comes right after the heading.
                list.add(new TandPListAdapter.ViewItemInternalTransferConfirmBox(amount, fromName, toName, note, number));

                // The security notice is added only when important is true, and it always comes
                // straight after the confirm box.
                if (important)
                    list.add(new TandPListAdapter.ViewItemInformationBox(
                            "We take your security very seriously. If someone has contacted you to make " +
                                    "this transaction please do not proceed, and contact our 24/7 fraud line " +
                                    "immediately.",
                            TandPListAdapter.ViewItemInformationBox.StripColor.Blue,
                            TandPListAdapter.ViewItemInformationBox.Shape.Circle,
                            true)
                    );

                // The messages are read again, so every message becomes a box, including any hold
                // message found above. Type Warning gets an orange strip and a triangle; any other
                // type gets a blue strip and a circle. A null array adds nothing.
                WarningItem[] allWarnings = details.getMessages();
                if (!(allWarnings == null))
                    for (WarningItem warning : allWarnings)
                        if (warning.getType() == WarningItem.MessageType.Warning)
                            list.add(new TandPListAdapter.ViewItemInformationBox(
                                    warning.getMessage(),
                                    TandPListAdapter.ViewItemInformationBox.StripColor.Orange,
                                    TandPListAdapter.ViewItemInformationBox.Shape.Triangle,
                                    true)
                            );
                        else
                            list.add(new TandPListAdapter.ViewItemInformationBox(
                                    warning.getMessage(),
                                    TandPListAdapter.ViewItemInformationBox.StripColor.Blue,
                                    TandPListAdapter.ViewItemInformationBox.Shape.Circle,
                                    true)
                            );

                // The regular-payment notices below are considered only when the response has
                // regular-payment details. Each of the three blocks tests its own conditions.
                if (details.getRegularPaymentDetails() != null) {
                    // The scheduled-payments notice needs both an end date and a transaction date.
                    if (
                            (details.getRegularPaymentDetails().getEndDate() != null) &&
                            (details.getDateOfTransaction() != null)
                    ) {
                        // The frequency text from the request goes into the sentence as it is.
                        String status = withdrawalQuery.getRequest().getFrequency();

                        // The start date is formatted with all three flags false, and the end date
                        // with only the first flag true.
                        String first = DateFormattersKt.formatTandPTransactionDate(details.getDateOfTransaction(), false, false, false);

                        String last = DateFormattersKt.formatTandPTransactionDate(details.getRegularPaymentDetails().getEndDate(), true, false, false);

                        // With frequency F, start S and end E, the sentence reads "Your payment
                        // will be sent F from S with your final payment being on E or the next
                        // working day."
                        StringBuilder builder = new StringBuilder().append("Your payment will be sent ").append(status)
                                .append(" from ").append(first).append(" with your final payment being on ").append(last)
                                .append(" or the next working day.");

                        // the middle text is fetched at runtime through ClassResolver
                        Object firstHolder = ((Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 24897), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 131,
                                20 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("read").get(null);
                        String firstText;
                        // The no-argument method is called on the holder object read from the
                        // static field above, and its String result is appended next.
                        try {
                            char key = (char) (TextUtils.getOffsetBefore("", 0) + 24897);
                            int offset = 131 - Color.alpha(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            firstText = (String) ((Class) ReflectionLoader.loadClass(key, offset,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19))
                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(firstHolder, null);
                        } catch (Throwable e) {
                            // Reflective invoke wraps the called method's exception, so its cause
                            // is rethrown to expose the original error; with no cause the caught
                            // throwable itself is rethrown.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The fetched text goes straight after "working day." with no separator
                        // added here.
                        StringBuilder withFirst = builder.append(firstText);
                        Object secondHolder = ((Class) ReflectionLoader.loadClass((char) (24897
                                - (android.os.Process.myPid() >> 22)),
                                131 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                20 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getField("read").get(null);
                        String secondText;
                        try {
                            secondText = (String) ((Class) ReflectionLoader.loadClass((char) (24897
                                    - (ViewConfiguration.getTapTimeout() >> 16)),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 131,
                                    20 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(secondHolder, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // The final text joins the schedule sentence, both fetched texts and the
                        // funds reminder, again with no separators added, and is shown as an
                        // orange triangle box.
                        String monthly = withFirst.append(secondText)
                                .append("Please make sure you have enough funds in your account to make each payment.")
                                .toString();

                        list.add(new TandPListAdapter.ViewItemInformationBox(
                                        monthly,
                                        TandPListAdapter.ViewItemInformationBox.StripColor.Orange,
                                        TandPListAdapter.ViewItemInformationBox.Shape.Triangle,
                                        true)
                                );
                    }

                    // This block is for a request that has a frequency and a transaction date but
                    // no end date; it is the case the one-payment sentence describes.
                    if (
                            (withdrawalQuery.getRequest().getFrequency() != null) &&
                            (details.getRegularPaymentDetails().getEndDate() == null) &&
                            (details.getDateOfTransaction() != null)
                    ) {
                        // Formatted through the same default-argument bridge with mask 4 as the
                        // note at the top.
                        String oneOff = DateFormattersKt.formatTandPTransactionDate$default(details.getDateOfTransaction(), false, false, false, 4, null);

                        StringBuilder builder = new StringBuilder()
                                .append("The dates you have selected will result in only one payment being sent. If you would like, you can go back and change.");

                        Object firstHolder = ((Class) ReflectionLoader.loadClass((char) (24896
                                - ExpandableListView.getPackedPositionChild(0L)), TextUtils.getOffsetAfter("", 0) + 131,
                                android.view.View.MeasureSpec.makeMeasureSpec(0, 0) + 20)).getField("read").get(null);
                        String firstText;
                        try {
                            char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24897);
                            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float minVolume = AudioTrack.getMinVolume();
                            firstText = (String) ((Class) ReflectionLoader.loadClass(key,
                                    (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 130,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20))
                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(firstHolder, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        StringBuilder withFirst = builder.append(firstText);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Object secondHolder = ((Class) ReflectionLoader.loadClass((char) (24898
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 131,
                                20 - (android.os.Process.myPid() >> 22))).getField("read").get(null);
                        String secondText;
                        try {
                            secondText = (String) ((Class) ReflectionLoader.loadClass((char) (24897
                                    - (ViewConfiguration.getTapTimeout() >> 16)), 130 - TextUtils.indexOf("", '0'),
                                    20 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(secondHolder, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // The text joins the one-payment sentence, both fetched texts, and a
                        // closing sentence that ends with the formatted date and a full stop.
                        String monthly = withFirst.append(secondText)
                                .append("If you confirm, your one-off payment will be sent on ").append(oneOff).append('.')
                                .toString();

                        list.add(new TandPListAdapter.ViewItemInformationBox(
                                monthly,
                                TandPListAdapter.ViewItemInformationBox.StripColor.Orange,
                                TandPListAdapter.ViewItemInformationBox.Shape.Triangle,
                                true)
                        );
                    }

                    // This block runs when the request has no frequency and a transaction date
                    // exists. Its conditions do not rule out the first block, so one call can add
                    // both notices when an end date is also present.
                    if (
                            (!(withdrawalQuery.getRequest().getFrequency() != null)) &&
                            (details.getDateOfTransaction() != null)
                    ) {
                        String status = withdrawalQuery.getRequest().getFrequency();

                        String oneOff = DateFormattersKt.formatTandPTransactionDate$default(details.getDateOfTransaction(), false, false, false, 4, null);

                        // The frequency is null in this block, so the sentence is built the same
                        // way as the first block's, with the single formatted date after "from".
                        StringBuilder builder = new StringBuilder().append("Your payment will be sent ").append(status)
                                .append(" from ").append(oneOff).append('.');

                        char key = (char) (24897 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Object firstHolder = ((Class) ReflectionLoader.loadClass(key,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 132,
                                android.view.KeyEvent.getDeadChar(0, 0) + 20)).getField("read").get(null);
                        String firstText;
                        try {
                            char innerKey = (char) (24897 - Color.argb(0, 0, 0, 0));
                            int offset = 131 - Gravity.getAbsoluteGravity(0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            firstText = (String) ((Class) ReflectionLoader.loadClass(innerKey, offset,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19))
                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(firstHolder, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        StringBuilder withFirst = builder.append(firstText);
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Object secondHolder = ((Class) ReflectionLoader.loadClass((char) ((decDegrees > 0.0 ? 1
                                : decDegrees == 0.0 ? 0 : -1) + 24897),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 131,
                                20 - android.view.View.getDefaultSize(0, 0))).getField("read").get(null);
                        String secondText;
                        try {
                            secondText = (String) ((Class) ReflectionLoader.loadClass((char) (24897
                                    - android.graphics.drawable.Drawable.resolveOpacity(0, 0)),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 131,
                                    TextUtils.getTrimmedLength("") + 20))
                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(secondHolder, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // The result is shown as an orange triangle box, like the other
                        // regular-payment notices.
                        String monthly = withFirst.append(secondText)
                                .append("Please make sure you have enough funds in your account to make each payment.")
                                .toString();

                        list.add(new TandPListAdapter.ViewItemInformationBox(
                                        monthly,
                                        TandPListAdapter.ViewItemInformationBox.StripColor.Orange,
                                        TandPListAdapter.ViewItemInformationBox.Shape.Triangle,
                                        true)
                        );
                    }
                }

                String interest;
                // Penalty details take precedence: when they exist, closing details are used only
                // as the argument to buildMessage, and no interest box is added.
                if (details.getPenaltyDetails() != null) {
                    interest = details.getPenaltyDetails().buildMessage(details.getClosingDetails());

                    // buildMessage may return null, and then no box is added for the penalty.
                    if (interest != null)
                        list.add(new TandPListAdapter.ViewItemInformationBox(
                                        interest,
                                        TandPListAdapter.ViewItemInformationBox.StripColor.Orange,
                                        TandPListAdapter.ViewItemInformationBox.Shape.Triangle,
                                true)
                        );

                }
                else if (details.getClosingDetails() != null) {
                    // The result of isValid is stored under the name isZero and decides which of
                    // the two interest boxes is added.
                    boolean isZero = AmountFormatter.isValid(details.getClosingDetails().getInterestEarned());

                    // The formatted-interest box needs non-null interest and isValid returning
                    // false. A null interest value, or isValid returning true, adds the
                    // no-remaining-interest box instead. With neither penalty nor closing details,
                    // no box is added here.
                    if (
                            (details.getClosingDetails().getInterestEarned() != null) &&
                            (!isZero)
                    ) {
                        if (!isZero) {
                            String interestComment =
                                    "The remaining amount of " +
                                    AmountFormatter.formatCurrencyUK(details.getClosingDetails().getInterestEarned()) +
                                        " due in interest, has been added to your final balance above.";

                            list.add(new TandPListAdapter.ViewItemInformationBox(
                                            interestComment,
                                            TandPListAdapter.ViewItemInformationBox.StripColor.Orange,
                                            TandPListAdapter.ViewItemInformationBox.Shape.Triangle,
                                            true)
                            );

                        }
                    }
                    else
                            list.add(new TandPListAdapter.ViewItemInformationBox(
                                    "There is no remaining interest to add to your final balance.",
                                    TandPListAdapter.ViewItemInformationBox.StripColor.Orange,
                                    TandPListAdapter.ViewItemInformationBox.Shape.Triangle,
                                    true)
                            );
                }

                // A new list is returned on each call, so the caller owns it and may change it.
                return list;
            } catch (Throwable thrown) {
                // The throwable is passed on unchanged, whether checked or not; the throw here
                // only satisfies the compiler.
                throw sneakyThrow(thrown);
            }
        }

        // rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the same exception object is thrown, and the
            // RuntimeException return type lets callers write throw sneakyThrow(...).
            throw (T) thrown;
        }

    }
}
