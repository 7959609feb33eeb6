/*
 * Builds the ResultMessages items for a transfer or withdrawal options screen and logs analytics
 * screens and alert events while doing so. buildItems first splits on single payment: a call-only
 * account gets an optional styled page plus a call button, another single payment gets one notice
 * per transfer option, and any other account gets an optional restrictions notice, a header, and
 * internal and external choices. buildItemsForOrigin looks up one withdrawal method and adds items
 * only when that method is missing or unavailable. Screen tracking receives the activity as
 * passed, which may be null.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.mellavia.securepasscode.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/**
 * Stateless; its builders are reached through the Companion singleton.
 */
public final class PaymentItemsFactory {

    /**
     * The single shared instance that callers use to reach buildItems and buildItemsForOrigin.
     */
    public static final Companion Companion = new Companion(null);


    public static final class Companion {

        /**
         * Private, so instances come only through the marker overload, which the static field
         * calls with null.
         */
        private Companion() {
        }

        // overload taking the Kotlin default-constructor marker
        public Companion(ConstructorMarker marker) {
            // The marker is ignored, so null is accepted.
            this();
        }

        /** build the items of the transfer screen given account options */
        @NotNull
        public final ArrayList<ResultMessages.Message> buildItems(
                @Nullable FragmentActivity activity,
                @NotNull Application app,
                @NotNull TransferJourney journey,
                @NotNull CardRecord options,
                @Nullable String fullPage
        ) {
            // app, journey and options must not be null; activity and fullPage may be.
            Intrinsics.checkNotNullParameter(app, "app");
            Intrinsics.checkNotNullParameter(journey, "journey");
            Intrinsics.checkNotNullParameter(options, "options");
            ArrayList<ResultMessages.Message> result = new ArrayList<>();

            if (options.isSinglePayment()) {
                if (options.isCallOnly()) {
                    // The styled page is added only when page text is given, and it always comes
                    // before the call button.
                    if (fullPage != null)
                        result.add(new ResultMessages.StyledText(
                                fullPage, "full_page_style.css"));

                    // The call button is added whether or not a page was given.
                    result.add(new ResultMessages.PhoneCall(
                            "Call us", "1"));

                    Analytics.tracker.trackScreen(
                            activity,
                            TransferPayScreens.Holder.INSTANCE.screens
                                    .callUs()
                                    .forType(journey.getType()));

                } else {
                    // On this path the screen is tracked before any notices are built.
                    Analytics.tracker.trackScreen(
                            activity,
                            TransferPayScreens.Holder.INSTANCE.screens
                                    .withdrawal()
                                    .forType(journey.getType()));

                    TransferOptionSet transferOptions = options.getTransferOptions();
                    if (transferOptions != null) {
                        // A null option set or null array adds no notices. Each option label is
                        // logged as an Alert event and shown as an orange triangle notice. In the
                        // trailing false, 8, null, mask 8 sets bit 3, so the fourth constructor
                        // parameter takes its default instead of the false passed.
                        AccountOption[] messages = transferOptions.getOptions();
                        if (messages != null)
                            for (AccountOption message : messages) {
                                Analytics.tracker.trackEvent(
                                        TransferPayScreens.Holder.INSTANCE.screens
                                                .withdrawal()
                                                .forType(journey.getType()),
                                        Analytics.Category.Alert,
                                        message.getLabel());

                                result.add(new ResultMessages.Notice(
                                        message.getLabel(),
                                        ResultMessages.Notice.Color.Orange,
                                        ResultMessages.Notice.Icon.Triangle, false, 8, null));
                            }
                    }
                }
            }

            else {
                // Every account that is not a single payment has the withdrawal screen tracked
                // first.
                Analytics.tracker.trackScreen(
                        activity,
                        TransferPayScreens.Holder.INSTANCE.screens
                                .withdrawal()
                                .forType(journey.getType()));

                // Withdrawal journeys offer the Closure kinds of method, and all other journeys
                // offer the Partial kinds.
                if (journey.isWithdrawal()) {
                    // disabled is also passed in the second Choice slot of the external option,
                    // the slot that holds selected for the internal option.
                    boolean disabled = options.isExternalAllowed() == false;
                    boolean include, selected = false;
                    // The $default call with mask 1 makes the first flag take its default, so the
                    // false passed is ignored. When it returns true, the internal choice is added
                    // only if the method exists and is never preselected. Otherwise it is added
                    // preselected whenever the method exists.
                    if (CardRecord.hasPartial$default(options, false, 1, null)) {
                        include = options.hasMethod(WithdrawalMethod.Kind.ClosureInternal);
                    }
                    else {
                        selected = options.hasMethod(WithdrawalMethod.Kind.ClosureInternal);
                        include = selected;
                    }

                    // A single restrictions notice and a single Alert event are emitted when
                    // external is not allowed or the internal choice is preselected. For example,
                    // with external not allowed and no internal method, the notice is shown and
                    // only the external choice follows.
                    if (disabled || selected) {
                        Analytics.tracker.trackEvent(
                                TransferPayScreens.Holder.INSTANCE.screens
                                        .withdrawal()
                                        .forType(journey.getType()),
                                Analytics.Category.Alert,
                                "payment restrictions");

                        result.add(new ResultMessages.Notice(
                                app.getResources().getString(R.string.tandp_restrictions),
                                ResultMessages.Notice.Color.Orange,
                                ResultMessages.Notice.Icon.Triangle, false, 8, null));
                    }

                    String choose = app.getResources().getString(R.string.tandp_please_choose);
                    // Throws if the resource lookup returned null; the second argument is only the
                    // text used in that error.
                    Intrinsics.checkNotNullExpressionValue(choose, "app.resources.getString(\u2026ring.tandp_please_choose)");
                    result.add(new ResultMessages.Header(choose));

                    // The header always comes before the choices, the internal choice is optional,
                    // and the external choice is always added last.
                    if (include)
                        result.add(
                                new ResultMessages.Choice(
                                        options.getDisplayName(WithdrawalMethod.Kind.ClosureInternal),
                                        selected,
                                        ResultMessages.Choice.Kind.Withdraw_Internal,
                                        options.buildLabel(journey.isWithdrawal(), true)));

                    result.add(
                            new ResultMessages.Choice(
                                    options.getDisplayName(WithdrawalMethod.Kind.ClosureElectronic),
                                    disabled,
                                    ResultMessages.Choice.Kind.Withdraw_External,
                                    options.buildLabel(journey.isWithdrawal(), false)));
                }
                else {
                    // This branch mirrors the withdrawal branch, but disabled comes from
                    // isInternalAllowed and hasInternalTransfer decides whether the internal
                    // choice can be preselected.
                    boolean disabled = options.isInternalAllowed() == false;
                    boolean include, selected = false;
                    if (options.hasInternalTransfer()) {
                        include = options.hasMethod(WithdrawalMethod.Kind.PartialInternal);
                    }
                    else {
                        selected = options.hasMethod(WithdrawalMethod.Kind.PartialInternal);
                        include = selected;
                    }

                    // This uses the same rule as the withdrawal branch: one notice and one event
                    // when disabled or selected is true.
                    if ((disabled) || (selected)) {
                        Analytics.tracker.trackEvent(
                                TransferPayScreens.Holder.INSTANCE.screens
                                        .withdrawal()
                                        .forType(journey.getType()),
                                Analytics.Category.Alert,
                                "payment restrictions");

                        result.add(new ResultMessages.Notice(
                                app.getResources().getString(R.string.tandp_restrictions),
                                ResultMessages.Notice.Color.Orange,
                                ResultMessages.Notice.Icon.Triangle, false, 8, null));
                    }

                    String choose = app.getResources().getString(R.string.tandp_please_choose);
                    Intrinsics.checkNotNullExpressionValue(choose, "app.resources.getString(\u2026ring.tandp_please_choose)");
                    result.add(new ResultMessages.Header(choose));

                    if (include) {
                        result.add(
                                new ResultMessages.Choice(
                                        options.getDisplayName(WithdrawalMethod.Kind.PartialInternal),
                                        selected,
                                        ResultMessages.Choice.Kind.Withdraw_Internal,
                                        options.buildLabel(journey.isWithdrawal(), true)));
                    }

                    // The external choice is always present, with disabled in its second slot.
                    result.add(
                            new ResultMessages.Choice(
                                    options.getDisplayName(WithdrawalMethod.Kind.PartialElectronic),
                                    disabled,
                                    ResultMessages.Choice.Kind.Withdraw_External,
                                    options.buildLabel(journey.isWithdrawal(), false)));
                }
            }

            // This is a new list on every call; it can be empty only on the single-payment path
            // when there are no options.
            return result;
        }

        /** build the items for a journey given its origin and account options */
        @NotNull
        public final ArrayList<ResultMessages.Message> buildItemsForOrigin(
                @NotNull TransactionKind originatedAt,
                @Nullable FragmentActivity activity,
                @NotNull TransferJourney journey,
                @NotNull CardRecord options,
                @Nullable String fullPage
        ) {
            // originatedAt, journey and options are checked; activity and fullPage are nullable.
            Intrinsics.checkNotNullParameter(originatedAt, "originatedAt");
            Intrinsics.checkNotNullParameter(journey, "journey");
            Intrinsics.checkNotNullParameter(options, "options");
            final ArrayList<ResultMessages.Message> result = new ArrayList();

            // The lookup uses the journey's withdrawal and secondary flags; a null result counts
            // as unavailable.
            final WithdrawalMethod withdrawalMethod = options.findWithdrawalMethod(journey.isWithdrawal(), journey.isSecondary());
            boolean available = false;
            if ((withdrawalMethod != null) && (withdrawalMethod.isAvailable()))
                available = true;

            // When the method is available, nothing is added and no screen is tracked, so the list
            // comes back empty.
            if (!available) {
                if (options.isCallOnly())
                {
                    if (fullPage != null)
                        result.add(new ResultMessages.StyledText(
                                fullPage, "full_page_style.css"));

                    result.add(new ResultMessages.PhoneCall("Call us", "1"));

                    Analytics.tracker.trackScreen(
                            activity,
                            TransferPayScreens.Holder.INSTANCE.screens
                                    .callUs()
                                    .forType(journey.getType()));

                    // This returns early with the call-only items; the return at the end gives the
                    // same list.
                    return result;
                }
                else
                    {
                    Analytics.tracker.trackScreen(
                            activity,
                            TransferPayScreens.Holder.INSTANCE.screens
                                    .withdrawal()
                                    .forType(journey.getType()));

                    // With no method found, only the screen is tracked and the list stays empty.
                    if (withdrawalMethod != null) {
                        MethodUnavailableReasons[] reasons = withdrawalMethod.getReasons();
                        if (reasons != null)
                            for (MethodUnavailableReasons reason : reasons) {
                                Analytics.tracker.trackEvent(
                                        TransferPayScreens.Holder.INSTANCE.screens
                                                .withdrawal()
                                                .forType(journey.getType()),
                                        Analytics.Category.Alert,
                                        reason.getMessage());
                                // Each reason's message is logged as an Alert event and shown as
                                // an orange triangle notice, with the same default-argument mask 8
                                // as in buildItems.
                                result.add(new ResultMessages.Notice(
                                        reason.getMessage(),
                                        ResultMessages.Notice.Color.Orange,
                                        ResultMessages.Notice.Icon.Triangle,
                                        false,
                                        8, null));
                            }
                    }
                }
            }

            // the origin is read but its value is not used
            originatedAt.ordinal();

            return result;
        }
    }
}
