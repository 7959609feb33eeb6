package com.mellavia.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the stand-in backend. The More tab's operations: the profile of the customer whose session is open ({@link Bank#session}: its details,
 * contact details, marketing preferences and how the AGM pack comes), a change of the marketing or AGM preferences
 * (kept on the customer and answered with the profile as it now stands; a frozen profile cannot change), and the
 * developers' test tokens, which open a session for the numbered test customer.
 */
public final class MoreRoutes implements StandInServer.Routes {
    private final StandInServer server;

    MoreRoutes(StandInServer server) {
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
        if (path == null || !(path.startsWith("profile") || path.startsWith("test/token/"))) {
            return null;
        }
        if (call.method.equals("GET") && path.startsWith("test/token/")) {
            return testToken(path.substring("test/token/".length()));
        }
        Customer customer = server.bank.session;
        if (customer == null) {
            return StandInServer.json(401, StandInServer.error("SESSION_EXPIRED", "Your session has ended"));
        }
        if (call.method.equals("GET") && path.equals("profile")) {
            return StandInServer.json(200, profile(customer));
        }
        if (call.method.equals("PUT") && (path.equals("profile/marketing-preferences") || path.equals("profile/agm-voting-preferences"))) {
            if ("Frozen".equals(customer.profileState)) {
                return StandInServer.json(403, StandInServer.error("PROFILE_LOCKED", "Your preferences can't be changed at the moment"));
            }
            JsonObject body = call.body(JsonObject.class);
            if (path.equals("profile/agm-voting-preferences")) {
                customer.agmByEmail = body.get("agmByEmail").getAsBoolean();
            } else {
                customer.byEmail = body.get("byEmail").getAsBoolean();
                customer.byPost = body.get("byPost").getAsBoolean();
                customer.byPhone = customer.homeOrMobile() && body.get("byPhone").getAsBoolean();
                customer.bySms = customer.mobileNumber != null && body.get("bySMS").getAsBoolean();
            }
            return StandInServer.json(200, profile(customer));
        }
        return null;
    }

    /** The customer's profile as the app's CustomerProfileState reads it. */
    static Map<String, Object> profile(Customer c) {
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("title", c.title);
        details.put("firstName", c.firstName);
        details.put("lastName", c.lastName);
        details.put("fullName", c.title + " " + c.firstName + " " + c.lastName);
        Map<String, Object> marketing = new LinkedHashMap<>();
        marketing.put("byEmail", c.byEmail);
        marketing.put("byPhone", c.byPhone);
        marketing.put("byPost", c.byPost);
        marketing.put("bySMS", c.bySms);
        marketing.put("phoneEditable", c.homeOrMobile());
        marketing.put("smsEditable", c.mobileNumber != null);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("details", details);
        body.put("state", c.profileState);
        body.put("email", c.email);
        body.put("address", c.address);
        body.put("mobileNumber", c.mobileNumber);
        body.put("marketing", marketing);
        body.put("agmByEmail", c.agmByEmail);
        return body;
    }

    /** A test customer's tokens (customers by their number, from 1); that customer's session opens. */
    private MockResponse testToken(String number) {
        int n = number.matches("[0-9]{1,4}") ? Integer.parseInt(number) : 0;
        if (n < 1 || n > server.bank.customers.size()) {
            return StandInServer.json(404, StandInServer.error("NOT_FOUND", "No test customer " + number));
        }
        server.bank.session = server.bank.customers.get(n - 1);
        Map<String, Object> tokens = new LinkedHashMap<>();
        tokens.put("access-token", UUID.randomUUID().toString());
        tokens.put("refresh-token", UUID.randomUUID().toString());
        tokens.put("jade-token", UUID.randomUUID().toString());
        return StandInServer.json(200, tokens);
    }
}
