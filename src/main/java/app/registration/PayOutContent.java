/*
 * Holds one HtmlContent read from the JSON key "LisaWithdrawalInformation", which the constant
 * Name_PayOut_Lisa supplies.
 */
package app.registration;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

public final class PayOutContent {

  public static final String Name_PayOut_Lisa = "LisaWithdrawalInformation";
  public static final Companion Companion = new Companion();

  @SerializedName(value = Name_PayOut_Lisa)
  @Expose
  private HtmlContent lisaWithdrawalInformation;

  public static final class Companion {
    private Companion() {
    }
  }

  public final HtmlContent getLisaWithdrawalInformation() {
    return this.lisaWithdrawalInformation;
  }
}
