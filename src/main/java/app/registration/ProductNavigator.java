/*
 * Callbacks for continue, FSCS, cancel and PDF-detail actions.
 */
package app.registration;

public interface ProductNavigator {
    void onContinueClicked();

    void onFscsClicked();

    void onCancelClicked();

    void onPdfClicked(ProductSummaryBoxPDFDetail productSummaryBoxPDFDetail);
}
