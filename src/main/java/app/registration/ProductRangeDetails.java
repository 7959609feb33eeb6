/*
 * Immutable value holding a display name, guidance text and a list of ProductTopic entries.
 * Equality and hashing take all three fields into account, and the topics are compared as a list,
 * so both the order and each topic's own equals matter.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductRangeDetails {
    private final String displayName;
    private final String guidance;
    private final List<ProductTopic> topics;

    /**
     * Uses the list's own hashCode, which in turn hashes each ProductTopic, then mixes the fields
     * in declaration order with factor 31.
     */
    public int hashCode() {
        String text = this.displayName;
        int topicsHash = 0;
        int displayNameHash = text != null ? text.hashCode() : 0;
        text = this.guidance;
        int guidanceHash = text != null ? text.hashCode() : 0;
        List topics = this.topics;
        if (topics != null) {
            topicsHash = topics.hashCode();
        }

        return (displayNameHash * 31 + guidanceHash) * 31 + topicsHash;
    }

    public boolean equals( Object other) {
        if (this != other) {
            if (other instanceof ProductRangeDetails) {
                ProductRangeDetails that = (ProductRangeDetails)other;
                if (Intrinsics.areEqual(this.displayName, that.displayName) && Intrinsics.areEqual(this.guidance, that.guidance) && Intrinsics.areEqual(this.topics, that.topics)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "ProductRangeDetails(displayName=" + this.displayName + ", guidance=" + this.guidance + ", topics=" + this.topics + ")";
    }

    /**
     * All three arguments must be non-null. The list is stored as passed, so later changes the
     * caller makes to it show through getTopics and alter equals and hashCode.
     */
    public ProductRangeDetails( String displayName,  String guidance,  List<ProductTopic> topics) {
        Intrinsics.checkNotNull(displayName, "displayName");
        Intrinsics.checkNotNull(guidance, "guidance");
        Intrinsics.checkNotNull(topics, "topics");
        this.displayName = displayName;
        this.guidance = guidance;
        this.topics = topics;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getGuidance() {
        return this.guidance;
    }

    public final List<ProductTopic> getTopics() {
        return this.topics;
    }
}
