package app.registration;

import androidx.fragment.app.FragmentActivity;
import app.registration.ListItems.Alert;
import app.registration.ListItems.Detail;
import app.registration.ListItems.Heading;
import app.registration.ListItems.ResultItem;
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
        public final ArrayList<ResultItem> unavailableMessages(TransferOptions options) {
            PaymentMethod[] methods;
            UnavailabilityReasons[] reasons;
            int i = 0;
            Intrinsics.checkNotNullParameter(options, "options");
            ArrayList<ResultItem> result = new ArrayList<>();
            SecondaryOptionSet secondary = options.getSecondaryOptions();
            PaymentMethod card = null;
            if (!(secondary == null || (methods = secondary.getMethods()) == null)) {
                int length = methods.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        break;
                    }
                    PaymentMethod method = methods[i2];
                    if (method.getType() == PaymentMethod.Type.Card) {
                        card = method;
                        break;
                    }
                    i2++;
                }
            }
            if (!Intrinsics.areEqual(card != null ? card.isEnabled() : null, (Object) true)) {
                if (!(card == null || (reasons = card.getUnavailableReasons()) == null)) {
                    int length2 = reasons.length;
                    while (i < length2) {
                        UnavailabilityReasons reason = reasons[i];
                        Tracker.INSTANCE.track(AppConfig.TransferPayScreens.Unavailable.Reasons.Screen.getScreen().getName(), Tracker.Categories.Alert, reason.getMessage());
                        result.add(new Alert(reason.getMessage(), Alert.Color.Orange, Alert.Icon.Triangle, false, 8, null));
                        i++;
                    }
                }
            }
            return result;
        }

        public final boolean isCardAvailable(TransferOptions options) {
            PaymentMethod[] methods;
            Intrinsics.checkNotNullParameter(options, "options");
            SecondaryOptionSet secondary = options.getSecondaryOptions();
            PaymentMethod card = null;
            if (!(secondary == null || (methods = secondary.getMethods()) == null)) {
                int length = methods.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    PaymentMethod method = methods[i];
                    if (method.getType() == PaymentMethod.Type.Card) {
                        card = method;
                        break;
                    }
                    i++;
                }
            }
            return Intrinsics.areEqual(card != null ? card.isEnabled() : null, (Object) true);
        }

        /**
         * Build the list that should be shown after the user completes the Card transfer option.
         */
        public final ArrayList<ResultItem> cardMessages(FragmentActivity fragmentAct, CardPaymentResponse response) {
            PaymentOutcome.Status status;
            String details = "";
            ArrayList<ResultItem> result = new ArrayList<>();
            if (response == null) {
                return result;
            }
            PaymentOutcome outcome = response.getOutcome();
            String subtitle = null;
            if ((outcome != null ? outcome.getStatus() : null) != null
                    && !Intrinsics.areEqual(outcome != null ? outcome.isConfirmed() : null, (Object) true)) {
                if (outcome != null) {
                    status = outcome.getStatus();
                } else {
                    status = null;
                }
                if (status != null) {
                    switch (status) {
                        case CAPTURED:
                            Tracker.INSTANCE.log(fragmentAct, "Transfer & Pay/Debit card success");
                            result.add(new Heading("Request complete", Heading.Style.Success));
                            if (outcome.getSettlementDate() == null) {
                                details = "We're processing your request, your balance will be updated before the end of the next working day.";
                                break;
                            } else {
                                String s = DateFormatter.format$default(outcome.getSettlementDate(), false, true, false, 4, (Object) null);
                                details = ("Your balance will be updated immediately and funds will be available before the end of the day on ") + s + "<br/>";
                                break;
                            }
                        case FAIL:
                            Tracker.INSTANCE.log(fragmentAct, "Transfer & Pay/Debit card failure");
                            result.add(new Heading("Request not completed", Heading.Style.Fail));
                            details = ("Unfortunately there was a problem processing your payment.<br/><br/>") + "No funds have been transferred.<br/>";
                            break;
                        default:
                            break;
                    }
                }
            } else {
                Tracker.INSTANCE.log(fragmentAct, "Transfer & Pay/Debit card unconfirmed");
                result.add(new Heading("There was a problem", Heading.Style.Fail));
                details = "We were unable to confirm that your card transaction was completed.<br/><br/>Please contact your card issuer for more information.";
            }
            String title = response.getTitle();
            PaymentOutcome latest = response.getOutcome();
            if (latest != null) {
                subtitle = latest.getSubtitle();
            }
            result.add(new Detail(title, subtitle, details));
            return result;
        }
    }
}
