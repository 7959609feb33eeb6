/*
 * Turns the investment product catalog of an AppContent into SavingsProductEntity rows and hands
 * them to GenericDao's insert on a background AsyncTask. insertFrom reads the catalog-wide terms
 * text, then flattens each catalog product into one entity. Most missing nested objects or texts
 * become empty strings, and a missing enabled toggle becomes false. The whole batch goes to
 * insertAsync as a single list, which InsertTask passes to insert on its worker thread, so
 * insertFrom returns before any row is written. The queries getAll and getByProductInfoKey are
 * left for a concrete subclass to supply.
 */
package app.registration;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public abstract class ContentMessageDao implements GenericDao<SavingsProductEntity> {
    // Delegates to the interface's default implementation.
    public void attach() {
        GenericDao.GenericDaoUtils.discard(this);
    }

    public abstract LiveData<List<SavingsProductEntity>> getAll();

    public abstract LiveData<SavingsProductEntity> getByProductInfoKey(String id);

    /**
     * cms is dereferenced without a check, so it must not be null; a null catalog or null product
     * list leaves the batch empty, and that empty batch is still handed to insertAsync.
     */
    public final void insertFrom(AppContent cms) {
        List<SavingsProductEntity> message = new ArrayList<>();
        ProductCatalog productCatalog = cms.getInvestmentProducts();
        // The catalog-wide terms text is read once and copied into every entity built below, as
        // the third-to-last constructor argument; a missing catalog or missing text both give an
        // empty string.
        String catalogName = productCatalog != null ? productCatalog.getAppGeneralTermsConditions() : null;
        if (catalogName == null) {
            catalogName = "";
        }
        // The catalog is fetched again through a second getInvestmentProducts call rather than
        // reusing productCatalog from above.
        ProductCatalog productCatalog2 = cms.getInvestmentProducts();
        if (productCatalog2 != null) {
            List<ProductCatalog.Product> products = productCatalog2.getAllProducts();
            if (products != null) {
                for (ProductCatalog.Product cmsProduct : products) {
                    // Title and subtitle are passed through as they are, so unlike the other text
                    // fields they can reach the entity as null.
                    String title = cmsProduct.getCategory();
                    String subtitle = cmsProduct.getProductInfoKey();
                    ProductCatalog.TextItem primaryLabel = cmsProduct.getAppProductInfo();
                    String primaryLabelText;
                    // The assignment inside the condition runs only when primaryLabel is non-null,
                    // so a missing TextItem and a TextItem with null text both end as an empty
                    // string; every nested text below repeats this pattern.
                    if (primaryLabel == null || (primaryLabelText = primaryLabel.getText()) == null) {
                        primaryLabelText = "";
                    }
                    ProductCatalog.TextItem secondaryLabel = cmsProduct.getAppTaxTreatmentWording();
                    String secondaryLabelText;
                    if (secondaryLabel == null || (secondaryLabelText = secondaryLabel.getText()) == null) {
                        secondaryLabelText = "";
                    }
                    ProductCatalog.Toggle featured = cmsProduct.getEnabled();
                    // A missing toggle counts as disabled; the primitive is boxed with
                    // Boolean.valueOf when the entity is built.
                    boolean isEnabled = featured != null ? featured.toBoolean() : false;
                    String badge = cmsProduct.getProductTitle();
                    String badgeText = badge == null ? "" : badge;
                    // Eight summary box headings, read from eight distinct getters, fill eight
                    // consecutive constructor arguments after the badge text in this order;
                    // swapping two of these blocks would silently swap two stored values.
                    ProductCatalog.SummaryBox box1 = cmsProduct.getSummaryBoxHeader();
                    String box1Text;
                    if (box1 == null || (box1Text = box1.getHeadingText()) == null) {
                        box1Text = "";
                    }
                    ProductCatalog.SummaryBox box2 = cmsProduct.getSbhAccountName();
                    String box2Text;
                    if (box2 == null || (box2Text = box2.getHeadingText()) == null) {
                        box2Text = "";
                    }
                    ProductCatalog.SummaryBox box3 = cmsProduct.getSbhInterestRate();
                    String box3Text;
                    if (box3 == null || (box3Text = box3.getHeadingText()) == null) {
                        box3Text = "";
                    }
                    ProductCatalog.SummaryBox box4 = cmsProduct.getSbhCanChangeRate();
                    String box4Text;
                    if (box4 == null || (box4Text = box4.getHeadingText()) == null) {
                        box4Text = "";
                    }
                    ProductCatalog.SummaryBox box5 = cmsProduct.getSbhEstimatedBalance();
                    String box5Text;
                    if (box5 == null || (box5Text = box5.getHeadingText()) == null) {
                        box5Text = "";
                    }
                    ProductCatalog.SummaryBox box6 = cmsProduct.getSbhOpenAndManageAccount();
                    String box6Text;
                    if (box6 == null || (box6Text = box6.getHeadingText()) == null) {
                        box6Text = "";
                    }
                    ProductCatalog.SummaryBox box7 = cmsProduct.getSbhWithdrawals();
                    String box7Text;
                    if (box7 == null || (box7Text = box7.getHeadingText()) == null) {
                        box7Text = "";
                    }
                    ProductCatalog.SummaryBox box8 = cmsProduct.getSbhAdditionalInformation();
                    String box8Text;
                    if (box8 == null || (box8Text = box8.getHeadingText()) == null) {
                        box8Text = "";
                    }
                    // Eight illustrations, each reduced to its summary text, fill the next eight
                    // arguments in this order, right after the box headings.
                    ProductCatalog.Illustration detail1 = cmsProduct.getAppAnnualInterestRateInfo();
                    String detail1Text;
                    if (detail1 == null || (detail1Text = detail1.getSummaryIllustration()) == null) {
                        detail1Text = "";
                    }
                    ProductCatalog.Illustration detail2 = cmsProduct.getAppMonthlyInterestRateInfo();
                    String detail2Text;
                    if (detail2 == null || (detail2Text = detail2.getSummaryIllustration()) == null) {
                        detail2Text = "";
                    }
                    ProductCatalog.Illustration detail3 = cmsProduct.getAppTieredBalanceInfo();
                    String detail3Text;
                    if (detail3 == null || (detail3Text = detail3.getSummaryIllustration()) == null) {
                        detail3Text = "";
                    }
                    ProductCatalog.Illustration detail4 = cmsProduct.getCanChangeRateIllustration();
                    String detail4Text;
                    if (detail4 == null || (detail4Text = detail4.getSummaryIllustration()) == null) {
                        detail4Text = "";
                    }
                    ProductCatalog.Illustration detail5 = cmsProduct.getAppEstimatedBalancesInfo();
                    String detail5Text;
                    if (detail5 == null || (detail5Text = detail5.getSummaryIllustration()) == null) {
                        detail5Text = "";
                    }
                    ProductCatalog.Illustration detail6 = cmsProduct.getOpenAndManageAccountIllustration();
                    String detail6Text;
                    if (detail6 == null || (detail6Text = detail6.getSummaryIllustration()) == null) {
                        detail6Text = "";
                    }
                    ProductCatalog.Illustration detail7 = cmsProduct.getWithdrawalsIllustration();
                    String detail7Text;
                    if (detail7 == null || (detail7Text = detail7.getSummaryIllustration()) == null) {
                        detail7Text = "";
                    }
                    ProductCatalog.Illustration detail8 = cmsProduct.getAdditionalInformationIllustration();
                    String detail8Text;
                    if (detail8 == null || (detail8Text = detail8.getSummaryIllustration()) == null) {
                        detail8Text = "";
                    }
                    String note = cmsProduct.getAppAccountTermsConditions();
                    String noteText = note == null ? "" : note;
                    // The annual code becomes codeText, while the monthly code is kept as region
                    // and only defaulted inside the constructor call.
                    String code = cmsProduct.getAnnualProductCode();
                    String codeText = code == null ? "" : code;
                    String region = cmsProduct.getMonthlyProductCode();
                    // The argument order must match the SavingsProductEntity constructor exactly,
                    // with null as the first argument. Example: a product whose getEnabled() is
                    // null and whose getAppProductInfo() holds null text is stored with false and
                    // an empty primary label.
                    message.add(new SavingsProductEntity(null, title, subtitle, primaryLabelText, secondaryLabelText, Boolean.valueOf(isEnabled), badgeText, box1Text, box2Text, box3Text, box4Text, box5Text, box6Text, box7Text, box8Text, detail1Text, detail2Text, detail3Text, detail4Text, detail5Text, detail6Text, detail7Text, detail8Text, noteText, catalogName, codeText, region == null ? "" : region));
                }
            }
        }
        insertAsync(message);
    }

    /**
     * AsyncTask.execute takes varargs of the task's parameter type, so the list is wrapped in a
     * one-element array; creating a raw List[] there makes an unchecked generic array.
     */
    private final void insertAsync(List<SavingsProductEntity> message) {
        new InsertTask(this).execute(new List[]{message});
    }

    // Runs the insert off the main thread.
    static final class InsertTask extends AsyncTask<List<SavingsProductEntity>, Void, Void> {
        private final ContentMessageDao dao;

        public InsertTask(ContentMessageDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(List<SavingsProductEntity>... params) {
            // Only params[0] is read, which fits insertAsync passing exactly one list; the write
            // happens on AsyncTask's worker thread and nothing is passed on to onPostExecute.
            dao.insert(params[0]);
            return null;
        }
    }
}
