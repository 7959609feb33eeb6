/*
 * Holds a fixed catalogue of screen descriptors, grouped by app area into nested holder classes,
 * where each ScreenInfo pairs a top bar title with an analytics screen path. Each holder other
 * than ScreenInfo has a private constructor and a public static INSTANCE, keeps its entries in
 * private static final ScreenInfo fields and, in most holders, exposes them through instance
 * getters, so callers write for example AppConfig.MessageScreens.INSTANCE.getInbox(). ScreenInfo
 * holds the only logic: a boolean overload of getAnalyticsScreen that rewrites Transfer & Pay
 * paths into close account paths. Several holders carry small enums whose toString gives a
 * lowercase label for each constant. No field is reassigned after class initialization.
 */
package app.registration;

import kotlin.text.StringsKt;

/**
 * Outer singleton with no entries of its own; the nested classes are static, so they are reached
 * by type name (AppConfig.HelpScreens.INSTANCE) without going through this INSTANCE.
 */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    /**
     * Pure namespace: it declares no ScreenInfo of its own and only groups HomeScreens and
     * SavingsScreens under one name.
     */
    public static final class Dashboard {
        public static final Dashboard INSTANCE = new Dashboard();

        private Dashboard() {
        }

        public static final class HomeScreens {
            public static final HomeScreens INSTANCE = new HomeScreens();
            /**
             * The constructor takes the top bar title first and the analytics path second, so this
             * entry has an empty title and the path "Home".
             */
            private static final ScreenInfo home = new ScreenInfo("", "Home");

            /**
             * Variant paths such as this one extend the base path with a slash segment ("Home"
             * becomes "Home/No ID"); the analytics string is stored and returned exactly as
             * written.
             */
            private static final ScreenInfo homeNoId = new ScreenInfo("", "Home/No ID");

            private static final ScreenInfo homeNoAccounts = new ScreenInfo("", "Home/No Accounts");

            private HomeScreens() {
            }

            public final ScreenInfo getHome() {
                return home;
            }

            public final ScreenInfo getHomeNoId() {
                return homeNoId;
            }
        }

        public static final class SavingsScreens {
            /**
             * Static fields initialize in textual order, so INSTANCE is built before
             * PENDING_WITHDRAWAL below exists. That works only because the private constructor
             * reads no fields; a constructor that touched PENDING_WITHDRAWAL would see null.
             */
            public static final SavingsScreens INSTANCE = new SavingsScreens();

            private SavingsScreens() {
            }

            public final ScreenInfo getPendingWithdrawal() {
                return PENDING_WITHDRAWAL;
            }

            /**
             * Declared after its getter; the order does not matter to callers, because the getter
             * can only run on an instance and any instance is obtained after class initialization
             * has finished.
             */
            private static final ScreenInfo PENDING_WITHDRAWAL = new ScreenInfo("", "Savings account/pending withdrawal");

            public final ScreenInfo getPendingWithdrawalCancelled() {
                return PENDING_WITHDRAWAL_CANCELLED;
            }

            private static final ScreenInfo PENDING_WITHDRAWAL_CANCELLED = new ScreenInfo("", "Savings account/pending withdrawal cancelled");
        }
    }

    /**
     * Mixes its own entries (HELP, CALL_US) with three nested groups; its getters return entries
     * owned by this class, not by the nested ones.
     */
    public static final class HelpScreens {
        public static final HelpScreens INSTANCE = new HelpScreens();

        private HelpScreens() {
        }

        public static final class FeedbackScreens {
            public static final FeedbackScreens INSTANCE = new FeedbackScreens();

            private FeedbackScreens() {
            }

            public final ScreenInfo getFeedbackAndComplaints() {
                return FEEDBACK_AND_COMPLAINTS;
            }

            public final ScreenInfo getAppFeedback() {
                return APP_FEEDBACK;
            }

            public final ScreenInfo getMakingAComplaint() {
                return MAKING_A_COMPLAINT;
            }

            /**
             * Here the top bar title repeats the last segment of the analytics path ("Feedback &
             * complaints" and "Help/Feedback & complaints"), unlike the Dashboard entries, whose
             * titles are empty.
             */
            private static final ScreenInfo FEEDBACK_AND_COMPLAINTS = new ScreenInfo("Feedback & complaints", "Help/Feedback & complaints");

            private static final ScreenInfo APP_FEEDBACK = new ScreenInfo("App feedback", "Help/App feedback");

            private static final ScreenInfo MAKING_A_COMPLAINT = new ScreenInfo("Making a complaint", "Help/Making a complaint");


            /**
             * toString is overridden to return a display label, so string concatenation or logging
             * of a constant gives that label. name() and valueOf() still use the constant
             * identifiers: valueOf("EmailFeedback") works, valueOf("email feedback") throws
             * IllegalArgumentException.
             */
            public enum FeedbackContact {
                EmailFeedback,
                MakeComplaint;

                @Override
                public String toString() {
                    // Each constant maps to its own literal; a constant added to the enum without
                    // a case here would fall to the default branch.
                    switch (this) {
                        case EmailFeedback:
                            return "email feedback";
                        case MakeComplaint:
                            return "www.society.example/contact-us";
                        default:
                            return "";
                    }
                }
            }
        }

        public final ScreenInfo getHelp() {
            return HELP;
        }

        public final ScreenInfo getCallUs() {
            return CALL_US;
        }

        /**
         * Title and analytics path are identical for this entry, so both ScreenInfo getters return
         * "Help".
         */
        private static final ScreenInfo HELP = new ScreenInfo("Help", "Help");

        /**
         * Title and path differ in wording, so getTopBar() gives "Call Us" while
         * getAnalyticsScreen() gives the longer "Help/Call us lines closed".
         */
        private static final ScreenInfo CALL_US = new ScreenInfo("Call Us", "Help/Call us lines closed");


        public static final class BranchFinderScreens {
            public static final BranchFinderScreens INSTANCE = new BranchFinderScreens();

            private BranchFinderScreens() {
            }

            public final ScreenInfo getFindABranch() {
                return FIND_A_BRANCH;
            }

            public final ScreenInfo getBranchDetails() {
                return BRANCH_DETAILS;
            }

            /**
             * Analytics paths are reported verbatim, so a change in spelling or spacing here (for
             * example "Branchfinder") changes the reported path for every caller.
             */
            private static final ScreenInfo FIND_A_BRANCH = new ScreenInfo("Find a Branch", "Help/Branchfinder");

            private static final ScreenInfo BRANCH_DETAILS = new ScreenInfo("Branch details", "Help/Branchfinder details");
        }

        public static final class TourScreens {
            public static final TourScreens INSTANCE = new TourScreens();

            private TourScreens() {
            }

            public final ScreenInfo getTakeATour() {
                return TAKE_A_TOUR;
            }

            private static final ScreenInfo TAKE_A_TOUR = new ScreenInfo("Take a tour", "Help/Take a tour");


            /**
             * Single constant whose toString ignores which constant it is and always returns
             * "start the tour"; a second constant would get the same label unless this override is
             * changed into a switch.
             */
            public enum TourAction {
                TakeTour;

                @Override
                public String toString() {
                    return "start the tour";
                }
            }
        }
    }

    /**
     * Every entry in this group has an empty title and an analytics path under "LISA/", so only
     * getAnalyticsScreen() returns a non-empty value for them.
     */
    public static final class LisaScreens {
        public static final LisaScreens INSTANCE = new LisaScreens();

        private LisaScreens() {
        }

        public final ScreenInfo getBonus() {
            return BONUS;
        }

        public final ScreenInfo getBuyingFirstHome() {
            return BUYING_FIRST_HOME;
        }

        public final ScreenInfo getSavingForFirstHome() {
            return SAVING_FOR_FIRST_HOME;
        }

        public final ScreenInfo getLookingForFirstHome() {
            return LOOKING_FOR_FIRST_HOME;
        }

        public final ScreenInfo getMakingAnOffer() {
            return MAKING_AN_OFFER;
        }

        public final ScreenInfo getConveyancingAndMortgageApp() {
            return CONVEYANCING_AND_MORTGAGE_APP;
        }

        public final ScreenInfo getSearchesAndSurveys() {
            return SEARCHES_AND_SURVEYS;
        }

        public final ScreenInfo getExchangeAndCompletion() {
            return EXCHANGE_AND_COMPLETION;
        }

        public final ScreenInfo getCalculator() {
            return CALCULATOR;
        }

        public final ScreenInfo getCalculation() {
            return CALCULATION;
        }

        public final ScreenInfo getCalculationExplained() {
            return CALCULATION_EXPLAINED;
        }

        private static final ScreenInfo BONUS = new ScreenInfo("", "LISA/bonus");

        private static final ScreenInfo BUYING_FIRST_HOME = new ScreenInfo("", "LISA/buying first home");

        private static final ScreenInfo SAVING_FOR_FIRST_HOME = new ScreenInfo("", "LISA/saving for first home");

        private static final ScreenInfo LOOKING_FOR_FIRST_HOME = new ScreenInfo("", "LISA/looking for first home");

        private static final ScreenInfo MAKING_AN_OFFER = new ScreenInfo("", "LISA/making an offer");

        private static final ScreenInfo CONVEYANCING_AND_MORTGAGE_APP = new ScreenInfo("", "LISA/conveyancing and mortgage app");

        private static final ScreenInfo SEARCHES_AND_SURVEYS = new ScreenInfo("", "LISA/searches and surveys");

        private static final ScreenInfo EXCHANGE_AND_COMPLETION = new ScreenInfo("", "LISA/exchange and completion");

        private static final ScreenInfo CALCULATOR = new ScreenInfo("", "LISA/calculator");

        private static final ScreenInfo CALCULATION = new ScreenInfo("", "LISA/calculation");

        private static final ScreenInfo CALCULATION_EXPLAINED = new ScreenInfo("", "LISA/calculation explained");


        /**
         * Same toString pattern as the other enums: labels for display, constant identifiers for
         * name() and valueOf().
         */
        public enum LisaCallOption {
            CallUs,
            TrySomeNew;

            @Override
            public String toString() {
                switch (this) {
                    case CallUs:
                        return "call us to find out more";
                    case TrySomeNew:
                        return "try some new numbers";
                    default:
                        return "";
                }
            }
        }
    }

    /**
     * Entries here split between title-only ones (MESSAGE_CENTRE, READ_MESSAGE_BAR,
     * VIEW_SENT_MESSAGE), path-only ones (INBOX, SENT, READ_MESSAGE) and ones with both
     * (NEW_MESSAGE, CONFIRMATION). A screen that needs both a title and a path may therefore use
     * two separate entries.
     */
    public static final class MessageScreens {
        public static final MessageScreens INSTANCE = new MessageScreens();

        private MessageScreens() {
        }

        public final ScreenInfo getNewMessage() {
            return NEW_MESSAGE;
        }

        /**
         * The name getConfirmation also exists on ProductScreens, where it returns a different
         * entry with title "Confirmation" and an empty path, so the holder a caller goes through
         * decides which one it gets.
         */
        public final ScreenInfo getConfirmation() {
            return CONFIRMATION;
        }

        public final ScreenInfo getMessageCentre() {
            return MESSAGE_CENTRE;
        }

        public final ScreenInfo getInbox() {
            return INBOX;
        }

        public final ScreenInfo getSent() {
            return SENT;
        }

        public final ScreenInfo getReadMessage() {
            return READ_MESSAGE;
        }

        private static final ScreenInfo NEW_MESSAGE = new ScreenInfo("New secure message", "Messages/New Message");

        /**
         * Shares its title with NEW_MESSAGE but reports a different analytics path, so the two
         * screens look alike in the top bar and are told apart only by analytics.
         */
        private static final ScreenInfo CONFIRMATION = new ScreenInfo("New secure message", "Messages/Confirmation");

        private static final ScreenInfo MESSAGE_CENTRE = new ScreenInfo("Message centre", "");

        private static final ScreenInfo INBOX = new ScreenInfo("", "Messages/Inbox");

        private static final ScreenInfo SENT = new ScreenInfo("", "Messages/Sent");

        private static final ScreenInfo READ_MESSAGE = new ScreenInfo("", "Messages/Read Message");


        /**
         * Counterpart of READ_MESSAGE: that entry carries only the analytics path, this one only
         * the title "Read message".
         */
        public final ScreenInfo getReadMessageBar() {
            return READ_MESSAGE_BAR;
        }

        public final ScreenInfo getViewSentMessage() {
            return VIEW_SENT_MESSAGE;
        }

        private static final ScreenInfo READ_MESSAGE_BAR = new ScreenInfo("Read message", "");

        private static final ScreenInfo VIEW_SENT_MESSAGE = new ScreenInfo("View sent message", "");

        private static final ScreenInfo EMPTY_SCREEN = new ScreenInfo("", "");

        private static final ScreenInfo SECOND_EMPTY_SCREEN = new ScreenInfo("", "");


        /**
         * Four constants, each mapped to its own label by toString; identifiers and labels differ
         * in case and wording ("Delete" gives "delete message").
         */
        public enum MessageAction {
            New,
            Send,
            Reply,
            Delete;

            @Override
            public String toString() {
                switch (this) {
                    case New:
                        return "new message";
                    case Send:
                        return "send";
                    case Reply:
                        return "reply";
                    case Delete:
                        return "delete message";
                    default:
                        return "";
                }
            }
        }
    }

    /**
     * Own entries MORE, MORE_LOGOUT and LOGGED_OUT sit beside four nested groups; LOGGED_OUT
     * reports the bare path "Logged out" with no "More/" prefix.
     */
    public static final class MoreScreens {
        public static final MoreScreens INSTANCE = new MoreScreens();

        private MoreScreens() {
        }

        public static final class DataTrackingScreens {
            public static final DataTrackingScreens INSTANCE = new DataTrackingScreens();

            private DataTrackingScreens() {
            }

            public final ScreenInfo getAnalyticsData() {
                return ANALYTICS_DATA;
            }

            private static final ScreenInfo ANALYTICS_DATA = new ScreenInfo("Analytics data", "More/Data Tracking");
        }

        public static final class ChangePinScreens {
            public static final ChangePinScreens INSTANCE = new ChangePinScreens();

            private ChangePinScreens() {
            }

            public final ScreenInfo getChangePin() {
                return CHANGE_PIN;
            }

            /**
             * The title is the plain "Change PIN", while the analytics path names the success
             * screen, so the two getters describe the screen differently.
             */
            private static final ScreenInfo CHANGE_PIN = new ScreenInfo("Change PIN", "More/Change PIN success");
        }

        public static final class SecurePasscodeScreens {
            public static final SecurePasscodeScreens INSTANCE = new SecurePasscodeScreens();

            private SecurePasscodeScreens() {
            }

            public final ScreenInfo getRegisterSecurePasscode() {
                return REGISTER_SECURE_PASSCODE;
            }

            public final ScreenInfo getRegisterSecurePasscodeSuccess() {
                return REGISTER_SECURE_PASSCODE_SUCCESS;
            }

            public final ScreenInfo getSecurePasscode() {
                return SECURE_PASSCODE;
            }

            /**
             * All three entries share the title "Secure Passcode" and are told apart only by their
             * analytics paths.
             */
            private static final ScreenInfo REGISTER_SECURE_PASSCODE = new ScreenInfo("Secure Passcode", "More/Register secure passcode");

            private static final ScreenInfo REGISTER_SECURE_PASSCODE_SUCCESS = new ScreenInfo("Secure Passcode", "More/Register secure passcode success");

            private static final ScreenInfo SECURE_PASSCODE = new ScreenInfo("Secure Passcode", "More/Secure passcode");


            /**
             * Single-constant enum whose toString returns a fixed label regardless of the
             * constant.
             */
            public enum PasscodeAction {
                RequestNew;

                @Override
                public String toString() {
                    return "request new passcode";
                }
            }
        }

        /**
         * Both getters return entries with empty titles and "More/" paths.
         */
        public static final class PreferencesScreens {
            public static final PreferencesScreens INSTANCE = new PreferencesScreens();
            private static final ScreenInfo PREFERENCES = new ScreenInfo("Manage preferences", "More/Preferences");
            private static final ScreenInfo MARKETING_PREFERENCES = new ScreenInfo("", "More/Marketing preferences");

            private static final ScreenInfo AGM_VOTING = new ScreenInfo("", "More/AGM voting");

            private PreferencesScreens() {
            }

            public final ScreenInfo getMarketingPreferences() {
                return MARKETING_PREFERENCES;
            }

            public final ScreenInfo getAgmVoting() {
                return AGM_VOTING;
            }
        }

        public final ScreenInfo getMore() {
            return MORE;
        }

        public final ScreenInfo getMoreLogout() {
            return MORE_LOGOUT;
        }

        public final ScreenInfo getLoggedOut() {
            return LOGGED_OUT;
        }

        private static final ScreenInfo MORE = new ScreenInfo("More", "More");

        private static final ScreenInfo MORE_LOGOUT = new ScreenInfo("", "More/Logout");

        private static final ScreenInfo LOGGED_OUT = new ScreenInfo("", "Logged out");
    }

    /**
     * Each entry reached through a getter here has a title and an empty analytics path, the
     * reverse of the Sign Up and LISA groups, so getTopBar() carries all the information for these
     * screens.
     */
    public static final class ProductScreens {
        public static final ProductScreens INSTANCE = new ProductScreens();

        private ProductScreens() {
        }

        public final ScreenInfo getProducts() {
            return PRODUCTS;
        }

        public final ScreenInfo getSavings() {
            return SAVINGS;
        }

        public final ScreenInfo getSummaryBox() {
            return SummaryBox;
        }

        public final ScreenInfo getApplicantDetails() {
            return ApplicantDetails;
        }

        public final ScreenInfo getTaxDetails() {
            return TaxDetails;
        }

        public final ScreenInfo getChooseInterestType() {
            return ChooseInterestType;
        }

        public final ScreenInfo getAccountSummary() {
            return AccountSummary;
        }

        public final ScreenInfo getDeclaration() {
            return Declaration;
        }

        public final ScreenInfo getConfirmation() {
            return Confirmation;
        }

        private static final ScreenInfo PRODUCTS = new ScreenInfo("Products", "");

        private static final ScreenInfo SAVINGS = new ScreenInfo("Savings", "");

        private static final ScreenInfo UntitledProduct = new ScreenInfo("", "");

        private static final ScreenInfo FinancialAdvice = new ScreenInfo("Financial Advice", "");

        private static final ScreenInfo Mortgages = new ScreenInfo("Mortgages", "");

        private static final ScreenInfo Insurance = new ScreenInfo("Insurance", "");

        private static final ScreenInfo SummaryBox = new ScreenInfo("Summary Box", "");

        private static final ScreenInfo ApplicantDetails = new ScreenInfo("Applicant details", "");

        private static final ScreenInfo TaxDetails = new ScreenInfo("Tax details", "");

        private static final ScreenInfo ChooseInterestType = new ScreenInfo("Choose interest type", "");

        private static final ScreenInfo AccountSummary = new ScreenInfo("Account summary", "");

        private static final ScreenInfo Declaration = new ScreenInfo("Declaration", "");

        private static final ScreenInfo Confirmation = new ScreenInfo("Confirmation", "");

    }

    /**
     * Despite the holder's name, analytics paths here fall under several prefixes: "Sign Up/",
     * "Login/", and bare paths such as "Systems Unavailable" and "New Password". Every entry has
     * an empty title.
     */
    public static final class SignUpScreens {
        public static final SignUpScreens INSTANCE = new SignUpScreens();

        private SignUpScreens() {
        }


        public final ScreenInfo getDataPrivacyNotice() {
            return DataPrivacyNotice;
        }

        public final ScreenInfo getRestart() {
            return Restart;
        }

        public final ScreenInfo getLogin() {
            return Login;
        }

        public final ScreenInfo getSecurityQuestions() {
            return SecurityQuestions;
        }

        public final ScreenInfo getForgottenLoginDetails() {
            return ForgottenLoginDetails;
        }

        public final ScreenInfo getForgottenSecretDetails() {
            return ForgottenSecretDetails;
        }

        public final ScreenInfo getLockedOutAccount() {
            return LockedOutAccount;
        }

        public final ScreenInfo getRegistrationCode() {
            return RegistrationCode;
        }

        public final ScreenInfo getRegistrationCodeExpired() {
            return RegistrationCodeExpired;
        }

        public final ScreenInfo getGridCardCoOrdinates() {
            return GridCardCoOrdinates;
        }

        public final ScreenInfo getGridCard() {
            return GridCard;
        }

        public final ScreenInfo getComplete() {
            return Complete;
        }

        public final ScreenInfo getCreatePin() {
            return CreatePin;
        }

        public final ScreenInfo getReEnterPin() {
            return ReEnterPin;
        }

        public final ScreenInfo getPinConfirmation() {
            return PinConfirmation;
        }

        public final ScreenInfo getSystemsUnavailable() {
            return SystemsUnavailable;
        }

        public final ScreenInfo getReRegister() {
            return ReRegister;
        }

        public final ScreenInfo getContactUs() {
            return ContactUs;
        }

        public final ScreenInfo getDeviceLimit() {
            return DeviceLimit;
        }

        public final ScreenInfo getNoMatch() {
            return NoMatch;
        }

        public final ScreenInfo getNewPassword() {
            return NewPassword;
        }

        public final ScreenInfo getLockedOutApp() {
            return LockedOutApp;
        }

        public final ScreenInfo getForgottenPin() {
            return ForgottenPin;
        }

        public final ScreenInfo getDeviceNotRegistered() {
            return DeviceNotRegistered;
        }

        public final ScreenInfo getBiometricsEntry() {
            return BiometricsEntry;
        }

        public final ScreenInfo getPinEntry() {
            return PinEntry;
        }

        public final ScreenInfo getTermsAndConditions() {
            return TermsAndConditions;
        }

        private static final ScreenInfo Welcome = new ScreenInfo("", "Sign Up/Welcome");

        private static final ScreenInfo Upgrade = new ScreenInfo("", "Sign Up/Upgrade");

        private static final ScreenInfo CookiePolicy = new ScreenInfo("", "Sign Up/Cookie Policy");

        private static final ScreenInfo TermsAndConditions = new ScreenInfo("", "Sign Up/Terms & Conditions");

        private static final ScreenInfo DataPrivacyNotice = new ScreenInfo("", "Sign Up/Data Privacy Notice");

        private static final ScreenInfo Restart = new ScreenInfo("", "Sign Up/Restart");

        private static final ScreenInfo Login = new ScreenInfo("", "Sign Up/Login");

        private static final ScreenInfo SecurityQuestions = new ScreenInfo("", "Sign Up/Security Questions");

        private static final ScreenInfo ForgottenLoginDetails = new ScreenInfo("", "Sign Up/Forgotten Login Details");

        private static final ScreenInfo ForgottenSecretDetails = new ScreenInfo("", "Sign Up/Forgotten Secret Details");

        private static final ScreenInfo LockedOutAccount = new ScreenInfo("", "Sign Up/Locked Out Account");

        private static final ScreenInfo RegistrationCode = new ScreenInfo("", "Sign Up/Registration Code");

        private static final ScreenInfo RegistrationCodeExpired = new ScreenInfo("", "Sign Up/Registration Code Expired");

        private static final ScreenInfo GridCardCoOrdinates = new ScreenInfo("", "Sign Up/Grid Card Co-ordinates");

        private static final ScreenInfo GridCard = new ScreenInfo("", "Sign Up/Grid Card");

        private static final ScreenInfo Complete = new ScreenInfo("", "Sign Up/Complete");

        private static final ScreenInfo CreatePin = new ScreenInfo("", "Sign Up/Create Pin");

        private static final ScreenInfo ReEnterPin = new ScreenInfo("", "Sign Up/Re-enter Pin");

        private static final ScreenInfo PinConfirmation = new ScreenInfo("", "Sign Up/Pin Confirmation");

        /**
         * Bare analytics path with no group prefix, reported as written.
         */
        private static final ScreenInfo SystemsUnavailable = new ScreenInfo("", "Systems Unavailable");

        /**
         * From here on the paths use the "Login/" prefix; only NewPassword breaks the run with a
         * bare path.
         */
        private static final ScreenInfo ReRegister = new ScreenInfo("", "Login/Re-register");

        private static final ScreenInfo ContactUs = new ScreenInfo("", "Login/Contact Us");

        private static final ScreenInfo DeviceLimit = new ScreenInfo("", "Login/Device Limit");

        private static final ScreenInfo NoMatch = new ScreenInfo("", "Login/No Match");

        private static final ScreenInfo NewPassword = new ScreenInfo("", "New Password");

        private static final ScreenInfo LockedOutApp = new ScreenInfo("", "Login/Locked Out App");

        private static final ScreenInfo ForgottenPin = new ScreenInfo("", "Login/Forgotten PIN");

        private static final ScreenInfo DeviceNotRegistered = new ScreenInfo("", "Login/Device Not Registered");

        private static final ScreenInfo BiometricsEntry = new ScreenInfo("", "Login/Biometrics entry");

        private static final ScreenInfo PinEntry = new ScreenInfo("", "Login/PIN entry");

        /**
         * Nested one level deeper than the other groups, so it is reached as
         * AppConfig.SignUpScreens.SignUpAddressScreens.INSTANCE; its paths still use the "Sign
         * Up/" prefix.
         */
        public static final class SignUpAddressScreens {
            public static final SignUpAddressScreens INSTANCE = new SignUpAddressScreens();

            private SignUpAddressScreens() {
            }


            public final ScreenInfo getMobileNumber() {
                return MobileNumber;
            }

            public final ScreenInfo getUpdateDetailsCall() {
                return UpdateDetailsCall;
            }

            public final ScreenInfo getConfirmAddress() {
                return ConfirmAddress;
            }

            public final ScreenInfo getConfirmAddressNoPostcode() {
                return ConfirmAddressNoPostcode;
            }

            public final ScreenInfo getWrongAddress() {
                return WrongAddress;
            }

            public final ScreenInfo getMessageSent() {
                return MessageSent;
            }

            public final ScreenInfo getLetterSent() {
                return LetterSent;
            }


            private static final ScreenInfo MobileNumber = new ScreenInfo("", "Sign Up/Mobile Number");

            private static final ScreenInfo UpdateDetailsCall = new ScreenInfo("", "Sign Up/Update Details Call");

            private static final ScreenInfo ConfirmAddress = new ScreenInfo("", "Sign Up/Confirm Address");

            private static final ScreenInfo ConfirmAddressNoPostcode = new ScreenInfo("", "Sign Up/Confirm Address No Postcode");

            private static final ScreenInfo WrongAddress = new ScreenInfo("", "Sign Up/Wrong Address");

            private static final ScreenInfo MessageSent = new ScreenInfo("", "Sign Up/Message Sent");

            private static final ScreenInfo LetterSent = new ScreenInfo("", "Sign Up/Letter Sent");

        }
    }

    /**
     * Immutable pair of strings. It does not override equals, so two entries built from the same
     * strings are still unequal under equals and ==; compare getTopBar() and getAnalyticsScreen()
     * values instead.
     */
    public static final class ScreenInfo {
        private final String analyticsScreen;
        private final String topBar;

        /**
         * Parameter order is title first, then analytics path, the reverse of the field
         * declarations. Both are String, so swapped arguments still compile and silently put the
         * path in the top bar. Values are stored without any check, empty strings included.
         */
        public ScreenInfo(String topBar, String analyticsScreen) {
            this.topBar = topBar;
            this.analyticsScreen = analyticsScreen;
        }

        /**
         * Returns the stored path unchanged; it gives the same result as the boolean overload
         * called with false.
         */
        public final String getAnalyticsScreen() {
            return this.analyticsScreen;
        }


        public final String getTopBar() {
            return this.topBar;
        }

        // When closing an account, Transfer & Pay screens are reported under "Close account".
        public final String getAnalyticsScreen(boolean forCloseAccount) {
            // With the flag false, both checks are skipped and the stored path is returned as it
            // is.
            if (forCloseAccount) {
                // Checked before the general prefix rewrite; if the order were swapped, "Transfer
                // & Pay/Choose Account" would become "Close account/Choose Account" instead of
                // "More/Close account". The match is case-sensitive and may occur anywhere in the
                // string, not only at its start.
                if (StringsKt.contains(this.analyticsScreen, "Transfer & Pay/Choose Account", false)) {
                    return "More/Close account";
                }
                // Replaces every occurrence, case-sensitively. Example: with the flag true,
                // "Transfer & Pay/Withdraw LISA" becomes "Close account/Withdraw LISA" and
                // "Transfer & Pay/TLG" becomes "Close account/TLG"; "Close account/Warning" and
                // "Help/Help" contain neither pattern and fall through unchanged.
                if (StringsKt.contains(this.analyticsScreen, "Transfer & Pay/", false)) {
                    return StringsKt.replace(this.analyticsScreen, "Transfer & Pay/", "Close account/", false);
                }
            }
            // Reached when the flag is false or the path has no "Transfer & Pay/" segment; entries
            // with an empty path also end here.
            return this.analyticsScreen;
        }
    }

    /**
     * The Transfer & Pay entries with a non-empty path use the "Transfer & Pay/" prefix, so the
     * boolean overload of ScreenInfo.getAnalyticsScreen rewrites them. CloseAccountScreens is the
     * exception: its path already starts with "Close account/", and the overload returns it as it
     * is.
     */
    public static final class TransferPayScreens {
        public static final TransferPayScreens INSTANCE = new TransferPayScreens();

        private TransferPayScreens() {
        }

        public static final class PaymentMethodScreens {
            public static final PaymentMethodScreens INSTANCE = new PaymentMethodScreens();

            private PaymentMethodScreens() {
            }

            /**
             * Getter names do not follow field names: getDebitCard2 returns DEBIT_CARD_TITLE,
             * getCardDetails returns TLG and getDebitCardTitle3 returns DEBIT_CARD_TITLE_2.
             * DEBIT_CARD_TITLE and DEBIT_CARD_TITLE_2 hold equal strings but are distinct objects,
             * so identity checks between the two getters' results are false.
             */
            public static final class DebitCardScreens {
                public static final DebitCardScreens INSTANCE = new DebitCardScreens();

                private DebitCardScreens() {
                }

                public final ScreenInfo getDebitCard() {
                    return DEBIT_CARD;
                }

                public final ScreenInfo getDebitCard2() {
                    return DEBIT_CARD_TITLE;
                }

                public final ScreenInfo getCardDetails() {
                    return TLG;
                }

                public final ScreenInfo getCardDetailsTitle() {
                    return CARD_DETAILS_TITLE;
                }

                public final ScreenInfo getDebitCardTitle3() {
                    return DEBIT_CARD_TITLE_2;
                }

                /**
                 * One of only two entries in this group with a non-empty path, so close account
                 * reporting turns it into "Close account/Debit card".
                 */
                private static final ScreenInfo DEBIT_CARD = new ScreenInfo("Debit card", "Transfer & Pay/Debit card");

                private static final ScreenInfo DEBIT_CARD_TITLE = new ScreenInfo("Debit card", "");

                private static final ScreenInfo TLG = new ScreenInfo("Card Details", "Transfer & Pay/TLG");

                private static final ScreenInfo CARD_DETAILS_TITLE = new ScreenInfo("Card Details", "");

                private static final ScreenInfo DEBIT_CARD_TITLE_2 = new ScreenInfo("Debit card", "");

            }

            /**
             * Entries returned here have empty titles; only their analytics paths carry
             * information, each under the "Transfer & Pay/" prefix.
             */
            public final ScreenInfo getPayIn() {
                return PAY_IN;
            }

            public final ScreenInfo getElectronicPayment() {
                return ELECTRONIC_PAYMENT;
            }

            public final ScreenInfo getCheque() {
                return CHEQUE;
            }


            private static final ScreenInfo PAY_IN = new ScreenInfo("", "Transfer & Pay/Pay in");

            private static final ScreenInfo ELECTRONIC_PAYMENT = new ScreenInfo("", "Transfer & Pay/Electronic payment");

            private static final ScreenInfo CHEQUE = new ScreenInfo("", "Transfer & Pay/Cheque");

        }

        public static final class CloseAccountScreens {
            public static final CloseAccountScreens INSTANCE = new CloseAccountScreens();

            private CloseAccountScreens() {
            }

            public final ScreenInfo getCloseAccountWarning() {
                return CLOSE_ACCOUNT_WARNING;
            }

            /**
             * The path already uses the "Close account/" prefix, so the boolean overload leaves it
             * unchanged whatever flag is passed.
             */
            private static final ScreenInfo CLOSE_ACCOUNT_WARNING = new ScreenInfo("", "Close account/Warning");

        }

        public static final class TransferDirectionScreens {
            public static final TransferDirectionScreens INSTANCE = new TransferDirectionScreens();

            private TransferDirectionScreens() {
            }

            public final ScreenInfo getTransferDirection() {
                return TRANSFER_DIRECTION;
            }

            private static final ScreenInfo TRANSFER_DIRECTION = new ScreenInfo("", "Transfer & Pay/Transfer direction");

        }

        /**
         * Both entries live under "Transfer & Pay/"; WITHDRAW_LISA contains WITHDRAW's path as a
         * prefix, so code that matches paths by contains() would hit both.
         */
        public static final class WithdrawScreens {
            public static final WithdrawScreens INSTANCE = new WithdrawScreens();

            private WithdrawScreens() {
            }

            public final ScreenInfo getWithdraw() {
                return WITHDRAW;
            }

            public final ScreenInfo getWithdrawLisa() {
                return WITHDRAW_LISA;
            }

            private static final ScreenInfo WITHDRAW = new ScreenInfo("", "Transfer & Pay/Withdraw");

            private static final ScreenInfo WITHDRAW_LISA = new ScreenInfo("", "Transfer & Pay/Withdraw LISA");

        }

        /**
         * Its path is the one value the boolean overload maps wholly to "More/Close account"
         * rather than rewriting only the prefix.
         */
        public final ScreenInfo getChooseAccount() {
            return CHOOSE_ACCOUNT;
        }

        public final ScreenInfo getNoAccounts() {
            return NO_ACCOUNTS;
        }

        public final ScreenInfo getMortgageOnly() {
            return MORTGAGE_ONLY;
        }

        public final ScreenInfo getNoId() {
            return NO_ID;
        }

        public final ScreenInfo getFrozen() {
            return FROZEN;
        }

        public final ScreenInfo getPaymentType() {
            return PAYMENT_TYPE;
        }


        /**
         * Changing this string also changes the close account mapping, which matches the literal
         * "Transfer & Pay/Choose Account" in ScreenInfo.getAnalyticsScreen(boolean).
         */
        private static final ScreenInfo CHOOSE_ACCOUNT = new ScreenInfo("", "Transfer & Pay/Choose Account");

        private static final ScreenInfo NO_ACCOUNTS = new ScreenInfo("", "Transfer & Pay/No accounts");

        private static final ScreenInfo MORTGAGE_ONLY = new ScreenInfo("", "Transfer & Pay/Mortgage only");

        private static final ScreenInfo NO_ID = new ScreenInfo("", "Transfer & Pay/No ID");

        private static final ScreenInfo FROZEN = new ScreenInfo("", "Transfer & Pay/Frozen");

        private static final ScreenInfo PAYMENT_TYPE = new ScreenInfo("", "Transfer & Pay/Payment type");

    }

    public static final class WhatsNewScreens {
        public static final WhatsNewScreens INSTANCE = new WhatsNewScreens();

        private WhatsNewScreens() {
        }

        public final ScreenInfo getAccountOpening() {
            return ACCOUNT_OPENING;
        }

        /**
         * Uses lowercase, hyphenated segments, unlike every other path here, and contains no
         * "Transfer & Pay/" segment, so the boolean overload never rewrites it.
         */
        private static final ScreenInfo ACCOUNT_OPENING = new ScreenInfo("", "whats-new/account-opening");

    }
}
