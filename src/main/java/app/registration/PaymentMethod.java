/*
 * Describes one pay-in method: its type, whether it is available, why it is not, and which card
 * types it accepts. The nested enum maps JSON names to constants through Gson's SerializedName and
 * gives each constant a display text through toString.
 */
package app.registration;

import com.google.gson.annotations.SerializedName;


public final class PaymentMethod {
    private AcceptableCardType acceptableCardTypes;
    private Boolean isMethodAvailable;
    private MethodUnavailableReasons[] methodUnavailableReasons;
    private PaymentMethodType name;

    public enum PaymentMethodType {
        @SerializedName("Electronic")
        Electronic {
            @Override
            public String toString() {
                // Because toString returns display text, string concatenation shows this text
                // rather than the constant name Electronic.
                return "Electronic payment";
            }
        },
        @SerializedName("Card")
        Card {
            @Override
            public String toString() {
                return "Card";
            }
        },
        @SerializedName("Cheque")
        Cheque {
            @Override
            public String toString() {
                return "Cheque";
            }
        },
        /**
         * The JSON name contains a space, so only "Internal Transfer" maps to Internal, and the
         * constant's own name would not match.
         */
        @SerializedName("Internal Transfer")
        Internal {
            @Override
            public String toString() {
                return "Internal transfer";
            }
        }
    }


    public final Boolean getMethodAvailable() {
        return this.isMethodAvailable;
    }

    public final PaymentMethodType getType() {
        return this.name;
    }

    public final AcceptableCardType getAcceptableCardTypes() {
        return this.acceptableCardTypes;
    }

    public final MethodUnavailableReasons[] getMethodUnavailableReasons() {
        return this.methodUnavailableReasons;
    }
}
