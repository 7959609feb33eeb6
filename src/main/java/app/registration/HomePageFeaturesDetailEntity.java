/*
 * Describes one features detail screen. It holds a boxed Integer id, a screen details ID, a
 * heading, a paragraph, outbound button text with its link URL, and a list of FeaturesItemEntity
 * rows. Only the list is null-checked at construction, so every other field, including id, may be
 * null. The constructor keeps the caller's list reference and the getter hands back that same
 * reference. Changes made to that list therefore show up in this entity's equals, hashCode and
 * toString.
 */
package app.registration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomePageFeaturesDetailEntity {
    /**
     * Holds the exact list passed to the constructor; equality and hashing of this entity follow
     * its current contents.
     */
    private List<FeaturesItemEntity> featuresItemList;
    /**
     * A boxed id, so it may be null. It is compared by value through areEqual rather than by
     * reference, and a null id hashes as 0.
     */
    private Integer id;
    private String outboundButtonLinkUrl;
    private String outboundButtonText;
    private String screenContentParagraph;
    private String screenDetailsID;
    private String screenHeading;

    /**
     * The arguments run in a different order from the field declarations. The list comes last and
     * is the only argument that throws when null.
     */
    public HomePageFeaturesDetailEntity(Integer id, String screenDetailsID, String outboundButtonLinkUrl, String screenHeading, String screenContentParagraph, String outboundButtonText, List<FeaturesItemEntity> featuresItemList) {
        Intrinsics.checkNotNullParameter(featuresItemList, "featuresItemList");
        this.id = id;
        this.screenDetailsID = screenDetailsID;
        this.outboundButtonLinkUrl = outboundButtonLinkUrl;
        this.screenHeading = screenHeading;
        this.screenContentParagraph = screenContentParagraph;
        this.outboundButtonText = outboundButtonText;
        this.featuresItemList = featuresItemList;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getScreenDetailsID() {
        return this.screenDetailsID;
    }

    public final String getOutboundButtonLinkUrl() {
        return this.outboundButtonLinkUrl;
    }

    public final String getScreenHeading() {
        return this.screenHeading;
    }

    public final String getScreenContentParagraph() {
        return this.screenContentParagraph;
    }

    public final String getOutboundButtonText() {
        return this.outboundButtonText;
    }

    public final List<FeaturesItemEntity> getFeaturesItemList() {
        return this.featuresItemList;
    }

    /**
     * Compares all seven fields. The list comparison delegates to List.equals, which needs the
     * same size and pairwise equal FeaturesItemEntity elements in the same order.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomePageFeaturesDetailEntity) {
                HomePageFeaturesDetailEntity homePageFeaturesDetailEntity = (HomePageFeaturesDetailEntity) obj;
                if (!Intrinsics.areEqual(this.id, homePageFeaturesDetailEntity.id) ||
                        !Intrinsics.areEqual((Object) this.screenDetailsID, (Object) homePageFeaturesDetailEntity.screenDetailsID) ||
                        !Intrinsics.areEqual((Object) this.outboundButtonLinkUrl, (Object) homePageFeaturesDetailEntity.outboundButtonLinkUrl) ||
                        !Intrinsics.areEqual((Object) this.screenHeading, (Object) homePageFeaturesDetailEntity.screenHeading) ||
                        !Intrinsics.areEqual((Object) this.screenContentParagraph, (Object) homePageFeaturesDetailEntity.screenContentParagraph) ||
                        !Intrinsics.areEqual((Object) this.outboundButtonText, (Object) homePageFeaturesDetailEntity.outboundButtonText) ||
                        !Intrinsics.areEqual((Object) this.featuresItemList, (Object) homePageFeaturesDetailEntity.featuresItemList)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the six scalar fields with the 31-based rule and adds the list hash last.
     * List.hashCode is built from each FeaturesItemEntity.hashCode, so editing the list after
     * storing this entity in a hash set changes its hash.
     */
    public int hashCode() {
        Integer id = this.id;
        int i = 0;
        int withId = (id != null ? id.hashCode() : 0) * 31;
        String screenDetailsID = this.screenDetailsID;
        int withScreenDetailsID = (withId + (screenDetailsID != null ? screenDetailsID.hashCode() : 0)) * 31;
        String outboundButtonLinkUrl = this.outboundButtonLinkUrl;
        int withLinkUrl = (withScreenDetailsID + (outboundButtonLinkUrl != null ? outboundButtonLinkUrl.hashCode() : 0)) * 31;
        String screenHeading = this.screenHeading;
        int withScreenHeading = (withLinkUrl + (screenHeading != null ? screenHeading.hashCode() : 0)) * 31;
        String screenContentParagraph = this.screenContentParagraph;
        int withParagraph = (withScreenHeading + (screenContentParagraph != null ? screenContentParagraph.hashCode() : 0)) * 31;
        String outboundButtonText = this.outboundButtonText;
        int withButtonText = (withParagraph + (outboundButtonText != null ? outboundButtonText.hashCode() : 0)) * 31;
        List<FeaturesItemEntity> list = this.featuresItemList;
        if (list != null) {
            i = list.hashCode();
        }
        return withButtonText + i;
    }

    /**
     * The list is printed through its own toString, which prints each item with the
     * FeaturesItemEntity form.
     */
    public String toString() {
        return "HomePageFeaturesDetailEntity(id=" + this.id + ", screenDetailsID=" + this.screenDetailsID + ", outboundButtonLinkUrl=" + this.outboundButtonLinkUrl + ", screenHeading=" + this.screenHeading + ", screenContentParagraph=" + this.screenContentParagraph + ", outboundButtonText=" + this.outboundButtonText + ", featuresItemList=" + this.featuresItemList + ")";
    }
}
