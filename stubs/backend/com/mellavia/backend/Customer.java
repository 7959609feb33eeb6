package com.mellavia.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in backend: a customer of the bank with the savings accounts, mortgages and closed accounts
 * the accounts operations serve ({@link AccountsRoutes}). Balances and lists are worked out from this data.
 */
public final class Customer {

    /** A savings account; its available balance is the balance less the withdrawals held on it. */
    public static final class Savings {
        public String accountNumber;
        public String accountTitle;
        public String accountName;
        public String savingsProductCode;
        /** Open, Pending or Closed. */
        public String accountStatus = "Open";
        public BigDecimal currentBalance;
        public String currentInterestRate;
        public Date nextInterestPaymentDate;
        /** Adult Cash ISA, Lifetime ISA … or null. */
        public String isaType;
        public BigDecimal isaAmountPaidIn;
        /** When a fixed-term account matures, and what the customer may do about it (InstructionAllowed, …), or null. */
        public Date maturityDate;
        public String maturityStatus;
        /** Interest earned and not yet paid in; closing the account pays it out. */
        public BigDecimal interestDue = BigDecimal.ZERO;
        public final List<Held> held = new ArrayList<>();
        public final List<Transaction> completed = new ArrayList<>();
        public final List<Transaction> scheduled = new ArrayList<>();

        public BigDecimal availableBalance() {
            BigDecimal available = currentBalance;
            for (Held h : held) {
                available = available.subtract(h.amount);
            }
            return available;
        }

        Map<String, Object> toJson() {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("accountNumber", accountNumber);
            o.put("accountTitle", accountTitle);
            o.put("accountName", accountName);
            o.put("accountDescription", accountTitle);
            o.put("savingsProductCode", savingsProductCode);
            o.put("accountStatus", accountStatus);
            o.put("currentBalance", currentBalance.toPlainString());
            o.put("availableBalance", availableBalance().toPlainString());
            o.put("currentInterestRate", currentInterestRate);
            o.put("nextInterestPaymentDate", nextInterestPaymentDate);
            if (isaType != null) {
                Map<String, Object> isa = new LinkedHashMap<>();
                isa.put("isaType", isaType);
                isa.put("isaAmountPaidIn", isaAmountPaidIn == null ? "0" : isaAmountPaidIn.toPlainString());
                // The tax year's allowance (£4,000 for a Lifetime ISA, £20,000 for other ISAs) less what is paid in.
                BigDecimal allowance = new BigDecimal(isaType.equals("Lifetime ISA") ? "4000" : "20000");
                isa.put("remainingISAAllowance", allowance.subtract(isaAmountPaidIn == null ? BigDecimal.ZERO : isaAmountPaidIn).max(BigDecimal.ZERO).toPlainString());
                o.put("isaDetails", isa);
            }
            if (maturityStatus != null) {
                Map<String, Object> maturity = new LinkedHashMap<>();
                maturity.put("maturityDate", maturityDate);
                maturity.put("maturityStatus", maturityStatus);
                maturity.put("maturityInstructionHeld", false);
                o.put("maturityDetails", maturity);
            }
            List<Object> onHold = new ArrayList<>();
            for (Held h : held) {
                onHold.add(h.toJson());
            }
            o.put("transactionRequestsOnHold", onHold);
            return o;
        }
    }

    /** A withdrawal held on a savings account until it is authorised or cancelled. */
    public static final class Held {
        public String bankAccount;
        public String sortCode;
        public String payeeReference;
        public boolean isClosing;
        public Date transactionDate;
        public BigDecimal amount;

        Map<String, Object> toJson() {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("bankAccount", bankAccount);
            o.put("sortCode", sortCode);
            o.put("payeeReference", payeeReference);
            o.put("isClosing", isClosing);
            o.put("transactionDate", transactionDate);
            o.put("amount", amount.toPlainString());
            return o;
        }
    }

    /** A transaction: a signed amount, its date and description. */
    public static final class Transaction {
        public final BigDecimal amount;
        public final Date date;
        public final String description;
        /** A scheduled regular payment's frequency (Monthly, …); null for a one-off. */
        public String frequency;

        public Transaction(BigDecimal amount, Date date, String description) {
            this.amount = amount;
            this.date = date;
            this.description = description;
        }

        Map<String, Object> toJson() {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("transactionAmount", amount.toPlainString());
            o.put("dateOfTransaction", date);
            o.put("description", description);
            if (frequency != null) {
                Map<String, Object> regular = new LinkedHashMap<>();
                regular.put("startDate", date);
                regular.put("frequency", frequency);
                o.put("regularPaymentDetails", regular);
            }
            return o;
        }
    }

    /** A mortgage on one property, with its loan (sub) accounts. */
    public static final class Mortgage {
        public String shortAddress;
        public String postcode;
        public BigDecimal totalFeesDue = BigDecimal.ZERO;
        public final List<Loan> loans = new ArrayList<>();

        Map<String, Object> toJson() {
            BigDecimal balance = BigDecimal.ZERO;
            BigDecimal monthly = BigDecimal.ZERO;
            List<Object> accounts = new ArrayList<>();
            for (Loan l : loans) {
                balance = balance.add(l.currentBalance);
                monthly = monthly.add(l.monthlyPayment);
                accounts.add(l.toJson());
            }
            Map<String, Object> security = new LinkedHashMap<>();
            security.put("currentBalance", balance.toPlainString());
            security.put("postalTitle", shortAddress);
            security.put("totalMonthlyPayment", monthly.toPlainString());
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("shortAddress", shortAddress);
            o.put("postcode", postcode);
            o.put("totalFeesDue", totalFeesDue.toPlainString());
            o.put("mortgageSecurity", security);
            o.put("mortgageAccounts", accounts);
            return o;
        }
    }

    /** A loan account of a mortgage, with its interest bands. */
    public static final class Loan {
        public String accountNumber;
        public BigDecimal currentBalance;
        public BigDecimal monthlyPayment;
        public String currentInterestRate;
        public Date completionDate;
        public boolean overpaymentChargeMayApply = true;
        public BigDecimal overpaymentAllowance;
        /** End date and rate of each band, in the order the bank lists them. */
        public final List<Object[]> interestRateBands = new ArrayList<>();
        public final List<Transaction> transactions = new ArrayList<>();

        Map<String, Object> toJson() {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("accountNumber", accountNumber);
            o.put("currentBalance", currentBalance.toPlainString());
            o.put("monthlypayment", monthlyPayment.toPlainString());
            o.put("currentInterestRate", currentInterestRate);
            o.put("completionDate", completionDate);
            o.put("overpaymentChargeMayApply", overpaymentChargeMayApply);
            if (overpaymentAllowance != null) {
                o.put("overpaymentAllowance", overpaymentAllowance.toPlainString());
            }
            List<Object> bands = new ArrayList<>();
            for (Object[] band : interestRateBands) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("endDate", band[0]);
                b.put("rate", band[1]);
                bands.add(b);
            }
            o.put("interestRateBands", bands);
            return o;
        }
    }

    public String title = "Mrs";
    public String firstName;
    public String lastName;
    /** Open or Frozen. */
    public String profileState = "Open";
    public boolean hasSufficientId = true;
    public final List<Savings> savings = new ArrayList<>();
    public final List<Mortgage> mortgages = new ArrayList<>();
    public final List<Savings> closed = new ArrayList<>();
    /** The customer's nominated bank accounts, which withdrawals to another bank go to. */
    public final List<Nominated> nominated = new ArrayList<>();

    /** A nominated bank account: its holder, bank, account number, sort code and the reference payments carry. */
    public static final class Nominated {
        public String accountHolderName;
        public String bankName;
        public String accountNumber;
        public String sortCode;
        public String referenceNumber;

        Map<String, Object> toJson() {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("accountHolderName", accountHolderName);
            o.put("bankName", bankName);
            o.put("accountNumber", accountNumber);
            o.put("sortCode", sortCode);
            o.put("referenceNumber", referenceNumber);
            return o;
        }
    }

    public Savings savingsAccount(String accountNumber) {
        for (Savings s : savings) {
            if (s.accountNumber.equals(accountNumber)) {
                return s;
            }
        }
        return null;
    }

    static Date date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTime();
    }

    /** A customer with an easy-access saver (with a held withdrawal), a Lifetime ISA, a mortgage and a closed account. */
    public static Customer sample() {
        Customer c = new Customer();
        c.firstName = "Jane";
        c.lastName = "Smith";
        Savings saver = new Savings();
        saver.accountNumber = "10000001";
        saver.accountTitle = "Easy Access Saver";
        saver.accountName = "Rainy day";
        saver.savingsProductCode = "EAS1";
        saver.currentBalance = new BigDecimal("2500.00");
        saver.currentInterestRate = "3.10";
        saver.nextInterestPaymentDate = date(2030, 4, 1);
        Held held = new Held();
        held.bankAccount = "55779911";
        held.sortCode = "201530";
        held.payeeReference = "Holiday";
        held.transactionDate = date(2030, 1, 20);
        held.amount = new BigDecimal("300.00");
        saver.held.add(held);
        saver.completed.add(new Transaction(new BigDecimal("500.00"), date(2030, 1, 2), "Deposit"));
        saver.completed.add(new Transaction(new BigDecimal("-120.00"), date(2030, 1, 9), "Withdrawal"));
        saver.scheduled.add(new Transaction(new BigDecimal("-50.00"), date(2030, 2, 1), "Monthly transfer"));
        saver.scheduled.get(0).frequency = "Monthly";
        c.savings.add(saver);
        Savings lisa = new Savings();
        lisa.accountNumber = "10000002";
        lisa.accountTitle = "Lifetime ISA";
        lisa.savingsProductCode = "LISA1";
        lisa.currentBalance = new BigDecimal("4000.00");
        lisa.currentInterestRate = "3.50";
        lisa.isaType = "Lifetime ISA";
        lisa.isaAmountPaidIn = new BigDecimal("1000.00");
        lisa.interestDue = new BigDecimal("12.50");
        lisa.completed.add(new Transaction(new BigDecimal("1000.00"), date(2030, 1, 5), "Deposit"));
        c.savings.add(lisa);
        Nominated current = new Nominated();
        current.accountHolderName = "J Smith";
        current.bankName = "Northwood Bank";
        current.accountNumber = "55779911";
        current.sortCode = "201530";
        current.referenceNumber = "SMITH J";
        c.nominated.add(current);
        Mortgage mortgage = new Mortgage();
        mortgage.shortAddress = "1 High Street, Northwood";
        mortgage.postcode = "NW1 1AA";
        Loan loan = new Loan();
        loan.accountNumber = "20000001";
        loan.currentBalance = new BigDecimal("150000.00");
        loan.monthlyPayment = new BigDecimal("800.00");
        loan.currentInterestRate = "4.25";
        loan.completionDate = date(2045, 6, 1);
        loan.overpaymentAllowance = new BigDecimal("15000.00");
        loan.interestRateBands.add(new Object[]{date(2040, 6, 1), "5.00"});
        loan.interestRateBands.add(new Object[]{date(2032, 6, 1), "4.25"});
        loan.transactions.add(new Transaction(new BigDecimal("-800.00"), date(2030, 1, 1), "Monthly payment"));
        mortgage.loans.add(loan);
        c.mortgages.add(mortgage);
        Savings old = new Savings();
        old.accountNumber = "10000009";
        old.accountTitle = "Fixed Rate Bond";
        old.accountStatus = "Closed";
        old.currentBalance = BigDecimal.ZERO;
        old.completed.add(new Transaction(new BigDecimal("-1000.00"), date(2029, 6, 30), "Closing withdrawal"));
        c.closed.add(old);
        return c;
    }

    // The More tab's part of the profile (MoreRoutes): contact details, marketing preferences, the AGM pack's delivery.

    public String email = "jane.smith@example.com";
    public String address = "1 High Street, Northwood, NW1 1AA";
    public String homeNumber;
    public String mobileNumber = "07700 900123";
    public boolean byEmail = true;
    public boolean byPost = true;
    public boolean byPhone;
    public boolean bySms;
    public boolean agmByEmail;

    /** Calls need a number to call. */
    boolean homeOrMobile() {
        return homeNumber != null || mobileNumber != null;
    }
}
