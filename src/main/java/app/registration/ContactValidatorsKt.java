/*
 * Checks whether a whole string is a web address, phone number or email address with Android's
 * Patterns regexes; matches() requires the entire string to fit, so extra surrounding text fails,
 * and a null argument throws.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.util.Patterns;

public final class ContactValidatorsKt {
    public static final boolean isValidWebsite(String website) {
        Intrinsics.checkNotNullParameter((Object)website, "$this$isValidWebsite");
        return Patterns.WEB_URL.matcher((CharSequence)website).matches();
    }

    public static final boolean isValidPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter((Object)phoneNumber, "$this$isValidPhoneNumber");
        return Patterns.PHONE.matcher((CharSequence)phoneNumber).matches();
    }

    public static final boolean isValidEmailAddress(String emailAddress) {
        Intrinsics.checkNotNullParameter((Object)emailAddress, "$this$isValidEmailAddress");
        return Patterns.EMAIL_ADDRESS.matcher((CharSequence)emailAddress).matches();
    }
}
