/*
 * Turns a CardRecord into the ordered rows of the payment-type list: an optional restrictions
 * alert, a heading, Pay in and Withdraw rows, a Transfer row only when at least one eligible slot
 * or account exists, and a Close account row. The restriction flags are worked out once at the
 * start and reused, both to decide whether the alert appears and to mark single rows as
 * restricted. Companion.build keeps no state and returns a new list on each call.
 */
package app.registration;

import android.app.Application;
import app.registration.TandPListAdapter.ViewItemInformationBox;
import app.registration.TandPListAdapter.ViewItemPaymentType;
import app.registration.TandPListAdapter.ViewItem_Instruction_Heading;
import app.registration.TandPListAdapter.ViewItemBase;
import com.mellavia.securepasscode.R;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the items that populate the Transfer and Pay options list, based on supplied payment options.
 *
 * Call Companion.build to construct and return the list of items as ResultItem.
 */
public final class PaymentOptionsBuilder {
    /**
     * Single shared instance through which build is called; it holds no fields.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final ArrayList<ViewItemBase> build(Application app, CardRecord options) {
            boolean isTransferBlocked;
            Intrinsics.checkNotNullParameter(app, "app");
            Intrinsics.checkNotNullParameter(options, "options");
            ArrayList<ViewItemBase> result = new ArrayList<>();
            boolean isPayInRestricted = options.isPayInRestricted();
            // Withdraw and Close are restricted only when the account is restricted but not
            // blocked; a blocked account leaves this flag false.
            boolean isWithdrawRestricted = options.isRestricted() && !options.isBlocked();
            Withdrawals transfer = options.getTransferSet();
            // True only when the transfer set exists and its enabled flag is exactly true; a null
            // set or a null flag both count as not enabled.
            boolean areEqual = Intrinsics.areEqual(transfer != null ? transfer.isEnabled() : null, (Object) true);
            PayIn2 secondary = options.getSecondaryOptions();
            // Flagged only when neither option set is enabled and the account is not blocked
            if (areEqual || Intrinsics.areEqual(secondary != null ? secondary.isEnabled() : null, (Object) true) || options.isBlocked()) {
                isTransferBlocked = false;
            } else {
                isTransferBlocked = true;
            }
            // Any one of the three flags adds a single alert, placed first so it sits above the
            // heading; two or three true flags still give one alert.
            if (isPayInRestricted || isWithdrawRestricted || isTransferBlocked) {
                Analytics.INSTANCE.trackEvent("Transfer & Pay/Payment Type", ToggleType.Alert, "payment restrictions");
                String string = app.getResources().getString(R.string.tandp_restrictions);
                result.add(new ViewItemInformationBox(string, ViewItemInformationBox.StripColor.Orange, ViewItemInformationBox.Shape.Triangle, false));
            }
            String string2 = app.getResources().getString(R.string.tandp_what_would_you_like);
            Intrinsics.checkNotNullExpressionValue(string2, "app.resources.getString(\u2026andp_what_would_you_like)");
            result.add(new ViewItem_Instruction_Heading(string2));
            // Pay in and Withdraw rows are always added, carrying their restriction flags rather
            // than being left out.
            result.add(new ViewItemPaymentType("Pay in", isPayInRestricted, ViewItemPaymentType.PaymentAction.PayIn));
            result.add(new ViewItemPaymentType("Withdraw", isWithdrawRestricted, ViewItemPaymentType.PaymentAction.Withdraw));
            PaymentItem[] slots;
            int slotCount = 0;
            // Counts eligible slots; a null secondary set or a null slot array leaves the count at
            // zero.
            if (secondary != null && (slots = secondary.getSlots()) != null) {
                for (PaymentItem slot : slots) {
                    if (slot.isEligible()) {
                        slotCount++;
                    }
                }
            }
            int accountCount = 0;
            if (transfer != null) {
                WithdrawToAccount[] accounts = transfer.getAccounts();
                if (accounts != null) {
                    for (WithdrawToAccount account : accounts) {
                        if (account.isEligible()) {
                            accountCount++;
                        }
                    }
                }
            }
            // The Transfer row appears if either count is above zero, e.g. 0 eligible slots and 2
            // eligible accounts still show it, marked restricted by isTransferBlocked.
            if (slotCount > 0 || accountCount > 0) {
                result.add(new ViewItemPaymentType("Transfer between my accounts", isTransferBlocked, ViewItemPaymentType.PaymentAction.Transfer));
            }
            // Close account is always the last row and shares the withdraw restriction flag.
            result.add(new ViewItemPaymentType("Close account", isWithdrawRestricted, ViewItemPaymentType.PaymentAction.Close));
            return result;
        }
    }
}
