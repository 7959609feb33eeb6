/*
 * Copies a decoded consent string from the consent store's sync profile into the default
 * SharedPreferences under IABTCF_ keys, and updates the derived consent state. saveDecodedTcString
 * finds the active group's "tcStringV2Decoded" object under fetch.syncGroups and hands it to
 * saveTcData. saveTcData writes the standard keys, then updates vendor statuses and the purpose
 * map in the "OTT_DEFAULT_USER" store, then reapplies groups. Consent strings are read one digit
 * per 1-based position through getConsentValue, and a missing string gives 0 at every position.
 */
package app.registration;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsentManager {
    public final Context context;
    public final ConsentStore consentStore;
    /**
     * Default shared preferences, the store for every IABTCF_ key written here; the derived
     * purpose map and vendor list go to userPrefs instead.
     */
    public final SharedPreferences prefs;

    public final UserPrefs userPrefs;

    public ConsentManager(Context context) {
        this.context = context;
        this.consentStore = new ConsentStore(context);
        this.userPrefs = new UserPrefs(context, "OTT_DEFAULT_USER");
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isIab2Version(String str) {
        // True only when all three hold: the argument equals "IAB2" ignoring case, the stored
        // version is 2, and the store reports the feature enabled.
        if (!"IAB2".equalsIgnoreCase(str) || this.consentStore.getIabVersion() != 2) {
            return false;
        }
        return this.consentStore.isIabEnabled();
    }

    public boolean hasDecodedTcString() throws JSONException {
        String groupKey = this.consentStore.getActiveGroupKey();
        // Without an active group key there is no entry to look up, so this reports false rather
        // than throwing.
        if (StringChecks.isNullOrEmpty(groupKey)) {
            return false;
        }
        JSONObject syncGroups = getSyncGroups();
        if (syncGroups.has(groupKey)) {
            return syncGroups.getJSONObject(groupKey).has("tcStringV2Decoded");
        }
        return false;
    }

    /**
     * Walks fetch.syncGroups in the sync profile and falls back to an empty object when either
     * level is absent, so callers can call has() without null checks.
     */
    public final JSONObject getSyncGroups() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject profileData = this.consentStore.getSyncProfile();
        if (profileData.has("fetch")) {
            JSONObject fetchObject = profileData.getJSONObject("fetch");
            if (fetchObject.has("syncGroups")) {
                return fetchObject.getJSONObject("syncGroups");
            }
        }
        return jSONObject;
    }

    public void saveDecodedTcString() throws JSONException {
        String string = this.consentStore.getActiveGroupKey();
        // A missing group key, a missing group entry or a missing decoded object each make this a
        // silent no-op, so nothing in preferences changes.
        if (StringChecks.isNullOrEmpty(string)) {
            return;
        }
        JSONObject syncGroups = getSyncGroups();
        if (syncGroups.has(string)) {
            JSONObject jSONObject = syncGroups.getJSONObject(string);
            if (jSONObject.has("tcStringV2Decoded")) {
                saveTcData(jSONObject.getJSONObject("tcStringV2Decoded"));
            }
        }
    }

    /**
     * Each put helper copies a key only when present, so absent fields leave the earlier
     * preference value in place; org.json getters throw JSONException when a present value has the
     * wrong type.
     */
    public final void putIntIfPresent(JSONObject jSONObject, SharedPreferences.Editor editor, String str, String str2) throws JSONException {
        if (jSONObject.has(str)) {
            editor.putInt(str2, jSONObject.getInt(str));
        }
    }

    public final void putBooleanAsIntIfPresent(JSONObject jSONObject, SharedPreferences.Editor editor, String str, String str2) throws JSONException {
        if (jSONObject.has(str)) {
            // The boolean is stored as an int: true becomes 1 and false becomes 0.
            editor.putInt(str2, jSONObject.getBoolean(str) ? 1 : 0);
        }
    }

    public final void putStringIfPresent(JSONObject jSONObject, SharedPreferences.Editor editor, String str, String str2) throws JSONException {
        if (jSONObject.has(str)) {
            editor.putString(str2, jSONObject.getString(str));
        }
    }

    /**
     * Captures the purpose, vendor and special-feature strings while staging them, because the
     * derived updates below need the raw strings; each stays null when its field is absent.
     */
    public void saveTcData(JSONObject jSONObject) throws JSONException {
        SharedPreferences.Editor editor = this.prefs.edit();
        putIntIfPresent(jSONObject, editor, "cmpId", "IABTCF_CmpSdkID");
        putIntIfPresent(jSONObject, editor, "cmpVersion", "IABTCF_CmpSdkVersion");
        putIntIfPresent(jSONObject, editor, "tcfPolicyVersion", "IABTCF_PolicyVersion");
        putBooleanAsIntIfPresent(jSONObject, editor, "useNonStandardStacks", "IABTCF_UseNonStandardStacks");
        putBooleanAsIntIfPresent(jSONObject, editor, "gdprApplies", "IABTCF_gdprApplies");
        putBooleanAsIntIfPresent(jSONObject, editor, "purposeOneTreatment", "IABTCF_PurposeOneTreatment");
        putStringIfPresent(jSONObject, editor, "publisherCC", "IABTCF_PublisherCC");
        putStringIfPresent(jSONObject, editor, "tcString", "IABTCF_TCString");
        String specialFeatureOptIns = null;
        if (jSONObject.has("specialFeatureOptins")) {
            specialFeatureOptIns = jSONObject.getString("specialFeatureOptins");
            editor.putString("IABTCF_SpecialFeaturesOptIns", specialFeatureOptIns);
        }
        String purposeConsents = null;
        String purposeLegitimateInterests = null;
        if (jSONObject.has("purpose")) {
            JSONObject purposeObject = jSONObject.getJSONObject("purpose");
            if (purposeObject.has("consents")) {
                purposeConsents = purposeObject.getString("consents");
                editor.putString("IABTCF_PurposeConsents", purposeConsents);
            }
            if (purposeObject.has("legitimateInterests")) {
                purposeLegitimateInterests = purposeObject.getString("legitimateInterests");
                editor.putString("IABTCF_PurposeLegitimateInterests", purposeLegitimateInterests);
            }
        }
        String vendorConsents = null;
        String vendorLegitimateInterests = null;
        if (jSONObject.has("vendor")) {
            JSONObject vendorObject = jSONObject.getJSONObject("vendor");
            if (vendorObject.has("consents")) {
                vendorConsents = vendorObject.getString("consents");
                editor.putString("IABTCF_VendorConsents", vendorConsents);
            }
            if (vendorObject.has("legitimateInterests")) {
                vendorLegitimateInterests = vendorObject.getString("legitimateInterests");
                editor.putString("IABTCF_VendorLegitimateInterests", vendorObject.getString("legitimateInterests"));
            }
        }
        savePublisherData(jSONObject, editor);
        // Applies the staged IABTCF_ writes before the derived updates, which write to a separate
        // preference store.
        editor.apply();
        updateVendorConsents(vendorConsents, vendorLegitimateInterests);
        saveConsentablePurposes(purposeConsents, purposeLegitimateInterests, specialFeatureOptIns);
        if (jSONObject.has("isServiceSpecific")) {
            boolean z = jSONObject.getBoolean("isServiceSpecific");
            Logger2.logInfo("IABTCStringParser", "saving IsServiceSpecific value: " + z);
            // A fresh UserPrefs with the same "OTT_DEFAULT_USER" name receives this flag, not the
            // userPrefs field.
            new UserPrefs(this.context, "OTT_DEFAULT_USER").getPreferences().edit().putBoolean("isServiceSpecific", z).apply();
        }
        // Reapplies groups last, after vendor and purpose state has been refreshed.
        updateGroups();
    }

    /**
     * Only stages values on the caller's editor; saveTcData applies them.
     */
    public final void savePublisherData(JSONObject jSONObject, SharedPreferences.Editor editor) throws JSONException {
        if (jSONObject.has("publisher")) {
            JSONObject publisherObject = jSONObject.getJSONObject("publisher");
            if (publisherObject.has("restrictions")) {
                JSONObject restrictionsObject = publisherObject.getJSONObject("restrictions");
                // Restriction keys "1" through "10" map to IABTCF_PublisherRestrictions1 through
                // 10; other keys in the restrictions object are not copied.
                for (int i = 1; i <= 10; i++) {
                    String strValueOf = String.valueOf(i);
                    putStringIfPresent(restrictionsObject, editor, strValueOf, "IABTCF_PublisherRestrictions" + strValueOf);
                }
            }
            putStringIfPresent(publisherObject, editor, "consents", "IABTCF_PublisherConsent");
            putStringIfPresent(publisherObject, editor, "legitimateInterests", "IABTCF_PublisherLegitimateInterests");
            if (publisherObject.has("customPurpose")) {
                JSONObject customPurposeObject = publisherObject.getJSONObject("customPurpose");
                putStringIfPresent(customPurposeObject, editor, "consents", "IABTCF_PublisherCustomPurposesConsents");
                putStringIfPresent(customPurposeObject, editor, "legitimateInterests", "IABTCF_PublisherCustomPurposesLegitimateInterests");
            }
        }
    }

    public void updateGroups() throws JSONException {
        JSONObject jSONObject;
        String groupsData = new ConsentStore(this.context).getGroupsJson();
        // Skips the rewrite when no groups JSON is stored or when validation fails; a malformed
        // stored string makes the JSONObject constructor throw JSONException.
        if (groupsData != null && !StringChecks.isNullOrEmpty(groupsData)) {
            JSONObject jSONObject2 = new JSONObject(groupsData);
            if (new GroupValidator(this.context).isValid(jSONObject2)) {
                jSONObject = jSONObject2;
                new GroupWriter(this.context).saveGroups(jSONObject.getJSONArray("Groups"), false, new JSONObject());
            }
        }
    }

    public void saveConsentablePurposes(String str, String str2, String str3) throws JSONException {
        // Null or empty strings get length -1, which makes getConsentValue return 0 for every
        // position.
        int length = (str == null || StringChecks.isNullOrEmpty(str)) ? -1 : str.length();
        int length2 = (str2 == null || StringChecks.isNullOrEmpty(str2)) ? -1 : str2.length();
        int length3 = (str3 == null || StringChecks.isNullOrEmpty(str3)) ? -1 : str3.length();
        // Keeps any other keys already in the stored map; only the three entries below are
        // replaced.
        JSONObject consentablePurposes = this.consentStore.getConsentablePurposes();
        if (consentablePurposes == null) {
            consentablePurposes = new JSONObject();
        }
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        JSONObject jSONObject3 = new JSONObject();
        // Purposes fill keys "1" to "10", purpose legitimate interests fill "2" to "10" with no
        // key "1", and special features fill "1" and "2". For example, purposes "1011" gives 1, 0,
        // 1, 1 for keys 1 to 4 and 0 for keys 5 to 10.
        fillPurposeMap(str, jSONObject, 1, length, 10);
        fillPurposeMap(str2, jSONObject2, 2, length2, 10);
        fillPurposeMap(str3, jSONObject3, 1, length3, 2);
        consentablePurposes.put("purposes", jSONObject);
        consentablePurposes.put("purposeLegitimateInterests", jSONObject2);
        consentablePurposes.put("special_feature_opt_ins", jSONObject3);
        this.userPrefs.getPreferences().edit().putString("OTT_IAB_CONSENTABLE_PURPOSES", consentablePurposes.toString()).apply();
    }

    public final void fillPurposeMap(String str, JSONObject jSONObject, int i, int i2, int i3) throws JSONException {
        // Writes keys for the inclusive range from i to i3 as decimal strings; if i is greater
        // than i3, nothing is written.
        while (i <= i3) {
            jSONObject.put(String.valueOf(i), getConsentValue(str, i, i2));
            i++;
        }
    }

    public void updateVendorConsents(String str, String str2) throws JSONException {
        // These lengths, with -1 as the fallback, bound the positions getConsentValue may read.
        int consentsLength = StringChecks.lengthOrDefault(str, -1);
        int legitimateInterestsLength = StringChecks.lengthOrDefault(str2, -1);
        JSONObject vendorList = this.consentStore.getActiveVendorList();
        // With no stored vendor list there is nothing to update, so it returns early instead of
        // building one.
        if (vendorList == null) {
            Logger2.logWarning("IABTCStringParser", "Empty vendor array, not updating the vendor status. Vendor status will be updated once vendor details fetched.");
            return;
        }
        Iterator<String> keys = vendorList.keys();
        boolean z = false;
        while (keys.hasNext()) {
            String next = keys.next();
            JSONObject jSONObject = vendorList.getJSONObject(next);
            // The vendor's numeric id is its 1-based position in the consent strings. For example,
            // id 3 with consents "0010" reads index 2, '1', giving 1. getInt throws JSONException
            // when an entry lacks "id".
            int i = jSONObject.getInt("id");
            boolean consentChanged = updateVendorStatus(str, consentsLength, jSONObject, i, "consent");
            boolean legitimateInterestChanged = updateVendorStatus(str2, legitimateInterestsLength, jSONObject, i, "legIntStatus");
            // The consent and legitimate-interest fields are both evaluated before this check, so
            // each one is updated even when the other also changes.
            if (consentChanged || legitimateInterestChanged) {
                vendorList.put(next, jSONObject);
                z = true;
            }
        }
        saveVendorList(z, vendorList);
    }

    public final boolean updateVendorStatus(String str, int i, JSONObject jSONObject, int i2, String str2) throws JSONException {
        // Absent or negative status fields are left alone, so only vendors that already carry a
        // status are updated.
        int currentValue = jSONObject.optInt(str2, -1);
        if (currentValue < 0) {
            return false;
        }
        int consentValue = getConsentValue(str, i2, i);
        // An unchanged value returns false, so saveVendorList can skip the write when nothing
        // differs.
        if (consentValue == currentValue) {
            return false;
        }
        jSONObject.put(str2, consentValue);
        return true;
    }

    public final void saveVendorList(boolean z, JSONObject jSONObject) {
        // Writes only when at least one vendor changed.
        if (z) {
            this.userPrefs.getPreferences().edit().putString("OT_IAB_ACTIVE_VENDORLIST", jSONObject.toString()).apply();
        }
    }

    // Reads the digit at the 1-based position, or 0 when the string is empty or the position is out of range.
    public final int getConsentValue(String str, int i, int i2) {
        // The limit is the caller-supplied length rather than the string's own length, so a -1
        // length yields 0 for every position, as does any position of 0 or below.
        if (str == null || StringChecks.isNullOrEmpty(str) || i <= 0 || i > i2) {
            return 0;
        }
        // A non-digit character at the position makes Integer.parseInt throw
        // NumberFormatException.
        return Integer.parseInt(String.valueOf(str.charAt(i - 1)));
    }
}
