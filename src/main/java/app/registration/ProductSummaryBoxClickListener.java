/*
 * Forwards a click on a summary box view to the fragment, handing over the PDF detail this
 * listener was built with.
 */
package app.registration;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

final class ProductSummaryBoxClickListener implements OnClickListener {
    final ProductSummaryBoxPDFDetail summaryBox;
    final ProductSummaryBoxFragment fragment;
    final LinearLayout firstLayout;
    final LinearLayout secondLayout;

    @Override
    public final void onClick(View it) {
        // The clicked view is not consulted, so the detail passed on is fixed when the listener is
        // created and does not depend on which view fired.
        this.fragment.onPdfClicked(this.summaryBox);
    }

    ProductSummaryBoxClickListener(ProductSummaryBoxPDFDetail summaryBox, ProductSummaryBoxFragment fragment, LinearLayout firstLayout, LinearLayout secondLayout) {
        this.summaryBox = summaryBox;
        this.fragment = fragment;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
}
