/*
 * Gson model of the product catalogue: a list of products, the categories to display and a general
 * terms-and-conditions string. A product stores most of its text inside small wrapper objects, so
 * in the JSON each such value sits in its own object with one key: SummaryBox wraps HeadingText,
 * Illustration wraps SummaryIllustration and TextItem wraps Text. The Toggle enum turns the JSON
 * strings "1" and "0" into TRUE and FALSE, and toBoolean turns those into a boolean. Nested fields
 * without annotations are matched by their names as written.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProductCatalog {
   @SerializedName("AllProducts")
   @Expose
   private List<ProductCatalog.Product> allProducts;
   @SerializedName("DisplayedCategories")
   @Expose
   private List<ProductCatalog.DisplayedCategory> displayedCategories;
   /**
    * Final, but assigned in the constructor, so Gson can replace the empty default with the JSON
    * value; it stays "" when the key is absent.
    */
   @SerializedName("AppGeneralTermsConditions")
   @Expose
   private final String appGeneralTermsConditions;

   public ProductCatalog() {
      this.appGeneralTermsConditions = "";
   }

   public final List<ProductCatalog.Product> getAllProducts() {
      return this.allProducts;
   }

   public final String getAppGeneralTermsConditions() {
      return this.appGeneralTermsConditions;
   }

   public final List<ProductCatalog.DisplayedCategory> getDisplayedCategories() {
      return this.displayedCategories;
   }

   /**
    * Wraps a single FeatureInfo string for a displayed category.
    */
   public static final class FeatureDetail {
      private String FeatureInfo;

      public final String getFeatureInfo() {
         return this.FeatureInfo;
      }
   }

   /**
    * One product entry. Its fields are filled only by Gson, and each one stays null when its key
    * is missing, except AppAccountTermsConditions, which defaults to "".
    */
   public static final class Product {
      private String Category;
      private String ProductInfoKey;
      private ProductCatalog.TextItem AppProductInfo;
      private ProductCatalog.TextItem AppTaxTreatmentWording;
      /**
       * Null when the Enabled key is missing, so callers must check it before calling toBoolean.
       */
      private ProductCatalog.Toggle Enabled;
      private String ProductTitle;
      /**
       * These eight SummaryBox fields each contribute a single heading text to the product's
       * summary box.
       */
      private ProductCatalog.SummaryBox SummaryBoxHeader;
      private ProductCatalog.SummaryBox SBHAccountName;
      private ProductCatalog.SummaryBox SBHInterestRate;
      private ProductCatalog.SummaryBox SBHCanChangeRate;
      private ProductCatalog.SummaryBox SBHEstimatedBalance;
      private ProductCatalog.SummaryBox SBHOpenAndManageAccount;
      private ProductCatalog.SummaryBox SBHWithdrawals;
      private ProductCatalog.SummaryBox SBHAdditionalInformation;
      /**
       * These eight Illustration fields each hold one SummaryIllustration string for a section of
       * the product page.
       */
      private ProductCatalog.Illustration AppAnnualInterestRateInfo;
      private ProductCatalog.Illustration AppMonthlyInterestRateInfo;
      private ProductCatalog.Illustration AppTieredBalanceInfo;
      private ProductCatalog.Illustration CanChangeRateIllustration;
      private ProductCatalog.Illustration AppEstimatedBalancesInfo;
      private ProductCatalog.Illustration OpenAndManageAccountIllustration;
      private ProductCatalog.Illustration WithdrawalsIllustration;
      private ProductCatalog.Illustration AdditionalInformationIllustration;
      private final String AppAccountTermsConditions;
      /**
       * Separate codes for the annual and monthly versions of the product, matching the annual and
       * monthly interest-rate illustrations above.
       */
      private String AnnualProductCode;
      private String MonthlyProductCode;

      public Product() {
         this.AppAccountTermsConditions = "";
      }

      public final String getCategory() {
         return this.Category;
      }

      public final String getProductInfoKey() {
         return this.ProductInfoKey;
      }

      public final ProductCatalog.TextItem getAppProductInfo() {
         return this.AppProductInfo;
      }

      public final ProductCatalog.TextItem getAppTaxTreatmentWording() {
         return this.AppTaxTreatmentWording;
      }

      public final ProductCatalog.Toggle getEnabled() {
         return this.Enabled;
      }

      public final String getProductTitle() {
         return this.ProductTitle;
      }

      public final ProductCatalog.SummaryBox getSummaryBoxHeader() {
         return this.SummaryBoxHeader;
      }

      public final ProductCatalog.SummaryBox getSbhAccountName() {
         return this.SBHAccountName;
      }

      public final ProductCatalog.SummaryBox getSbhInterestRate() {
         return this.SBHInterestRate;
      }

      public final ProductCatalog.SummaryBox getSbhCanChangeRate() {
         return this.SBHCanChangeRate;
      }

      public final ProductCatalog.SummaryBox getSbhEstimatedBalance() {
         return this.SBHEstimatedBalance;
      }

      public final ProductCatalog.SummaryBox getSbhOpenAndManageAccount() {
         return this.SBHOpenAndManageAccount;
      }

      public final ProductCatalog.SummaryBox getSbhWithdrawals() {
         return this.SBHWithdrawals;
      }

      public final ProductCatalog.SummaryBox getSbhAdditionalInformation() {
         return this.SBHAdditionalInformation;
      }

      public final ProductCatalog.Illustration getAppAnnualInterestRateInfo() {
         return this.AppAnnualInterestRateInfo;
      }

      public final ProductCatalog.Illustration getAppMonthlyInterestRateInfo() {
         return this.AppMonthlyInterestRateInfo;
      }

      public final ProductCatalog.Illustration getAppTieredBalanceInfo() {
         return this.AppTieredBalanceInfo;
      }

      public final ProductCatalog.Illustration getCanChangeRateIllustration() {
         return this.CanChangeRateIllustration;
      }

      public final ProductCatalog.Illustration getAppEstimatedBalancesInfo() {
         return this.AppEstimatedBalancesInfo;
      }

      public final ProductCatalog.Illustration getOpenAndManageAccountIllustration() {
         return this.OpenAndManageAccountIllustration;
      }

      public final ProductCatalog.Illustration getWithdrawalsIllustration() {
         return this.WithdrawalsIllustration;
      }

      public final ProductCatalog.Illustration getAdditionalInformationIllustration() {
         return this.AdditionalInformationIllustration;
      }

      public final String getAppAccountTermsConditions() {
         return this.AppAccountTermsConditions;
      }

      public final String getAnnualProductCode() {
         return this.AnnualProductCode;
      }

      public final String getMonthlyProductCode() {
         return this.MonthlyProductCode;
      }
   }

   /**
    * One category to display, with its name, a list of feature captions and extra feature info.
    * Unlike CallUsItem, __Id here has no constructor default, so it is null when the key is
    * missing.
    */
   public static final class DisplayedCategory {
      private String CategoryName;
      private String __Id;
      private List<ProductCatalog.FeatureItem> Features;
      private ProductCatalog.FeatureDetail AppCategoryFeatureInfo;

      public final String getId() {
         return this.__Id;
      }

      public final String getCategoryName() {
         return this.CategoryName;
      }

      public final List<ProductCatalog.FeatureItem> getFeatures() {
         return this.Features;
      }

      public final ProductCatalog.FeatureDetail getAppCategoryFeatureInfo() {
         return this.AppCategoryFeatureInfo;
      }
   }

   public static final class FeatureItem {
      private String Caption;

      public final String getCaption() {
         return this.Caption;
      }
   }

   public static enum Toggle {
      @SerializedName("1")
      @Expose
      TRUE {
         @Override
         public boolean toBoolean() {
            return true;
         }
      },
      @SerializedName("0")
      @Expose
      FALSE {
         @Override
         public boolean toBoolean() {
            return false;
         }
      };

      /**
       * Each constant supplies its own body, so Java requires any new constant to implement
       * toBoolean as well.
       */
      public abstract boolean toBoolean();
   }

   /**
    * Wraps the HeadingText key of one summary-box entry.
    */
   public static final class SummaryBox {
      private String HeadingText;

      public final String getHeadingText() {
         return this.HeadingText;
      }
   }

   /**
    * Wraps the SummaryIllustration key of one illustration entry.
    */
   public static final class Illustration {
      private String SummaryIllustration;

      public final String getSummaryIllustration() {
         return this.SummaryIllustration;
      }
   }

   /**
    * Wraps the Text key of one text entry.
    */
   public static final class TextItem {
      private String Text;

      public final String getText() {
         return this.Text;
      }
   }
}
