package app.registration;

public interface ProductNavigator {
    void clearBackStack();

    void close();

    void goBack();

    void openProductSummaryPdf(ProductSummaryBoxPDFDetail productSummaryBoxPDFDetail);
}
