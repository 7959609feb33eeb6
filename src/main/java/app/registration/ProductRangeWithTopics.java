/*
 * Pairs one ProductRangeEntity with its list of Topic objects, and the getters return the stored
 * references. The constructor rejects null for either argument. equals, hashCode and toString are
 * value-based over both fields and delegate to the entity's and the list's own implementations.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductRangeWithTopics {
    private ProductRangeEntity productRangeEntity;
    private List<Topic> topics;

    public ProductRangeWithTopics(ProductRangeEntity productRangeEntity, List<Topic> topics) {
        // checkNotNullParameter throws when given null and names the parameter, so both fields are
        // non-null after construction.
        Intrinsics.checkNotNullParameter(productRangeEntity, "productRangeEntity");
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.productRangeEntity = productRangeEntity;
        this.topics = topics;
    }

    public final ProductRangeEntity getProductRangeEntity() {
        return this.productRangeEntity;
    }

    public final List<Topic> getTopics() {
        // Returns the stored list itself, not a copy, so if that list is mutable, changes a caller
        // makes through it show up in equals and hashCode.
        return this.topics;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductRangeWithTopics)) {
            return false;
        }
        ProductRangeWithTopics productRangeWithTopics = (ProductRangeWithTopics) other;
        return Intrinsics.areEqual(this.productRangeEntity, productRangeWithTopics.productRangeEntity) && Intrinsics.areEqual(this.topics, productRangeWithTopics.topics);
    }

    @Override
    public int hashCode() {
        ProductRangeEntity productRangeEntity = this.productRangeEntity;
        int i2 = 0;
        // The result is 31 * entityHash + topicsHash. List hashing and equality depend on element
        // order, so the same topics in a different order are unequal.
        int hashCode = (productRangeEntity != null ? productRangeEntity.hashCode() : 0) * 31;
        List<Topic> list = this.topics;
        if (list != null) {
            i2 = list.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        return "ProductRangeWithTopics(productRangeEntity=" + this.productRangeEntity + ", topics=" + this.topics + ")";
    }
}
