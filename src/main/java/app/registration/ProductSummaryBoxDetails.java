/*
 * Serializable wrapper around a mutable map from Integer keys to ProductSummaryBoxDetail values.
 * The no-argument constructor starts it with an empty LinkedHashMap, and the setter can replace
 * the whole map later. Equality and hashing delegate to the map, so two wrappers are equal when
 * their maps hold equal entries.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProductSummaryBoxDetails implements Serializable {
    private Map<Integer, ProductSummaryBoxDetail> productSummaryBoxDetailsMap;

    public String toString() {
        return "ProductSummaryBoxDetails(productSummaryBoxDetailsMap=" + this.productSummaryBoxDetailsMap + ")";
    }

    public ProductSummaryBoxDetails(Map<Integer, ProductSummaryBoxDetail> productSummaryBoxDetailsMap) {
        Intrinsics.checkNotNull(productSummaryBoxDetailsMap, "productSummaryBoxDetailsMap");
        this.productSummaryBoxDetailsMap = productSummaryBoxDetailsMap;
    }

    // When bit 1 of marker is set, starts with an empty map.
    public ProductSummaryBoxDetails(Map productSummaryBoxDetailsMap, int marker, DefaultConstructorMarker constructorMarker) {
        // Marker 1, as passed by the no-argument constructor, creates a new LinkedHashMap, which
        // keeps insertion order. Marker 0 keeps the passed map, which the primary constructor then
        // checks for null.
        this((marker & 1) != 0 ? (Map)(new LinkedHashMap()) : productSummaryBoxDetailsMap);
    }

    public final void setProductSummaryBoxDetailsMap(Map<Integer, ProductSummaryBoxDetail> productSummaryBoxDetailsMap) {
        Intrinsics.checkNotNull(productSummaryBoxDetailsMap, "<set-?>");
        this.productSummaryBoxDetailsMap = productSummaryBoxDetailsMap;
    }

    /**
     * Returns the stored map itself, so entries added through it are visible here and change
     * hashCode.
     */
    public final Map<Integer, ProductSummaryBoxDetail> getProductSummaryBoxDetailsMap() {
        return this.productSummaryBoxDetailsMap;
    }

    public ProductSummaryBoxDetails() {
        this((Map)null, 1, (DefaultConstructorMarker)null);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductSummaryBoxDetails) {
                ProductSummaryBoxDetails that = (ProductSummaryBoxDetails)other;
                if (Intrinsics.areEqual(this.productSummaryBoxDetailsMap, that.productSummaryBoxDetailsMap)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Map<Integer, ProductSummaryBoxDetail> map = this.productSummaryBoxDetailsMap;
        return map != null ? map.hashCode() : 0;
    }


}
