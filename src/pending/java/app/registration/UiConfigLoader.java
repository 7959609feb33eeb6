/*
 * Loads a JSON string of UI styling from shared preferences once, at construction, and on demand
 * turns sections of its "UIConfig" object into styling objects for the banner, preference center,
 * purpose details, vendor list, vendor details, SDK list, links and page header. Each property
 * getter first fetches its theme section and returns null when that section is absent. Otherwise
 * it creates a fresh object and copies in only the keys that are present, using shared helpers
 * such as parseTextProperty, parseButtonProperty and parseFontProperty for nested objects. Nothing
 * is cached, so every call walks uiConfig again. A key present with the wrong JSON type makes
 * org.json throw JSONException, which reaches the caller.
 */
package app.registration;

import android.content.Context;

import com.onetrust.otpublishers.headless.UI.UIProperty.c;
import com.onetrust.otpublishers.headless.UI.UIProperty.i;
import com.onetrust.otpublishers.headless.UI.UIProperty.j;
import com.onetrust.otpublishers.headless.UI.UIProperty.o_2;
import com.onetrust.otpublishers.headless.UI.UIProperty.p;
import com.onetrust.otpublishers.headless.UI.UIProperty.q;
import com.onetrust.otpublishers.headless.UI.UIProperty.t;
import com.onetrust.otpublishers.headless.UI.UIProperty.w;
import com.onetrust.otpublishers.headless.UI.UIProperty.x;
import com.onetrust.otpublishers.headless.UI.UIProperty.z;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state besides the parsed JSON, so instances can be rebuilt freely; each getter reflects
 * whatever uiConfig holds at call time.
 */
public class UiConfigLoader {

    /**
     * Top-level parsed document; the constructor leaves it non-null, an empty object when nothing
     * is stored, and getUiConfig reads its "UIConfig" child.
     */
    public JSONObject uiConfig;

    /**
     * Construction fails with JSONException when the stored string is present but is not a valid
     * JSON object.
     */
    public UiConfigLoader(Context c) throws JSONException {
        // Starts empty so getUiConfig can call has() without a null check when the preference is
        // missing or blank.
        uiConfig = new JSONObject();
        // Defaults to an empty string when the "OTT_UX_PARAMS_JSON" key is absent, which the check
        // below treats like no configuration.
        String uiConfigString = new SharedPrefsStore(c).getPreferences().getString("OTT_UX_PARAMS_JSON", "");
        // Parsing is skipped for a null or empty string; for example "" leaves uiConfig as {} and
        // every getter below returns null.
        if(!StringChecks.isNullOrEmpty(uiConfigString)){
            uiConfig = new JSONObject(uiConfigString);
        }

    }

    /**
     * Returns the "purposeDetailsTheme" object under UIConfig, or null when UIConfig or that key
     * is missing; a non-object value under the key throws JSONException.
     */
    public JSONObject getPurposeDetailsTheme() throws JSONException {
        // The local deliberately shadows the field so the section is looked up inside the
        // "UIConfig" child, not at the top level.
        JSONObject uiConfig = getUiConfig();
        JSONObject purposeDetailsTheme = null;
        if(uiConfig != null && uiConfig.has("purposeDetailsTheme")){
            purposeDetailsTheme = uiConfig.getJSONObject("purposeDetailsTheme");
        }
        return purposeDetailsTheme;
    }

    /**
     * Same lookup pattern for "pageHeader"; the result feeds getPageHeaderProperty and, through
     * it, the vendor list header.
     */
    public JSONObject getPageHeader() throws JSONException {
        JSONObject uiConfig = getUiConfig();
        JSONObject pageHeader = null;
        if(uiConfig != null && uiConfig.has("pageHeader")){
            pageHeader = uiConfig.getJSONObject("pageHeader");
        }
        return pageHeader;
    }

    /**
     * Central lookup used by every section getter; it returns the "UIConfig" child object itself,
     * not a copy, or null when that key is absent, which is why each caller checks for null before
     * calling has().
     */
    public JSONObject getUiConfig() throws JSONException {
        JSONObject uiConfigObj = null;
        if(uiConfig.has("UIConfig")){
            uiConfigObj = uiConfig.getJSONObject("UIConfig");
        }
        return uiConfigObj;
    }

    /**
     * Returns the "vendorDetailsTheme" section or null, following the same null and exception
     * rules as the other section getters.
     */
    public JSONObject getVendorDetailsTheme() throws JSONException {
        JSONObject uiConfig = getUiConfig();
        JSONObject vendorDetailsTheme = null;
        if(uiConfig != null && uiConfig.has("vendorDetailsTheme")){
            vendorDetailsTheme = uiConfig.getJSONObject("vendorDetailsTheme");
        }
        return vendorDetailsTheme;
    }

    /**
     * Returns the "globalTheme" section or null; getLinkProperty is its only reader here.
     */
    public JSONObject getGlobalTheme() throws JSONException {
        JSONObject uiConfig = getUiConfig();
        JSONObject globalTheme = null;
        if(uiConfig != null && uiConfig.has("globalTheme")){
            globalTheme = uiConfig.getJSONObject("globalTheme");
        }
        return globalTheme;
    }


    /**
     * Returns the "permissionConsentTheme" section or null; no property builder in this class
     * consumes it.
     */
    public JSONObject getPermissionConsentTheme() throws JSONException {
        JSONObject uiConfig = getUiConfig();
        JSONObject permissionConsentTheme = null;
        if(uiConfig != null && uiConfig.has("permissionConsentTheme")){
            permissionConsentTheme = uiConfig.getJSONObject("permissionConsentTheme");
        }
        return permissionConsentTheme;
    }

    /**
     * Returns the "preferenceCenterTheme" section or null, consumed by
     * getPreferenceCenterProperty.
     */
    public JSONObject getPreferenceCenterTheme() throws JSONException{
        JSONObject uiConfig = getUiConfig();
        JSONObject preferenceCenterTheme = null;
        if(uiConfig != null && uiConfig.has("preferenceCenterTheme")){
            preferenceCenterTheme = uiConfig.getJSONObject("preferenceCenterTheme");
        }
        return preferenceCenterTheme;
    }

    /**
     * Returns the "sdkListTheme" section or null, consumed by getSdkListProperty.
     */
    public JSONObject getSdkListTheme() throws JSONException{
        JSONObject uiConfig = getUiConfig();
        JSONObject sdkListTheme = null;
        if(uiConfig != null && uiConfig.has("sdkListTheme")){
            sdkListTheme = uiConfig.getJSONObject("sdkListTheme");
        }
        return sdkListTheme;
    }

    /**
     * Returns the "vendorListTheme" section or null, consumed by getVendorListProperty.
     */
    public JSONObject getVendorListTheme() throws JSONException{
        JSONObject uiConfig = getUiConfig();
        JSONObject vendorListTheme = null;
        if(uiConfig != null && uiConfig.has("vendorListTheme")){
            vendorListTheme = uiConfig.getJSONObject("vendorListTheme");
        }
        return vendorListTheme;
    }

    /**
     * Returns the "bannerTheme" section or null, consumed by getBannerProperty.
     */
    public JSONObject getBannerTheme() throws JSONException {
        JSONObject uiConfig = getUiConfig();
        JSONObject bannerTheme = null;
        if(uiConfig != null && uiConfig.has("bannerTheme")){
            bannerTheme = uiConfig.getJSONObject("bannerTheme");
        }
        return bannerTheme;
    }

    /**
     * Builds a p from globalTheme, or returns null when there is no global theme; both keys are
     * optional, so a globalTheme of {} still yields a new p with nothing set on it.
     */
    public p getLinkProperty() throws JSONException {
        JSONObject globalTheme = getGlobalTheme();
        p linkProperty = null;
        if(globalTheme != null){
            linkProperty = new p();
            // getBoolean throws JSONException when the value cannot be read as a boolean, so a bad
            // value aborts the whole call instead of being skipped.
            if(globalTheme.has("shouldShowlinkUnderline")){
                linkProperty.setContentView(globalTheme.getBoolean("shouldShowlinkUnderline"));
            }
            if(globalTheme.has("linkColor")){
                linkProperty.read(globalTheme.getString("linkColor"));
            }
        }
        return linkProperty;
    }

    /**
     * Builds an o_2 from bannerTheme in four stages: background colour, summary texts, buttons,
     * then links. Each stage is skipped when its key is missing, and the method returns null only
     * when bannerTheme itself is absent.
     */
    public o_2 getBannerProperty() throws JSONException {
        JSONObject bannerTheme = getBannerTheme();
        o_2 bannerProperty = null;
        if(bannerTheme != null){
            bannerProperty = new o_2();
            if(bannerTheme.has("backgroundColor")){
                bannerProperty.read(bannerTheme.getString("backgroundColor"));
            }

            //summary
            if(bannerTheme.has("summary")) {
                JSONObject summary = bannerTheme.getJSONObject("summary");
                // The title object is parsed twice, so read and IconCompatParcelizer each get
                // their own z instance built from the same JSON rather than a shared one.
                if (summary.has("title")) {
                    JSONObject title = summary.getJSONObject("title");
                    bannerProperty.read(parseTextProperty(title));
                    bannerProperty.IconCompatParcelizer(parseTextProperty(title));
                }
                // Likewise the description is parsed three separate times, giving setContentView,
                // write and RemoteActionCompatParcelizer three independent z objects with
                // identical values.
                if (summary.has("description")) {
                    JSONObject description = summary.getJSONObject("description");
                    bannerProperty.setContentView(parseTextProperty(description));
                    bannerProperty.write(parseTextProperty(description));
                    bannerProperty.RemoteActionCompatParcelizer(parseTextProperty(description));
                }
            }

            //Buttons
            if(bannerTheme.has("buttons")) {
                JSONObject buttons = bannerTheme.getJSONObject("buttons");
                // This must run before the closeButton branch, because applyCloseButton reads back
                // the ButtonStyle stored here and adds the parsed button to it.
                if(buttons.has("closeButtonColor")){
                    bannerProperty.IconCompatParcelizer(buildButtonStyle(buttons.getString("closeButtonColor")));
                }
                if(buttons.has("closeButton")){
                    // The whole buttons object is passed in, and applyCloseButton fetches
                    // "closeButton" from it again.
                    applyCloseButton(bannerProperty, buttons);
                }
                // acceptAll, rejectAll and showPreferences each get their own c from
                // parseButtonProperty; which o_2 overload receives it follows from the argument
                // type.
                if(buttons.has("acceptAll")){
                    bannerProperty.IconCompatParcelizer(parseButtonProperty(buttons.getJSONObject("acceptAll")));
                }
                if(buttons.has("rejectAll")){
                    bannerProperty.write(parseButtonProperty(buttons.getJSONObject("rejectAll")));
                }
                if(buttons.has("showPreferences")){
                    bannerProperty.RemoteActionCompatParcelizer(parseButtonProperty(buttons.getJSONObject("showPreferences")));
                }
            }

            //Links
            if(bannerTheme.has("links")){
                JSONObject links = bannerTheme.getJSONObject("links");

                if(links.has("policyLink")){
                    bannerProperty.write(parseTextLinkProperty(links.getJSONObject("policyLink")));
                }

                if(links.has("vendorList")){
                    bannerProperty.IconCompatParcelizer(parseTextLinkProperty(links.getJSONObject("vendorList")));
                }
            }
        }
        return bannerProperty;
    }

    /**
     * Builds a q from purposeDetailsTheme, or returns null when the section is missing. Plain
     * colour strings come first, then text styles, then link styles, each added only when its key
     * is present.
     */
    public q getPurposeProperty() throws JSONException {
        JSONObject purposeDetailsTheme = getPurposeDetailsTheme();
        q purposeProperty = null;
        if (purposeDetailsTheme != null) {
            purposeProperty = new q();

            // Colour values go in as raw strings; org.json's getString also returns non-string
            // values in string form, so a numeric colour is not rejected here.
            if(purposeDetailsTheme.has("backgroundColor")){
                purposeProperty.read(purposeDetailsTheme.getString("backgroundColor"));
            }

            if(purposeDetailsTheme.has("lineBreakColor")){
                purposeProperty.RemoteActionCompatParcelizer(purposeDetailsTheme.getString("lineBreakColor"));
            }

            if(purposeDetailsTheme.has("toggleThumbColorOn")){
                purposeProperty.IconCompatParcelizer(purposeDetailsTheme.getString("toggleThumbColorOn"));
            }

            if(purposeDetailsTheme.has("toggleThumbColorOff")){
                purposeProperty.setContentView(purposeDetailsTheme.getString("toggleThumbColorOff"));
            }

            if(purposeDetailsTheme.has("toggleTrackColor")){
                purposeProperty.ComponentActivity$3(purposeDetailsTheme.getString("toggleTrackColor"));
            }

            if(purposeDetailsTheme.has("backButtonColor")){
                purposeProperty.write(purposeDetailsTheme.getString("backButtonColor"));
            }

            // groupSummary's title is parsed into two separate z objects, one for
            // ComponentActivity$3 and one for setContentView.
            if(purposeDetailsTheme.has("groupSummary")){
                JSONObject groupSummary = purposeDetailsTheme.getJSONObject("groupSummary");
                if(groupSummary.has("title")){
                    JSONObject groupTitle = groupSummary.getJSONObject("title");
                    purposeProperty.ComponentActivity$3(parseTextProperty(groupTitle));
                    purposeProperty.setContentView(parseTextProperty(groupTitle));
                }

                if(groupSummary.has("description")){
                    JSONObject groupDescription = groupSummary.getJSONObject("description");
                    purposeProperty.write(parseTextProperty(groupDescription));
                }
            }

            if(purposeDetailsTheme.has("consentTitle")){
                JSONObject consentTitle = purposeDetailsTheme.getJSONObject("consentTitle");
                purposeProperty.read(parseTextProperty(consentTitle));
            }

            if(purposeDetailsTheme.has("legitInterestTitle")){
                JSONObject legInt = purposeDetailsTheme.getJSONObject("legitInterestTitle");
                purposeProperty.RemoteActionCompatParcelizer(parseTextProperty(legInt));
            }

            // The always-active status style is an ordinary text style, parsed with
            // parseTextProperty like the titles above.
            if(purposeDetailsTheme.has("purposesAlwaysActiveStatus")){
                JSONObject alwaysActiveStatus = purposeDetailsTheme.getJSONObject("purposesAlwaysActiveStatus");
                purposeProperty.IconCompatParcelizer(parseTextProperty(alwaysActiveStatus));
            }

            // Every link here is a text style wrapped in an i, so vendorList, sdkList and
            // fullLegalText reach q overloads distinct from the z-taking ones used above.
            if(purposeDetailsTheme.has("links")){
                JSONObject links = purposeDetailsTheme.getJSONObject("links");
                if(links.has("vendorList")){
                    purposeProperty.RemoteActionCompatParcelizer(parseTextLinkProperty(links.getJSONObject("vendorList")));
                }

                if(links.has("sdkList")){
                    purposeProperty.IconCompatParcelizer(parseTextLinkProperty(links.getJSONObject("sdkList")));
                }

                if(links.has("fullLegalText")){
                    purposeProperty.write(parseTextLinkProperty(links.getJSONObject("fullLegalText")));
                }
            }
        }
        return purposeProperty;
    }

    /**
     * Returns null when there is no pageHeader section. Otherwise the title style is read straight
     * from the pageHeader object, using the variant that ignores textAlignment.
     */
    public PageHeaderProperty getPageHeaderProperty() throws JSONException {
        JSONObject pageHeader = getPageHeader();
        PageHeaderProperty pageHeaderProperty = null;
        if(pageHeader != null){
            pageHeaderProperty = new PageHeaderProperty();

            pageHeaderProperty.setTitle(parseTextPropertyNoAlignment(pageHeader));
        }

        return pageHeaderProperty;
    }

    /**
     * Delegates to four helpers in a fixed order on one shared PreferenceCenterProperty:
     * buildPreferenceCenterProperty creates it with colours and logo, and the apply methods then
     * add texts, buttons and links. The create step must come first because the others only mutate
     * the instance they are given.
     */
    public PreferenceCenterProperty getPreferenceCenterProperty() throws JSONException {
        JSONObject preferenceCenterTheme = getPreferenceCenterTheme();
        PreferenceCenterProperty preferenceCenterProperty = null;
        if(preferenceCenterTheme != null){
            preferenceCenterProperty = buildPreferenceCenterProperty(preferenceCenterTheme);
            applyPreferenceCenterTexts(preferenceCenterProperty, preferenceCenterTheme);
            applyPreferenceCenterButtons(preferenceCenterProperty, preferenceCenterTheme);
            applyPreferenceCenterLinks(preferenceCenterProperty, preferenceCenterTheme);
        }
        return preferenceCenterProperty;
    }

    /**
     * Builds a t from sdkListTheme, or returns null when the section is missing. parseSdkListBase
     * creates the object with colours and the search bar, the summary texts are added here, and
     * applySdkListFilters then adds the filter-list styles to the same instance.
     */
    public t getSdkListProperty() throws JSONException {
        JSONObject sdkListTheme = getSdkListTheme();
        t sdkListProperty = null;
        if(sdkListTheme != null){
            sdkListProperty = parseSdkListBase(sdkListTheme);

            if(sdkListTheme.has("summary")){
                JSONObject summary = sdkListTheme.getJSONObject("summary");
                // Title and description styles are applied only when their keys exist inside
                // summary; a summary of {} adds nothing.
                if(summary.has("title")){
                    sdkListProperty.IconCompatParcelizer(parseTextProperty(summary.getJSONObject("title")));
                }

                if(summary.has("description")){
                    sdkListProperty.RemoteActionCompatParcelizer(parseTextProperty(summary.getJSONObject("description")));
                }
            }
            applySdkListFilters(sdkListProperty, sdkListTheme);
        }
        return sdkListProperty;
    }

    /**
     * Builds an x from vendorListTheme, copying colours, search-bar appearance, text styles and
     * button styles. Unlike the other builders, it can return a non-null result without a
     * vendorListTheme section, when a page header is configured.
     */
    public x getVendorListProperty() throws JSONException {
        JSONObject vendorListTheme = getVendorListTheme();
        x vendorListProperty = null;
        if(vendorListTheme != null){
            vendorListProperty = new x();
            if(vendorListTheme.has("backgroundColor")){
                vendorListProperty.IconCompatParcelizer(vendorListTheme.getString("backgroundColor"));
            }

            if(vendorListTheme.has("lineBreakColor")){
                vendorListProperty.ImmLeaksCleaner(vendorListTheme.getString("lineBreakColor"));
            }

            if(vendorListTheme.has("filterOnColor")){
                vendorListProperty.read(vendorListTheme.getString("filterOnColor"));
            }

            if(vendorListTheme.has("filterOffColor")){
                vendorListProperty.setContentView(vendorListTheme.getString("filterOffColor"));
            }

            if(vendorListTheme.has("filterSelectionColor")){
                vendorListProperty.ComponentActivity$3(vendorListTheme.getString("filterSelectionColor"));
            }

            if(vendorListTheme.has("toggleThumbColorOn")){
                vendorListProperty.ActivityResultLauncher(vendorListTheme.getString("toggleThumbColorOn"));
            }

            if(vendorListTheme.has("toggleThumbColorOff")){
                vendorListProperty.ActivityResultCallback(vendorListTheme.getString("toggleThumbColorOff"));
            }

            if(vendorListTheme.has("toggleTrackColor")){
                vendorListProperty.ActivityResultContract(vendorListTheme.getString("toggleTrackColor"));
            }

            if(vendorListTheme.has("rightChevronColor")){
                vendorListProperty.ComponentActivity$4(vendorListTheme.getString("rightChevronColor"));
            }

            // The searchBar object goes through parseAppearanceConfig, which reads up to eight
            // colour and border keys.
            if(vendorListTheme.has("searchBar")){
                vendorListProperty.IconCompatParcelizer(parseAppearanceConfig(vendorListTheme.getJSONObject("searchBar")));
            }

            if(vendorListTheme.has("filterNavText")){
                vendorListProperty.read(parseTextProperty(vendorListTheme.getJSONObject("filterNavText")));
            }

            // filterNavText and title reach read and IconCompatParcelizer as z objects, which are
            // different overloads from the string colour setters of the same names above.
            if(vendorListTheme.has("title")){
                vendorListProperty.IconCompatParcelizer(parseTextProperty(vendorListTheme.getJSONObject("title")));
            }

            if(vendorListTheme.has("allowAllToggleText")){
                vendorListProperty.write(parseTextProperty(vendorListTheme.getJSONObject("allowAllToggleText")));
            }

            if(vendorListTheme.has("filterItemTitle")){
                vendorListProperty.setContentView(parseTextProperty(vendorListTheme.getJSONObject("filterItemTitle")));
            }

            if(vendorListTheme.has("buttons")){
                JSONObject buttons = vendorListTheme.getJSONObject("buttons");
                if(buttons.has("backButtonColor")){
                    // backButtonColor sits inside buttons in this section, but at the top level of
                    // the purpose and vendor details themes.
                    vendorListProperty.write(buttons.getString("backButtonColor"));
                }
                if(buttons.has("confirmMyChoices")){
                    vendorListProperty.setContentView(parseButtonProperty(buttons.getJSONObject("confirmMyChoices")));
                }
                if(buttons.has("applyFilter")){
                    vendorListProperty.read(parseButtonProperty(buttons.getJSONObject("applyFilter")));
                }
            }
        }

        // Ensures an x exists whenever a page header is configured, even with no vendorListTheme,
        // so applyPageHeader below has an object to attach the header to. With neither section
        // present, the method still returns null.
        if(vendorListProperty == null && getPageHeaderProperty() != null){
            vendorListProperty = new x();
        }
        // Called unconditionally; when getPageHeaderProperty returns null it changes nothing, so
        // both the null and the non-null result pass through untouched.
        applyPageHeader(vendorListProperty);
        return vendorListProperty;
    }

    /**
     * Builds a w from vendorDetailsTheme, or returns null when the section is missing. The
     * colours, title, detail summary, consent and legitimate-interest titles, and the
     * privacy-notice link are each applied only when present.
     */
    public w getVendorDetailsProperty() throws JSONException {
        JSONObject vendorDetailsTheme = getVendorDetailsTheme();
        w vendorDetailsProperty = null;
        if(vendorDetailsTheme != null){
            vendorDetailsProperty = new w();
            if(vendorDetailsTheme.has("backgroundColor")){
                vendorDetailsProperty.read(vendorDetailsTheme.getString("backgroundColor"));
            }

            if(vendorDetailsTheme.has("toggleThumbColorOn")){
                vendorDetailsProperty.RemoteActionCompatParcelizer(vendorDetailsTheme.getString("toggleThumbColorOn"));
            }

            if(vendorDetailsTheme.has("toggleThumbColorOff")){
                vendorDetailsProperty.IconCompatParcelizer(vendorDetailsTheme.getString("toggleThumbColorOff"));
            }

            if(vendorDetailsTheme.has("toggleTrackColor")){
                vendorDetailsProperty.setContentView(vendorDetailsTheme.getString("toggleTrackColor"));
            }

            if(vendorDetailsTheme.has("backButtonColor")){
                vendorDetailsProperty.write(vendorDetailsTheme.getString("backButtonColor"));
            }

            // The title's z goes to the same read method name as backgroundColor above; the
            // argument type picks the overload.
            if(vendorDetailsTheme.has("title")) {
                JSONObject titleObj = vendorDetailsTheme.getJSONObject("title");
                vendorDetailsProperty.read(parseTextProperty(titleObj));
            }

            if(vendorDetailsTheme.has("detailsSummary")) {
                JSONObject detailsSummary = vendorDetailsTheme.getJSONObject("detailsSummary");
                if(detailsSummary.has("title")){
                    JSONObject detailsTitleObj = detailsSummary.getJSONObject("title");
                    vendorDetailsProperty.setContentView(parseTextProperty(detailsTitleObj));
                }

                if(detailsSummary.has("description")){
                    JSONObject detailsDescriptionObj = detailsSummary.getJSONObject("description");
                    vendorDetailsProperty.RemoteActionCompatParcelizer(parseTextProperty(detailsDescriptionObj));
                }
            }

            if(vendorDetailsTheme.has("consentTitle")) {
                JSONObject consentTitleObj = vendorDetailsTheme.getJSONObject("consentTitle");
                vendorDetailsProperty.write(parseTextProperty(consentTitleObj));
            }

            if(vendorDetailsTheme.has("legitInterestTitle")) {
                JSONObject legitInterestTitleObj = vendorDetailsTheme.getJSONObject("legitInterestTitle");
                vendorDetailsProperty.IconCompatParcelizer(parseTextProperty(legitInterestTitleObj));
            }

            // privacyNotice is the only link read in this section; any other keys under links are
            // ignored.
            if(vendorDetailsTheme.has("links")){
                JSONObject links = vendorDetailsTheme.getJSONObject("links");
                if(links.has("privacyNotice")){
                    vendorDetailsProperty.RemoteActionCompatParcelizer(parseTextLinkProperty(links.getJSONObject("privacyNotice")));
                }
            }

        }
        return vendorDetailsProperty;

    }

    /**
     * Looks up the page header again instead of receiving it as a parameter, so the JSON is walked
     * a second time. When a header exists, its PageHeaderProperty is passed to setContentView on
     * the given x.
     */
    public final void applyPageHeader(x vendorListProperty) throws JSONException {
        PageHeaderProperty pageHeaderProperty = getPageHeaderProperty();
        if(pageHeaderProperty != null){
            if(vendorListProperty == null){
                vendorListProperty = new x();
            }
            vendorListProperty.setContentView(pageHeaderProperty);
        }
    }

    /**
     * Adds the optional filterList styles to an existing t: selection colour, nav-item and
     * SDK-item text styles, and the back-button colour and apply-filter button. A missing
     * filterList leaves the object unchanged.
     */
    public final void applySdkListFilters(t sdkListProperty, JSONObject sdkListTheme) throws JSONException {
        if(sdkListTheme.has("filterList")) {
            JSONObject filterList = sdkListTheme.getJSONObject("filterList");
            if(filterList.has("selectionColor")){
                // setContentView is called with a String here and with a z for navItem below;
                // these are separate overloads, so both values are kept instead of one replacing
                // the other.
                sdkListProperty.setContentView(filterList.getString("selectionColor"));
            }

            if(filterList.has("navItem")){
                sdkListProperty.setContentView(parseTextProperty(filterList.getJSONObject("navItem")));
            }

            if(filterList.has("sdkItem")){
                sdkListProperty.read(parseTextProperty(filterList.getJSONObject("sdkItem")));
            }

            if(filterList.has("buttons")){
                JSONObject buttons = filterList.getJSONObject("buttons");
                if(buttons.has("backButtonColor")){
                    sdkListProperty.read(buttons.getString("backButtonColor"));
                }

                if(buttons.has("applyFilter")){
                    sdkListProperty.RemoteActionCompatParcelizer(parseButtonProperty(buttons.getJSONObject("applyFilter")));
                }
            }
        }
    }

    /**
     * Adds the policy and vendor-list link styles, each wrapped in an i, to the
     * PreferenceCenterProperty created earlier; missing keys are skipped.
     */
    public final void applyPreferenceCenterLinks(PreferenceCenterProperty preferenceCenterProperty, JSONObject preferenceCenterTheme) throws JSONException {
        if(preferenceCenterTheme.has("links")){
            JSONObject links = preferenceCenterTheme.getJSONObject("links");
            if(links.has("policyLink")){
                preferenceCenterProperty.setPolicyLink(parseTextLinkProperty(links.getJSONObject("policyLink")));
            }

            if(links.has("vendorList")){
                preferenceCenterProperty.setVendorListLink(parseTextLinkProperty(links.getJSONObject("vendorList")));
            }
        }
    }

    /**
     * Adds button styling to an existing PreferenceCenterProperty. The order matters because the
     * closeButton step reads the close-button style stored by the closeButtonColor step.
     */
    public final void applyPreferenceCenterButtons(PreferenceCenterProperty preferenceCenterProperty, JSONObject preferenceCenterTheme) throws JSONException {
        if(preferenceCenterTheme.has("buttons")){
            JSONObject buttons = preferenceCenterTheme.getJSONObject("buttons");

            if(buttons.has("closeButtonColor")){
                preferenceCenterProperty.setCloseButtonStyle(buildButtonStyle(buttons.getString("closeButtonColor")));
            }

            if(buttons.has("closeButton")){
                JSONObject closeButton = buttons.getJSONObject("closeButton");
                // Fetches the style stored just above by closeButtonColor, so the colour and the
                // parsed button end up on the same ButtonStyle.
                ButtonStyle buttonStyle = preferenceCenterProperty.getCloseButtonStyle();
                c buttonProperty = parseButtonProperty(closeButton);
                // The parsed button is attached only when ComponentActivity$4 on it returns a
                // non-empty string. Otherwise the closeButton object is ignored and the
                // colour-only style stays as it was.
                if(!StringChecks.isNullOrEmpty(buttonProperty.ComponentActivity$4())){
                    // The string "true" is passed to the c before it is attached, so every close
                    // button that passes the check above carries this value.
                    buttonProperty.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable("true");
                    buttonStyle.setButtonProperty(buttonProperty);
                    preferenceCenterProperty.setCloseButtonStyle(buttonStyle);
                }
            }

            if(buttons.has("backButtonColor")){
                preferenceCenterProperty.setBackButtonColor(buttons.getString("backButtonColor"));
            }

            if(buttons.has("acceptAll")){
                preferenceCenterProperty.setAcceptAll(parseButtonProperty(buttons.getJSONObject("acceptAll")));
            }

            if(buttons.has("rejectAll")){
                preferenceCenterProperty.setRejectAll(parseButtonProperty(buttons.getJSONObject("rejectAll")));
            }

            // The key read here is "confirmMyChoice" in the singular, while the vendor list reads
            // "confirmMyChoices"; each section uses its own key spelling.
            if(buttons.has("confirmMyChoice")){
                preferenceCenterProperty.setConfirmMyChoices(parseButtonProperty(buttons.getJSONObject("confirmMyChoice")));
            }
        }
    }

    /**
     * Adds text styles to an existing PreferenceCenterProperty: the summary title, parsed twice
     * into separate z objects for setTitle and setTitleStyle, then the description, the purposes
     * title and the always-active status.
     */
    public final void applyPreferenceCenterTexts(PreferenceCenterProperty preferenceCenterProperty, JSONObject preferenceCenterTheme) throws JSONException {
        if(preferenceCenterTheme.has("summary")){
            JSONObject summary = preferenceCenterTheme.getJSONObject("summary");
            if(summary.has("title")){
                JSONObject titleObj = summary.getJSONObject("title");
                preferenceCenterProperty.setTitle(parseTextProperty(titleObj));
                preferenceCenterProperty.setTitleStyle(parseTextProperty(titleObj));
            }

            if(summary.has("description")){
                preferenceCenterProperty.setDescription(parseTextProperty(summary.getJSONObject("description")));
            }
        }

        if(preferenceCenterTheme.has("purposesTitle")){
            preferenceCenterProperty.setPurposesTitle(parseTextProperty(preferenceCenterTheme.getJSONObject("purposesTitle")));
        }

        if(preferenceCenterTheme.has("purposesAlwaysActiveStatus")){
            preferenceCenterProperty.setPurposesAlwaysActiveStatus(parseTextProperty(preferenceCenterTheme.getJSONObject("purposesAlwaysActiveStatus")));
        }
    }

    /**
     * Creates the PreferenceCenterProperty and sets its plain colour strings, plus the logo flag
     * when present; texts, buttons and links are added later by the apply methods.
     */
    public final PreferenceCenterProperty buildPreferenceCenterProperty(JSONObject preferenceCenterTheme) throws JSONException {
        PreferenceCenterProperty preferenceCenterProperty = new PreferenceCenterProperty();
        if(preferenceCenterTheme.has("backgroundColor")){
            preferenceCenterProperty.setBackgroundColor(preferenceCenterTheme.getString("backgroundColor"));
        }
        if(preferenceCenterTheme.has("lineBreakColor")){
            preferenceCenterProperty.setLineBreakColor(preferenceCenterTheme.getString("lineBreakColor"));
        }
        if(preferenceCenterTheme.has("toggleThumbColorOn")){
            preferenceCenterProperty.setToggleThumbColorOn(preferenceCenterTheme.getString("toggleThumbColorOn"));
        }
        if(preferenceCenterTheme.has("toggleThumbColorOff")){
            preferenceCenterProperty.setToggleThumbColorOff(preferenceCenterTheme.getString("toggleThumbColorOff"));
        }
        if(preferenceCenterTheme.has("toggleTrackColor")){
            preferenceCenterProperty.setToggleTrackColor(preferenceCenterTheme.getString("toggleTrackColor"));
        }
        if(preferenceCenterTheme.has("rightChevronColor")){
            preferenceCenterProperty.setRightChevronColor(preferenceCenterTheme.getString("rightChevronColor"));
        }

        // The boolean is turned into text before it reaches j.read, so a true value arrives as
        // "true" and false as "false". A value that cannot be read as a boolean throws
        // JSONException.
        if(preferenceCenterTheme.has("showLogoOnPC")){
            j logoProperty = new j();
            logoProperty.read(String.valueOf(preferenceCenterTheme.getBoolean("showLogoOnPC")));
            preferenceCenterProperty.setLogo(logoProperty);
        }

        return preferenceCenterProperty;
    }

    /**
     * Creates a ButtonStyle holding only a colour string, with no JSON lookup; for example
     * "#FFFFFF" gives a style whose colour is "#FFFFFF" and which has no button property until the
     * closeButton handling adds one.
     */
    public static ButtonStyle buildButtonStyle(String closeButton) {
        ButtonStyle buttonStyle = new ButtonStyle();
        buttonStyle.setColor(closeButton);
        return buttonStyle;
    }

    /**
     * Builds a z from one JSON object: font settings from parseFontProperty, plus textAlignment
     * and textColor when present. For example, {"textColor":"#333333","fontSize":"14"} yields a z
     * with that colour and a FontProperty with size "14", and no alignment is set.
     */
    public z parseTextProperty(JSONObject summary1) throws JSONException {
        z textProperty = new z();
        textProperty.setContentView(parseFontProperty(summary1));
        if(summary1.has("textAlignment")){
            textProperty.read(summary1.getString("textAlignment"));
        }
        if(summary1.has("textColor")){
            textProperty.RemoteActionCompatParcelizer(summary1.getString("textColor"));
        }
        return textProperty;
    }

    /**
     * Same as parseTextProperty but never reads textAlignment, so an alignment key in the page
     * header object is ignored.
     */
    public final z parseTextPropertyNoAlignment(JSONObject summary1) throws JSONException {
        z textProperty = new z();
        textProperty.setContentView(parseFontProperty(summary1));
        if(summary1.has("textColor")){
            textProperty.RemoteActionCompatParcelizer(summary1.getString("textColor"));
        }

        return textProperty;
    }

    /**
     * Builds a c whose font settings and colours come from the same object. Every key is optional,
     * and border values are kept as strings; for example, a borderWidth of 2 is read through
     * getString as "2".
     */
    public c parseButtonProperty(JSONObject summary) throws JSONException {
        c buttonProperty = new c();
        buttonProperty.read(parseFontProperty(summary));
        if(summary.has("backgroundColor")){
            buttonProperty.setContentView(summary.getString("backgroundColor"));
        }
        if(summary.has("textColor")){
            buttonProperty.ActivityResultRegistry(summary.getString("textColor"));
        }
        if(summary.has("borderColor")){
            buttonProperty.write(summary.getString("borderColor"));
        }
        if(summary.has("borderWidth")){
            buttonProperty.IconCompatParcelizer(summary.getString("borderWidth"));
        }
        if(summary.has("borderRadius")){
            buttonProperty.RemoteActionCompatParcelizer(summary.getString("borderRadius"));
        }
        return buttonProperty;
    }

    /**
     * Wraps a full text style, including alignment and colour, in a new i through write; the link
     * JSON has no keys beyond those parseTextProperty reads.
     */
    public final i parseTextLinkProperty(JSONObject summary) throws JSONException {
        i textLinkProperty = new i();
        textLinkProperty.write(parseTextProperty(summary));
        return textLinkProperty;
    }

    /**
     * Copies up to eight optional colour and border strings into a new AppearanceConfig; an empty
     * object yields a config with nothing set.
     */
    public final AppearanceConfig parseAppearanceConfig(JSONObject summary) throws JSONException {
        AppearanceConfig appearanceConfig = new AppearanceConfig();
        if(summary.has("backgroundColor")){
            appearanceConfig.setBackgroundColor(summary.getString("backgroundColor"));
        }
        if(summary.has("textColor")){
            appearanceConfig.setTextColor(summary.getString("textColor"));
        }
        if(summary.has("placeholderTextColor")){
            appearanceConfig.setPlaceholderTextColor(summary.getString("placeholderTextColor"));
        }
        if(summary.has("iconColor")){
            appearanceConfig.setIconColor(summary.getString("iconColor"));
        }
        if(summary.has("clearButtonColor")){
            appearanceConfig.setClearButtonColor(summary.getString("clearButtonColor"));
        }
        if(summary.has("borderColor")){
            appearanceConfig.setBorderColor(summary.getString("borderColor"));
        }
        if(summary.has("borderWidth")){
            appearanceConfig.setBorderWidth(summary.getString("borderWidth"));
        }
        if(summary.has("borderRadius")){
            appearanceConfig.setBorderRadius(summary.getString("borderRadius"));
        }
        return appearanceConfig;
    }

    /**
     * Adds the closeButton style to the ButtonStyle that write() returns from the banner property.
     * The caller must already have applied closeButtonColor, or that stored style is what this
     * method extends.
     */
    public final void applyCloseButton(o_2 bannerProperty, JSONObject buttons) throws JSONException {
        JSONObject closeButton = buttons.getJSONObject("closeButton");
        ButtonStyle buttonStyle = bannerProperty.write();
        c buttonProperty = parseButtonProperty(closeButton);
        // As in the preference center, the parsed button is attached only when ComponentActivity$4
        // returns a non-empty string. It is then stored back through the ButtonStyle overload of
        // IconCompatParcelizer.
        if(!StringChecks.isNullOrEmpty(buttonProperty.ComponentActivity$4())){
            buttonProperty.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable("true");
            buttonStyle.setButtonProperty(buttonProperty);
            bannerProperty.IconCompatParcelizer(buttonStyle);
        }
    }

    /**
     * Creates the t for the SDK list with its top-level colours and search-bar appearance;
     * getSdkListProperty then adds the summary texts and filter styles.
     */
    public final t parseSdkListBase(JSONObject sdkListTheme) throws JSONException {
        t sdkListProperty = new t();

        // backgroundColor and searchBar both go to methods named IconCompatParcelizer; the String
        // and AppearanceConfig argument types choose different overloads.
        if(sdkListTheme.has("backgroundColor")){
            sdkListProperty.IconCompatParcelizer(sdkListTheme.getString("backgroundColor"));
        }

        if(sdkListTheme.has("lineBreakColor")){
            sdkListProperty.ImmLeaksCleaner(sdkListTheme.getString("lineBreakColor"));
        }

        if(sdkListTheme.has("filterOnColor")){
            sdkListProperty.RemoteActionCompatParcelizer(sdkListTheme.getString("filterOnColor"));
        }

        if(sdkListTheme.has("filterOffColor")){
            sdkListProperty.write(sdkListTheme.getString("filterOffColor"));
        }

        if(sdkListTheme.has("searchBar")){
            sdkListProperty.IconCompatParcelizer(parseAppearanceConfig(sdkListTheme.getJSONObject("searchBar")));
        }
        return sdkListProperty;
    }

    /**
     * Reads the four font keys shared by every text and button style from the same JSON object as
     * the surrounding style, not from a nested "font" object.
     */
    public final FontProperty parseFontProperty(JSONObject summary1) throws JSONException {
        FontProperty font = new FontProperty();
        if(summary1.has("fontName")){
            font.setFontName(summary1.getString("fontName"));
        }
        if(summary1.has("fontSize")){
            font.setFontSize(summary1.getString("fontSize"));
        }
        if(summary1.has("fontTextStyle")){
            // fontTextStyle is read with getInt, unlike the other string-valued keys, so a value
            // that cannot be read as an integer throws JSONException and aborts the whole style
            // parse.
            font.setFontTextStyle(summary1.getInt("fontTextStyle"));
        }
        if(summary1.has("typeFaceKey")){
            font.setTypeFaceKey(summary1.getString("typeFaceKey"));
        }
        return font;
    }

}
