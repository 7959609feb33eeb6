/*
 * Builds the app's alert and confirmation dialogs from string and layout resources so screens only
 * supply click listeners. The two plain system dialogs come back created but not shown, the two
 * test-token dialogs are shown at once, and every other method returns a StyledDialogBuilder that
 * the caller must finish and show. Each public method fills in its own title, message and button
 * text ids, then calls one of two private paths. showAlertDialog and buildAlertDialog make a
 * one-button alert. The two buildConfirmDialog overloads make a two-button confirm. Both paths
 * colour the message, style the buttons and make the dialog non-cancelable, so one of its buttons
 * must be pressed.
 */
package app.registration;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import app.registration.StyledDialog.ButtonStyle;
import app.registration.StyledDialog.ButtonType;
import app.registration.StyledDialog.DialogType;
import app.registration.StyledDialog.StyledDialogBuilder;
import com.mellavia.securepasscode.R;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Helper providing predefined alert dialogs
 */
public final class DialogHelper {

    /**
     * Wraps a string resource id so a caller can pass the body text of the generic error dialog as
     * one typed value.
     */
    public static final class MessageId {
        private final int messageId;

        /**
         * Any int is accepted here; it is only resolved as a string resource later, in
         * showAlertDialog, which fails there if the id does not exist.
         */
        public MessageId(int messageId) {
            this.messageId = messageId;
        }

        public int getMessageId() {
            return messageId;
        }

        /**
         * Two instances are equal only when they hold the same id, so the class can serve as a map
         * key or be compared by value.
         */
        @Override
        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof MessageId) && (messageId == ((MessageId) obj).messageId));
        }

        /**
         * The hash is the id itself, which keeps it consistent with equals: equal ids give equal
         * hashes.
         */
        @Override
        public int hashCode() {
            return messageId;
        }

        @Override
        public String toString() {
            return "MessageHttp(messageId=" + messageId + ")";
        }
    }
    /**
     * The single shared instance through which every dialog factory below is reached.
     */
    public static final Companion Companion = new Companion();

    /**
     * Holds all the factory methods. Its only constructor is private, so the instance above is the
     * only one.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the dialog but does not show it; the caller must call show() on the result. The
         * negative button hands its clicks to ExternalIntentOnClick built with the same context,
         * and the positive button uses DismissOnClick.INSTANCE.
         */
        @NotNull
        public final AppCompatDialog showLockScreenNotSetDialog(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            AlertDialog alertDialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.lock_screen_not_set_title)
                    .setMessage(R.string.lock_screen_not_set_content)
                    .setPositiveButton(R.string.lock_screen_not_set_button_ignore, DismissOnClick.INSTANCE)
                    .setNegativeButton(R.string.lock_screen_not_set_button_settings, (DialogInterface.OnClickListener) new ExternalIntentOnClick(context))
                    .setCancelable(false)
                    .create();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "builder.create()");
            return alertDialog;
        }

        /**
         * Returns a created but unshown dialog whose only button and whose cancel listener are
         * both given this activity, through FinishActivityOnClick and FinishActivityOnCancel.
         */
        @NotNull
        public final AppCompatDialog showNoRootDialog(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.error_no_root_title)
                    .setMessage(R.string.error_no_root_content)
                    .setPositiveButton(R.string.error_no_root_button, (DialogInterface.OnClickListener) new FinishActivityOnClick(activity))
                    .setCancelable(false)
                    .setOnCancelListener((DialogInterface.OnCancelListener) new FinishActivityOnCancel(activity))
                    .create();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "builder.create()");
            return alertDialog;
        }

        /**
         * Laid out like showNoRootDialog, but the cancel path goes through FinishOnCancel instead
         * of FinishActivityOnCancel; the button still uses FinishActivityOnClick.
         */
        @NotNull
        public final AppCompatDialog showAndroidTooLowDialog(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.error_android_too_low_title)
                    .setMessage(R.string.error_android_too_low_content)
                    .setPositiveButton(R.string.error_android_too_low_button, (DialogInterface.OnClickListener) new FinishActivityOnClick(activity))
                    .setCancelable(false)
                    .setOnCancelListener((DialogInterface.OnCancelListener) new FinishOnCancel(activity))
                    .create();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "builder.create()");
            return alertDialog;
        }

        /**
         * Two-button confirm without a header layout; appStoreListener is wired to the positive
         * button and laterListener to the secondary one.
         */
        @NotNull
        public final StyledDialogBuilder showGoingDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener appStoreListener, @NotNull DialogInterface.OnClickListener laterListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(appStoreListener, "appStoreListener");
            Intrinsics.checkNotNullParameter(laterListener, "laterListener");
            return buildConfirmDialog(activity, appStoreListener, laterListener, null, R.string.dialog_going_header, R.string.dialog_going_content, R.string.dialog_going_button_try_again, R.string.dialog_going_button_try_later);
        }

        /**
         * Passes mask 136, which is 128 + 8, to the defaults helper, so both the footer layout and
         * the refreshable end up null and no footer is added.
         */
        @NotNull
        public final StyledDialogBuilder showGoneDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener okListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(okListener, "okListener");
            return showAlertDialog$default(this, activity, okListener, null, null, R.string.dialog_gone_header, R.string.dialog_gone_content, R.string.dialog_gone_button_ok, null, 136, null);
        }

        /**
         * Same single-button alert as showGoneDialog, but with the standard header layout; mask
         * 136 again drops the footer and the refreshable.
         */
        @NotNull
        public final StyledDialogBuilder showPinsDontMatchDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener buttonListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(buttonListener, "buttonListener");
            return showAlertDialog$default(this, activity, buttonListener, Integer.valueOf((int) R.layout.dialog_alert_header_item), null, R.string.dialog_pins_dont_match_header, R.string.dialog_pins_dont_match_content, R.string.dialog_pins_dont_match_button, null, 136, null);
        }

        /**
         * When bit 4 of the mask is set, the refreshable is replaced by null, so a caller that
         * sets that bit gets the dialog without a clickable footer link.
         */
        public static /* synthetic */ StyledDialogBuilder showPinIncorrectDialog$default(Companion companion, Activity activity, DialogInterface.OnClickListener onClickListener, Refreshable refreshable, int i, Object obj) {
            if ((i & 4) != 0) {
                refreshable = null;
            }
            return companion.showPinIncorrectDialog(activity, onClickListener, refreshable);
        }

        /**
         * The only alert here that passes both a footer layout id and a refreshable. When
         * refreshable is non-null, buildAlertDialog adds the footer and wires its forgotPin text
         * to it; when it is null, no footer appears.
         */
        @NotNull
        public final StyledDialogBuilder showPinIncorrectDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener buttonListener, @Nullable Refreshable refreshable) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(buttonListener, "buttonListener");
            return showAlertDialog(activity, buttonListener, Integer.valueOf((int) R.layout.dialog_alert_header_item), Integer.valueOf((int) R.layout.dialog_alert_footer_forgotten), R.string.dialog_pin_incorrect_title, R.string.dialog_pin_incorrect_message, R.string.dialog_pin_incorrect_button, refreshable);
        }

        /**
         * Confirm dialog with header. yesClickListener takes the positive "allow" button and
         * noClickListener the secondary "disallow" button.
         */
        @NotNull
        public final StyledDialogBuilder showCryptoInvalidDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener yesClickListener, @NotNull DialogInterface.OnClickListener noClickListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(yesClickListener, "yesClickListener");
            Intrinsics.checkNotNullParameter(noClickListener, "noClickListener");
            return buildConfirmDialog(activity, yesClickListener, noClickListener, Integer.valueOf((int) R.layout.dialog_alert_header_item), R.string.dialog_crypto_invalid_title, R.string.dialog_crypto_invalid_message, R.string.dialog_crypto_invalid_button_allow, R.string.dialog_crypto_invalid_button_disallow);
        }

        /**
         * Same shape as showCryptoInvalidDialog; only the four text resources differ.
         */
        @NotNull
        public final StyledDialogBuilder showCryptoUpgradeDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener yesClickListener, @NotNull DialogInterface.OnClickListener noClickListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(yesClickListener, "yesClickListener");
            Intrinsics.checkNotNullParameter(noClickListener, "noClickListener");
            return buildConfirmDialog(activity, yesClickListener, noClickListener, Integer.valueOf((int) R.layout.dialog_alert_header_item), R.string.dialog_crypto_upgrade_title, R.string.dialog_crypto_upgrade_message, R.string.dialog_crypto_upgrade_button_allow, R.string.dialog_crypto_upgrade_button_disallow);
        }

        /**
         * Single-button alert with no header or footer; mask 136 clears both optional values.
         */
        @NotNull
        public final StyledDialogBuilder showBiometricKeyErrorDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener okListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(okListener, "okListener");
            return showAlertDialog$default(this, activity, okListener, null, null, R.string.biometric_error_key_creation_header, R.string.biometric_error_key_creation_content, R.string.biometric_error_key_creation_ok, null, 136, null);
        }

        /**
         * The first listener is always the positive button, so here "leave" is the highlighted
         * action and "stay" is the secondary button.
         */
        @NotNull
        public final StyledDialogBuilder showLeaveSetupDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener leaveClickListener, @NotNull DialogInterface.OnClickListener stayClickListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(leaveClickListener, "leaveClickListener");
            Intrinsics.checkNotNullParameter(stayClickListener, "stayClickListener");
            return buildConfirmDialog(activity, leaveClickListener, stayClickListener, null, R.string.dialog_leave_setup_header, R.string.dialog_leave_setup_content, R.string.dialog_leave_setup_buttonYes, R.string.dialog_leave_setup_buttonNo);
        }

        @NotNull
        public final StyledDialogBuilder showLeaveInAppDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener leaveClickListener, @NotNull DialogInterface.OnClickListener stayClickListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(leaveClickListener, "leaveClickListener");
            Intrinsics.checkNotNullParameter(stayClickListener, "stayClickListener");
            return buildConfirmDialog(activity, leaveClickListener, stayClickListener, null, R.string.dialog_leave_inapp_header, R.string.dialog_leave_inapp_content, R.string.dialog_leave_inapp_buttonYes, R.string.dialog_leave_inapp_buttonNo);
        }

        @NotNull
        public final StyledDialogBuilder showLeaveExternalBrowserDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener leaveClickListener, @NotNull DialogInterface.OnClickListener stayClickListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(leaveClickListener, "leaveClickListener");
            Intrinsics.checkNotNullParameter(stayClickListener, "stayClickListener");
            return buildConfirmDialog(activity, leaveClickListener, stayClickListener, null, R.string.dialog_leave_external_browser_header, R.string.dialog_leave_external_browser_content, R.string.dialog_leave_external_browser_buttonYes, R.string.dialog_leave_external_browser_buttonNo);
        }

        @NotNull
        public final StyledDialogBuilder showLogoutInAppDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener leaveClickListener, @NotNull DialogInterface.OnClickListener stayClickListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(leaveClickListener, "leaveClickListener");
            Intrinsics.checkNotNullParameter(stayClickListener, "stayClickListener");
            return buildConfirmDialog(activity, leaveClickListener, stayClickListener, null, R.string.dialog_logout_inapp_header, R.string.dialog_logout_inapp_content, R.string.dialog_logout_inapp_buttonYes, R.string.dialog_logout_inapp_buttonNo);
        }

        /**
         * Single-button alert with the standard header; mask 136 removes any footer.
         */
        @NotNull
        public final StyledDialogBuilder showTpBalanceTooLowDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener okListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(okListener, "okListener");
            return showAlertDialog$default(this, activity, okListener, Integer.valueOf((int) R.layout.dialog_alert_header_item), null, R.string.dialog_tp_balance_too_low_header, R.string.dialog_tp_balance_too_low_content, R.string.dialog_tp_balance_too_low_button_ok, null, 136, null);
        }

        /**
         * Confirm without header; yesListener goes to the positive button and noListener to the
         * secondary one.
         */
        @NotNull
        public final StyledDialogBuilder showCancelTransactionDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener yesListener, @NotNull DialogInterface.OnClickListener noListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(yesListener, "yesListener");
            Intrinsics.checkNotNullParameter(noListener, "noListener");
            return buildConfirmDialog(activity, yesListener, noListener, null, R.string.dialog_cancel_transaction_header, R.string.dialog_cancel_transaction_content, R.string.dialog_cancel_transaction_button_yes, R.string.dialog_cancel_transaction_button_no);
        }

        @NotNull
        public final StyledDialogBuilder showCancelTransferDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener yesListener, @NotNull DialogInterface.OnClickListener noListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(yesListener, "yesListener");
            Intrinsics.checkNotNullParameter(noListener, "noListener");
            return buildConfirmDialog(activity, yesListener, noListener, null, R.string.dialog_cancel_transfer_header, R.string.dialog_cancel_transfer_content, R.string.dialog_cancel_transfer_button_yes, R.string.dialog_cancel_transfer_button_no);
        }

        @NotNull
        public final StyledDialogBuilder showMessageDeleteDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener yesListener, @NotNull DialogInterface.OnClickListener noListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(yesListener, "yesListener");
            Intrinsics.checkNotNullParameter(noListener, "noListener");
            return buildConfirmDialog(activity, yesListener, noListener, null, R.string.dialog_message_delete_header, R.string.dialog_message_delete_content, R.string.dialog_message_delete_buttonYes, R.string.dialog_message_delete_buttonNo);
        }

        /**
         * Picks one of two dialogs. A null liveDataResult, or one whose data is not a
         * ConnectionErrorResult, gives the generic error alert whose body is message's resource
         * id. A connection error gives the no-internet alert, and then message is not used.
         */
        @NotNull
        public final StyledDialogBuilder showErrorResultDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener okListener, @Nullable LiveDataResult<? extends ResultPayload> liveDataResult, @NotNull MessageId message) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(okListener, "okListener");
            Intrinsics.checkNotNullParameter(message, "message");
            // The data is read only when the result itself is non-null. A null result gives null
            // here, and null is never an instance of ConnectionErrorResult, so it falls through to
            // the generic error.
            if ((liveDataResult != null ? (ResultPayload) liveDataResult.getData() : null) instanceof ConnectionErrorResult) {
                return showNoInternetSingleDialog(activity, okListener);
            }
            return showAlertDialog$default(this, activity, okListener, Integer.valueOf((int) R.layout.dialog_alert_header_item), null, R.string.dialog_error_single_header, message.getMessageId(), R.string.dialog_error_single_button_ok, null, 136, null);
        }

        /**
         * Single-button alert with header, also used by showErrorResultDialog for connection
         * errors; okListener closes it either way.
         */
        @NotNull
        public final StyledDialogBuilder showNoInternetSingleDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener okListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(okListener, "okListener");
            return showAlertDialog$default(this, activity, okListener, Integer.valueOf((int) R.layout.dialog_alert_header_item), null, R.string.dialog_no_internet_single_header, R.string.dialog_no_internet_single_content, R.string.dialog_no_internet_single_button_ok, null, 136, null);
        }

        /**
         * Two-button version of the no-internet dialog; the retry listener is the positive button
         * and the leave listener the secondary one.
         */
        @NotNull
        public final StyledDialogBuilder showNoInternetDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener tryAgainClickListener, @NotNull DialogInterface.OnClickListener leaveClickListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(tryAgainClickListener, "tryAgainClickListener");
            Intrinsics.checkNotNullParameter(leaveClickListener, "leaveClickListener");
            return buildConfirmDialog(activity, tryAgainClickListener, leaveClickListener, null, R.string.dialog_no_internet_header, R.string.dialog_no_internet_content, R.string.dialog_no_internet_button_try_again, R.string.dialog_no_internet_button_try_later);
        }

        /**
         * Fills in optional arguments from the bitmask i4. Bit 8 replaces the footer layout id
         * num2 with null and bit 128 replaces refreshable with null. Callers here pass 136, so
         * both are cleared whatever they passed.
         */
        public static /* synthetic */ StyledDialogBuilder showAlertDialog$default(Companion companion, Activity activity, DialogInterface.OnClickListener onClickListener, Integer num, Integer num2, int i, int i2, int i3, Refreshable refreshable, int i4, Object obj) {
            if ((i4 & 8) != 0) {
                num2 = (Integer) null;
            }
            return companion.showAlertDialog(activity, onClickListener, num, num2, i, i2, i3, (i4 & 128) != 0 ? (Refreshable) null : refreshable);
        }

        /**
         * Resolves the title (i), message (i2) and button text (i3) resource ids to strings, then
         * builds the alert from them. num is an optional header layout id, and num2 together with
         * refreshable controls the footer.
         */
        @NotNull
        public final StyledDialogBuilder showAlertDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener okListener, @Nullable Integer num, @Nullable Integer num2, int i, int i2, int i3, @Nullable Refreshable refreshable) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(okListener, "okListener");
            // getString throws if an id does not name a string resource, so a bad id fails here,
            // before any builder is made.
            String str = activity.getResources().getString(i);
            Intrinsics.checkNotNullExpressionValue(str, "activity.resources.getString(titleTextId)");
            String str2 = activity.getResources().getString(i2);
            Intrinsics.checkNotNullExpressionValue(str2, "activity.resources.getString(messageTextId)");
            String str3 = activity.getResources().getString(i3);
            Intrinsics.checkNotNullExpressionValue(str3, "activity.resources.getString(buttonTextId)");
            return buildAlertDialog(activity, okListener, num, num2, str, str2, str3, refreshable);
        }

        /**
         * Shared single-button builder, also used by showErrorListDialog with text that is already
         * resolved. The chain sets type, title and its colour, gravity, the coloured message and
         * one justified positive button. The header and footer are then added only when asked for.
         */
        private final StyledDialogBuilder buildAlertDialog(Activity activity, DialogInterface.OnClickListener onClickListener, Integer num, Integer num2, String str, String str2, String str3, Refreshable refreshable) {
            // The message is wrapped so a colour span can cover it. Flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span runs from 0 to the full length, so
            // the whole message gets the secondary text colour.
            SpannableString spannableString = new SpannableString(str2);
            spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorTextSecondary)), 0, spannableString.length(), 33);
            // setCancelable(false) keeps back presses and outside taps from dismissing it, so the
            // user must press the button.
            StyledDialogBuilder cancelable = new StyledDialogBuilder(activity).setType(DialogType.ALERT).setTitle(str).setTitleColor(ContextCompat.getColor(activity, R.color.mellaviaPurple)).setGravity(17).setMessage(spannableString).addButton(str3, ContextCompat.getColor(activity, R.color.mellaviaWhite), ContextCompat.getColor(activity, R.color.mellaviaBlue), ButtonType.POSITIVE, ButtonStyle.JUSTIFIED, onClickListener).setCancelable(false);
            // A null num leaves the builder's default header untouched.
            if (num != null) {
                cancelable.setHeaderLayout(num.intValue());
            }
            // The footer needs both values to be non-null. With a footer id but no refreshable, or
            // a refreshable but no footer id, no footer is added.
            if (num2 != null && refreshable != null) {
                // The inflated layout is always dialog_alert_footer_forgotten, and the num2 value
                // only acts as an on switch. It is inflated with a null parent and attachToRoot
                // false, so the builder receives a standalone view.
                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_alert_footer_forgotten, null, false);
                if (inflate != null) {
                    // If the layout has no forgotPin view, findViewById returns null and the
                    // footer is still attached, just without a click handler.
                    TextView textView = (TextView) inflate.findViewById(R.id.forgotPin);
                    if (textView != null) {
                        textView.setOnClickListener(new RefreshableOnClick(refreshable));
                    }
                }
                cancelable.setFooterView(inflate);
            }
            return cancelable;
        }

        /**
         * Resolves all four text ids first, so a bad resource id fails before any builder is made,
         * then delegates to the String overload.
         */
        private final StyledDialogBuilder buildConfirmDialog(Activity activity, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2, Integer num, int i, int i2, int i3, int i4) {
            String str = activity.getResources().getString(i);
            Intrinsics.checkNotNullExpressionValue(str, "activity.resources.getString(titleTextId)");
            String str2 = activity.getResources().getString(i2);
            Intrinsics.checkNotNullExpressionValue(str2, "activity.resources.getString(messageTextId)");
            String str3 = activity.getResources().getString(i3);
            Intrinsics.checkNotNullExpressionValue(str3, "activity.resources.getString(buttonYesTextId)");
            String str4 = activity.getResources().getString(i4);
            Intrinsics.checkNotNullExpressionValue(str4, "activity.resources.getString(buttonNoTextId)");
            return buildConfirmDialog(activity, onClickListener, onClickListener2, num, str, str2, str3, str4);
        }

        /**
         * Builds the same base as buildAlertDialog: coloured message, title colour and a positive
         * justified button bound to the first listener. A second DEFAULT-type button is then added
         * for the other listener.
         */
        private final StyledDialogBuilder buildConfirmDialog(Activity activity, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2, Integer num, String str, String str2, String str3, String str4) {
            // The message gets the same full-length secondary-colour span as in buildAlertDialog.
            SpannableString spannableString = new SpannableString(str2);
            spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorTextSecondary)), 0, spannableString.length(), 33);
            StyledDialogBuilder cancelable = new StyledDialogBuilder(activity).setType(DialogType.ALERT).setTitle(str).setTitleColor(ContextCompat.getColor(activity, R.color.mellaviaPurple)).setGravity(17).setMessage(spannableString).addButton(str3, ContextCompat.getColor(activity, R.color.mellaviaWhite), ContextCompat.getColor(activity, R.color.mellaviaBlue), ButtonType.POSITIVE, ButtonStyle.JUSTIFIED, onClickListener).setCancelable(false);
            // The second button is added after the positive one, so it comes second in the
            // builder's button order. Its text uses the title colour, and -1 is passed in the
            // background colour slot where the positive button gets the blue colour.
            cancelable.addButton(str4, ContextCompat.getColor(activity, R.color.mellaviaPurple), -1, ButtonType.DEFAULT, ButtonStyle.JUSTIFIED, onClickListener2);
            // A null num means no header is set, which is what the leave, cancel and no-internet
            // confirms pass.
            if (num != null) {
                cancelable.setHeaderLayout(num.intValue());
            }
            return cancelable;
        }

        // Returns null when there are no errors to show
        @Nullable
        public final StyledDialogBuilder showErrorListDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener okListener, @Nullable Integer num, @NotNull String titleText, @Nullable ArrayOfErrors[] arrayOfErrorsArr, @NotNull String buttonText) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(okListener, "okListener");
            Intrinsics.checkNotNullParameter(titleText, "titleText");
            Intrinsics.checkNotNullParameter(buttonText, "buttonText");
            // str collects the dialog body and i records whether at least one error was seen. i
            // stays 0 for a null or empty array, and that leads to the null return below.
            String str = "";
            int i = 0;
            if (arrayOfErrorsArr != null) {
                int length = arrayOfErrorsArr.length;
                // Each description is followed by two newlines. Errors "A" and "B" give
                // "A\n\nB\n\n", with a trailing blank line. A null element in the array would
                // throw when getErrorDescription is called on it.
                for (int i2 = 0; i2 < length; i2++) {
                    i = 1;
                    str = str + arrayOfErrorsArr[i2].getErrorDescription() + "\n\n";
                }
            }
            // The dialog is built with no footer id and no refreshable, so it never gets a footer.
            // num sets the header only when it is non-null.
            if (i != 0) {
                return buildAlertDialog(activity, okListener, num, null, titleText, str, buttonText, null);
            }
            return null;
        }

        /**
         * Passes the header layout plus fixed English "Sorry" and "Ok" texts. A null errorObject
         * becomes a null array, so the result is null and the caller must handle that case before
         * showing.
         */
        @Nullable
        public final StyledDialogBuilder showErrorObjectDialog(@NotNull Activity activity, @NotNull DialogInterface.OnClickListener okListener, @Nullable ErrorObject errorObject) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(okListener, "okListener");
            return showErrorListDialog(activity, okListener, Integer.valueOf((int) R.layout.dialog_alert_header_item), "Sorry", errorObject != null ? errorObject.getArrayOfErrors() : null, "Ok");
        }

        /**
         * Unlike the builder methods, this one calls show() itself and returns nothing. The title
         * is token.toString() and the message adds the int i after fixed text.
         */
        public final void showTokenOkDialog(@Nullable Activity activity, @NotNull ApiTestToken token, int i) {
            Intrinsics.checkNotNullParameter(token, "token");
            // A null activity skips the dialog entirely, so the method can be called after the
            // screen is gone without throwing.
            if (activity != null) {
                new AlertDialog.Builder((Context) activity).setMessage((CharSequence) ("ok - test access token for customer " + i)).setTitle((CharSequence) token.toString()).setPositiveButton((CharSequence) "Ok", (DialogInterface.OnClickListener) NoOpClickListener.INSTANCE).setCancelable(true).setOnCancelListener((DialogInterface.OnCancelListener) NoOpCancelListener.INSTANCE).show();
            }
        }

        /**
         * Also shows its dialog right away and does nothing for a null activity. It stays
         * cancelable, and both its button and its cancel path use the silent listener instances.
         */
        public final void showTokenFailureDialog(@Nullable Activity activity) {
            if (activity != null) {
                new AlertDialog.Builder((Context) activity).setMessage((CharSequence) "failed - test access token download").setPositiveButton((CharSequence) "Ok", (DialogInterface.OnClickListener) SilentClickListener.INSTANCE).setCancelable(true).setOnCancelListener((DialogInterface.OnCancelListener) SilentCancelListener.INSTANCE).show();
            }
        }
    }
}
