/*
 * Builds the seven steps of a first-home buying journey from the Lisa section of CMS content and
 * writes each step as its own row on a separate background task. Each row gets a string id from
 * "1" to "7", a fixed English title, the step's HTML, and a number equal to its id. Most steps
 * also carry the HTML of a tip. Reading is left to a subclass through getAll.
 */
package app.registration;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class JourneyDao implements GenericDao<ContentLisaBuyingAHomeEntity> {
   /**
    * Hands this DAO to GenericDao.GenericDaoUtils.discard.
    */
   public void register() {
      GenericDao.GenericDaoUtils.discard(this);
   }

   // Inserts the entity on a background thread.
   private final void insertAsync(ContentLisaBuyingAHomeEntity entity) {
      (new JourneyDao.InsertTask(this)).execute(new ContentLisaBuyingAHomeEntity[]{entity});
   }

   public abstract LiveData<List<ContentLisaBuyingAHomeEntity>> getAll();

   /**
    * cms is dereferenced at once and must not be null; a null Lisa section writes nothing. Missing
    * HTML gives null fields rather than skipped steps, so all seven rows are queued whenever Lisa
    * is present.
    */
   public final void insertFromCms(AppContent cms) {
      Lisa lisa = cms.getLisa();
      if (lisa != null) {
         HtmlContent buyingAHome = lisa.getBuyingFirstHome();
         // Used only by step 7, for its tip; every other step passes its tip through details.
         String completion = null;
         String content;
         if (buyingAHome != null) {
            content = buyingAHome.getHtml();
         } else {
            content = null;
         }

         // Step 1 has no tip and no second part, so both the fourth and sixth arguments are null.
         this.insertAsync(new ContentLisaBuyingAHomeEntity("1", "Buying your first home", content, null, 1, null));
         HtmlContent html = lisa.getSavingForFirstHome();
         if (html != null) {
            content = html.getHtml();
         } else {
            content = null;
         }

         HtmlContent detailsHtml = lisa.getSavingForFirstHomeTip();
         String details;
         if (detailsHtml != null) {
            details = detailsHtml.getHtml();
         } else {
            details = null;
         }

         // Argument layout shown by these calls: id, title, main HTML, second-part HTML, position,
         // tip HTML; steps 2 to 6 leave the second part null.
         this.insertAsync(new ContentLisaBuyingAHomeEntity("2", "Saving for your first home", content, null, 2, details));
         html = lisa.getLookingForFirstHome();
         if (html != null) {
            content = html.getHtml();
         } else {
            content = null;
         }

         detailsHtml = lisa.getLookingForFirstHomeTip();
         if (detailsHtml != null) {
            details = detailsHtml.getHtml();
         } else {
            details = null;
         }

         this.insertAsync(new ContentLisaBuyingAHomeEntity("3", "Looking for your first home", content, null, 3, details));
         html = lisa.getMakingOffer();
         if (html != null) {
            content = html.getHtml();
         } else {
            content = null;
         }

         detailsHtml = lisa.getMakingOfferTip();
         if (detailsHtml != null) {
            details = detailsHtml.getHtml();
         } else {
            details = null;
         }

         this.insertAsync(new ContentLisaBuyingAHomeEntity("4", "Making an offer", content, null, 4, details));
         html = lisa.getConveyancingAndFma();
         if (html != null) {
            content = html.getHtml();
         } else {
            content = null;
         }

         detailsHtml = lisa.getConveyancingAndFmaTip();
         if (detailsHtml != null) {
            details = detailsHtml.getHtml();
         } else {
            details = null;
         }

         this.insertAsync(new ContentLisaBuyingAHomeEntity("5", "Conveyancing and full mortgage application", content, null, 5, details));
         html = lisa.getSearchesAndSurveys();
         if (html != null) {
            content = html.getHtml();
         } else {
            content = null;
         }

         detailsHtml = lisa.getSearchesAndSurveysTip();
         if (detailsHtml != null) {
            details = detailsHtml.getHtml();
         } else {
            details = null;
         }

         this.insertAsync(new ContentLisaBuyingAHomeEntity("6", "Searches and surveys", content, null, 6, details));
         html = lisa.getExchangeAndCompletionPart1();
         if (html != null) {
            content = html.getHtml();
         } else {
            content = null;
         }

         // Step 7 is the only step with two parts: part 2 goes into the fourth argument and the
         // tip, held in completion, into the sixth.
         detailsHtml = lisa.getExchangeAndCompletionPart2();
         if (detailsHtml != null) {
            details = detailsHtml.getHtml();
         } else {
            details = null;
         }

         html = lisa.getExchangeAndCompletionTip();
         if (html != null) {
            completion = html.getHtml();
         }

         this.insertAsync(new ContentLisaBuyingAHomeEntity("7", "Exchange and completion", content, details, 7, completion));
      }

   }

   /**
    * One task per step, so the seven steps are seven separate background inserts.
    */
   static final class InsertTask extends AsyncTask {
      private final JourneyDao journeyDao;

      public InsertTask(JourneyDao dao) {
         super();
         this.journeyDao = dao;
      }

      @Override
      public Object doInBackground(Object[] params) {
         return this.insertOne((ContentLisaBuyingAHomeEntity[]) params);
      }

      protected Void insertOne(ContentLisaBuyingAHomeEntity... params) {
         // Only params[0] is written; insertAsync always passes a one-element array.
         this.journeyDao.insert(new ContentLisaBuyingAHomeEntity[]{params[0]});
         return null;
      }
   }
}
