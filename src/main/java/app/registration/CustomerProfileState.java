package app.registration;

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
}
