package app.registration;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public abstract class ContentMessageDao implements BaseDao<ContentProduct> {
    // Delegates to the interface's default implementation.
    @Override
    public void attach() {
        BaseDao.DefaultImpls.attach(this);
    }

    public abstract LiveData<List<ContentProduct>> getAll();

    public abstract LiveData<ContentProduct> getById(String id);

    public final void insertFrom(CmsContent cms) {
        List<ContentProduct> message = new ArrayList<>();
        ProductCatalog productCatalog = cms.getProductCatalog();
        String catalogName = productCatalog != null ? productCatalog.getCatalogName() : null;
        if (catalogName == null) {
            catalogName = "";
        }
        ProductCatalog productCatalog2 = cms.getProductCatalog();
        if (productCatalog2 != null) {
            List<ProductCatalog.Product> products = productCatalog2.getProducts();
            if (products != null) {
                for (ProductCatalog.Product cmsProduct : products) {
                    String title = cmsProduct.getTitle();
                    String subtitle = cmsProduct.getSubtitle();
                    ProductCatalog.Label primaryLabel = cmsProduct.getPrimaryLabel();
                    String primaryLabelText;
                    if (primaryLabel == null || (primaryLabelText = primaryLabel.getText()) == null) {
                        primaryLabelText = "";
                    }
                    ProductCatalog.Label secondaryLabel = cmsProduct.getSecondaryLabel();
                    String secondaryLabelText;
                    if (secondaryLabel == null || (secondaryLabelText = secondaryLabel.getText()) == null) {
                        secondaryLabelText = "";
                    }
                    ProductCatalog.Flag featured = cmsProduct.getFeatured();
                    boolean isEnabled = featured != null ? featured.isEnabled() : false;
                    String badge = cmsProduct.getBadge();
                    String badgeText = badge == null ? "" : badge;
                    ProductCatalog.SummaryBox box1 = cmsProduct.getBox1();
                    String box1Text;
                    if (box1 == null || (box1Text = box1.getText()) == null) {
                        box1Text = "";
                    }
                    ProductCatalog.SummaryBox box2 = cmsProduct.getBox2();
                    String box2Text;
                    if (box2 == null || (box2Text = box2.getText()) == null) {
                        box2Text = "";
                    }
                    ProductCatalog.SummaryBox box3 = cmsProduct.getBox3();
                    String box3Text;
                    if (box3 == null || (box3Text = box3.getText()) == null) {
                        box3Text = "";
                    }
                    ProductCatalog.SummaryBox box4 = cmsProduct.getBox4();
                    String box4Text;
                    if (box4 == null || (box4Text = box4.getText()) == null) {
                        box4Text = "";
                    }
                    ProductCatalog.SummaryBox box5 = cmsProduct.getBox5();
                    String box5Text;
                    if (box5 == null || (box5Text = box5.getText()) == null) {
                        box5Text = "";
                    }
                    ProductCatalog.SummaryBox box6 = cmsProduct.getBox6();
                    String box6Text;
                    if (box6 == null || (box6Text = box6.getText()) == null) {
                        box6Text = "";
                    }
                    ProductCatalog.SummaryBox box7 = cmsProduct.getBox7();
                    String box7Text;
                    if (box7 == null || (box7Text = box7.getText()) == null) {
                        box7Text = "";
                    }
                    ProductCatalog.SummaryBox box8 = cmsProduct.getBox8();
                    String box8Text;
                    if (box8 == null || (box8Text = box8.getText()) == null) {
                        box8Text = "";
                    }
                    ProductCatalog.Detail detail1 = cmsProduct.getDetail1();
                    String detail1Text;
                    if (detail1 == null || (detail1Text = detail1.getText()) == null) {
                        detail1Text = "";
                    }
                    ProductCatalog.Detail detail2 = cmsProduct.getDetail2();
                    String detail2Text;
                    if (detail2 == null || (detail2Text = detail2.getText()) == null) {
                        detail2Text = "";
                    }
                    ProductCatalog.Detail detail3 = cmsProduct.getDetail3();
                    String detail3Text;
                    if (detail3 == null || (detail3Text = detail3.getText()) == null) {
                        detail3Text = "";
                    }
                    ProductCatalog.Detail detail4 = cmsProduct.getDetail4();
                    String detail4Text;
                    if (detail4 == null || (detail4Text = detail4.getText()) == null) {
                        detail4Text = "";
                    }
                    ProductCatalog.Detail detail5 = cmsProduct.getDetail5();
                    String detail5Text;
                    if (detail5 == null || (detail5Text = detail5.getText()) == null) {
                        detail5Text = "";
                    }
                    ProductCatalog.Detail detail6 = cmsProduct.getDetail6();
                    String detail6Text;
                    if (detail6 == null || (detail6Text = detail6.getText()) == null) {
                        detail6Text = "";
                    }
                    ProductCatalog.Detail detail7 = cmsProduct.getDetail7();
                    String detail7Text;
                    if (detail7 == null || (detail7Text = detail7.getText()) == null) {
                        detail7Text = "";
                    }
                    ProductCatalog.Detail detail8 = cmsProduct.getDetail8();
                    String detail8Text;
                    if (detail8 == null || (detail8Text = detail8.getText()) == null) {
                        detail8Text = "";
                    }
                    String note = cmsProduct.getNote();
                    String noteText = note == null ? "" : note;
                    String code = cmsProduct.getCode();
                    String codeText = code == null ? "" : code;
                    String region = cmsProduct.getRegion();
                    message.add(new ContentProduct(null, title, subtitle, primaryLabelText, secondaryLabelText, Boolean.valueOf(isEnabled), badgeText, box1Text, box2Text, box3Text, box4Text, box5Text, box6Text, box7Text, box8Text, detail1Text, detail2Text, detail3Text, detail4Text, detail5Text, detail6Text, detail7Text, detail8Text, noteText, catalogName, codeText, region == null ? "" : region));
                }
            }
        }
        insertAsync(message);
    }

    private final void insertAsync(List<ContentProduct> message) {
        new InsertTask(this).execute(new List[]{message});
    }

    // Runs the insert off the main thread.
    static final class InsertTask extends AsyncTask<List<ContentProduct>, Void, Void> {
        private final ContentMessageDao dao;

        public InsertTask(ContentMessageDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(List<ContentProduct>... params) {
            dao.insert(params[0]);
            return null;
        }
    }
}
