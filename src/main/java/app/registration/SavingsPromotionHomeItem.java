/*
 * Serializable value for one promotion entry: title, description, an int image id and a screen id.
 * Equality, hashing and printing cover all four fields. The constructor checks no argument, so any
 * of the strings may be null.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SavingsPromotionHomeItem implements Serializable {
    private final String description;
    /**
     * A primitive int, so equals compares it with == and the hash adds it unchanged.
     */
    private final int imgId;
    private final String screenId;
    private final String title;

    public SavingsPromotionHomeItem(String title, String description, int imgId, String screenId) {
        this.title = title;
        this.description = description;
        this.imgId = imgId;
        this.screenId = screenId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getImgId() {
        return this.imgId;
    }

    public final String getScreenId() {
        return this.screenId;
    }

    /**
     * Same instance, or another SavingsPromotionHomeItem with matching title, description, image
     * id and screen id, where null strings match null.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SavingsPromotionHomeItem) {
                SavingsPromotionHomeItem savingsPromotionHomeItem = (SavingsPromotionHomeItem) other;
                if (Intrinsics.areEqual((Object) this.title, (Object) savingsPromotionHomeItem.title) && Intrinsics.areEqual((Object) this.description, (Object) savingsPromotionHomeItem.description) && this.imgId == savingsPromotionHomeItem.imgId && Intrinsics.areEqual((Object) this.screenId, (Object) savingsPromotionHomeItem.screenId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String title = this.title;
        int titleHash = (title != null ? title.hashCode() : 0) * 31;
        String description = this.description;
        // The image id enters as its own value: h = 31 * (31 * (31 * h(title) + h(description)) +
        // imgId) + h(screenId). For example, all strings null and imgId 5 give 31 * 5 = 155.
        int imgIdHash = (((titleHash + (description != null ? description.hashCode() : 0)) * 31) + this.imgId) * 31;
        String screenId = this.screenId;
        return imgIdHash + (screenId != null ? screenId.hashCode() : 0);
    }

    public String toString() {
        return "SavingsPromotionHomeItem(title=" + this.title + ", description=" + this.description + ", imgId=" + this.imgId + ", screenId=" + this.screenId + ")";
    }
}
