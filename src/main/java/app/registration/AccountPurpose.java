package app.registration;

import java.io.Serializable;

/** A reason for saving the bank offers: its code and the name the picker shows. */
public final class AccountPurpose implements Serializable {
    private final String code;
    private final String name;

    public AccountPurpose(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }
}
