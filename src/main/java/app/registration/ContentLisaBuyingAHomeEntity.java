/*
 * Holds one JSON-mapped content record with an id, a title, two message texts, an integer place
 * and a tip. The constructor requires non-null id and title. The other strings may be null, and
 * place is a primitive number. Getters are read-only. equals, hashCode and toString all use the
 * order id, title, message1, message2, place, tip, which keeps equal objects hashing alike.
 */
package app.registration;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLisaBuyingAHomeEntity {
    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "message1")
    private String message1;
    @SerializedName(value = "message2")
    private String message2;
    @SerializedName(value = "place")
    private int place;
    @SerializedName(value = "tip")
    private String tip;
    @SerializedName(value = "title")
    private String title;

    /**
     * A null id or title throws through the Kotlin intrinsics before assignment; message1,
     * message2 and tip are stored even when null.
     */
    public ContentLisaBuyingAHomeEntity(String id, String title, String message1, String message2, int place, String tip) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.message1 = message1;
        this.message2 = message2;
        this.place = place;
        this.tip = tip;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage1() {
        return this.message1;
    }

    public final String getMessage2() {
        return this.message2;
    }

    public final int getPlace() {
        return this.place;
    }

    public final String getTip() {
        return this.tip;
    }

    /**
     * Every string is compared null-aware and place by value, so two records differing only in
     * place are unequal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentLisaBuyingAHomeEntity) {
                ContentLisaBuyingAHomeEntity contentLisaBuyingAHomeEntity = (ContentLisaBuyingAHomeEntity) obj;
                if (!Intrinsics.areEqual(this.id, contentLisaBuyingAHomeEntity.id) ||
                        !Intrinsics.areEqual(this.title, contentLisaBuyingAHomeEntity.title) ||
                        !Intrinsics.areEqual(this.message1, contentLisaBuyingAHomeEntity.message1) ||
                        !Intrinsics.areEqual(this.message2, contentLisaBuyingAHomeEntity.message2) ||
                        this.place != contentLisaBuyingAHomeEntity.place ||
                        !Intrinsics.areEqual(this.tip, contentLisaBuyingAHomeEntity.tip)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Each step multiplies the running total by 31 before adding the next field's hash, and a null
     * field contributes 0.
     */
    public int hashCode() {
        String id = this.id;
        int i = 0;
        int withId = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int withTitle = (withId + (title != null ? title.hashCode() : 0)) * 31;
        String message1 = this.message1;
        int withMessage1 = (withTitle + (message1 != null ? message1.hashCode() : 0)) * 31;
        String message2 = this.message2;
        int withMessage2 = (withMessage1 + (message2 != null ? message2.hashCode() : 0)) * 31;
        // Place is folded in unhashed after message2. For example, with all strings null and place
        // 2, the result is (0 + 2)*31 + 0 = 62.
        int place = this.place;
        String tip = this.tip;
        if (tip != null) {
            i = tip.hashCode();
        }
        // The tip hash is added last without a further multiply, matching the final step of the
        // other fields' fold.
        return ((withMessage2 + place) * 31) + i;
    }

    public String toString() {
        return "ContentLisaBuyingAHomeEntity(id=" + this.id + ", title=" + this.title + ", message1=" + this.message1 + ", message2=" + this.message2 + ", place=" + this.place + ", tip=" + this.tip + ")";
    }
}
