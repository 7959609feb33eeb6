/*
 * Reads a list of product types from the JSON key "Products". Each type carries a heading,
 * introduction, icon and identifier, plus a list of information items with their own heading, text
 * and link. The nested classes only hold these values and return them through getters.
 */
package app.registration;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class ProductTypes {

  @SerializedName(value = "Products")
  private List<ProductType> productTypes;

  public static final class InformationItem {

    @SerializedName(value = "LinkName")
    private String linkName;
    @SerializedName(value = "Heading")
    private String heading;
    @SerializedName(value = "Information")
    private String information;
    /**
     * The JSON key is "LinkURL" with an upper-case URL, while the getter is getLinkUrl.
     */
    @SerializedName(value = "LinkURL")
    private String linkUrl;

    public final String getHeading() {
      return this.heading;
    }

    public final String getInformation() {
      return this.information;
    }

    public final String getLinkUrl() {
      return this.linkUrl;
    }

    public final String getLinkName() {
      return this.linkName;
    }
  }

  public static final class ProductType {

    @SerializedName(value = "ProductIcon")
    private String productIcon;
    /**
     * Null when the key is absent, so callers check it before iterating.
     */
    @SerializedName(value = "InformationSection")
    private List<InformationItem> informationSection;
    /**
     * Read from "UniqueID" and stored as a String with no format check.
     */
    @SerializedName(value = "UniqueID")
    private String uniqueId;
    @SerializedName(value = "IntroductionText")
    private String introductionText;
    @SerializedName(value = "Heading")
    private String heading;

    public final String getUniqueId() {
      return this.uniqueId;
    }

    public final String getHeading() {
      return this.heading;
    }

    public final String getIntroductionText() {
      return this.introductionText;
    }

    public final List<InformationItem> getInformationSection() {
      return this.informationSection;
    }

    public final String getProductIcon() {
      return this.productIcon;
    }
  }

  public final List<ProductType> getProductTypes() {
    return this.productTypes;
  }
}
