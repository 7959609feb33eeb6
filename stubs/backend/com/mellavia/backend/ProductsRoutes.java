package com.mellavia.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the stand-in backend. The products operations: the savings products the bank offers (their lowest and highest rates), a product's interest
 * figures (each way of paying interest with its product code and rate bands), the reasons for saving, and opening a
 * savings account for the customer whose session is open ({@link Bank#session}); the new account is among the
 * customer's accounts at once. Without a session they answer 401.
 */
public final class ProductsRoutes implements StandInServer.Routes {
    /** Characters a new account's name may use besides letters, digits and spaces; and its longest length. */
    static final String NAME_SYMBOLS = ".!£$%^&(){}:@#<>?,._+*=";
    static final int NAME_MAX = 30;

    /** A savings product: its content key, title, term and its ways of paying interest. */
    public static final class Product {
        public final String productInfoKey;
        public final String productTitle;
        public final Integer activeTermInMonths;
        public final List<Frequency> frequencies = new ArrayList<>();

        Product(String productInfoKey, String productTitle, Integer activeTermInMonths, Frequency... frequencies) {
            this.productInfoKey = productInfoKey;
            this.productTitle = productTitle;
            this.activeTermInMonths = activeTermInMonths;
            this.frequencies.addAll(Arrays.asList(frequencies));
        }
    }

    /** Interest paid "Monthly" or "Annually" under its own product code; bands are {minimum balance, gross, AER}. */
    public static final class Frequency {
        public final String name;
        public final String productCode;
        public final List<String[]> bands;

        Frequency(String name, String productCode, String[]... bands) {
            this.name = name;
            this.productCode = productCode;
            this.bands = Arrays.asList(bands);
        }
    }

    /** The products on offer: an easy-access saver paying monthly or annually, a bond paying annually only. */
    static List<Product> catalogue() {
        return new ArrayList<>(Arrays.asList(
                new Product("EA01", "Easy Access Saver", null,
                        new Frequency("Monthly", "3001", new String[]{"1", "3.05", "3.10"}, new String[]{"10000", "3.20", "3.25"}),
                        new Frequency("Annually", "3002", new String[]{"1", "3.10", "3.10"}, new String[]{"10000", "3.25", "3.25"})),
                new Product("FR01", "One Year Fixed Rate Bond", 12,
                        new Frequency("Annually", "4001", new String[]{"1000", "4.00", "4.00"}))));
    }

    /** The reasons for saving the bank asks about, by code. */
    static Map<String, String> purposes() {
        Map<String, String> purposes = new LinkedHashMap<>();
        purposes.put("RAINY", "Rainy day fund");
        purposes.put("HOME", "Buying a home");
        purposes.put("HOLIDAY", "Holiday");
        purposes.put("OTHER", "Something else");
        return purposes;
    }

    private final StandInServer server;

    ProductsRoutes(StandInServer server) {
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
        if (path == null || !path.startsWith("products/")) {
            return null;
        }
        Customer customer = server.bank.session;
        if (customer == null) {
            return StandInServer.json(401, StandInServer.error("SESSION_EXPIRED", "Your session has ended"));
        }
        String[] parts = path.split("/");
        if (call.method.equals("GET") && path.equals("products/savings")) {
            return StandInServer.json(200, offered());
        }
        if (call.method.equals("GET") && path.equals("products/savings/purposes")) {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, String> p : server.bank.accountPurposes.entrySet()) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("code", p.getKey());
                o.put("description", p.getValue());
                list.add(o);
            }
            return StandInServer.json(200, java.util.Collections.singletonMap("savingsAccountPurposes", list));
        }
        if (call.method.equals("GET") && parts.length == 4 && parts[3].equals("interest")) {
            Product product = product(parts[2]);
            return product == null ? StandInServer.json(404, StandInServer.error("PRODUCT_NOT_FOUND", "No product " + parts[2]))
                    : StandInServer.json(200, figures(product));
        }
        if (call.method.equals("POST") && path.equals("products/savings/accounts")) {
            return open(customer, call.body(JsonObject.class));
        }
        return null;
    }

    private Product product(String productInfoKey) {
        for (Product p : server.bank.savingsProducts) {
            if (p.productInfoKey.equals(productInfoKey)) {
                return p;
            }
        }
        return null;
    }

    /** Each product with the lowest and highest gross rate of its bands and its highest AER. */
    private Map<String, Object> offered() {
        List<Object> list = new ArrayList<>();
        for (Product p : server.bank.savingsProducts) {
            BigDecimal min = null;
            BigDecimal max = null;
            BigDecimal aer = null;
            for (Frequency f : p.frequencies) {
                for (String[] band : f.bands) {
                    BigDecimal gross = new BigDecimal(band[1]);
                    min = min == null || gross.compareTo(min) < 0 ? gross : min;
                    max = max == null || gross.compareTo(max) > 0 ? gross : max;
                    aer = aer == null || new BigDecimal(band[2]).compareTo(aer) > 0 ? new BigDecimal(band[2]) : aer;
                }
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("activeTermInMonths", p.activeTermInMonths);
            o.put("aerRate", aer == null ? null : aer.toPlainString());
            o.put("productInfoKey", p.productInfoKey);
            o.put("productTitle", p.productTitle);
            o.put("minimumRate", min == null ? null : min.toPlainString());
            o.put("maximumRate", max == null ? null : max.toPlainString());
            list.add(o);
        }
        return java.util.Collections.singletonMap("savingsProducts", list);
    }

    private static Map<String, Object> figures(Product product) {
        List<Object> frequencies = new ArrayList<>();
        List<Object> methods = new ArrayList<>();
        for (Frequency f : product.frequencies) {
            List<Object> bands = new ArrayList<>();
            for (String[] band : f.bands) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("minimumBalance", band[0]);
                b.put("interestRate", band[1]);
                b.put("aerRate", band[2]);
                bands.add(b);
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("productCode", f.productCode);
            o.put("interestFrequency", f.name);
            o.put("allInterestBands", bands);
            frequencies.add(o);
            methods.add(f.name.equals("Monthly") ? 1 : 12);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("maximumCustomers", 1);
        body.put("interestPaymentMethods", methods);
        body.put("allInterestFrequencies", frequencies);
        return body;
    }

    /**
     * Opens the product whose code is asked for, with a known purpose and a name of allowed characters (or none), for
     * a customer whose identity the bank has checked: the account is open at once with a nil balance.
     */
    private MockResponse open(Customer customer, JsonObject request) {
        String code = text(request, "productCode");
        String name = text(request, "accountName").trim();
        String purpose = text(request, "accountPurpose");
        Product product = null;
        Frequency frequency = null;
        for (Product p : server.bank.savingsProducts) {
            for (Frequency f : p.frequencies) {
                if (f.productCode.equals(code)) {
                    product = p;
                    frequency = f;
                }
            }
        }
        if (product == null) {
            return StandInServer.json(400, StandInServer.error("INVALID_PRODUCT", "No product with code " + code));
        }
        if (!server.bank.accountPurposes.containsKey(purpose)) {
            return StandInServer.json(400, StandInServer.error("INVALID_PURPOSE", "No account purpose " + purpose));
        }
        if (name.length() > NAME_MAX || !name.matches("[a-zA-Z0-9 " + java.util.regex.Pattern.quote(NAME_SYMBOLS) + "]*")) {
            return StandInServer.json(400, StandInServer.error("INVALID_ACCOUNT_NAME", "An account name has at most " + NAME_MAX
                    + " letters, digits, spaces and " + NAME_SYMBOLS));
        }
        if (!customer.hasSufficientId) {
            return StandInServer.json(403, StandInServer.error("INSUFFICIENT_ID", "We need to check your identity first"));
        }
        Customer.Savings account = new Customer.Savings();
        account.accountNumber = String.valueOf(server.bank.nextAccountNumber++);
        account.accountTitle = product.productTitle;
        account.accountName = name.isEmpty() ? null : name;
        account.savingsProductCode = code;
        account.currentBalance = BigDecimal.ZERO;
        account.currentInterestRate = frequency.bands.get(0)[1];
        customer.savings.add(account);
        return StandInServer.json(200, java.util.Collections.singletonMap("accountNumber", Long.parseLong(account.accountNumber)));
    }

    private static String text(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
