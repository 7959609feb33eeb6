/*
 * Holds site content read from JSON by Gson: three HTML blocks, two link strings, and lists of
 * branches, call-us entries and call-us sections. Each top-level field is bound to its JSON key by
 * @SerializedName, and the Name_ constants repeat those same keys so other code can name a content
 * item without hard-coding it. There are no setters: Gson fills the fields by reflection and
 * callers read them through getters, so any key missing from the JSON leaves its field null. The
 * nested Branch, CallUsItem and CallUsCategory types describe list elements; their fields have no
 * @SerializedName, so their capitalised names are what Gson matches against the JSON keys.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ContentConfig {
   /**
    * Stateless companion with no methods, created once in the static block below.
    */
   public static final ContentConfig.Companion Companion;
   public static final String Name_ComplaintsContent = "ComplaintsContent";
   public static final String Name_ComplaintsLink = "ComplaintsLink";
   public static final String Name_FeedbackContent = "FeedbackContent";
   public static final String Name_FeedbackLink = "FeedbackLink";
   public static final String Name_ResponseTimes = "ResponseTimesContent";
   /**
    * Constant names do not always match their keys: Name_ResponseTimes is "ResponseTimesContent",
    * Name_Branches is "AllBranches", Name_CallUsEntries is "AllEntries" and Name_CallUsSections is
    * "AllSections".
    */
   public static final String Name_Branches = "AllBranches";
   public static final String Name_CallUsEntries = "AllEntries";
   public static final String Name_CallUsSections = "AllSections";
   /**
    * Wraps the HTML under the ComplaintsContent key; it is null when the key is absent.
    */
   @SerializedName("ComplaintsContent")
   @Expose
   private HtmlContent complaintsContent;
   @SerializedName("ComplaintsLink")
   @Expose
   private String complaintsLink;
   @SerializedName("FeedbackContent")
   @Expose
   private HtmlContent feedbackContent;
   @SerializedName("FeedbackLink")
   @Expose
   private String feedbackLink;
   @SerializedName("ResponseTimesContent")
   @Expose
   private HtmlContent responseTimes;
   /**
    * The three lists stay null, not empty, when their keys are missing, so callers must null-check
    * before iterating.
    */
   @SerializedName("AllBranches")
   @Expose
   private List<ContentConfig.Branch> branches;
   @SerializedName("AllEntries")
   @Expose
   private List<ContentConfig.CallUsItem> callUsItems;
   @SerializedName("AllSections")
   @Expose
   private List<ContentConfig.CallUsCategory> callUsCategories;

   static {
      // The marker-taking constructor only delegates to the private one, so passing null here is
      // all it needs.
      Companion = new ContentConfig.Companion((DefaultConstructorMarker)null);
   }

   public final HtmlContent getFeedbackContent() {
      return this.feedbackContent;
   }

   public final String getFeedbackLink() {
      return this.feedbackLink;
   }

   public final HtmlContent getComplaintsContent() {
      return this.complaintsContent;
   }

   public final String getComplaintsLink() {
      return this.complaintsLink;
   }

   public final List<ContentConfig.Branch> getBranches() {
      return this.branches;
   }

   public final List<ContentConfig.CallUsItem> getCallUsItems() {
      return this.callUsItems;
   }

   public final List<ContentConfig.CallUsCategory> getCallUsCategories() {
      return this.callUsCategories;
   }

   public final HtmlContent getResponseTimes() {
      return this.responseTimes;
   }

   /**
    * Every branch value, including coordinates, flags and opening times, is held as a String, and
    * callers must parse it themselves. Facilities is a List<Object>, so Gson fills it with its own
    * untyped values, such as maps for JSON objects and doubles for numbers.
    */
   public static final class Branch {
      private String BranchName;
      private String BranchImage;
      private String BranchLeadsEmailAddress;
      private String Town;
      private String SubBranch;
      private String BranchTelephone;
      private String PointOfViewPitch;
      private String BranchDescription;
      private String IsAgency;
      private String AccessibilityHeader;
      private String County;
      private String District;
      private String BranchOpeningTimes;
      private String BranchFax;
      private List<Object> Facilities;
      private String ShowStreetView;
      private String AccessibilityLink;
      private String BranchLongitude;
      private String BranchAgencyName;
      private String Street;
      private String BranchMessage;
      private String BranchAgencyNotice;
      private String Postcode;
      private String BranchAliases;
      private String BranchLatitude;
      private String PointOfViewHeading;
      private String AccessibilityText;

      /**
       * Latitude and longitude arrive as text; a missing or non-numeric value has to be handled by
       * whoever parses it.
       */
      public final String getBranchLatitude() {
         return this.BranchLatitude;
      }

      public final String getBranchOpeningTimes() {
         return this.BranchOpeningTimes;
      }

      public final String getBranchLeadsEmailAddress() {
         return this.BranchLeadsEmailAddress;
      }

      public final String getStreet() {
         return this.Street;
      }

      public final String getBranchTelephone() {
         return this.BranchTelephone;
      }

      public final String getTown() {
         return this.Town;
      }

      public final String getBranchLongitude() {
         return this.BranchLongitude;
      }

      /**
       * A text flag rather than a boolean, so its meaning depends on how callers compare the
       * string; getIsAgency works the same way.
       */
      public final String getShowStreetView() {
         return this.ShowStreetView;
      }

      public final String getBranchFax() {
         return this.BranchFax;
      }

      public final String getCounty() {
         return this.County;
      }

      public final String getBranchName() {
         return this.BranchName;
      }

      public final String getBranchImage() {
         return this.BranchImage;
      }

      public final String getBranchDescription() {
         return this.BranchDescription;
      }

      public final String getPointOfViewPitch() {
         return this.PointOfViewPitch;
      }

      public final String getPostcode() {
         return this.Postcode;
      }

      public final String getPointOfViewHeading() {
         return this.PointOfViewHeading;
      }

      public final String getIsAgency() {
         return this.IsAgency;
      }

      public final String getDistrict() {
         return this.District;
      }

      public final String getBranchAliases() {
         return this.BranchAliases;
      }

      public final String getSubBranch() {
         return this.SubBranch;
      }

      public final String getBranchMessage() {
         return this.BranchMessage;
      }

      public final String getBranchAgencyName() {
         return this.BranchAgencyName;
      }

      public final String getBranchAgencyNotice() {
         return this.BranchAgencyNotice;
      }

      public final String getAccessibilityLink() {
         return this.AccessibilityLink;
      }

      public final String getAccessibilityHeader() {
         return this.AccessibilityHeader;
      }

      public final String getAccessibilityText() {
         return this.AccessibilityText;
      }
   }

   /**
    * One call-us entry: a title, a phone number and content split into two parts around it, plus a
    * Sections string.
    */
   public static final class CallUsItem {
      private String Title;
      private String ContentPart1;
      private String PhoneNumber;
      private String ContentPart2;
      private String Sections;
      /**
       * Final, but set only in the constructor rather than at its declaration, so Gson can still
       * write the value it reads into it.
       */
      private final String __Id;

      /**
       * Sets the identifier to an empty string so that getId returns a non-null value when the
       * JSON has no __Id key.
       */
      public CallUsItem() {
         this.__Id = "";
      }

      public final String getId() {
         return this.__Id;
      }

      public final String getSections() {
         return this.Sections;
      }

      public final String getPhoneNumber() {
         return this.PhoneNumber;
      }

      public final String getContentPart1() {
         return this.ContentPart1;
      }

      public final String getContentPart2() {
         return this.ContentPart2;
      }

      public final String getTitle() {
         return this.Title;
      }
   }

   /**
    * One call-us section, with its name, a ParentSections string and an identifier that defaults
    * to an empty string, as in CallUsItem.
    */
   public static final class CallUsCategory {
      private String Name;
      private String ParentSections;
      private final String __Id;

      public CallUsCategory() {
         this.__Id = "";
      }

      public final String getId() {
         return this.__Id;
      }

      public final String getName() {
         return this.Name;
      }

      public final String getParentSections() {
         return this.ParentSections;
      }
   }

   /**
    * Has a private constructor and a public one taking a DefaultConstructorMarker; the public one
    * only delegates, so the marker is never read.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
