package com.mellavia.backend;

import app.registration.AppContent;
import app.registration.CmsSeedLoader;

import com.google.gson.reflect.TypeToken;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The stand-in backend's in-memory state: app version rules, environments, content and availability. */
public final class Bank {
    /** App versions below this are gone (HTTP 410); below {@link #recommendedAppVersion} an update is advised (203). */
    public int minimumAppVersion = 1;
    public int recommendedAppVersion = 1;
    /** "Available", "Unavailable" or "Maintenance". */
    public String systemAvailability = "Available";
    /**
     * The CMS content as the app's AppContent model reads it, and its version; it starts as the content the app
     * ships with (its seed asset).
     */
    public int cmsVersion;
    public Map<String, Object> cmsContent;

    Bank() {
        AppContent seed = CmsSeedLoader.instance.loadCms(RuntimeEnvironment.getApplication());
        cmsVersion = seed.getCmsVersion();
        cmsContent = StandInServer.GSON.fromJson(StandInServer.GSON.toJson(seed), new TypeToken<Map<String, Object>>() { }.getType());
    }
    /** Environment names, each served on this server under its API streams and content streams. */
    public final List<String> environments = new ArrayList<>(java.util.Arrays.asList("Local", "Local UAT"));
    public final List<String> apiStreams = new ArrayList<>(java.util.Arrays.asList("api/v1/", "api/v2/"));
    public final List<String> contentStreams = new ArrayList<>(java.util.Arrays.asList("cms/live/", "cms/preview/"));
    /** Registered devices by id (unlocking and security: PIN, tokens, lock, soft token). */
    public final Map<String, UnlockRoutes.Device> devices = new LinkedHashMap<>();
    /** The device each customer's soft token (Secure Passcode) is registered to. */
    public final Map<String, String> softTokenDevices = new LinkedHashMap<>();

    /** The bank's customers, and the one whose session is open (set when the customer logs in). */
    public final List<Customer> customers = new ArrayList<>(java.util.Collections.singletonList(Customer.sample()));
    public Customer session;

    /** Each customer's secure messages, by the customer's registered device, and the account they are kept under. */
    public final Map<String, List<HelpRoutes.Message>> mailboxes = new LinkedHashMap<>();
    public String messageAccountNumber = "10012345";

    /** The customers' online banking logins by username (setup and registration). */
    public final Map<String, SetupRoutes.Login> logins = new LinkedHashMap<>();

    /** The savings products on offer with their interest figures, the reasons for saving, the next account number. */
    public final List<ProductsRoutes.Product> savingsProducts = ProductsRoutes.catalogue();
    public final Map<String, String> accountPurposes = ProductsRoutes.purposes();
    public long nextAccountNumber = 10000100L;
}
