/*
 * Produces list rows and a check for the debit-card pay-in flow. isCardAvailable and
 * unavailableMessages both take the first payment-in method of type Card; the first reports
 * whether it is available, and the second turns each of its unavailable reasons into a logged
 * orange alert. cardMessages maps a card payment response to a result banner plus a result box
 * with amount, auth code and HTML-formatted details, and records an analytics screen for the
 * outcome. The companion holds no state, so the methods can be called in any order.
 */
package app.registration;

import androidx.fragment.app.FragmentActivity;
import app.registration.TandPListAdapter.ViewItemBase;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds UI items that represent the result of attempting to initiate a payment.
 */
public final class PaymentResultItems {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Build the alerts that explain why the Card transfer option is unavailable, one per reason given.
         */
        public final ArrayList<ViewItemBase> unavailableMessages(CardRecord options) {
            PaymentMethod[] methods;
            MethodUnavailableReasons[] reasons;
            int i = 0;
            Intrinsics.checkNotNullParameter(options, "options");
            ArrayList<ViewItemBase> result = new ArrayList<>();
            // Reads the payment-in set through getPaymentIn, not the getSecondaryOptions call used
            // by the option list builders.
            PayIn2 secondary = options.getPaymentIn();
            PaymentMethod card = null;
            if (!(secondary == null || (methods = secondary.getPaymentInMethods()) == null)) {
                int length = methods.length;
                int i2 = 0;
                // Linear search that stops at the first Card method; later Card entries are
                // ignored and card stays null if there is none.
                while (true) {
                    if (i2 >= length) {
                        break;
                    }
                    PaymentMethod method = methods[i2];
                    if (method.getType() == PaymentMethod.PaymentMethodType.Card) {
                        card = method;
                        break;
                    }
                    i2++;
                }
            }
            // Alerts are built only when the card is missing or its availability flag is null or
            // false; an available card gives an empty list.
            if (!Intrinsics.areEqual(card != null ? card.getMethodAvailable() : null, (Object) true)) {
                // With no card or a null reasons array nothing is added, so a card that is not
                // available can still give an empty list.
                if (!(card == null || (reasons = card.getMethodUnavailableReasons()) == null)) {
                    int length2 = reasons.length;
                    while (i < length2) {
                        MethodUnavailableReasons reason = reasons[i];
                        // Each reason is logged as an alert event under the debit card screen name
                        // before its box is added, so two reasons give two events and two boxes in
                        // the same order.
                        Analytics.INSTANCE.trackEvent(AnalyticsScreens.TransferPayScreens.PayIn.Methods.debitCard().screenName(false), ToggleType.Alert, reason.getUnavailableReason());
                        result.add(new TandPListAdapter.ViewItemInformationBox(reason.getUnavailableReason(), TandPListAdapter.ViewItemInformationBox.StripColor.Orange, TandPListAdapter.ViewItemInformationBox.Shape.Triangle, false));
                        i++;
                    }
                }
            }
            return result;
        }

        /**
         * Same first-Card search as unavailableMessages; true only when that method exists and its
         * available flag is exactly true.
         */
        public final boolean isCardAvailable(CardRecord options) {
            PaymentMethod[] methods;
            Intrinsics.checkNotNullParameter(options, "options");
            PayIn2 secondary = options.getPaymentIn();
            PaymentMethod card = null;
            if (!(secondary == null || (methods = secondary.getPaymentInMethods()) == null)) {
                int length = methods.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    PaymentMethod method = methods[i];
                    if (method.getType() == PaymentMethod.PaymentMethodType.Card) {
                        card = method;
                        break;
                    }
                    i++;
                }
            }
            return Intrinsics.areEqual(card != null ? card.getMethodAvailable() : null, (Object) true);
        }

        /**
         * Build the list that should be shown after the user completes the Card transfer option.
         */
        public final ArrayList<ViewItemBase> cardMessages(FragmentActivity fragmentAct, CardPaymentResponse response) {
            PaymentOutcome.Response status;
            // Starts empty, so a status that matches no case leaves the result box with no details
            // text.
            String details = "";
            ArrayList<ViewItemBase> result = new ArrayList<>();
            // A null response gives an empty list, with no banner, no box and no analytics call.
            if (response == null) {
                return result;
            }
            PaymentOutcome outcome = response.getResult();
            String subtitle = null;
            // The success/failure branch needs a result message and an unconfirmed flag that is
            // not true; a null outcome, a null message or unconfirmed equal to true all go to the
            // unconfirmed branch.
            if ((outcome != null ? outcome.getResultMessage() : null) != null
                    && !Intrinsics.areEqual(outcome != null ? outcome.getUnconfirmedTransaction() : null, (Object) true)) {
                if (outcome != null) {
                    status = outcome.getResultMessage();
                } else {
                    status = null;
                }
                if (status != null) {
                    // Only CAPTURED and FAIL add a banner; any other status adds none and leaves
                    // details empty, though the result box below is still added.
                    switch (status) {
                        case CAPTURED:
                            Analytics.INSTANCE.trackScreen(fragmentAct, "Transfer & Pay/Debit card success");
                            result.add(new TandPListAdapter.ViewItemResultBanner("Request complete", TandPListAdapter.ViewItemResultBanner.ResultStatus.Success));
                            // Without a clearance date a general processing message is used; with
                            // one, the formatted date is appended to the immediate-update text.
                            if (outcome.getDateOfClearance() == null) {
                                details = "We're processing your request, your balance will be updated before the end of the next working day.";
                                break;
                            } else {
                                String s = DateFormattersKt.formatTandPTransactionDate$default(outcome.getDateOfClearance(), false, true, false, 4, (Object) null);
                                details = ("Your balance will be updated immediately and funds will be available before the end of the day on ") + s + "<br/>";
                                break;
                            }
                        case FAIL:
                            Analytics.INSTANCE.trackScreen(fragmentAct, "Transfer & Pay/Debit card failure");
                            result.add(new TandPListAdapter.ViewItemResultBanner("Request not completed", TandPListAdapter.ViewItemResultBanner.ResultStatus.Fail));
                            // The details text holds <br/> tags, so it is HTML markup rather than
                            // plain text; the same holds for the other detail strings.
                            details = ("Unfortunately there was a problem processing your payment.<br/><br/>") + "No funds have been transferred.<br/>";
                            break;
                        default:
                            break;
                    }
                }
            } else {
                Analytics.INSTANCE.trackScreen(fragmentAct, "Transfer & Pay/Debit card unconfirmed");
                result.add(new TandPListAdapter.ViewItemResultBanner("There was a problem", TandPListAdapter.ViewItemResultBanner.ResultStatus.Fail));
                details = "We were unable to confirm that your card transaction was completed.<br/><br/>Please contact your card issuer for more information.";
            }
            // The box is added for every non-null response, after any banner, with the formatted
            // amount as title.
            String title = response.getFormattedAmount();
            // The result is read again here, so the subtitle stays null when the response has no
            // outcome and is otherwise its auth code.
            PaymentOutcome latest = response.getResult();
            if (latest != null) {
                subtitle = latest.getAuthCode();
            }
            result.add(new TandPListAdapter.ViewItemResultBox(title, subtitle, details));
            return result;
        }
    }
}
