/*
 * Carries a customer's sent and received message lists, read from the messagesSent and
 * messagesReceived JSON keys. Each entry is a value object with six nullable final fields.
 * MessageReceived and MessageSent share one layout: a no-argument constructor that leaves every
 * field null, a full constructor, and a mask-driven constructor between them. Their equals,
 * hashCode and toString cover all six fields, so two messages with the same content compare and
 * hash alike.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public final class MessagesResponse extends ErrorAwareResponse implements ResultPayload {
@SerializedName(value = "messagesSent")
    @Expose
    private List<MessageSent> sent;

@SerializedName(value = "messagesReceived")
    @Expose
    private List<MessageReceived> received;

    /**
     * Returns the stored list itself, which is null if it was never set; nothing here swaps in an
     * empty list.
     */
    public final List<MessageSent> getSent() {
        return this.sent;
    }

    public final List<MessageReceived> getReceived() {
        return this.received;
    }

    /**
     * One received message; there are no setters, so the constructors are the only code here that
     * assigns its fields.
     */
    public static final class MessageReceived {
        private final String accountNumber;
        private final Date timeMessageSent;
        private final String text;
        private final Boolean readByCustomer;
        private final String storyKey;
        private final String subject;

        /**
         * Passes mask 63, binary 111111, which sets all six bits, so the masked constructor
         * replaces every argument with null.
         */
        public MessageReceived() {
            this(null, null, null, null, null, null, 63, null);
        }

        public MessageReceived(String accountNumber, Date timeMessageSent, String text, Boolean readByCustomer, String storyKey, String subject) {
            this.accountNumber = accountNumber;
            this.timeMessageSent = timeMessageSent;
            this.text = text;
            this.readByCustomer = readByCustomer;
            this.storyKey = storyKey;
            this.subject = subject;
        }

        /**
         * Each bit of mask, from 1 for accountNumber up to 32 for subject, swaps that argument for
         * null before delegating. For example, mask 5 (1 + 4) nulls accountNumber and text and
         * keeps the other four.
         */
        public MessageReceived(String accountNumber, Date timeMessageSent, String text, Boolean readByCustomer, String storyKey, String subject, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : accountNumber, (mask & 2) != 0 ? null : timeMessageSent, (mask & 4) != 0 ? null : text, (mask & 8) != 0 ? null : readByCustomer, (mask & 16) != 0 ? null : storyKey, (mask & 32) != 0 ? null : subject);
        }

                public final Date getTimeMessageSent() {
            return this.timeMessageSent;
        }

                public final String getText() {
            return this.text;
        }

                public final Boolean getReadByCustomer() {
            return this.readByCustomer;
        }

                public final String getStoryKey() {
            return this.storyKey;
        }

                public final String getSubject() {
            return this.subject;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference returns true at once; null or a different type fails instanceof
            // and returns false.
            if (this != other) {
                if (other instanceof MessageReceived) {
                    MessageReceived message = (MessageReceived) other;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                    // the Date field matches on its millisecond value.
                    if (Intrinsics.areEqual(this.accountNumber, message.accountNumber)
                            && Intrinsics.areEqual(this.timeMessageSent, message.timeMessageSent)
                            && Intrinsics.areEqual(this.text, message.text)
                            && Intrinsics.areEqual(this.readByCustomer, message.readByCustomer)
                            && Intrinsics.areEqual(this.storyKey, message.storyKey)
                            && Intrinsics.areEqual(this.subject, message.subject)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the six field hashes with multiplier 31, null counting as 0, in the order
            // equals checks them, so equal messages hash alike. A message whose only set field is
            // subject "a" hashes to 97.
            int result = this.accountNumber != null ? this.accountNumber.hashCode() : 0;
            result = result * 31 + (this.timeMessageSent != null ? this.timeMessageSent.hashCode() : 0);
            result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
            result = result * 31 + (this.readByCustomer != null ? this.readByCustomer.hashCode() : 0);
            result = result * 31 + (this.storyKey != null ? this.storyKey.hashCode() : 0);
            return result * 31 + (this.subject != null ? this.subject.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Lists all six fields in declaration order, with nulls printed as null.
            return "MessagesReceived(accountNumber=" + this.accountNumber + ", timeMessageSent=" + this.timeMessageSent
                    + ", text=" + this.text + ", readByCustomer=" + this.readByCustomer + ", storyKey=" + this.storyKey
                    + ", subject=" + this.subject + ")";
        }
    }


    /**
     * One sent message, with the same six fields and the same constructor, equality and hashing
     * rules as MessageReceived. It is still never equal to a MessageReceived holding the same
     * values, because equals tests for MessageSent.
     */
    public static final class MessageSent {
        private final String accountNumber;
        private final Date timeMessageSent;
        private final String text;
        private final Boolean readByCustomer;
        private final String storyKey;
        private final String subject;

        public MessageSent() {
            // Mask 63 again nulls all six fields.
            this(null, null, null, null, null, null, 63, null);
        }

        public MessageSent(String accountNumber, Date timeMessageSent, String text, Boolean readByCustomer, String storyKey, String subject) {
            this.accountNumber = accountNumber;
            this.timeMessageSent = timeMessageSent;
            this.text = text;
            this.readByCustomer = readByCustomer;
            this.storyKey = storyKey;
            this.subject = subject;
        }

        /**
         * Uses the same bit layout: 1 accountNumber, 2 timeMessageSent, 4 text, 8 readByCustomer,
         * 16 storyKey, 32 subject; a set bit yields null for that field.
         */
        public MessageSent(String accountNumber, Date timeMessageSent, String text, Boolean readByCustomer, String storyKey, String subject, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : accountNumber, (mask & 2) != 0 ? null : timeMessageSent, (mask & 4) != 0 ? null : text, (mask & 8) != 0 ? null : readByCustomer, (mask & 16) != 0 ? null : storyKey, (mask & 32) != 0 ? null : subject);
        }

                public final Date getTimeMessageSent() {
            return this.timeMessageSent;
        }

                public final String getText() {
            return this.text;
        }

                public final String getStoryKey() {
            return this.storyKey;
        }

                public final String getSubject() {
            return this.subject;
        }

        @Override
        public boolean equals(Object other) {
            // Checks identity first, then type, then all six fields in order; the first mismatch
            // makes the whole test false.
            if (this != other) {
                if (other instanceof MessageSent) {
                    MessageSent message = (MessageSent) other;
                    if (Intrinsics.areEqual(this.accountNumber, message.accountNumber)
                            && Intrinsics.areEqual(this.timeMessageSent, message.timeMessageSent)
                            && Intrinsics.areEqual(this.text, message.text)
                            && Intrinsics.areEqual(this.readByCustomer, message.readByCustomer)
                            && Intrinsics.areEqual(this.storyKey, message.storyKey)
                            && Intrinsics.areEqual(this.subject, message.subject)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same 31-based fold as MessageReceived.hashCode, so a sent and a received
            // message with equal fields hash alike while still being unequal.
            int result = this.accountNumber != null ? this.accountNumber.hashCode() : 0;
            result = result * 31 + (this.timeMessageSent != null ? this.timeMessageSent.hashCode() : 0);
            result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
            result = result * 31 + (this.readByCustomer != null ? this.readByCustomer.hashCode() : 0);
            result = result * 31 + (this.storyKey != null ? this.storyKey.hashCode() : 0);
            return result * 31 + (this.subject != null ? this.subject.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The label reads MessagesSent, and the text lists every field, readByCustomer
            // included.
            return "MessagesSent(accountNumber=" + this.accountNumber + ", timeMessageSent=" + this.timeMessageSent
                    + ", text=" + this.text + ", readByCustomer=" + this.readByCustomer + ", storyKey=" + this.storyKey
                    + ", subject=" + this.subject + ")";
        }
    }
}
