package app.registration;

import app.registration.hj;

public final class PaymentMethod {
    private AcceptableCardType acceptableCardTypes;
    private Boolean isMethodAvailable;
    private MethodUnavailableReasons[] methodUnavailableReasons;
    private PaymentMethodType name;

    public enum PaymentMethodType {
        @hj(IconCompatParcelizer = "Electronic")
        Electronic {
            @Override
            public String toString() {
                return "Electronic payment";
            }
        },
        @hj(IconCompatParcelizer = "Card")
        Card {
            @Override
            public String toString() {
                return "Card";
            }
        },
        @hj(IconCompatParcelizer = "Cheque")
        Cheque {
            @Override
            public String toString() {
                return "Cheque";
            }
        },
        @hj(IconCompatParcelizer = "Internal Transfer")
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
