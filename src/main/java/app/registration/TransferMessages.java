/*
 * Turns an internal transfer journey into rows for a list view. buildListItems offers the eligible
 * savings accounts the customer holds, or orange warning boxes with the reasons the move is
 * unavailable. buildMessageItems records an analytics screen, then builds a success or failure
 * banner and a confirmation box whose message is joined from fixed sentences and text fragments
 * fetched reflectively at run time. Both methods are reached through the shared INSTANCE, keep no
 * state between calls and return a new list each time. Throwables raised inside buildMessageItems,
 * checked ones included, leave it through sneakyThrow without wrapping.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.registration.TandPListAdapter.ViewItem_Instruction_Heading;
import app.registration.TandPListAdapter.ViewItemBase;
import app.registration.TandPListAdapter.ViewItemInternalTransferConfirmBox;
import app.registration.TandPListAdapter.ViewItemInformationBox;
import app.registration.TandPListAdapter.ViewItemResultBanner;
import app.registration.TandPListAdapter.ViewItemAccountSecondaryInternal;

/**
 * Declares no fields or methods of its own; all behaviour lives in the nested Companion reached
 * through INSTANCE.
 */
public final class TransferMessages {
    /**
     * The single shared Companion, created when the class initialises; callers go through
     * TransferMessages.INSTANCE.
     */
    public static final Companion INSTANCE = new Companion(null);

    /**
     * Has no fields, so each call starts from a new empty ArrayList and never mixes in results
     * from earlier calls.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * The marker argument is ignored and the call delegates to the private constructor;
         * INSTANCE is built through this overload with a null marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds the account-choice rows for the journey's direction, checking options for the
         * matching availability flag. Throws if any argument is null.
         */
        public final ArrayList<ViewItemBase> buildListItems(TransferJourney journey, CustomerFinancialSummary accounts, CardRecord options) {
            Intrinsics.checkNotNullParameter(journey, "journey");
            Intrinsics.checkNotNullParameter(accounts, "accounts");
            Intrinsics.checkNotNullParameter(options, "options");
            ArrayList<ViewItemBase> items = new ArrayList<>();
            TransferDirection transferDirection = journey.getDirection();
            // Branching on ordinal ties this code to the declaration order of TransferDirection,
            // so reordering its constants would swap or drop branches. Any ordinal other than 0 or
            // 1 takes the default branch and yields an empty list.
            switch (transferDirection.ordinal()) {
                case 0:
                    // Starts as null, so a missing withdrawal block and an explicit false are both
                    // treated as unavailable.
                    Boolean availableWithdrawal = null;
                    Withdrawals withdrawals = options.getWithdrawal();
                    if (withdrawals != null) {
                        availableWithdrawal = withdrawals.getWithdrawalAvailable();
                    }
                    // areEqual is null-safe, so only a non-null true enters this branch; for
                    // example, null or false sends control to the reasons branch below.
                    if (Intrinsics.areEqual(availableWithdrawal, true)) {
                        items.add(new ViewItem_Instruction_Heading(journey.getSecondaryPrompt()));
                        // getWithdrawal() cannot be null here, because the flag could only be true
                        // when it was non-null. The accounts array may still be null, in which
                        // case only the heading is added.
                        WithdrawToAccount[] withdrawToAccounts = options.getWithdrawal().getAccounts();
                        if (withdrawToAccounts != null) {
                            for (WithdrawToAccount withdrawToAccount : withdrawToAccounts) {
                                // Ineligible entries are skipped. An eligible entry whose account
                                // number finds no savings account in accounts is skipped too, so
                                // the heading may be followed by no rows at all.
                                if (withdrawToAccount.isEligible()) {
                                    app.registration.SavingsAccount secondaryAccount = accounts.findSavingsAccount(withdrawToAccount.getAccountNumber());
                                    if (secondaryAccount != null) {
                                        items.add(new ViewItemAccountSecondaryInternal(secondaryAccount, false));
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached when withdrawal is unavailable or absent. With no withdrawal
                        // block or no reasons array, the list is returned empty, without even a
                        // heading.
                        Withdrawals withdrawals2 = options.getWithdrawal();
                        if (withdrawals2 != null) {
                            WithdrawalUnavailableReasons[] reasons = withdrawals2.getWithdrawalUnavailableReasons();
                            if (reasons != null) {
                                for (WithdrawalUnavailableReasons reason : reasons) {
                                    // Adds one orange triangle box per reason, in array order;
                                    // duplicate reasons give duplicate boxes.
                                    items.add(new ViewItemInformationBox(reason.getUnavailableReason(), ViewItemInformationBox.StripColor.Orange, ViewItemInformationBox.Shape.Triangle, true));
                                }
                            }
                        }
                    }
                    break;
                // Mirrors the withdrawal branch, using the pay-in availability flag, its slots and
                // its unavailability reasons instead.
                case 1:
                    Boolean availablePayment = null;
                    PayIn2 payIn2 = options.getPaymentIn();
                    if (payIn2 != null) {
                        availablePayment = payIn2.getPayInAvailable();
                    }
                    if (Intrinsics.areEqual(availablePayment, true)) {
                        items.add(new ViewItem_Instruction_Heading(journey.getSecondaryPrompt()));
                        // getPaymentIn() cannot be null here, because availablePayment is only
                        // true when it was non-null. A null slots array leaves just the heading.
                        PaymentItem[] paymentItems = options.getPaymentIn().getSlots();
                        if (paymentItems != null) {
                            for (PaymentItem paymentItem : paymentItems) {
                                if (paymentItem.isEligible()) {
                                    // As with withdrawals, eligible slots whose account number
                                    // matches no savings account add no row.
                                    app.registration.SavingsAccount account = accounts.findSavingsAccount(paymentItem.getAccountNumber());
                                    if (account != null) {
                                        items.add(new ViewItemAccountSecondaryInternal(account, false));
                                    }
                                }
                            }
                        }
                    } else {
                        // Same fallback as for withdrawals: one orange triangle box per pay-in
                        // reason, or nothing when the block or its reasons array is null.
                        PayIn2 payIn22 = options.getPaymentIn();
                        if (payIn22 != null) {
                            PayInUnavailableReason[] secondaryAccountOptions = payIn22.getPayInUnavailableReasons();
                            if (secondaryAccountOptions != null) {
                                for (PayInUnavailableReason secondaryAccountOptions2 : secondaryAccountOptions) {
                                    items.add(new ViewItemInformationBox(secondaryAccountOptions2.getUnavailableReason(), ViewItemInformationBox.StripColor.Orange, ViewItemInformationBox.Shape.Triangle, true));
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            // The list holds either a heading followed by account rows in source order, or only
            // reason boxes, never both, since the availability flag selects one branch.
            return items;
        }

        /**
         * Builds the result screen after a transfer attempt. journey, fromName and toName must be
         * non-null. activity is passed to analytics without a check. transferResult may be null,
         * in which case no screen is tracked and an empty list comes back. The whole body sits in
         * one try, so any throwable leaves through sneakyThrow unchanged.
         */
        public final ArrayList<ViewItemBase> buildMessageItems(FragmentActivity activity, TransferJourney journey, TransferResult transferResult, String fromName, String toName) {
            try {
                Intrinsics.checkNotNullParameter(journey, "journey");
                Intrinsics.checkNotNullParameter((Object) fromName, "fromName");
                Intrinsics.checkNotNullParameter((Object) toName, "toName");
                ArrayList<ViewItemBase> items = new ArrayList<>();
                // When transferResult is non-null, its request is dereferenced without a check, so
                // a result lacking a request throws here rather than being treated as missing.
                TransferValues transactionValues = transferResult == null ? null : transferResult.getRequest().getRequest();
                TransferDetails transferDetails = transferResult == null ? null : transferResult.getResponse();
                // With no response there is nothing to report: the list stays empty and no
                // analytics screen is recorded.
                if (transferDetails != null) {
                    String amountSource;
                    String formattedAmount;
                    // The displayed amount depends on whether the request closes the account.
                    // Closing uses the response's closing balance; any other request uses the
                    // requested amount. A missing source leaves formattedAmount null; for example,
                    // a closing request with no closing balance gives null even if an amount was
                    // requested.
                    if (transactionValues != null && transactionValues.isClosing()) {
                        amountSource = transferDetails.getClosingBalance();
                        if (amountSource == null) {
                            formattedAmount = null;
                        } else {
                            formattedAmount = AmountFormatter.formatCurrencyUK(amountSource);
                        }
                    } else if (transactionValues == null) {
                        formattedAmount = null;
                    } else {
                        amountSource = transactionValues.getAmount();
                        if (amountSource == null) {
                            formattedAmount = null;
                        } else {
                            formattedAmount = AmountFormatter.formatCurrencyUK(amountSource);
                        }
                    }
                    // Error messages in the response select the failure layout; otherwise the
                    // success layout is built. Analytics are recorded first in both, so a screen
                    // is tracked even if later fragment loading throws.
                    if (transferDetails.hasErrorMessages()) {
                        if (transactionValues != null && transactionValues.isClosing()) {
                            // Closing requests are reported under the close-account screen name
                            // and all others under the transfer screen name. Each name ends with
                            // the direction's short text and the outcome.
                            Analytics.INSTANCE.trackScreen(activity, "Close account/Internal transfer " + journey.getDirectionShortText() + " failure");
                        } else {
                            Analytics.INSTANCE.trackScreen(activity, "Transfer & Pay/Internal transfer " + journey.getDirectionShortText() + " failure");
                        }
                        items.add(new ViewItemResultBanner("Request not completed", ViewItemResultBanner.ResultStatus.Fail));
                        // The failure text is assembled piece by piece: a fixed sentence, two
                        // fetched fragments, then one block per returned error, then a closing
                        // sentence with two more fragments.
                        StringBuilder builder = new StringBuilder().append("We were unable to complete your transaction.");
                        // Each fragment takes two steps. First, a class is loaded through
                        // ReflectionLoader and its static field named read is fetched with
                        // get(null). Then a second loaded class supplies a no-argument method,
                        // which is invoked on that field value and its result cast to String.
                        Object unableSource = ((Class<?>) ReflectionLoader.loadClass((char) (24896 - TextUtils.indexOf("", '0', 0, 0)), 131 - TextUtils.indexOf("", "", 0, 0), 20 - KeyEvent.keyCodeFromString(""))).getField("read").get(null);
                        String unableText;
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException. The catch unwraps it so callers see the
                        // target's own exception, and falls back to the wrapper itself when there
                        // is no cause.
                        try {
                            char unableKey = (char) (TextUtils.indexOf("", '0') + 24898);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            unableText = (String) ((Class<?>) ReflectionLoader.loadClass(unableKey, 132 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (ViewConfiguration.getLongPressTimeout() >> 16) + 20)).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke(unableSource, new Object[0]);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                // Rethrowing a checked Throwable here compiles only because the
                                // enclosing try catches Throwable and hands it to sneakyThrow.
                                throw cause;
                            }
                            throw e;
                        }
                        // Fragments are appended with no separators, so any spacing has to come
                        // from the fragment text itself.
                        builder.append(unableText);
                        Object unableDetailSource = ((Class<?>) ReflectionLoader.loadClass((char) (24897 - (ViewConfiguration.getTapTimeout() >> 16)), View.MeasureSpec.getMode(0) + 131, 20 - (Process.myTid() >> 22))).getField("read").get(null);
                        String unableDetailText;
                        try {
                            unableDetailText = (String) ((Class<?>) ReflectionLoader.loadClass((char) (24897 - (ViewConfiguration.getLongPressTimeout() >> 16)), TextUtils.lastIndexOf("", '0', 0) + 132, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20)).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke(unableDetailSource, new Object[0]);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // message is the base text that each error iteration extends. It is
                        // reassigned on every pass, so the error blocks accumulate in array order.
                        String message = builder.append(unableDetailText).toString();
                        // A missing error object or error array adds no error blocks; the failure
                        // box still appears with the base text and the closing sentence.
                        ErrorObject errorObject = transferDetails.getErrorObject();
                        if (errorObject != null) {
                            ArrayOfErrors[] errors = errorObject.getArrayOfErrors();
                            if (errors != null) {
                                for (ArrayOfErrors error : errors) {
                                    // Each error contributes its description followed by two more
                                    // fetched fragments, and the combined text becomes the
                                    // starting point for the next error.
                                    StringBuilder errorBuilder = new StringBuilder().append(message).append(error.getErrorDescription());
                                    char errorKey = (char) (24897 - (ViewConfiguration.getTapTimeout() >> 16));
                                    int errorOffset = 179 - AndroidCharacter.getMirror('0');
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Object errorSource = ((Class<?>) ReflectionLoader.loadClass(errorKey, errorOffset, 21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getField("read").get(null);
                                    String errorText;
                                    try {
                                        errorText = (String) ((Class<?>) ReflectionLoader.loadClass((char) (TextUtils.getOffsetBefore("", 0) + 24897), 131 - KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", "", 0) + 20)).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke(errorSource, new Object[0]);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    errorBuilder.append(errorText);
                                    Object errorEndSource = ((Class<?>) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", "", 0) + 24897), (ViewConfiguration.getTouchSlop() >> 8) + 131, 20 - (Process.myTid() >> 22))).getField("read").get(null);
                                    String errorEndText;
                                    try {
                                        errorEndText = (String) ((Class<?>) ReflectionLoader.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 24898), 131 - View.resolveSizeAndState(0, 0, 0), 20 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke(errorEndSource, new Object[0]);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    message = errorBuilder.append(errorEndText).toString();
                                }
                            }
                        }
                        // The no-funds sentence and its fragments are appended after all error
                        // blocks, so they always end the failure text.
                        StringBuilder noFundsBuilder = new StringBuilder().append(message).append("No funds have been transferred.");
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char noFundsKey = (char) (24898 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        int noFundsOffset = (Process.myPid() >> 22) + 131;
                        long laterThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Object noFundsSource = ((Class<?>) ReflectionLoader.loadClass(noFundsKey, noFundsOffset, 21 - (laterThreadTimeMillis < -1L ? -1 : laterThreadTimeMillis == -1L ? 0 : 1))).getField("read").get(null);
                        String noFundsText;
                        try {
                            char noFundsTextKey = (char) (Drawable.resolveOpacity(0, 0) + 24897);
                            float length = PointF.length(0.0F, 0.0F);
                            noFundsText = (String) ((Class<?>) ReflectionLoader.loadClass(noFundsTextKey, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 131, 20 - (Process.myPid() >> 22))).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke(noFundsSource, new Object[0]);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        noFundsBuilder.append(noFundsText);
                        Object noFundsEndSource = ((Class<?>) ReflectionLoader.loadClass((char) (Gravity.getAbsoluteGravity(0, 0) + 24897), 131 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20)).getField("read").get(null);
                        String noFundsEndText;
                        try {
                            noFundsEndText = (String) ((Class<?>) ReflectionLoader.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24897), 130 - TextUtils.indexOf("", '0', 0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 20)).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke(noFundsEndSource, new Object[0]);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        String failureMessage = noFundsBuilder.append(noFundsEndText).toString();
                        // Failure boxes carry no from or to names. String.valueOf turns a null
                        // formattedAmount into the text null, so the box always receives a
                        // non-null amount string.
                        items.add(new ViewItemInternalTransferConfirmBox(String.valueOf(formattedAmount), null, null, failureMessage, null));
                    } else {
                        // Uses the same screen naming as the failure branch, with a success
                        // suffix.
                        if (transactionValues != null && transactionValues.isClosing()) {
                            Analytics.INSTANCE.trackScreen(activity, "Close account/Internal transfer " + journey.getDirectionShortText() + " success");
                        } else {
                            Analytics.INSTANCE.trackScreen(activity, "Transfer & Pay/Internal transfer " + journey.getDirectionShortText() + " success");
                        }
                        items.add(new ViewItemResultBanner("Request complete", ViewItemResultBanner.ResultStatus.Success));
                        // The default success text is an update-timing sentence built from fixed
                        // words and two fetched fragments, ending in a full stop.
                        StringBuilder builder = new StringBuilder().append("Your balance(s) will be updated ");
                        Object updatedSource = ((Class<?>) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", "") + 24897), 131 - KeyEvent.normalizeMetaState(0), 20 - (ViewConfiguration.getTouchSlop() >> 8))).getField("read").get(null);
                        String updatedText;
                        try {
                            long elapsedCpuTime = Process.getElapsedCpuTime();
                            // This fragment is read through a method named setContentView, and the
                            // next through one named read, instead of the name used by the other
                            // fetches; the two-step fetch is otherwise the same.
                            updatedText = (String) ((Class<?>) ReflectionLoader.loadClass((char) (24898 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), 131 - Color.green(0), Color.alpha(0) + 20)).getMethod("setContentView", new Class[0]).invoke(updatedSource, new Object[0]);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The literal word immediately sits between the two fetched fragments, and
                        // the full stop is added only after the second one.
                        builder.append(updatedText).append("immediately");
                        char immediatelyKey = (char) (24897 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Object immediatelySource = ((Class<?>) ReflectionLoader.loadClass(immediatelyKey, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 130, 21 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).getField("read").get(null);
                        String immediatelyText;
                        try {
                            char immediatelyTextKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 24898);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            immediatelyText = (String) ((Class<?>) ReflectionLoader.loadClass(immediatelyTextKey, 132 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("read", new Class[0]).invoke(immediatelySource, new Object[0]);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        String message = builder.append(immediatelyText).append('.').toString();
                        // A transfer date in the response replaces the immediate-update text
                        // rather than extending it. The message becomes the processing sentence,
                        // two fragments, and the end-of-day sentence with the formatted date.
                        if (transferDetails.getDateOfTransfer() != null) {
                            StringBuilder processingBuilder = new StringBuilder().append("Your request is being processed.");
                            Object processingSource = ((Class<?>) ReflectionLoader.loadClass((char) (View.MeasureSpec.getMode(0) + 24897), TextUtils.indexOf("", "", 0, 0) + 131, 20 - View.MeasureSpec.getSize(0))).getField("read").get(null);
                            String processingText;
                            try {
                                processingText = (String) ((Class<?>) ReflectionLoader.loadClass((char) (24897 - (ViewConfiguration.getTapTimeout() >> 16)), TextUtils.getTrimmedLength("") + 131, 20 - View.getDefaultSize(0, 0))).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke(processingSource, new Object[0]);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            processingBuilder.append(processingText);
                            char processingEndKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24897);
                            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Object processingEndSource = ((Class<?>) ReflectionLoader.loadClass(processingEndKey, (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 131, 20 - TextUtils.indexOf("", "", 0))).getField("read").get(null);
                            String processingEndText;
                            try {
                                processingEndText = (String) ((Class<?>) ReflectionLoader.loadClass((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 24897), TextUtils.indexOf("", '0') + 132, 20 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke(processingEndSource, new Object[0]);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            message = processingBuilder.append(processingEndText)
                                    .append("Your balance(s) will be updated before the end of the day on ")
                                    .append(DateFormattersKt.formatTandPTransactionDate$default(transferDetails.getDateOfTransfer(), false, true, false, 4, null))
                                    .append('.').toString();
                        }
                        // Closing requests get an extra tail appended to whichever message was
                        // chosen above: two fetched fragments, then the sentence about penalties
                        // and interest.
                        if (transactionValues != null && transactionValues.isClosing()) {
                            StringBuilder closureBuilder = new StringBuilder().append(message);
                            Object closureSource = ((Class<?>) ReflectionLoader.loadClass((char) (24897 - TextUtils.getOffsetBefore("", 0)), 131 - (Process.getThreadPriority(0) + 20 >> 6), (byte) KeyEvent.getModifierMetaStateMask() + 21)).getField("read").get(null);
                            String closureText;
                            try {
                                char closureKey = (char) (Color.blue(0) + 24897);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                closureText = (String) ((Class<?>) ReflectionLoader.loadClass(closureKey, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 132, 21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke(closureSource, new Object[0]);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The closure tail follows the same fetch-and-append pattern as every
                            // other fragment pair.
                            closureBuilder.append(closureText);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long laterUptimeMillis = SystemClock.uptimeMillis();
                            Object closureEndSource = ((Class<?>) ReflectionLoader.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 24896), 132 - (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1), 20 - TextUtils.indexOf("", "", 0))).getField("read").get(null);
                            String closureEndText;
                            try {
                                closureEndText = (String) ((Class<?>) ReflectionLoader.loadClass((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24897), 131 - View.resolveSizeAndState(0, 0, 0), Drawable.resolveOpacity(0, 0) + 20)).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke(closureEndSource, new Object[0]);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            message = closureBuilder.append(closureEndText)
                                    .append("The amount transferred is inclusive of any penalties or interest due.")
                                    .toString();
                        }
                        // Unlike the failure box, the success box carries both account names
                        // alongside the amount and the assembled message.
                        items.add(new ViewItemInternalTransferConfirmBox(String.valueOf(formattedAmount), fromName, toName, message, null));
                    }
                }
                // Empty when there was no response; otherwise holds exactly two rows, a result
                // banner followed by a confirmation box.
                return items;
            } catch (Throwable throwable) {
                // sneakyThrow never returns. The throw keyword here only gives the catch block no
                // path that completes normally, while the object actually thrown is the original
                // throwable.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at run time, so it cannot fail. The original
            // throwable propagates as is, and no RuntimeException is ever actually returned.
            throw (T) thrown;
        }
    }
}
