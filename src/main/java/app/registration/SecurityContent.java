/*
 * Holds help content on forgotten login details, forgotten security questions and passcodes, read
 * from JSON with the class constants as keys. Titles are plain strings, while the matching content
 * blocks are HtmlContent.
 */
package app.registration;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

public final class SecurityContent {

  public static final String Name_ForgottenLoginDetailsTitle = "ForgottenLoginDetailsTitle";
  /**
   * The constant name says "Question" but its key says "Questions"; the JSON must contain the
   * value, not the name.
   */
  public static final String Name_ForgottenSecurityQuestionTitle = "ForgottenSecurityQuestionsTitle";
  public static final String Name_ForgottenLoginDetailsContent = "ForgottenLoginDetailsContent";
  /**
   * The key "SecurePasscode" fills the passcodeHelp field.
   */
  public static final String Name_SecurePass = "SecurePasscode";
  public static final Companion Companion = new Companion();
  /**
   * As with the title constant, the key uses the plural "Questions".
   */
  public static final String Name_ForgottenSecurityQuestionContent = "ForgottenSecurityQuestionsContent";

  /**
   * Changing a constant's value changes which JSON key is read for the field it names.
   */
  @SerializedName(value = Name_ForgottenLoginDetailsTitle)
  @Expose
  private String forgottenLoginDetailsTitle;
  @SerializedName(value = Name_ForgottenSecurityQuestionTitle)
  @Expose
  private String forgottenSecurityQuestionsTitle;
  @SerializedName(value = Name_ForgottenLoginDetailsContent)
  @Expose
  private HtmlContent forgottenLoginDetailsContent;
  @SerializedName(value = Name_ForgottenSecurityQuestionContent)
  @Expose
  private HtmlContent forgottenSecurityQuestionsContent;
  @SerializedName(value = Name_SecurePass)
  @Expose
  private HtmlContent passcodeHelp;

  public static final class Companion {
    private Companion() {
    }
  }

  public final HtmlContent getPasscodeHelp() {
    return this.passcodeHelp;
  }

  public final String getForgottenLoginDetailsTitle() {
    return this.forgottenLoginDetailsTitle;
  }

  public final HtmlContent getForgottenLoginDetailsContent() {
    return this.forgottenLoginDetailsContent;
  }

  public final String getForgottenSecurityQuestionsTitle() {
    return this.forgottenSecurityQuestionsTitle;
  }

  public final HtmlContent getForgottenSecurityQuestionsContent() {
    return this.forgottenSecurityQuestionsContent;
  }
}
