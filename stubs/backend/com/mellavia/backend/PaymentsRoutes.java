package com.mellavia.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Transfer & Pay on the session customer's savings accounts: an account's payment options (what it may pay in by,
 * which of the customer's accounts it may move money to or from, how it may be withdrawn or closed, and why not).
 */
final class PaymentsRoutes implements StandInServer.Routes {
    /** Withdrawals refused outright: the account is not fully open. */
    static final String NOT_OPEN = "1023";
    /** Nothing to withdraw: no available balance. */
    static final String NO_FUNDS = "1001";
    /** No closing while a withdrawal waits on the account: its whole balance could not leave it. */
    static final String HELD = "1002";
    static final List<String> CARD_TYPES = Arrays.asList("Visa Debit", "Mastercard Debit", "Maestro");

    private final StandInServer server;

    PaymentsRoutes(StandInServer server) {
        this.server = server;
    }

    /** Card payments by their reference: the account paid in to, the amount and card, and how the gateway ended it. */
    private final Map<String, CardPayIn> cardPayments = new LinkedHashMap<>();

    private static final class CardPayIn {
        final Customer.Savings account;
        final BigDecimal amount;
        final String resultPage;
        /** Null while the customer is on the gateway's page; then CAPTURED, FAIL or CANCELLED. */
        String result;
        String authCode;

        CardPayIn(Customer.Savings account, BigDecimal amount, String resultPage) {
            this.account = account;
            this.amount = amount;
            this.resultPage = resultPage;
        }
    }

    @Override
    public MockResponse serve(StandInServer.Call call) {
        if (call.path.startsWith("/gateway/")) {
            return gateway(call, call.path.substring("/gateway/".length()));
        }
        String path = null;
        for (String stream : server.bank.apiStreams) {
            if (call.path.startsWith("/" + stream)) {
                path = call.path.substring(stream.length() + 1);
            }
        }
        if (path == null || !path.startsWith("accounts/savings/")) {
            return null;
        }
        Customer customer = server.bank.session;
        String[] parts = path.split("/");
        if (customer == null || parts.length < 4) {
            return null;
        }
        Customer.Savings account = customer.savingsAccount(parts[2]);
        if (call.method.equals("POST") && parts[3].equals("internal-transfer")) {
            return transfer(customer, account, call.body(Map.class), parts.length == 5 && parts[4].equals("query"));
        }
        if (call.method.equals("POST") && parts[3].equals("card-payment") && parts.length == 4) {
            return cardPayment(call, account, call.body(Map.class));
        }
        if (call.method.equals("GET") && parts[3].equals("card-payment") && parts.length == 5) {
            return cardResult(account, parts[4]);
        }
        if (call.method.equals("POST") && parts[3].equals("electronic-withdrawal")) {
            return withdrawal(customer, account, call.body(Map.class), parts.length == 5 && parts[4].equals("query"));
        }
        if (call.method.equals("GET") && parts[3].equals("payment-options")) {
            if (account == null) {
                return StandInServer.json(404, StandInServer.error("ACCOUNT_NOT_FOUND", "No account " + parts[2]));
            }
            return StandInServer.json(200, options(customer, account));
        }
        return null;
    }

    private static boolean open(Customer.Savings s) {
        return "Open".equals(s.accountStatus);
    }

    /** The customer's other open accounts, each with whether money can move there from the given account. */
    private static List<Customer.Savings> others(Customer c, Customer.Savings account) {
        List<Customer.Savings> out = new ArrayList<>();
        for (Customer.Savings s : c.savings) {
            if (s != account && open(s)) {
                out.add(s);
            }
        }
        return out;
    }

    static Map<String, Object> options(Customer c, Customer.Savings account) {
        boolean hasFunds = account.availableBalance().compareTo(BigDecimal.ZERO) > 0;
        List<Customer.Savings> others = others(c, account);

        // Paying in: an open account, or a pending one waiting for its first deposit, takes money.
        boolean payIn = open(account) || "Pending".equals(account.accountStatus);
        List<Object> from = new ArrayList<>();
        boolean anyFrom = false;
        for (Customer.Savings s : others) {
            boolean funded = s.availableBalance().compareTo(BigDecimal.ZERO) > 0;
            anyFrom |= funded;
            from.add(slot(s, funded));
        }
        Map<String, Object> card = method("Card", payIn);
        Map<String, Object> types = new LinkedHashMap<>();
        types.put("cardType", CARD_TYPES);
        card.put("acceptableCardTypes", types);
        Map<String, Object> paymentIn = new LinkedHashMap<>();
        paymentIn.put("isPayInAvailable", payIn);
        paymentIn.put("payInUnavailableReasons", payIn ? new ArrayList<>()
                : Arrays.asList(reason(NOT_OPEN, "This account no longer accepts payments")));
        paymentIn.put("paymentInMethods", Arrays.asList(card, method("Cheque", payIn), method("Electronic", payIn),
                method("Internal Transfer", payIn && anyFrom)));
        paymentIn.put("accountsForInternalTransfer", from);

        // Withdrawing: only from an open account with money available, to another open account or by closing it.
        boolean withdraw = open(account) && hasFunds;
        List<Object> to = new ArrayList<>();
        for (Customer.Savings s : others) {
            to.add(slot(s, withdraw));
        }
        Map<String, Object> withdrawal = new LinkedHashMap<>();
        withdrawal.put("isWithdrawalAvailable", withdraw);
        List<Object> reasons = new ArrayList<>();
        if (!open(account)) {
            reasons.add(reason(NOT_OPEN, "Your account is not fully open yet"));
        } else if (!hasFunds) {
            reasons.add(reason(NO_FUNDS, "There are no funds available to withdraw"));
        }
        withdrawal.put("withdrawalUnavailableReasons", reasons);
        boolean closable = open(account) && account.held.isEmpty();
        Map<String, Object> closeInternal = method("Closure Internal Transfer", closable && !others.isEmpty());
        Map<String, Object> closeElectronic = method("Closure Electronic", closable && !c.nominated.isEmpty());
        if (open(account) && !account.held.isEmpty()) {
            List<Object> held = Arrays.asList(reason(HELD, "This account can't be closed while a withdrawal from it is waiting"));
            closeInternal.put("methodUnavailableReasons", held);
            closeElectronic.put("methodUnavailableReasons", held);
        }
        withdrawal.put("withdrawalMethods", Arrays.asList(method("Partial Internal Transfer", withdraw && !others.isEmpty()),
                closeInternal, method("Partial Electronic", withdraw && !c.nominated.isEmpty()), closeElectronic));
        withdrawal.put("withdrawToAccounts", to);
        List<Object> nominated = new ArrayList<>();
        for (Customer.Nominated n : c.nominated) {
            nominated.add(n.toJson());
        }
        withdrawal.put("nominatedBankAccounts", nominated);

        Map<String, Object> body = new LinkedHashMap<>();
        body.put("paymentIn", paymentIn);
        body.put("withdrawal", withdrawal);
        return body;
    }

    /** The account's options allow closing it the way named ("Closure Internal Transfer" or "Closure Electronic"). */
    private static boolean mayClose(Customer c, Customer.Savings account, String way) {
        for (Object o : (List<?>) ((Map<?, ?>) options(c, account).get("withdrawal")).get("withdrawalMethods")) {
            if (way.equals(((Map<?, ?>) o).get("name"))) {
                return Boolean.TRUE.equals(((Map<?, ?>) o).get("isMethodAvailable"));
            }
        }
        return false;
    }

    /** Closing an account before its fixed term ends (its maturity date) costs this many days' interest on its balance. */
    static final int PENALTY_DAYS = 90;

    /**
     * What closing the account pays out: its balance with the interest due on it, less the penalty for closing before
     * its fixed term ends, which is taken from the interest due first and then from the balance. The answer is
     * {the payout, the penalty's part from the balance, its part from the interest, the interest left to pay out}.
     */
    private static BigDecimal[] closing(Customer.Savings a) {
        BigDecimal penalty = a.maturityDate != null && a.maturityDate.after(new Date())
                ? a.currentBalance.multiply(new BigDecimal(a.currentInterestRate)).multiply(BigDecimal.valueOf(PENALTY_DAYS))
                        .divide(BigDecimal.valueOf(36500), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
        BigDecimal interest = penalty.min(a.interestDue);
        BigDecimal capital = penalty.subtract(interest);
        BigDecimal left = a.interestDue.subtract(interest);
        return new BigDecimal[]{a.currentBalance.subtract(capital).add(left), capital, interest, left};
    }

    /** A closure query's answer: the closing balance and interest paid out, and the penalty's two parts if there is one. */
    private static void closingDetails(Map<String, Object> body, Customer.Savings account) {
        BigDecimal[] closing = closing(account);
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("closingBalance", closing[0].toPlainString());
        details.put("interestEarned", closing[3].toPlainString());
        body.put("closingDetails", details);
        if (closing[1].add(closing[2]).signum() > 0) {
            Map<String, Object> penalty = new LinkedHashMap<>();
            penalty.put("amountCapital", closing[1].toPlainString());
            penalty.put("amountInterest", closing[2].toPlainString());
            body.put("penaltyDetails", penalty);
        }
    }

    /** A closed account leaves the customer's accounts for the closed ones. */
    private static void close(Customer c, Customer.Savings account) {
        account.accountStatus = "Closed";
        c.savings.remove(account);
        c.closed.add(account);
    }

    private static Map<String, Object> slot(Customer.Savings s, boolean available) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("accountNumber", s.accountNumber);
        o.put("isAvailableForTransfer", available);
        return o;
    }

    private static Map<String, Object> method(String name, boolean available) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("name", name);
        o.put("isMethodAvailable", available);
        return o;
    }

    private static Map<String, Object> reason(String code, String text) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("unavailableReasonCode", code);
        o.put("unavailableReason", text);
        return o;
    }
    /**
     * A transfer between two of the customer's accounts, asked about (query) or made: the money must leave an open
     * account for another open or pending one, on a date not before today, and no more than the available balance
     * (closing the account moves all of it and closes it). What the rules refuse comes back as the answer's errors.
     */
    private static MockResponse transfer(Customer c, Customer.Savings from, Map<?, ?> request, boolean query) {
        Customer.Savings to = c.savingsAccount(String.valueOf(request.get("targetAccount")));
        boolean closure = Boolean.TRUE.equals(request.get("isClosure"));
        Object pence = request.get("amount");
        BigDecimal amount = closure && from != null ? closing(from)[0]
                : pence instanceof Number ? BigDecimal.valueOf(((Number) pence).longValue(), 2) : BigDecimal.ZERO;
        Date date;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
            format.setLenient(false);
            date = format.parse(String.valueOf(request.get("intendedDate")));
        } catch (ParseException e) {
            date = null;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        String refusal = null;
        if (from == null || !open(from)) {
            refusal = "This account can't make transfers";
        } else if (closure && !mayClose(c, from, "Closure Internal Transfer")) {
            refusal = "This account can't be closed by a transfer";
        } else if (to == null || to == from || !(open(to) || "Pending".equals(to.accountStatus))) {
            refusal = "The account you're transferring to can't receive this payment";
        } else if (date == null || date.before(today.getTime())) {
            refusal = "The date of the transfer can't be in the past";
        } else if (amount.signum() <= 0) {
            refusal = "Please enter an amount more than £0.00";
        } else if (!closure && amount.compareTo(from.availableBalance()) > 0) {
            refusal = "There isn't enough money in this account to make this transfer";
        }
        if (refusal != null) {
            return StandInServer.json(200, StandInServer.error("TRANSFER_REFUSED", refusal));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        if (query) {
            body.put("dateOfTransaction", date);
            List<Object> messages = new ArrayList<>();
            if (closure) {
                closingDetails(body, from);
                messages.add(message("Your account will be closed once the transfer is made.", "Warning"));
            }
            body.put("messages", messages);
            return StandInServer.json(200, body);
        }
        if (closure) {
            from.currentBalance = amount;
            from.interestDue = BigDecimal.ZERO;
        }
        from.currentBalance = from.currentBalance.subtract(amount);
        to.currentBalance = to.currentBalance.add(amount);
        from.completed.add(0, new Customer.Transaction(amount.negate(), date, "Transfer to " + to.accountNumber));
        to.completed.add(0, new Customer.Transaction(amount, date, "Transfer from " + from.accountNumber));
        if (closure) {
            close(c, from);
            body.put("closingBalance", amount.toPlainString());
        }
        body.put("dateOfTransfer", date.after(today.getTime()) ? date : null);
        return StandInServer.json(200, body);
    }

    private static Date day(Object text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
            format.setLenient(false);
            return format.parse(String.valueOf(text));
        } catch (ParseException e) {
            return null;
        }
    }

    static final List<String> FREQUENCIES = Arrays.asList("Monthly", "Quarterly", "Half Yearly", "Annually");

    /**
     * A withdrawal to one of the customer's nominated bank accounts, asked about (query) or made: from an open account,
     * on a date not before today, more than nothing and no more than the available balance (closing the account pays
     * out all of it and closes it); a regular one needs a known frequency and an end date, if any, after its first
     * date. A one-off dated today leaves the account at once; a later or regular one is scheduled.
     */
    private static MockResponse withdrawal(Customer c, Customer.Savings from, Map<?, ?> request, boolean query) {
        Map<?, ?> bank = request.get("bankDetails") instanceof Map ? (Map<?, ?>) request.get("bankDetails") : new LinkedHashMap<>();
        Customer.Nominated to = null;
        for (Customer.Nominated n : c.nominated) {
            if (n.accountNumber.equals(bank.get("accountNumber")) && n.sortCode.equals(bank.get("sortCode"))) {
                to = n;
            }
        }
        Map<?, ?> regular = request.get("regularPaymentDetails") instanceof Map ? (Map<?, ?>) request.get("regularPaymentDetails") : null;
        boolean closure = Boolean.TRUE.equals(request.get("isAccountClosure"));
        Object pence = request.get("amount");
        BigDecimal amount = closure && from != null ? closing(from)[0]
                : pence instanceof Number ? BigDecimal.valueOf(((Number) pence).longValue(), 2) : BigDecimal.ZERO;
        Date date = day(request.get("intendedDate"));
        Date end = regular != null && regular.get("endDate") != null ? day(regular.get("endDate")) : null;
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        String refusal = null;
        if (from == null || !open(from)) {
            refusal = "This account can't make withdrawals";
        } else if (closure && !mayClose(c, from, "Closure Electronic")) {
            refusal = "This account can't be closed by a payment to your nominated account";
        } else if (to == null) {
            refusal = "Withdrawals can only be paid to your nominated account";
        } else if (date == null || date.before(today.getTime())) {
            refusal = "The date of the withdrawal can't be in the past";
        } else if (amount.signum() <= 0) {
            refusal = "Please enter an amount more than £0.00";
        } else if (!closure && amount.compareTo(from.availableBalance()) > 0) {
            refusal = "There isn't enough money in this account to make this withdrawal";
        } else if (regular != null && (closure || !FREQUENCIES.contains(regular.get("frequency")))) {
            refusal = "Please choose how often the payment is made";
        } else if (regular != null && regular.get("endDate") != null && (end == null || !end.after(date))) {
            refusal = "The end date must be after the date of the first payment";
        }
        if (refusal != null) {
            return StandInServer.json(200, StandInServer.error("WITHDRAWAL_REFUSED", refusal));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("dateOfTransaction", date);
        if (query) {
            List<Object> messages = new ArrayList<>();
            if (closure) {
                closingDetails(body, from);
                messages.add(message("Your account will be closed once the payment is made.", "Warning"));
            }
            if (regular != null) {
                Map<String, Object> details = new LinkedHashMap<>();
                details.put("endDate", end);
                body.put("regularPaymentDetails", details);
            }
            body.put("messages", messages);
            return StandInServer.json(200, body);
        }
        String description = "Withdrawal to " + to.bankName + " " + to.accountNumber;
        if (closure) {
            from.currentBalance = amount;
            from.interestDue = BigDecimal.ZERO;
        }
        if (regular == null && !date.after(today.getTime())) {
            from.currentBalance = from.currentBalance.subtract(amount);
            from.completed.add(0, new Customer.Transaction(amount.negate(), date, description));
        } else {
            Customer.Transaction scheduled = new Customer.Transaction(amount.negate(), date, description);
            scheduled.frequency = regular != null ? String.valueOf(regular.get("frequency")) : null;
            from.scheduled.add(scheduled);
        }
        if (closure) {
            close(c, from);
            body.put("closingBalance", amount.toPlainString());
        }
        body.put("transactionRequiresAuthorisation", false);
        return StandInServer.json(200, body);
    }

    private static Map<String, Object> message(String text, String type) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("message", text);
        o.put("type", type);
        return o;
    }

    /**
     * A card payment in to the account: the account must take payments, the card be of a type it accepts, the amount
     * more than nothing, and another person's card come with its holder's first line of address and postcode. The answer
     * is the payment's reference and the gateway's page where the customer enters the card.
     */
    private MockResponse cardPayment(StandInServer.Call call, Customer.Savings account, Map<?, ?> request) {
        Object pence = request.get("amount");
        BigDecimal amount = pence instanceof Number ? BigDecimal.valueOf(((Number) pence).longValue(), 2) : BigDecimal.ZERO;
        Map<?, ?> thirdParty = (Map<?, ?>) request.get("thirdPartyDetails");
        String refusal = null;
        if (account == null || !(open(account) || "Pending".equals(account.accountStatus))) {
            refusal = "This account can't take payments";
        } else if (!CARD_TYPES.contains(String.valueOf(request.get("cardType")))) {
            refusal = "This type of card can't be used to pay in";
        } else if (amount.signum() <= 0) {
            refusal = "Please enter an amount more than £0.00";
        } else if (thirdParty != null && (blank(thirdParty.get("firstLineOfAddress")) || blank(thirdParty.get("postcode")))) {
            refusal = "Please enter the cardholder's first line of address and postcode";
        }
        if (refusal != null) {
            return StandInServer.json(200, StandInServer.error("CARD_PAYMENT_REFUSED", refusal));
        }
        String urn = "URN" + (100000 + cardPayments.size());
        cardPayments.put(urn, new CardPayIn(account, amount, String.valueOf(request.get("storeResultPage"))));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("uniqueReferenceNumber", urn);
        body.put("redirectURL", call.request.getRequestUrl().resolve("/gateway/" + urn).toString());
        return StandInServer.json(200, body);
    }

    private static boolean blank(Object o) {
        return o == null || String.valueOf(o).trim().isEmpty();
    }

    /**
     * The card gateway: its page asks for the card number (with a link to the card scheme's site); paying with a valid
     * number (Luhn's check) captures the payment and adds the amount to the account, another number fails it, and
     * cancelling cancels it. Each ends on the shop's result page. A payment no longer waiting leads to the error page.
     */
    private MockResponse gateway(StandInServer.Call call, String urn) {
        CardPayIn pay = cardPayments.get(urn);
        if (pay == null || pay.result != null) {
            return urn.equals("error.jsf") ? html("<html><body><h1>Payment Gateway</h1><p>This payment has ended.</p></body></html>")
                    : new MockResponse().setResponseCode(302).setHeader("Location", "/gateway/error.jsf");
        }
        if (call.method.equals("GET")) {
            return html("<html><body><h1>Card payment</h1><p>Pay &pound;" + pay.amount.toPlainString() + " to account "
                    + pay.account.accountNumber + "</p><form method=\"post\" action=\"/gateway/" + urn + "\">"
                    + "<input name=\"cardNumber\"/><button name=\"action\" value=\"pay\">Pay</button>"
                    + "<button name=\"action\" value=\"cancel\">Cancel</button></form>"
                    + "<a href=\"https://www.visaeurope.com/making-payments/verified-by-visa/\">Verified by Visa</a></body></html>");
        }
        okhttp3.HttpUrl form = okhttp3.HttpUrl.get("http://form/?" + call.body);
        if ("cancel".equals(form.queryParameter("action"))) {
            pay.result = "CANCELLED";
        } else if (luhn(form.queryParameter("cardNumber"))) {
            pay.result = "CAPTURED";
            pay.authCode = String.valueOf(100000 + Math.abs(urn.hashCode()) % 900000);
            pay.account.currentBalance = pay.account.currentBalance.add(pay.amount);
            pay.account.completed.add(0, new Customer.Transaction(pay.amount, new Date(), "Card payment " + urn));
        } else {
            pay.result = "FAIL";
        }
        return new MockResponse().setResponseCode(302).setHeader("Location", pay.resultPage + "?urn=" + urn);
    }

    private static boolean luhn(String number) {
        if (number == null || !number.matches("[0-9]{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    private static MockResponse html(String page) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html").setBody(page);
    }

    /** How a card payment in to the account went: a payment still on the gateway's page is unconfirmed. */
    private MockResponse cardResult(Customer.Savings account, String urn) {
        CardPayIn pay = cardPayments.get(urn);
        if (pay == null || pay.account != account) {
            return StandInServer.json(404, StandInServer.error("PAYMENT_NOT_FOUND", "No card payment " + urn));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("resultMessage", pay.result);
        body.put("unconfirmedTransaction", pay.result == null);
        body.put("authCode", pay.authCode);
        body.put("dateOfClearance", "CAPTURED".equals(pay.result) ? new Date() : null);
        return StandInServer.json(200, body);
    }
}
