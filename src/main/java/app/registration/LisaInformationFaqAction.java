/*
 * Immutable value that names an FAQ destination by an optional category id and a required screen
 * path, compared and hashed by both fields.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class LisaInformationFaqAction {
    private final String categoryId;
    private final String screenPath;

    /**
     * Only screenPath is null-checked, and a null there throws. A null categoryId is stored and
     * later compares equal to another null.
     */
    public LisaInformationFaqAction(String categoryId, String screenPath) {
        Intrinsics.checkNotNullParameter((Object) screenPath, "screenPath");
        this.categoryId = categoryId;
        this.screenPath = screenPath;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getScreenPath() {
        return this.screenPath;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LisaInformationFaqAction) {
                LisaInformationFaqAction lisaInformationFaqAction = (LisaInformationFaqAction) other;
                if (Intrinsics.areEqual((Object) this.categoryId, (Object) lisaInformationFaqAction.categoryId) && Intrinsics.areEqual((Object) this.screenPath, (Object) lisaInformationFaqAction.screenPath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String categoryId = this.categoryId;
        // The hash is 31 * h(categoryId) + h(screenPath), with a null category counting as 0. For
        // example, a null category gives just the screen path's hash.
        int categoryHash = (categoryId != null ? categoryId.hashCode() : 0) * 31;
        String screenPath = this.screenPath;
        return categoryHash + (screenPath != null ? screenPath.hashCode() : 0);
    }

    public String toString() {
        return "LisaInformationFaqAction(categoryId=" + this.categoryId + ", screenPath=" + this.screenPath + ")";
    }
}
