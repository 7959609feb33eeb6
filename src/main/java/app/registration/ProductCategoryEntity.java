/*
 * Describes one product category: a numeric id, a separate string category id, a display name, a
 * list of feature strings and a feature info text. Nothing is validated on construction, so any
 * field may be null. equals, hashCode and toString include every field, and the list is compared
 * and hashed by its elements.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductCategoryEntity {

    /**
     * Boxed numeric id, kept apart from the string categoryId below; equality needs both to match.
     */
    private Integer id;

    private String categoryId;


    private String categoryName;

    private List<String> features;

    private String featureInfo;

    public ProductCategoryEntity(Integer id, String categoryId, String categoryName, List<String> features, String featureInfo) {
        this.id = id;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        // The list reference is kept as given, with no copy, so outside changes to it alter this
        // object's equality and hash.
        this.features = features;
        this.featureInfo = featureInfo;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }


    public final String getCategoryName() {
        return this.categoryName;
    }

    public final List<String> getFeatures() {
        return this.features;
    }

    public final String getFeatureInfo() {
        return this.featureInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductCategoryEntity) {
                ProductCategoryEntity that = (ProductCategoryEntity) other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.categoryId, that.categoryId) && Intrinsics.areEqual(this.categoryName, that.categoryName) && Intrinsics.areEqual(this.features, that.features) && Intrinsics.areEqual(this.featureInfo, that.featureInfo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int idHash = this.id != null ? this.id.hashCode() : 0;
        int categoryIdHash = this.categoryId != null ? this.categoryId.hashCode() : 0;
        int categoryNameHash = this.categoryName != null ? this.categoryName.hashCode() : 0;
        // A null list hashes to 0 but an empty list hashes to 1, so with every other field null
        // the two give 0 and 31 respectively.
        int featuresHash = this.features != null ? this.features.hashCode() : 0;

        return (((idHash * 31 + categoryIdHash) * 31 + categoryNameHash) * 31 + featuresHash) * 31 + (this.featureInfo != null ? this.featureInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProductCategoryEntity(id=" + this.id + ", categoryId=" + this.categoryId + ", categoryName=" + this.categoryName + ", features=" + this.features + ", featureInfo=" + this.featureInfo + ")";
    }


}
