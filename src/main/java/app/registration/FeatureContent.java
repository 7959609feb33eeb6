/*
 * Gson model for feature content: a full list of Feature entries, each with its own list of
 * FeatureItem rows, and a separate list of HomepageFeature entries. The string fields of the
 * nested types are set to empty strings in their no-arg constructors, so a missing key reads as ""
 * rather than null. The two lists and each Feature's item list have no such default and stay null
 * when their keys are absent.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FeatureContent {
   @SerializedName("AllFeatures")
   @Expose
   private List<FeatureContent.Feature> allFeatures;
   @SerializedName("HomepageFeatures")
   @Expose
   private List<FeatureContent.HomepageFeature> homepageFeatures;

   public final List<FeatureContent.Feature> getAllFeatures() {
      return this.allFeatures;
   }

   public final List<FeatureContent.HomepageFeature> getHomepageFeatures() {
      return this.homepageFeatures;
   }

   /**
    * One full feature: a screen identifier, heading, paragraph, link text and URL, and a list of
    * item rows. Only the list field carries annotations; the other fields are matched by their
    * names as written.
    */
   public static final class Feature {
      private final String ScreenID;
      private final String LinkUrl;
      private final String Heading;
      private final String Paragraph;
      private final String LinkText;
      @SerializedName("FeatureItemList")
      @Expose
      private List<FeatureContent.FeatureItem> featureItemList;

      /**
       * Gives each string a non-null default that Gson overwrites with whatever the JSON holds.
       */
      public Feature() {
         this.ScreenID = "";
         this.LinkUrl = "";
         this.Heading = "";
         this.Paragraph = "";
         this.LinkText = "";
      }

      public final String getScreenId() {
         return this.ScreenID;
      }

      public final String getLinkUrl() {
         return this.LinkUrl;
      }

      public final String getHeading() {
         return this.Heading;
      }

      public final String getParagraph() {
         return this.Paragraph;
      }

      public final String getLinkText() {
         return this.LinkText;
      }

      /**
       * Null when FeatureItemList is missing from the JSON, unlike the string getters of this
       * class.
       */
      public final List<FeatureContent.FeatureItem> getFeatureItemList() {
         return this.featureItemList;
      }
   }

   /**
    * One row inside a feature, holding a heading, an icon and text, each defaulting to "".
    */
   public static final class FeatureItem {
      private final String Heading;
      private final String Icon;
      private final String Text;

      public FeatureItem() {
         this.Heading = "";
         this.Icon = "";
         this.Text = "";
      }

      public final String getHeading() {
         return this.Heading;
      }

      public final String getIcon() {
         return this.Icon;
      }

      public final String getText() {
         return this.Text;
      }
   }

   /**
    * Short form of a feature for the home page, with the same ScreenID, Heading and Paragraph keys
    * as Feature plus an Icon.
    */
   public static final class HomepageFeature {
      private final String Paragraph;
      private final String ScreenID;
      private final String Heading;
      private final String Icon;

      public HomepageFeature() {
         this.Paragraph = "";
         this.ScreenID = "";
         this.Heading = "";
         this.Icon = "";
      }

      public final String getParagraph() {
         return this.Paragraph;
      }

      public final String getScreenId() {
         return this.ScreenID;
      }

      public final String getHeading() {
         return this.Heading;
      }

      public final String getIcon() {
         return this.Icon;
      }
   }
}
