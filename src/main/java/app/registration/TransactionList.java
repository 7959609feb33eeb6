/*
 * Wraps a server transaction list in an error-aware response, mapping the JSON key "transactions"
 * onto the completed field that getTransactions returns. Each TransactionItem holds raw amount
 * text, a date and a description, all set once in a constructor, and getFormattedDate passes the
 * date and three fixed flags to DateFormattersKt.
 */
package app.registration;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransactionList extends ErrorAwareResponse implements ResultPayload {
    @SerializedName("transactions")
    @Expose
    private List<TransactionItem> completed;

    public final List<TransactionItem> getTransactions() {
        return this.completed;
    }

    public static final class TransactionItem {
        private final String transactionAmount;
        private final Date dateOfTransaction;
        private final String description;

        public final String getTransactionAmount() {
            return this.transactionAmount;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getFormattedDate() {
            return DateFormattersKt.formatTandPTransactionDate(this.dateOfTransaction, true, false, false);
        }

        public TransactionItem(String transactionAmount, Date dateOfTransaction, String description) {
            this.transactionAmount = transactionAmount;
            this.dateOfTransaction = dateOfTransaction;
            this.description = description;
        }

        /**
         * Bits 1, 2 and 4 of mask null out the amount, the date and the text respectively. The
         * no-argument constructor passes 7, which leaves every field null.
         */
        public TransactionItem(String amount, Date date, String text, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? (String) null : amount, (mask & 2) != 0 ? (Date) null : date,
                    (mask & 4) != 0 ? (String) null : text);
        }

        public TransactionItem() {
            this((String) null, (Date) null, (String) null, 7, (DefaultConstructorMarker) null);
        }
    }
}
