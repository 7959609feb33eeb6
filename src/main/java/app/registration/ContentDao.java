/*
 * Stores CMS content as flat name/value/area rows and exposes them as LiveData. insertCmsContent
 * walks each section of an AppContent object and reduces every HTML block to its raw HTML string.
 * It queues one InsertTask per row, so each row is written on its own AsyncTask through the
 * subclass's insert. Reads are left to a subclass: the queries for all rows, for the rows of one
 * area, and for the CMS version row, which observeCmsVersion passes through getDistinct. Keys and
 * area tags are fixed strings, so readers must query with exactly the names used here.
 */
package app.registration;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class ContentDao implements GenericDao<ContentMiscellaneousEntity> {

   /**
    * Delegates to GenericDao.GenericDaoUtils.getDistinct with this DAO as the first argument;
    * observeCmsVersion routes its LiveData through here.
    */
   public <T> LiveData<T> getDistinct(LiveData<T> liveData) {
      return GenericDao.GenericDaoUtils.getDistinct(this, liveData);
   }

   /**
    * Hands this DAO to GenericDao.GenericDaoUtils.discard.
    */
   public void unregister() {
      GenericDao.GenericDaoUtils.discard(this);
   }

   /**
    * A subclass supplies the query for the single CMS version row; callers reach it only through
    * observeCmsVersion.
    */
   protected abstract LiveData<ContentMiscellaneousEntity> loadCmsVersion();

   /**
    * Final, so every caller gets the version LiveData after it has gone through getDistinct rather
    * than the raw query result.
    */
   public final LiveData<ContentMiscellaneousEntity> observeCmsVersion() {
      return this.getDistinct(this.loadCmsVersion());
   }

   // Inserts the entity on a background thread.
   private final void insertAsync(ContentMiscellaneousEntity entity) {
      (new ContentDao.InsertTask(this)).execute(new ContentMiscellaneousEntity[]{entity});
   }

   public abstract LiveData<List<ContentMiscellaneousEntity>> getAll();

   /**
    * The area argument is a tag such as "Area_Contact", the third constructor argument given to
    * each row in insertCmsContent.
    */
   public abstract LiveData<List<ContentMiscellaneousEntity>> getByArea(String area);

   // Each CMS entry is stored as a name/value row tagged with its area.
   public final void insertCmsContent(AppContent content) {
      // Null content skips every section block, but the two version rows further down are still
      // written.
      if (content != null) {
         ImportantInformation importantInformation = content.getImportantInformation();
         if (importantInformation != null) {
            String area = "Area_Important";
            // The terms version is stored as the plain value from getTcVersion, not as HTML.
            this.insertAsync(new ContentMiscellaneousEntity("TermsAndConditionsVersion", importantInformation.getTcVersion(), area));
            HtmlContent html = importantInformation.getDataPrivacyNotice();
            String value;
            // A missing HTML block yields a row with a null value rather than no row, so the key
            // is still written, with a null value, when the CMS omits that block.
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("DataPrivacyNotice", value, area));
            html = importantInformation.getTermsAndConditions();
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("TermsAndConditions", value, area));
            html = importantInformation.getCookies();
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("Cookies", value, area));
            html = importantInformation.getAccessibility();
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("Accessibility", value, area));
            html = importantInformation.getDataTrackingAcceptance();
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("DataTrackingAcceptance", value, area));
         }
      }

      if (content != null) {
         SecurityContent security = content.getSecurity();
         // Security rows share "Area_Important" with the important-information and version rows,
         // so getByArea("Area_Important") returns all of these groups together.
         if (security != null) {
            HtmlContent html = security.getPasscodeHelp();
            String value;
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("SecurePasscode", value, "Area_Important"));
            // Titles are stored as plain strings; only the content fields go through HtmlContent.
            this.insertAsync(new ContentMiscellaneousEntity("ForgottenLoginDetailsTitle", security.getForgottenLoginDetailsTitle(), "Area_Important"));
            html = security.getForgottenLoginDetailsContent();
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("ForgottenLoginDetailsContent", value, "Area_Important"));
            this.insertAsync(new ContentMiscellaneousEntity("ForgottenSecurityQuestionsTitle", security.getForgottenSecurityQuestionsTitle(), "Area_Important"));
            html = security.getForgottenSecurityQuestionsContent();
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("ForgottenSecurityQuestionsContent", value, "Area_Important"));
         }
      }

      // The version rows are written whatever content is. With null content, cmsVersion stays null
      // and String.valueOf turns it into the four-letter text "null", so the row holds that text,
      // not SQL NULL.
      Integer cmsVersion;
      if (content != null) {
         // For a CMS version of 12 the stored value ends up as the text "12".
         cmsVersion = Integer.valueOf(content.getCmsVersion());
      } else {
         cmsVersion = null;
      }

      this.insertAsync(new ContentMiscellaneousEntity("Name_CmsVersion", String.valueOf(cmsVersion), "Area_Important"));
      String apiVersion;
      if (content != null) {
         apiVersion = content.getApiVersion();
      } else {
         apiVersion = null;
      }

      // Same rule as the CMS version: a null apiVersion is stored as the text "null".
      this.insertAsync(new ContentMiscellaneousEntity("Name_ApiVersion", String.valueOf(apiVersion), "Area_Important"));
      if (content != null) {
         Preferences preferences = content.getPreferences();
         if (preferences != null) {
            HtmlContent html = preferences.getAgmVotingPart1();
            String value;
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("AgmVotingPart1", value, "Area_Preferences"));
            html = preferences.getAgmVotingPart2();
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("AgmVotingPart2", value, "Area_Preferences"));
            html = preferences.getMarketingPreferencesPart1();
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("MarketingPreferencesPart1", value, "Area_Preferences"));
            html = preferences.getMarketingPreferencesPart2();
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("MarketingPreferencesPart2", value, "Area_Preferences"));
         }
      }

      // Pay-in rows and the pay-out row further down share the "Area_TransferAndPay" tag.
      if (content != null) {
         PayIn payIn = content.getPayIn();
         if (payIn != null) {
            HtmlContent html = payIn.getChequeDetails();
            String value;
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("ChequeDetails", value, "Area_TransferAndPay"));
            html = payIn.getChequeAlert();
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("ChequeAlert", value, "Area_TransferAndPay"));
            html = payIn.getElectronicDetails();
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            // Stored keys do not always match the getter names; getElectronicDetails is stored as
            // "ElectronicPaymentDetails".
            this.insertAsync(new ContentMiscellaneousEntity("ElectronicPaymentDetails", value, "Area_TransferAndPay"));
            html = payIn.getElectronicAlert();
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("ElectronicPaymentAlert", value, "Area_TransferAndPay"));
         }
      }

      if (content != null) {
         PayOutContent payOut = content.getPayOut();
         if (payOut != null) {
            HtmlContent html = payOut.getLisaWithdrawalInformation();
            String value;
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("LisaWithdrawalInformation", value, "Area_TransferAndPay"));
         }
      }

      if (content != null) {
         Lisa lisa = content.getLisa();
         if (lisa != null) {
            HtmlContent html = lisa.getCalculator();
            String value;
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            // The Lisa calculator text is the only row in "Area_Lisa".
            this.insertAsync(new ContentMiscellaneousEntity("Name_Lisa_Calculator_How", value, "Area_Lisa"));
         }
      }

      if (content != null) {
         ContentConfig contentConfig = content.getContactDetails();
         if (contentConfig != null) {
            HtmlContent html = contentConfig.getComplaintsContent();
            String value;
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("ComplaintsContent", value, "Area_Contact"));
            // Links are stored as plain strings, next to their HTML content rows.
            this.insertAsync(new ContentMiscellaneousEntity("ComplaintsLink", contentConfig.getComplaintsLink(), "Area_Contact"));
            html = contentConfig.getFeedbackContent();
            if (html != null) {
               value = html.getHtml();
            } else {
               value = null;
            }

            this.insertAsync(new ContentMiscellaneousEntity("FeedbackContent", value, "Area_Contact"));
            this.insertAsync(new ContentMiscellaneousEntity("FeedbackLink", contentConfig.getFeedbackLink(), "Area_Contact"));
            html = contentConfig.getResponseTimes();
            // The same null-for-missing rule, written with an initial null instead of an else
            // branch.
            value = null;
            if (html != null) {
               value = html.getHtml();
            }

            this.insertAsync(new ContentMiscellaneousEntity("ResponseTimesContent", value, "Area_Contact"));
         }
      }

   }

   /**
    * Writes a fixed row named "Name_Test" with value "test" into "Area_Important" through the same
    * asynchronous path.
    */
   public final void insertTestEntity() {
      ContentMiscellaneousEntity entity = new ContentMiscellaneousEntity("Name_Test", "test", "Area_Important");
      this.insertAsync(entity);
   }

   /**
    * Created once per row, so every row gets its own task and, through MiscContentDao.insert, its
    * own transaction.
    */
   static final class InsertTask extends AsyncTask {
      private final ContentDao contentDao;

      public InsertTask(ContentDao dao) {
         super();
         this.contentDao = dao;
      }

      @Override
      public Object doInBackground(Object[] params) {
         // The array arrives as the ContentMiscellaneousEntity[] built in insertAsync, which is
         // why the cast matches.
         return this.insertOne((ContentMiscellaneousEntity[]) params);
      }

      protected Void insertOne(ContentMiscellaneousEntity... params) {
         // Only the first element is written; insertAsync always passes a one-element array. The
         // Void result is always null.
         this.contentDao.insert(new ContentMiscellaneousEntity[]{params[0]});
         return null;
      }
   }
}
