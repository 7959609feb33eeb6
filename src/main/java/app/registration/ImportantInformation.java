/*
 * Groups legal and policy texts read from JSON, each an HtmlContent, plus a terms-and-conditions
 * version string. The public constants double as the JSON keys through @SerializedName, so editing
 * a constant's value changes which key is read. Sections missing from the JSON stay null.
 */
package app.registration;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

public final class ImportantInformation {

  /**
   * Each value equals the constant's name without the "Name_" prefix.
   */
  public static final String Name_TermsAndConditions = "TermsAndConditions";
  public static final String Name_Cookies = "Cookies";
  public static final String Name_DataPrivacyNotice = "DataPrivacyNotice";
  public static final String Name_Accessibility = "Accessibility";
  public static final String Name_DataTrackingAcceptance = "DataTrackingAcceptance";
  /**
   * Companion only groups the constants; its private constructor allows no other instance.
   */
  public static final Companion Companion = new Companion();
  public static final String Name_TermsAndConditionsVersion = "TermsAndConditionsVersion";

  /**
   * The version is kept as text; nothing here parses or compares it.
   */
  @SerializedName(value = Name_TermsAndConditionsVersion)
  @Expose
  private String tcVersion;
  @SerializedName(value = Name_DataPrivacyNotice)
  @Expose
  private HtmlContent dataPrivacyNotice;
  @SerializedName(value = Name_TermsAndConditions)
  @Expose
  private HtmlContent termsAndConditions;
  @SerializedName(value = Name_Cookies)
  @Expose
  private HtmlContent cookies;
  @SerializedName(value = Name_Accessibility)
  @Expose
  private HtmlContent accessibility;
  @SerializedName(value = Name_DataTrackingAcceptance)
  @Expose
  private HtmlContent dataTrackingAcceptance;

  public static final class Companion {
    private Companion() {
    }
  }

  public final String getTcVersion() {
    return this.tcVersion;
  }

  public final HtmlContent getDataPrivacyNotice() {
    return this.dataPrivacyNotice;
  }

  public final HtmlContent getTermsAndConditions() {
    return this.termsAndConditions;
  }

  public final HtmlContent getCookies() {
    return this.cookies;
  }

  public final HtmlContent getAccessibility() {
    return this.accessibility;
  }

  public final HtmlContent getDataTrackingAcceptance() {
    return this.dataTrackingAcceptance;
  }
}
