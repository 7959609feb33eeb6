package app.registration;

import android.app.Application;
import app.registration.ListItems.Alert;
import app.registration.ListItems.Expanded;
import app.registration.ListItems.Prompt;
import app.registration.ListItems.ResultItem;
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

        public final ArrayList<ResultItem> build(Application app, TransferJourney journey, TransferOptions options) {
            Intrinsics.checkNotNullParameter(app, "app");
            Intrinsics.checkNotNullParameter(journey, "journey");
            Intrinsics.checkNotNullParameter(options, "options");
            ArrayList<ResultItem> result = new ArrayList<>();
            SecondaryOptionSet secondary = options.getSecondaryOptions();
            boolean hasTo = Intrinsics.areEqual(secondary != null ? secondary.isEnabled() : null, (Object) true);
            boolean isEitherBlocked = options.isRestricted() && !options.isBlocked();
            if (!hasTo || isEitherBlocked) {
                Tracker.INSTANCE.track(AppConfig.TransferPayScreens.Transfer.Restrictions.getScreen().getName(), Tracker.Categories.Alert, "payment restrictions");
                String string = app.getResources().getString(R.string.tandp_restrictions);
                result.add(new Alert(string, Alert.Color.Orange, Alert.Icon.Triangle, false, 8, null));
            }
            String string2 = app.getResources().getString(R.string.tandp_please_choose);
            Intrinsics.checkNotNullExpressionValue(string2, "app.resources.getString(\u2026ring.tandp_please_choose)");
            result.add(new Prompt(string2));
            if (!hasTo) {
                result.add(new Expanded("Move money to this account", !hasTo, Expanded.Action.Internal_MoveTo, false, 8, null));
            } else {
                SecondaryAccountSlot[] slots;
                int hasAny = 0;
                if (secondary != null && (slots = secondary.getSlots()) != null) {
                    for (SecondaryAccountSlot slot : slots) {
                        if (slot.isEligible()) {
                            hasAny++;
                        }
                    }
                }
                if (hasAny > 0) {
                    result.add(new Expanded("Move money to this account", !hasTo, Expanded.Action.Internal_MoveTo, false, 8, null));
                }
            }
            TransferOptionSet transfer = options.getTransferSet();
            if (isEitherBlocked) {
                String text = "Transfer to another account";
                result.add(new Expanded(text, isEitherBlocked, Expanded.Action.Internal_MoveFrom, options.isAllowed(journey.getJourneyType(), true)));
            } else {
                int hasAny2 = 0;
                if (transfer != null) {
                    AccountSlotInfo[] accounts = transfer.getAccounts();
                    if (accounts != null) {
                        for (AccountSlotInfo account : accounts) {
                            if (account.isEligible()) {
                                hasAny2++;
                            }
                        }
                    }
                }
                boolean hasAnyActionable = hasAny2 > 0;
                String s = "Transfer to another account";
                if (!hasAnyActionable && !options.isBlocked()) {
                    return result;
                }
                result.add(new Expanded(s, isEitherBlocked, Expanded.Action.Internal_MoveFrom, options.isAllowed(journey.getJourneyType(), true)));
            }
            return result;
        }
    }
}
