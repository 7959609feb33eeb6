package app.registration;

import java.io.Serializable;

/** The chosen purpose of a new account and the name the customer gives it (may be empty). */
public final class AccountPurposesDetails implements Serializable {
    private final AccountPurpose purpose;
    private final String personalisedName;

    public AccountPurposesDetails(AccountPurpose purpose, String personalisedName) {
        this.purpose = purpose;
        this.personalisedName = personalisedName;
    }

    public final AccountPurpose getPurpose() {
        return purpose;
    }

    public final String getPersonalisedName() {
        return personalisedName;
    }
}
