package app.registration;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** The customer's profile as the session start returns it: the customer's names and whether the profile is frozen. */
public final class CustomerProfileState extends ErrorAwareResponse implements ResultPayload {
    private Details details;
    private State state;

    public final Details getDetails() {
        return details;
    }

    public final State getState() {
        return state;
    }

    public static final class Details {
        private String title;
        private String firstName;
        private String lastName;
        private String fullName;

        public final String getTitle() {
            return title;
        }

        public final String getFirstName() {
            return firstName;
        }

        public final String getLastName() {
            return lastName;
        }

        public final String getFullName() {
            return fullName;
        }
    }

    public enum State {
        Open,
        Frozen
    }

    // The More tab's part of the profile: contact details, marketing preferences and the AGM pack's delivery.

    private String email;
    private String address;
    private String mobileNumber;
    private Marketing marketing;
    private boolean agmByEmail;

    /** The customer's name, with or without the title. */
    public final String getName(boolean withTitle) {
        if (details == null) {
            return null;
        }
        if (details.getFirstName() == null || details.getLastName() == null) {
            return details.getFullName();
        }
        String name = details.getFirstName() + " " + details.getLastName();
        return withTitle && details.getTitle() != null ? details.getTitle() + " " + name : name;
    }

    public final String getEmail() {
        return email;
    }

    /** The profile page's rows: each detail the bank holds, by its label. */
    public final List<Pair<String, String>> getLabelValues() {
        List<Pair<String, String>> rows = new ArrayList<>();
        if (address != null) {
            rows.add(new Pair<>("Address", address));
        }
        if (mobileNumber != null) {
            rows.add(new Pair<>("Mobile number", mobileNumber));
        }
        if (email != null) {
            rows.add(new Pair<>("Email address", email));
        }
        return rows;
    }

    /** Where marketing by email goes. */
    public final String getMarketingHeading() {
        return email == null ? null : "Your email address: <b>" + email + "</b>";
    }

    public final boolean isEmailOptIn() {
        return marketing != null && marketing.byEmail;
    }

    public final boolean isPhoneOptIn() {
        return marketing != null && marketing.byPhone;
    }

    public final boolean isPostOptIn() {
        return marketing != null && marketing.byPost;
    }

    public final boolean isSmsOptIn() {
        return marketing != null && marketing.bySMS;
    }

    /** Calls and texts can be chosen only with a number to reach. */
    public final boolean isPhoneEditable() {
        return marketing == null || marketing.phoneEditable;
    }

    public final boolean isSmsEditable() {
        return marketing == null || marketing.smsEditable;
    }

    /** A frozen profile's preferences cannot change. */
    public final boolean isMarketingLocked() {
        return state == State.Frozen;
    }

    public final boolean isAgmByEmail() {
        return agmByEmail;
    }

    /** How the AGM pack comes, as the preferences list shows it. */
    public final String getAgmVoting() {
        return agmByEmail ? "By email" : "By post";
    }

    public static final class Marketing {
        private boolean byEmail;
        private boolean byPhone;
        private boolean byPost;
        private boolean bySMS;
        private boolean phoneEditable;
        private boolean smsEditable;
    }
}
