/*
 * Top-level content model filled from one JSON document. Each field maps a capitalised key such as
 * "Features" or "PayIn" to a nested content type, and the getters hand those objects out directly.
 * It implements ResultPayload, so it can be carried wherever that type is expected. Sections
 * missing from the JSON stay null and the version number stays 0, so callers check before use.
 */
package app.registration;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class AppContent implements ResultPayload {

  /**
   * Each string constant equals its own name; none is used as a JSON key in this class.
   */
  public static final String Name_ApiVersion = "Name_ApiVersion";
  public static final String Name_CmsVersion = "Name_CmsVersion";
  public static final String Area_TransferAndPay = "Area_TransferAndPay";
  public static final String Area_Contact = "Area_Contact";
  public static final String Area_Preferences = "Area_Preferences";
  public static final String Area_Important = "Area_Important";
  public static final String Area_Lisa = "Area_Lisa";
  /**
   * Companion only groups the class constants; its private constructor leaves this static instance
   * as the only one.
   */
  public static final Companion Companion = new Companion();

  @SerializedName(value = "Features")
  @Expose
  private FeatureContent features;
  @SerializedName(value = "ProductTypes")
  @Expose
  private ProductTypes productTypes;
  @SerializedName(value = "InvestmentProducts")
  @Expose
  private ProductCatalog investmentProducts;
  /**
   * A list rather than a single object: each MessageContainer carries its own name and its own
   * messages.
   */
  @SerializedName(value = "Messages")
  @Expose
  private List<MessageContainer> messageContainers;
  @SerializedName(value = "ContactDetails")
  @Expose
  private ContentConfig contactDetails;
  @SerializedName(value = "Faq")
  @Expose
  private Faq faqs;
  @SerializedName(value = "PayIn")
  @Expose
  private PayIn payIn;
  @SerializedName(value = "Security")
  @Expose
  private SecurityContent security;
  @SerializedName(value = "Lisa")
  @Expose
  private Lisa lisa;
  @SerializedName(value = "ImportantInformation")
  @Expose
  private ImportantInformation importantInformation;
  @SerializedName(value = "PayOut")
  @Expose
  private PayOutContent payOut;
  @SerializedName(value = "Preferences")
  @Expose
  private Preferences preferences;
  /**
   * ApiVersion arrives as text, while the CMS version below is numeric.
   */
  @SerializedName(value = "ApiVersion")
  @Expose
  private String apiVersion;
  /**
   * Read from "__Version"; as an int it holds 0, not null, when the key is missing.
   */
  @SerializedName(value = "__Version")
  @Expose
  private int cmsVersion;

  public static final class Companion {
    private Companion() {
    }
  }

  public final int getCmsVersion() {
    return this.cmsVersion;
  }

  public final String getApiVersion() {
    return this.apiVersion;
  }

  public final Preferences getPreferences() {
    return this.preferences;
  }

  public final PayOutContent getPayOut() {
    return this.payOut;
  }

  public final ImportantInformation getImportantInformation() {
    return this.importantInformation;
  }

  public final Lisa getLisa() {
    return this.lisa;
  }

  public final SecurityContent getSecurity() {
    return this.security;
  }

  public final PayIn getPayIn() {
    return this.payIn;
  }

  public final Faq getFaqs() {
    return this.faqs;
  }

  public final ContentConfig getContactDetails() {
    return this.contactDetails;
  }

  /**
   * Returns the stored list itself, so changes made through it are seen by every holder of this
   * AppContent.
   */
  public final List<MessageContainer> getMessageContainers() {
    return this.messageContainers;
  }

  public final ProductCatalog getInvestmentProducts() {
    return this.investmentProducts;
  }

  public final ProductTypes getProductTypes() {
    return this.productTypes;
  }

  public final FeatureContent getFeatures() {
    return this.features;
  }
}
