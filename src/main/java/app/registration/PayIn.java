/*
 * Holds four HtmlContent sections, a details text and an alert text for each of cheque and
 * electronic payment, read from JSON with the class constants as keys.
 */
package app.registration;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

public final class PayIn {

  /**
   * Constant names are shorter than their values: Name_ElectronicAlert reads the key
   * "ElectronicPaymentAlert" and Name_ElectronicDetails reads "ElectronicPaymentDetails".
   */
  public static final String Name_ElectronicAlert = "ElectronicPaymentAlert";
  public static final String Name_ElectronicDetails = "ElectronicPaymentDetails";
  public static final Companion Companion = new Companion();
  public static final String Name_ChequeDetails = "ChequeDetails";
  public static final String Name_ChequeAlert = "ChequeAlert";

  /**
   * Keys come from the constants above, so changing a constant's value changes the key that is
   * read.
   */
  @SerializedName(value = Name_ChequeDetails)
  @Expose
  private HtmlContent chequeDetails;
  @SerializedName(value = Name_ChequeAlert)
  @Expose
  private HtmlContent chequeAlert;
  @SerializedName(value = Name_ElectronicDetails)
  @Expose
  private HtmlContent electronicDetails;
  @SerializedName(value = Name_ElectronicAlert)
  @Expose
  private HtmlContent electronicAlert;

  public static final class Companion {
    private Companion() {
    }
  }

  public final HtmlContent getChequeDetails() {
    return this.chequeDetails;
  }

  public final HtmlContent getChequeAlert() {
    return this.chequeAlert;
  }

  public final HtmlContent getElectronicDetails() {
    return this.electronicDetails;
  }

  public final HtmlContent getElectronicAlert() {
    return this.electronicAlert;
  }
}
