/*
 * Immutable, serializable title and link pair. The no-argument constructor fills both fields with
 * empty strings through the marker constructor, while the two-argument constructor rejects null.
 * Equality and hashing use both fields.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ProductSummaryBoxPDFDetail implements Serializable {
    private final String title;
    private final String linkUrl;

    public final String getTitle() {
        return this.title;
    }

    public ProductSummaryBoxPDFDetail(String title, String linkUrl) {
        Intrinsics.checkNotNull(title, "title");
        Intrinsics.checkNotNull(linkUrl, "linkUrl");
        this.title = title;
        this.linkUrl = linkUrl;
    }

    // Each bit set in marker replaces the matching argument with an empty string.
    public ProductSummaryBoxPDFDetail(String title, String linkUrl, int marker, DefaultConstructorMarker constructorMarker) {
        // Marker 3 (bits 1 and 2) turns both arguments into empty strings; marker 1 replaces only
        // the title and marker 2 only linkUrl.
        this ((marker & 1) != 0 ? "" : title, (marker & 2) != 0 ? "" : linkUrl);
    }

    public final String getLinkUrl() {
        return this.linkUrl;
    }

    public ProductSummaryBoxPDFDetail() {
        // The nulls passed here are always replaced because marker 3 sets both bits, so the null
        // checks pass.
        this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductSummaryBoxPDFDetail) {
                ProductSummaryBoxPDFDetail that = (ProductSummaryBoxPDFDetail)other;
                if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.linkUrl, that.linkUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Title hash times 31 plus link hash: title "a" (97) and link "b" (98) give 97*31+98 = 3105.
     */
    public int hashCode() {
        int titleHash = this.title != null ? this.title.hashCode() : 0;
        return titleHash * 31 + (this.linkUrl != null ? this.linkUrl.hashCode() : 0);
    }

    public String toString() {
        return "ProductSummaryBoxPDFDetail(title=" + this.title + ", linkUrl=" + this.linkUrl + ")";
    }
}
