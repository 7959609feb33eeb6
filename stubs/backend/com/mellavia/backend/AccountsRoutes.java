package com.mellavia.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the stand-in backend. Session start (the customer's profile) and the accounts operations: financial summary, savings transactions,
 * cancelling a held withdrawal, friendly names, closed accounts and mortgage transactions. They serve the customer
 * whose session is open ({@link Bank#session}); without one they answer 401.
 */
final class AccountsRoutes implements StandInServer.Routes {
    /** The longest friendly name the bank keeps. */
    static final int FRIENDLY_NAME_MAX = 30;

    private final StandInServer server;

    AccountsRoutes(StandInServer server) {
        this.server = server;
    }

    @Override
    public MockResponse serve(StandInServer.Call call) {
        String path = null;
        for (String stream : server.bank.apiStreams) {
            if (call.path.startsWith("/" + stream)) {
                path = call.path.substring(stream.length() + 1);
            }
        }
        if (path == null || !(path.startsWith("session/") || path.startsWith("accounts"))) {
            return null;
        }
        Customer customer = server.bank.session;
        if (customer == null) {
            return StandInServer.json(401, StandInServer.error("SESSION_EXPIRED", "Your session has ended"));
        }
        String[] parts = path.split("/");
        if (call.method.equals("POST") && path.equals("session/initialise")) {
            return StandInServer.json(200, profile(customer));
        }
        if (call.method.equals("GET") && path.equals("accounts")) {
            return StandInServer.json(200, summary(customer));
        }
        if (call.method.equals("GET") && path.equals("accounts/closed")) {
            List<Object> accounts = new ArrayList<>();
            for (Customer.Savings s : customer.closed) {
                accounts.add(s.toJson());
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("customerHasSufficientID", customer.hasSufficientId);
            body.put("savingsAccounts", accounts);
            return StandInServer.json(200, body);
        }
        if (parts.length == 4 && parts[3].equals("transactions") && call.method.equals("GET")) {
            return transactions(customer, parts[1], parts[2]);
        }
        if (parts.length == 4 && parts[1].equals("savings") && call.method.equals("PUT")) {
            Customer.Savings account = customer.savingsAccount(parts[2]);
            if (account == null) {
                return notFound(parts[2]);
            }
            if (parts[3].equals("friendly-name")) {
                return rename(account, call.body(JsonObject.class));
            }
            if (parts[3].equals("held-transactions-cancel")) {
                return cancel(account, call.body(JsonObject.class));
            }
        }
        return null;
    }

    private static Map<String, Object> profile(Customer c) {
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("title", c.title);
        details.put("firstName", c.firstName);
        details.put("lastName", c.lastName);
        details.put("fullName", c.title + " " + c.firstName + " " + c.lastName);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("details", details);
        body.put("state", c.profileState);
        return body;
    }

    private static Map<String, Object> summary(Customer c) {
        List<Object> savings = new ArrayList<>();
        for (Customer.Savings s : c.savings) {
            savings.add(s.toJson());
        }
        List<Object> mortgages = new ArrayList<>();
        for (Customer.Mortgage m : c.mortgages) {
            mortgages.add(m.toJson());
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("savingsAccounts", savings);
        body.put("mortgages", mortgages);
        body.put("numberOfClosedSavingsAccounts", c.closed.size());
        body.put("numberOfClosedMortgages", 0);
        body.put("customerHasSufficientID", c.hasSufficientId);
        return body;
    }

    /** Savings: completed and scheduled; mortgage loans and closed accounts: one list. */
    private static MockResponse transactions(Customer c, String kind, String number) {
        List<Customer.Transaction> list = null;
        Customer.Savings savings = c.savingsAccount(number);
        if (kind.equals("savings") && savings != null) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("transactionsCompleted", json(savings.completed));
            body.put("transactionsScheduled", json(savings.scheduled));
            return StandInServer.json(200, body);
        }
        if (kind.equals("mortgages")) {
            for (Customer.Mortgage m : c.mortgages) {
                for (Customer.Loan l : m.loans) {
                    if (l.accountNumber.equals(number)) {
                        list = l.transactions;
                    }
                }
            }
        }
        if (kind.equals("closed")) {
            for (Customer.Savings s : c.closed) {
                if (s.accountNumber.equals(number)) {
                    list = s.completed;
                }
            }
        }
        if (list == null) {
            return notFound(number);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("transactions", json(list));
        return StandInServer.json(200, body);
    }

    private static MockResponse rename(Customer.Savings account, JsonObject body) {
        String name = body != null && body.has("friendlyName") && !body.get("friendlyName").isJsonNull()
                ? body.get("friendlyName").getAsString().trim() : "";
        if (name.length() > FRIENDLY_NAME_MAX) {
            return StandInServer.json(400, StandInServer.error("FRIENDLY_NAME_TOO_LONG",
                    "A friendly name has at most " + FRIENDLY_NAME_MAX + " characters"));
        }
        account.accountName = name.isEmpty() ? null : name;
        return StandInServer.json(200, new LinkedHashMap<>());
    }

    /** Cancels the held withdrawal with the same payee account, sort code and amount. */
    private static MockResponse cancel(Customer.Savings account, JsonObject request) {
        for (Iterator<Customer.Held> it = account.held.iterator(); it.hasNext(); ) {
            Customer.Held h = it.next();
            if (request != null && h.bankAccount.equals(text(request, "bankAccount"))
                    && h.sortCode.equals(text(request, "sortCode"))
                    && text(request, "amount").matches("-?\\d+(\\.\\d+)?")
                    && h.amount.compareTo(new BigDecimal(text(request, "amount"))) == 0) {
                it.remove();
                return StandInServer.json(200, new LinkedHashMap<>());
            }
        }
        return StandInServer.json(404, StandInServer.error("NO_HELD_TRANSACTION", "There is no such held withdrawal"));
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static List<Object> json(List<Customer.Transaction> list) {
        List<Object> out = new ArrayList<>();
        for (Customer.Transaction t : list) {
            out.add(t.toJson());
        }
        return out;
    }

    private static MockResponse notFound(String number) {
        return StandInServer.json(404, StandInServer.error("ACCOUNT_NOT_FOUND", "No account " + number));
    }
}
