package com.mellavia.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the stand-in backend. Unlocking and security: the PIN check (a correct PIN opens the session with its tokens; a wrong PIN is refused and
 * counted; after {@link #PIN_ATTEMPT_LIMIT} wrong PINs the app on that device is locked), the renewal of the session's
 * tokens (the customer's session at the bank; a forgotten PIN ends the device's registration), the handshake after unlocking (the customer's security status, whether the device is still
 * registered, the system's availability, HTTP 203/410 by app version), the PIN change (a device with no PIN yet registers
 * its first one this way) and the soft token (Secure Passcode): its details, the device it is registered to and its
 * registration on this device.
 */
public final class UnlockRoutes implements StandInServer.Routes {
    public static final int PIN_ATTEMPT_LIMIT = 3;

    /** A device registered to a customer, as the bank keeps it. */
    public static final class Device {
        public String pinDigest;
        public String refreshToken;
        public String accessToken;
        public boolean registered = true;
        public boolean locked;
        public int failedPinAttempts;
        /** "Active", "Locked", "Deceased" or "Unavailable". */
        public String accountStatus = "Active";
        public String analyticsId = UUID.randomUUID().toString();
        public String softTokenActivationCode;
        public String softTokenSerialNumber;
        /** The customer this device is registered to (one soft token each); unset: the bank's first customer. */
        public String customerId = "customer-1";
        public Customer customer;

        public Device(String pinDigest, String refreshToken) {
            this.pinDigest = pinDigest;
            this.refreshToken = refreshToken;
        }
    }

    private final StandInServer server;

    UnlockRoutes(StandInServer server) {
        this.server = server;
    }

    @Override
    public MockResponse serve(StandInServer.Call call) {
        Bank bank = server.bank;
        for (String stream : bank.apiStreams) {
            String path = call.path.startsWith("/" + stream) ? call.path.substring(stream.length()) : null;
            if (path == null) {
                continue;
            }
            if (call.is("POST", "/" + stream + "authentication/pin")) {
                return checkPin(call.body(Map.class));
            }
            if (call.is("PUT", "/" + stream + "authentication/pin")) {
                return changePin(call.body(Map.class));
            }
            if (call.is("POST", "/" + stream + "authentication/token/refresh")) {
                return refresh(call);
            }
            if (call.is("GET", "/" + stream + "customer/account-details")) {
                return accountDetails(call);
            }
            if (call.is("GET", "/" + stream + "softtoken/details")) {
                return softTokenDetails(call);
            }
            if (call.is("GET", "/" + stream + "softtoken/device")) {
                return softTokenDevice(call);
            }
            if (call.is("PUT", "/" + stream + "softtoken/device")) {
                return registerSoftToken(call);
            }
        }
        return null;
    }

    private Device device(Object id) {
        return id == null ? null : server.bank.devices.get(String.valueOf(id));
    }

    private MockResponse checkPin(Map<?, ?> body) {
        Device device = device(body.get("deviceId"));
        if (device == null || !device.registered) {
            return StandInServer.json(401, StandInServer.error("DEVICE_NOT_RECOGNISED", "This device is not registered"));
        }
        if (device.locked) {
            return StandInServer.json(401, StandInServer.error("APP_LOCKED", "Too many incorrect PINs"));
        }
        if (String.valueOf(body.get("pin")).equals(device.pinDigest)) {
            device.failedPinAttempts = 0;
            return StandInServer.json(200, tokens(device));
        }
        return wrongPin(device);
    }

    private MockResponse wrongPin(Device device) {
        device.failedPinAttempts++;
        Map<String, Object> refusal = StandInServer.error("PINWRONG", "The PIN is incorrect");
        if (device.failedPinAttempts >= PIN_ATTEMPT_LIMIT) {
            device.locked = true;
            addError(refusal, "APP_LOCKED", "Too many incorrect PINs");
        }
        return StandInServer.json(401, refusal);
    }

    private MockResponse changePin(Map<?, ?> body) {
        Device device = device(body.get("deviceId"));
        if (device == null || !device.registered || device.locked) {
            return StandInServer.json(401, StandInServer.error("DEVICE_NOT_RECOGNISED", "This device is not registered"));
        }
        if (device.pinDigest != null && !String.valueOf(body.get("pin")).equals(device.pinDigest)) {
            return wrongPin(device);
        }
        device.failedPinAttempts = 0;
        device.pinDigest = String.valueOf(body.get("newPin"));
        return StandInServer.json(200, new LinkedHashMap<>());
    }

    private MockResponse refresh(StandInServer.Call call) {
        MockResponse gone = versionGone(call);
        if (gone != null) {
            return gone;
        }
        Map<?, ?> body = call.body(Map.class);
        Device device = device(body.get("deviceId"));
        if (device != null && Boolean.TRUE.equals(body.get("forgottenPin"))) {
            device.registered = false;
        }
        if (device == null || !device.registered) {
            return StandInServer.json(401, StandInServer.error("REREGISTER_REQUIRED", "This device has to be registered again"));
        }
        if (device.refreshToken == null || !device.refreshToken.equals(body.get("refreshToken"))) {
            return StandInServer.json(401, StandInServer.error("TOKEN_INVALID", "The refresh token is not valid"));
        }
        server.bank.session = device.customer != null ? device.customer : server.bank.customers.get(0);
        return StandInServer.json(200, tokens(device));
    }

    /** New tokens for the device's session. */
    private static Map<String, Object> tokens(Device device) {
        device.accessToken = UUID.randomUUID().toString();
        device.refreshToken = UUID.randomUUID().toString();
        Map<String, Object> tokens = new LinkedHashMap<>();
        tokens.put("access-token", device.accessToken);
        tokens.put("refresh-token", device.refreshToken);
        return tokens;
    }

    private MockResponse accountDetails(StandInServer.Call call) {
        MockResponse gone = versionGone(call);
        if (gone != null) {
            return gone;
        }
        Bank bank = server.bank;
        Device device = device(call.header("Device-Id"));
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("systemAvailability", bank.systemAvailability);
        details.put("serverTime", new java.util.Date());
        if (device == null || !device.registered) {
            details.put("deviceNotRecognised", true);
            return StandInServer.json(200, details);
        }
        if (!authorised(device, call)) {
            return StandInServer.json(401, StandInServer.error("TOKEN_INVALID", "The access token is not valid"));
        }
        details.put("customerSecurityAccountStatus", device.accountStatus);
        details.put("deviceNotRecognised", false);
        details.put("analyticsID", device.analyticsId);
        return StandInServer.json(appVersion(call) < bank.recommendedAppVersion ? 203 : 200, details);
    }

    private MockResponse softTokenDetails(StandInServer.Call call) {
        Device device = device(call.header("Device-Id"));
        if (device == null || !device.registered || !authorised(device, call)) {
            return StandInServer.json(401, StandInServer.error("TOKEN_INVALID", "The access token is not valid"));
        }
        if (device.softTokenSerialNumber == null) {
            device.softTokenSerialNumber = String.valueOf(10000000 + (long) (Math.random() * 89999999));
            device.softTokenActivationCode = UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase();
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("activationCode", device.softTokenActivationCode);
        details.put("serialNumber", device.softTokenSerialNumber);
        return StandInServer.json(200, details);
    }

    /** The device the customer's soft token is registered to (none: an empty id). */
    private MockResponse softTokenDevice(StandInServer.Call call) {
        Device device = device(call.header("Device-Id"));
        if (device == null || !device.registered || !authorised(device, call)) {
            return StandInServer.json(401, StandInServer.error("TOKEN_INVALID", "The access token is not valid"));
        }
        String registered = server.bank.softTokenDevices.get(device.customerId);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("deviceID", registered == null ? "" : registered);
        body.put("deviceName", registered == null ? "" : "Android");
        return StandInServer.json(200, body);
    }

    /** Registers the soft token to this device: the serial number and activation code must be the ones issued. */
    private MockResponse registerSoftToken(StandInServer.Call call) {
        Device device = device(call.header("Device-Id"));
        if (device == null || !device.registered || !authorised(device, call)) {
            return StandInServer.json(401, StandInServer.error("TOKEN_INVALID", "The access token is not valid"));
        }
        Map<?, ?> body = call.body(Map.class);
        if (device.softTokenSerialNumber == null || !device.softTokenSerialNumber.equals(body.get("serialNumber"))
                || !device.softTokenActivationCode.equals(body.get("activationCode"))) {
            return StandInServer.json(400, StandInServer.error("ACTIVATION_INVALID", "The activation code is not valid"));
        }
        server.bank.softTokenDevices.put(device.customerId, call.header("Device-Id"));
        return StandInServer.json(200, new LinkedHashMap<>());
    }

    private static boolean authorised(Device device, StandInServer.Call call) {
        return device.accessToken != null && ("Bearer " + device.accessToken).equals(call.header("Authorization"));
    }

    private MockResponse versionGone(StandInServer.Call call) {
        return appVersion(call) < server.bank.minimumAppVersion
                ? StandInServer.json(410, StandInServer.error("VERSION_GONE", "This version of the app is no longer supported"))
                : null;
    }

    private static int appVersion(StandInServer.Call call) {
        try {
            String value = call.header("App-Version");
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    private static void addError(Map<String, Object> envelope, String code, String description) {
        Map<String, Object> errors = (Map<String, Object>) envelope.get("errorObject");
        List<Object> list = new ArrayList<>((List<Object>) errors.get("arrayOfErrors"));
        list.addAll((List<Object>) ((Map<String, Object>) StandInServer.error(code, description).get("errorObject")).get("arrayOfErrors"));
        errors.put("arrayOfErrors", list);
    }
}
