/*
 * Describes one feature entry: a numeric id, the screen it belongs to, a title, a description and
 * an icon key. Unlike the FAQ types, it has no JSON key annotations and no constructor checks, so
 * every field, id included, may be null. equals, hashCode and toString each cover all five fields
 * in declaration order.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class HomePageFeaturesEntity {
    /**
     * Boxed Integer, so a missing id is null rather than 0.
     */
    private Integer id;
    private String screenId;

    private String featureTitle;

    private String featureDescription;


    /**
     * Stored as given; nothing here maps it to an actual icon.
     */
    private String iconIdentifier;

    public HomePageFeaturesEntity(Integer id, String screenId, String featureTitle, String featureDescription, String iconIdentifier) {

        this.id = id;
        this.screenId = screenId;
        this.featureTitle = featureTitle;
        this.featureDescription = featureDescription;
        this.iconIdentifier = iconIdentifier;

    }

    public final Integer getId() {
        return this.id;
    }

    public final String getScreenId() {
        return this.screenId;
    }

    public final String getFeatureTitle() {
        return this.featureTitle;
    }

    public final String getFeatureDescription() {
        return this.featureDescription;
    }

    public final String getIconIdentifier() {
        return this.iconIdentifier;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HomePageFeaturesEntity) {
                HomePageFeaturesEntity that = (HomePageFeaturesEntity) other;
                // Null-safe comparison: two null fields match, but a null and a non-null field do
                // not.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.screenId, that.screenId) && Intrinsics.areEqual(this.featureTitle, that.featureTitle) && Intrinsics.areEqual(this.featureDescription, that.featureDescription) && Intrinsics.areEqual(this.iconIdentifier, that.iconIdentifier)) {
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
        int screenIdHash = this.screenId != null ? this.screenId.hashCode() : 0;
        int featureTitleHash = this.featureTitle != null ? this.featureTitle.hashCode() : 0;
        int featureDescriptionHash = this.featureDescription != null ? this.featureDescription.hashCode() : 0;

        // Each step multiplies by 31 and wraps on overflow; with id 1 and the rest null, the
        // result is 31^4 = 923521.
        return (((idHash * 31 + screenIdHash) * 31 + featureTitleHash) * 31 + featureDescriptionHash) * 31 + (this.iconIdentifier != null ? this.iconIdentifier.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HomePageFeaturesEntity(id=" + this.id + ", screenID=" + this.screenId + ", featureTitle=" + this.featureTitle + ", featureDescription=" + this.featureDescription + ", iconIdentifier=" + this.iconIdentifier + ")";
    }

}
