package com.mellavia.backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the stand-in backend. Setup and registration: signing in with username and password (a wrong password is refused and counted, three
 * lock the customer), the secret question (a wrong answer is refused, three lock the customer), whether the customer
 * may register another device, the second factor (three characters of the grid card, or a registration code sent by
 * text message or letter, which expires), the customer's contact preferences, and the registration of this device.
 */
final class SetupRoutes implements StandInServer.Routes {
    static final int ATTEMPT_LIMIT = 3;
    static final int DEVICE_LIMIT = 3;

    /** A customer's online banking login, as the bank keeps it for registering the app. */
    public static final class Login {
        public final String username;
        public String password;
        public Customer customer;
        /** Active, Locked, Suspended (the bank can't register the customer) or Deceased. */
        public String status = "Active";
        public boolean temporaryPassword;
        public String imageName = "Blue boat";
        public String image = Base64.getEncoder().encodeToString("not an image".getBytes(StandardCharsets.UTF_8));
        public String question = "What was the name of your first school?";
        /** The secret answer; null when the customer has set none. */
        public String answer = "Hillside";
        /** "GRID", "URC" or "NONE" (the customer has neither yet). */
        public String secondFactor = "GRID";
        /** The grid card: each coordinate (column letter and row number, such as "B3") and its character. */
        public final Map<String, String> gridCard = new LinkedHashMap<>();
        public String[] gridChallenge = {"A1", "C2", "E4"};
        /** "SMS", "Letter" or "NoTelNumber"; the mobile number and postcode the bank holds. */
        public String sendPermission = "SMS";
        public String mobileNumber = "07700900123";
        public String postcode = "AB1 2CD";
        /** The registration code issued last, when it was issued and how it was delivered ("SMS" or "Post"). */
        public String code;
        public Date codeCreated;
        public String codeDelivery;
        public int failedAttempts;
        public String accessToken;
        public String refreshToken;
        public final List<String> devices = new ArrayList<>();

        public Login(String username, String password, Customer customer) {
            this.username = username;
            this.password = password;
            this.customer = customer;
            String columns = "ABCDEFGH";
            for (int c = 0; c < columns.length(); c++) {
                for (int row = 1; row <= 8; row++) {
                    gridCard.put("" + columns.charAt(c) + row, String.valueOf((char) ('0' + (c * 3 + row) % 10)));
                }
            }
        }

        /** The grid characters for the current challenge. */
        public String gridAnswer() {
            return gridCard.get(gridChallenge[0]) + gridCard.get(gridChallenge[1]) + gridCard.get(gridChallenge[2]);
        }
    }

    private final StandInServer server;

    SetupRoutes(StandInServer server) {
        this.server = server;
        Bank bank = server.bank;
        if (bank.logins.isEmpty()) {
            Login jane = new Login("jsmith", "Passw0rd", bank.customers.get(0));
            bank.logins.put(jane.username, jane);
        }
    }

    @Override
    public MockResponse serve(StandInServer.Call call) {
        for (String stream : server.bank.apiStreams) {
            String prefix = "/" + stream;
            if (!call.path.startsWith(prefix)) {
                continue;
            }
            String path = call.path.substring(prefix.length());
            switch (call.method + " " + path) {
                case "GET authentication/basic":
                    return details(call, false);
                case "GET authentication/basic/registered":
                    return details(call, true);
                case "POST authentication/basic":
                    return answer(call, false);
                case "POST authentication/basic/registered":
                    return answer(call, true);
                case "GET registration/permitted":
                    return permitted(call);
                case "GET authentication/secondfactor":
                    return secondFactor(call);
                case "POST authentication/secondfactor":
                    return secondFactorAnswer(call);
                case "GET customer/contactpreferences":
                    return contactPreferences(call);
                case "POST registration/code/sms":
                    return sendCode(call, "SMS");
                case "POST registration/code/letter":
                    return sendCode(call, "Post");
                case "PUT devices/registration":
                    return registerDevice(call);
                default:
                    return null;
            }
        }
        return null;
    }

    /** The login named by the request's Basic credentials, or null. */
    private Login login(StandInServer.Call call) {
        String header = call.header("Authorization");
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        String[] credentials = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        return server.bank.logins.get(credentials[0]);
    }

    private static String password(StandInServer.Call call) {
        String[] credentials = new String(Base64.getDecoder().decode(call.header("Authorization").substring(6)), StandardCharsets.UTF_8).split(":", 2);
        return credentials.length > 1 ? credentials[1] : "";
    }

    /** The login whose session token the request bears, or null. */
    private Login session(StandInServer.Call call) {
        String header = call.header("Authorization");
        for (Login login : server.bank.logins.values()) {
            if (login.accessToken != null && ("Bearer " + login.accessToken).equals(header)) {
                return login;
            }
        }
        return null;
    }

    private static MockResponse error(String code, String description) {
        return StandInServer.json(200, StandInServer.error(code, description));
    }

    /** Checks username and password; null when the customer may answer the secret question. */
    private MockResponse refusal(StandInServer.Call call, Login login, boolean registered) {
        if (!"Available".equals(server.bank.systemAvailability)) {
            return StandInServer.json(503, StandInServer.error("SERVICE_UNAVAILABLE", "The bank's systems are unavailable"));
        }
        if (login == null) {
            return error("USER_NOT_EXIST", "The username is not known");
        }
        if (registered) {
            UnlockRoutes.Device device = server.bank.devices.get(call.header("Device-Id"));
            if (device != null && !login.devices.contains(call.header("Device-Id"))) {
                return error("CUSTOMER_NO_MATCH", "This device is registered to another customer");
            }
        }
        if ("Locked".equals(login.status)) {
            return error("USER_LOCKED", "The customer is locked");
        }
        if (!login.password.equals(password(call))) {
            if (++login.failedAttempts >= ATTEMPT_LIMIT) {
                login.status = "Locked";
            }
            return StandInServer.json(401, StandInServer.error("INVALID_CREDENTIALS", "The username or password is wrong"));
        }
        if ("Suspended".equals(login.status)) {
            return error("USER_SUSPENDED", "The customer can't be registered");
        }
        if (login.temporaryPassword) {
            return error("TEMPORARY_PASSWORD", "The customer must change the temporary password");
        }
        return null;
    }

    private MockResponse details(StandInServer.Call call, boolean registered) {
        Login login = login(call);
        MockResponse refusal = refusal(call, login, registered);
        if (refusal != null) {
            return refusal;
        }
        login.failedAttempts = 0;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("image", login.image);
        body.put("phrase", login.imageName);
        body.put("questions", login.answer == null ? Collections.emptyList() : Collections.singletonList(login.question));
        return StandInServer.json(200, body);
    }

    private MockResponse answer(StandInServer.Call call, boolean registered) {
        Login login = login(call);
        MockResponse refusal = refusal(call, login, registered);
        if (refusal != null) {
            return refusal;
        }
        if (login.answer == null) {
            return error("USER_NO_CHALLENGE", "The customer has no secret question");
        }
        Map<?, ?> request = call.body(Map.class);
        List<?> answers = (List<?>) request.get("challengeResponses");
        String answer = answers == null || answers.isEmpty() ? "" : String.valueOf(answers.get(0));
        if (!login.answer.equalsIgnoreCase(answer.trim())) {
            if (++login.failedAttempts >= ATTEMPT_LIMIT) {
                login.status = "Locked";
                return error("AUTH_FAILED_USER_LOCKED", "Too many wrong answers: the customer is locked");
            }
            return error("INVALID_RESPONSE", "The answer is wrong");
        }
        login.failedAttempts = 0;
        login.accessToken = UUID.randomUUID().toString();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("customerName", login.customer.firstName + " " + login.customer.lastName);
        body.put("isCustomerDeceased", "Deceased".equals(login.status));
        body.put("authenticated", true);
        if (!registered) {
            body.put("analyticsID", "analytics-" + login.username);
            body.put("access-token", login.accessToken);
        }
        return StandInServer.json(200, body);
    }

    private MockResponse permitted(StandInServer.Call call) {
        Login login = session(call);
        if (login == null) {
            return StandInServer.json(401, StandInServer.error("UNAUTHORISED", "No session"));
        }
        return StandInServer.json(200, Collections.singletonMap("deviceRegistrationPermitted", login.devices.size() < DEVICE_LIMIT));
    }

    private Map<String, Object> challenge(Login login) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("secondFactorType", login.secondFactor);
        if ("GRID".equals(login.secondFactor)) {
            Map<String, Object> grid = new LinkedHashMap<>();
            String[] names = {"One", "Two", "Three"};
            for (int i = 0; i < 3; i++) {
                grid.put("column" + names[i], login.gridChallenge[i].substring(0, 1));
                grid.put("row" + names[i], login.gridChallenge[i].substring(1));
            }
            body.put("gridCardChallenge", grid);
        } else if ("URC".equals(login.secondFactor)) {
            if (login.code == null) {
                issueCode(login, "SMS".equals(login.sendPermission) ? "SMS" : "Post");
            }
            body.put("createdOn", login.codeCreated);
            body.put("expiresOn", new Date(login.codeCreated.getTime() + validity(login.codeDelivery)));
            body.put("destination", "SMS".equals(login.codeDelivery) ? masked(login.mobileNumber) : login.postcode);
        }
        return body;
    }

    /** A code by text message is valid for four hours, one by post for two weeks. */
    private static long validity(String delivery) {
        return "SMS".equals(delivery) ? 4 * 60 * 60 * 1000L : 14 * 24 * 60 * 60 * 1000L;
    }

    private static String masked(String number) {
        return number == null || number.length() < 3 ? "" : "*******" + number.substring(number.length() - 3);
    }

    private static void issueCode(Login login, String delivery) {
        login.code = String.format("%05d", new java.util.Random().nextInt(100000));
        login.codeCreated = new Date();
        login.codeDelivery = delivery;
    }

    private MockResponse secondFactor(StandInServer.Call call) {
        Login login = session(call);
        if (login == null) {
            return StandInServer.json(401, StandInServer.error("UNAUTHORISED", "No session"));
        }
        if ("Locked".equals(login.status)) {
            return error("USER_LOCKED", "The customer is locked");
        }
        return StandInServer.json(200, challenge(login));
    }

    private MockResponse secondFactorAnswer(StandInServer.Call call) {
        Login login = session(call);
        if (login == null) {
            return StandInServer.json(401, StandInServer.error("UNAUTHORISED", "No session"));
        }
        Map<?, ?> request = call.body(Map.class);
        Map<?, ?> grid = (Map<?, ?>) request.get("gridCardAnswer");
        Map<?, ?> pin = (Map<?, ?>) request.get("pinAnswer");
        boolean right;
        if (grid != null) {
            right = login.gridAnswer().equals("" + grid.get("gridCoordinateOne") + grid.get("gridCoordinateTwo") + grid.get("gridCoordinateThree"));
        } else {
            String code = pin == null ? null : String.valueOf(pin.get("pin"));
            if (login.code != null && login.code.equals(code)
                    && new Date().getTime() > login.codeCreated.getTime() + validity(login.codeDelivery)) {
                return error("PIN_EXPIRED", "The registration code has expired");
            }
            right = login.code != null && login.code.equals(code);
        }
        if (!right) {
            if (++login.failedAttempts >= ATTEMPT_LIMIT) {
                login.status = "Locked";
                return error("AUTH_FAILED_USER_LOCKED", "Too many wrong answers: the customer is locked");
            }
            return error("INVALID_RESPONSE", "The answer is wrong");
        }
        login.failedAttempts = 0;
        login.code = null;
        login.accessToken = UUID.randomUUID().toString();
        login.refreshToken = UUID.randomUUID().toString();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access-token", login.accessToken);
        body.put("refresh-token", login.refreshToken);
        return StandInServer.json(200, body);
    }

    private MockResponse contactPreferences(StandInServer.Call call) {
        Login login = session(call);
        if (login == null) {
            return StandInServer.json(401, StandInServer.error("UNAUTHORISED", "No session"));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("URCSendPermission", login.sendPermission);
        body.put("mobileTelephoneNumber", "SMS".equals(login.sendPermission) ? masked(login.mobileNumber) : null);
        body.put("postcode", login.postcode);
        return StandInServer.json(200, body);
    }

    private MockResponse sendCode(StandInServer.Call call, String delivery) {
        Login login = session(call);
        if (login == null) {
            return StandInServer.json(401, StandInServer.error("UNAUTHORISED", "No session"));
        }
        if ("SMS".equals(delivery) && !"SMS".equals(login.sendPermission)) {
            return error("NO_MOBILE_NUMBER", "The bank holds no mobile number to send the code to");
        }
        issueCode(login, delivery);
        login.secondFactor = "URC";
        return StandInServer.json(200, Collections.emptyMap());
    }

    private MockResponse registerDevice(StandInServer.Call call) {
        Login login = session(call);
        if (login == null || login.refreshToken == null) {
            return StandInServer.json(401, StandInServer.error("UNAUTHORISED", "No second factor"));
        }
        if (login.devices.size() >= DEVICE_LIMIT) {
            return error("DEVICE_LIMIT", "The customer has registered the app on too many devices");
        }
        Map<?, ?> request = call.body(Map.class);
        String id = String.valueOf(request.get("mobileDeviceID"));
        login.devices.add(id);
        UnlockRoutes.Device device = new UnlockRoutes.Device(null, login.refreshToken);
        device.customer = login.customer;
        device.customerId = "customer-" + (server.bank.customers.indexOf(login.customer) + 1);
        server.bank.devices.put(id, device);
        server.bank.session = login.customer;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("deviceID", id);
        body.put("deviceName", request.get("mobileDeviceName"));
        return StandInServer.json(200, body);
    }
}
