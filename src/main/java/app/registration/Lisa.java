/*
 * Holds a set of HtmlContent texts plus a phone number, read from JSON keys that must match the
 * field names exactly, since no field carries @SerializedName. The getters return the stored
 * objects, or null for sections missing from the JSON.
 */
package app.registration;

public final class Lisa {

  public static final Companion Companion = new Companion();
  /**
   * Its value equals its name and matches none of the field keys in this class.
   */
  public static final String Name_Lisa_Calculator_How = "Name_Lisa_Calculator_How";

  /**
   * Field names are also the JSON keys, so renaming a field changes which key is read.
   */
  private HtmlContent BuyingFirstHome;
  private HtmlContent Calculator;
  /**
   * Many topics come as a main text plus a "Tip" text, such as ConveyancingAndFma and
   * ConveyancingAndFmaTip; each is read on its own, so either may be present without the other.
   */
  private HtmlContent ConveyancingAndFma;
  private HtmlContent ConveyancingAndFmaTip;
  /**
   * The exchange and completion text is split into Part1 and Part2, with a separate tip.
   */
  private HtmlContent ExchangeAndCompletionPart1;
  private HtmlContent ExchangeAndCompletionPart2;
  private HtmlContent ExchangeAndCompletionTip;
  /**
   * Five numbered bonus texts, each under its own key from LisaBonus1 to LisaBonus5.
   */
  private HtmlContent LisaBonus1;
  private HtmlContent LisaBonus2;
  private HtmlContent LisaBonus3;
  private HtmlContent LisaBonus4;
  private HtmlContent LisaBonus5;
  private HtmlContent LookingForFirstHome;
  private HtmlContent LookingForFirstHomeTip;
  private HtmlContent MakingOffer;
  private HtmlContent MakingOfferTip;
  /**
   * The only plain String field here; all the others hold HtmlContent.
   */
  private String PhoneNumber;
  private HtmlContent SavingForFirstHome;
  private HtmlContent SavingForFirstHomeTip;
  private HtmlContent SearchesAndSurveys;
  private HtmlContent SearchesAndSurveysTip;

  public static final class Companion {
    private Companion() {
    }
  }

  public final HtmlContent getMakingOfferTip() {
    return this.MakingOfferTip;
  }

  public final HtmlContent getExchangeAndCompletionPart2() {
    return this.ExchangeAndCompletionPart2;
  }

  public final HtmlContent getExchangeAndCompletionTip() {
    return this.ExchangeAndCompletionTip;
  }

  public final HtmlContent getLisaBonus4() {
    return this.LisaBonus4;
  }

  public final HtmlContent getLookingForFirstHome() {
    return this.LookingForFirstHome;
  }

  public final HtmlContent getMakingOffer() {
    return this.MakingOffer;
  }

  public final HtmlContent getBuyingFirstHome() {
    return this.BuyingFirstHome;
  }

  public final HtmlContent getLisaBonus2() {
    return this.LisaBonus2;
  }

  public final HtmlContent getExchangeAndCompletionPart1() {
    return this.ExchangeAndCompletionPart1;
  }

  public final HtmlContent getLisaBonus1() {
    return this.LisaBonus1;
  }

  public final HtmlContent getSavingForFirstHome() {
    return this.SavingForFirstHome;
  }

  public final HtmlContent getLisaBonus3() {
    return this.LisaBonus3;
  }

  public final HtmlContent getSavingForFirstHomeTip() {
    return this.SavingForFirstHomeTip;
  }

  public final HtmlContent getConveyancingAndFmaTip() {
    return this.ConveyancingAndFmaTip;
  }

  public final HtmlContent getLookingForFirstHomeTip() {
    return this.LookingForFirstHomeTip;
  }

  public final HtmlContent getConveyancingAndFma() {
    return this.ConveyancingAndFma;
  }

  public final HtmlContent getLisaBonus5() {
    return this.LisaBonus5;
  }

  public final HtmlContent getSearchesAndSurveys() {
    return this.SearchesAndSurveys;
  }

  public final HtmlContent getSearchesAndSurveysTip() {
    return this.SearchesAndSurveysTip;
  }

  public final HtmlContent getCalculator() {
    return this.Calculator;
  }
}
