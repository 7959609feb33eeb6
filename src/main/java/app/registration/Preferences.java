/*
 * Holds four HtmlContent texts, two topics in two parts each, read from JSON keys equal to the
 * field names, since no field carries @SerializedName.
 */
package app.registration;

public final class Preferences {

  /**
   * These values match the field names below, but nothing links them in code, so renaming a field
   * leaves the constant unchanged.
   */
  public static final String Name_AgmVotingPart1 = "AgmVotingPart1";
  public static final String Name_AgmVotingPart2 = "AgmVotingPart2";
  public static final Companion Companion = new Companion();
  public static final String Name_MarketingPreferencesPart1 = "MarketingPreferencesPart1";
  public static final String Name_MarketingPreferencesPart2 = "MarketingPreferencesPart2";

  private HtmlContent AgmVotingPart1;
  private HtmlContent AgmVotingPart2;
  private HtmlContent MarketingPreferencesPart1;
  private HtmlContent MarketingPreferencesPart2;

  public static final class Companion {
    private Companion() {
    }
  }

  public final HtmlContent getAgmVotingPart1() {
    return this.AgmVotingPart1;
  }

  public final HtmlContent getAgmVotingPart2() {
    return this.AgmVotingPart2;
  }

  public final HtmlContent getMarketingPreferencesPart1() {
    return this.MarketingPreferencesPart1;
  }

  public final HtmlContent getMarketingPreferencesPart2() {
    return this.MarketingPreferencesPart2;
  }
}
