/*
 * Holds the texts shown for one account (a title, two optional lines and a balance) and turns them
 * into display strings. getDisplayLabel joins the subtitle and detail lines, while getDisplayText
 * puts title and subtitle above a formatted balance. Every constructor funnels into the
 * five-argument one. The nominated-account constructor also stores a reference and puts the sort
 * code in detail and the account number in subtitle, which isValid then checks.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

public final class AccountLabel {
    private final String amount;
    private final String balance;
    private final String detail;
    private final String subtitle;
    private final String title;

    public AccountLabel(String title, String balance, String detail, String subtitle, String amount) {
        this.title = title;
        this.balance = balance;
        this.detail = detail;
        this.subtitle = subtitle;
        this.amount = amount;
    }

    public final String getAmount() {
        return this.amount;
    }

    // Each set bit of the mask leaves the matching argument out, so it defaults to null
    public AccountLabel(String str, String str2, String str3, String str4, String str5, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is never tested, so the title is always taken as passed; for example, mask 6 drops
        // balance and detail but keeps subtitle and amount.
        this(str, (i & 2) != 0 ? (String) null : str2, (i & 4) != 0 ? (String) null : str3, (i & 8) != 0 ? (String) null : str4, (i & 16) != 0 ? (String) null : str5);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getBalance() {
        return this.balance;
    }

    public final boolean hasBalance() {
        // Only null counts as no balance here; an empty string counts as present, though
        // getDisplayText prints nothing for it.
        return this.balance != null;
    }

    public final String getDisplayLabel() {
        // TextUtils.isEmpty treats null and "" alike, so "" comes back when both lines are null or
        // empty.
        if (!(!TextUtils.isEmpty(this.subtitle)) && !(!TextUtils.isEmpty(this.detail))) {
            return "";
        }
        if (!TextUtils.isEmpty(this.detail) && TextUtils.isEmpty(this.subtitle)) {
            return String.valueOf(this.detail);
        }
        if (!TextUtils.isEmpty(this.subtitle) && TextUtils.isEmpty(this.detail)) {
            return String.valueOf(this.subtitle);
        }
        // Reached only when both are non-empty; for example, subtitle "1234" and detail "56" give
        // "1234 - 56".
        return this.subtitle + " - " + this.detail;
    }

    public final String getDisplayText() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(this.title)) {
            sb.append(String.valueOf(this.title));
        }
        // The separator goes in only when both parts have text, so a title of "Savings" with no
        // subtitle stays "Savings".
        if (!TextUtils.isEmpty(this.title) && !TextUtils.isEmpty(this.subtitle)) {
            sb.append(" - ");
        }
        if (!TextUtils.isEmpty(this.subtitle)) {
            sb.append(String.valueOf(this.subtitle));
        }
        // The line break follows the first line only if it has text; with an empty title and
        // subtitle, the result is just the formatted balance, or "" if there is no balance.
        if (sb.length() > 0) {
            sb.append("\n");
        }
        if (!TextUtils.isEmpty(this.balance)) {
            sb.append(String.valueOf(AmountFormatter.formatCurrencyUK(this.balance)));
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "result.toString()");
        return result;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    /** An account known by its name only. */
    public AccountLabel(String title) {
        this(title, null, null, null, null);
    }

    /** The payee's reference, for a nominated (external) account. */
    private String reference;

    /** A nominated bank account: its holder, account number, sort code and reference. */
    public AccountLabel(NominatedBankAccounts account) {
        this(account.getAccountHolderName(), null, account.getSortCode(), account.getAccountNumber(), null);
        // Set after the delegated call because the five-argument constructor takes no reference;
        // the other constructors leave it null.
        this.reference = account.getReferenceNumber();
    }

    public final String getReference() {
        return this.reference;
    }

    /** A nominated account can be shown and paid to once it has its account number and sort code. */
    public final boolean isValid() {
        return !TextUtils.isEmpty(this.subtitle) && !TextUtils.isEmpty(this.detail);
    }
}
