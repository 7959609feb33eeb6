package app.registration;

import android.app.Application;
import app.registration.ListItems.Alert;
import app.registration.ListItems.Option;
import app.registration.ListItems.Prompt;
import app.registration.ListItems.ResultItem;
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
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final ArrayList<ResultItem> build(Application app, TransferOptions options) {
            boolean isTransferBlocked;
            Intrinsics.checkNotNullParameter(app, "app");
            Intrinsics.checkNotNullParameter(options, "options");
            ArrayList<ResultItem> result = new ArrayList<>();
            boolean isPayIn = options.isPayInEnabled();
            boolean isWithdraw = options.isRestricted() && !options.isBlocked();
            TransferOptionSet transfer = options.getTransferSet();
            boolean areEqual = Intrinsics.areEqual(transfer != null ? transfer.isEnabled() : null, (Object) true);
            SecondaryOptionSet secondary = options.getSecondaryOptions();
            // Flagged only when neither option set is enabled and the account is not blocked
            if (areEqual || Intrinsics.areEqual(secondary != null ? secondary.isEnabled() : null, (Object) true) || options.isBlocked()) {
                isTransferBlocked = false;
            } else {
                isTransferBlocked = true;
            }
            if (isPayIn || isWithdraw || isTransferBlocked) {
                Tracker.INSTANCE.track(AppConfig.TransferPayScreens.Options.getRestrictions().getName(), Tracker.Categories.Alert, "payment restrictions");
                String string = app.getResources().getString(R.string.tandp_restrictions);
                result.add(new Alert(string, Alert.Color.Orange, Alert.Icon.Triangle, false, 8, null));
            }
            String string2 = app.getResources().getString(R.string.tandp_what_would_you_like);
            Intrinsics.checkNotNullExpressionValue(string2, "app.resources.getString(\u2026andp_what_would_you_like)");
            result.add(new Prompt(string2));
            result.add(new Option("Pay in", isPayIn, Option.Kind.PayIn));
            result.add(new Option("Withdraw", isWithdraw, Option.Kind.Withdraw));
            SecondaryAccountSlot[] slots;
            int slotCount = 0;
            if (secondary != null && (slots = secondary.getSlots()) != null) {
                for (SecondaryAccountSlot slot : slots) {
                    if (slot.isEligible()) {
                        slotCount++;
                    }
                }
            }
            int accountCount = 0;
            if (transfer != null) {
                AccountSlotInfo[] accounts = transfer.getAccounts();
                if (accounts != null) {
                    for (AccountSlotInfo account : accounts) {
                        if (account.isEligible()) {
                            accountCount++;
                        }
                    }
                }
            }
            if (slotCount > 0 || accountCount > 0) {
                result.add(new Option("Transfer between my accounts", isTransferBlocked, Option.Kind.Transfer));
            }
            result.add(new Option("Close account", isWithdraw, Option.Kind.Close));
            return result;
        }
    }
}
