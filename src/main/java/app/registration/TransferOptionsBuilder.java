/*
 * Builds the rows of the internal transfer choice list from a CardRecord and the current journey:
 * an optional restrictions alert, a heading, then a Move money to row and a Transfer to another
 * account row, each added or skipped by its own rules. The secondary option set decides the
 * move-to row, while the transfer set and the restriction flags decide the move-from row. The
 * journey is used only to ask options.isAllowed for the last argument of the move-from row. Each
 * call returns a new list and keeps no state.
 */
package app.registration;

import android.app.Application;
import app.registration.TandPListAdapter.ViewItemInformationBox;
import app.registration.TandPListAdapter.ViewItemTransferType;
import app.registration.TandPListAdapter.ViewItem_Instruction_Heading;
import app.registration.TandPListAdapter.ViewItemBase;
import com.mellavia.securepasscode.R;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the items that populate the Transfer & Pay Money to/From lists, based on supplied payment options.
 *
 * Call Companion.build to construct and return the list of items as ResultItem.
 * Note that this builder provides items to build both Move Money To and From lists.
 */
public final class TransferOptionsBuilder {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final ArrayList<ViewItemBase> build(Application app, TransferJourney journey, CardRecord options) {
            Intrinsics.checkNotNullParameter(app, "app");
            Intrinsics.checkNotNullParameter(journey, "journey");
            Intrinsics.checkNotNullParameter(options, "options");
            ArrayList<ViewItemBase> result = new ArrayList<>();
            PayIn2 secondary = options.getSecondaryOptions();
            // A null secondary set or a null enabled flag both count as not enabled.
            boolean hasTo = Intrinsics.areEqual(secondary != null ? secondary.isEnabled() : null, (Object) true);
            // Set when the account is restricted but not blocked; a blocked account leaves it
            // false.
            boolean isEitherBlocked = options.isRestricted() && !options.isBlocked();
            // One alert is added if the secondary set is not enabled or the account is restricted
            // but not blocked, or both.
            if (!hasTo || isEitherBlocked) {
                Analytics.INSTANCE.trackEvent("Transfer & Pay/Internal Transfer", ToggleType.Alert, "payment restrictions");
                String string = app.getResources().getString(R.string.tandp_restrictions);
                result.add(new ViewItemInformationBox(string, ViewItemInformationBox.StripColor.Orange, ViewItemInformationBox.Shape.Triangle, false));
            }
            String string2 = app.getResources().getString(R.string.tandp_please_choose);
            Intrinsics.checkNotNullExpressionValue(string2, "app.resources.getString(\u2026ring.tandp_please_choose)");
            result.add(new ViewItem_Instruction_Heading(string2));
            // When the set is not enabled the move-to row is still shown, marked restricted (the
            // second argument is true here), and slots are not counted.
            if (!hasTo) {
                result.add(new ViewItemTransferType("Move money to this account", !hasTo, ViewItemTransferType.TransferType.Internal_MoveTo, false));
            } else {
                PaymentItem[] slots;
                int hasAny = 0;
                if (secondary != null && (slots = secondary.getSlots()) != null) {
                    for (PaymentItem slot : slots) {
                        if (slot.isEligible()) {
                            hasAny++;
                        }
                    }
                }
                // When the set is enabled the row is shown only if at least one slot is eligible,
                // e.g. three slots with none eligible drop it; its restricted flag is false here.
                if (hasAny > 0) {
                    result.add(new ViewItemTransferType("Move money to this account", !hasTo, ViewItemTransferType.TransferType.Internal_MoveTo, false));
                }
            }
            Withdrawals transfer = options.getTransferSet();
            // A restricted but not blocked account always gets the move-from row, marked
            // restricted, without checking the accounts.
            if (isEitherBlocked) {
                String text = "Transfer to another account";
                result.add(new ViewItemTransferType(text, isEitherBlocked, ViewItemTransferType.TransferType.Internal_MoveFrom, options.isAllowed(journey.getJourneyType(), true)));
            } else {
                int hasAny2 = 0;
                if (transfer != null) {
                    WithdrawToAccount[] accounts = transfer.getAccounts();
                    if (accounts != null) {
                        for (WithdrawToAccount account : accounts) {
                            if (account.isEligible()) {
                                hasAny2++;
                            }
                        }
                    }
                }
                boolean hasAnyActionable = hasAny2 > 0;
                String s = "Transfer to another account";
                // Returns without a move-from row when no account is eligible and the account is
                // not blocked; a blocked account keeps the row even with zero eligible accounts.
                if (!hasAnyActionable && !options.isBlocked()) {
                    return result;
                }
                // isEitherBlocked is false on this path, so the row is shown unrestricted; its
                // last argument comes from isAllowed with the journey type and true.
                result.add(new ViewItemTransferType(s, isEitherBlocked, ViewItemTransferType.TransferType.Internal_MoveFrom, options.isAllowed(journey.getJourneyType(), true)));
            }
            return result;
        }
    }
}
