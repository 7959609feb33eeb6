/*
 * Holds one JSON-mapped content record with an id, a title, a message, an integer place and a tip.
 * Id and title must be non-null when constructed, while message and tip may be null. The place
 * field is a primitive, so it always has a number and is compared and hashed directly. Getters are
 * read-only, and equals, hashCode and toString share the field order id, title, message, place,
 * tip.
 */
package app.registration;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLisaBonusEntity {
    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "place")
    private int place;

    @SerializedName(value = "tip")
    private String tip;
    @SerializedName(value = "title")
    private String title;

    /**
     * Id and title both pass the Kotlin null check, so a null for either throws before any field
     * is set; message and tip are stored as given.
     */
    public ContentLisaBonusEntity(String id, String title, String message, int place, String tip) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.message = message;
        this.place = place;
        this.tip = tip;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getPlace() {
        return this.place;
    }

    public final String getTip() {
        return this.tip;
    }

    /**
     * The primitive place is compared with != while the strings use null-aware comparison; any
     * single mismatch makes the result false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentLisaBonusEntity) {
                ContentLisaBonusEntity contentLisaBonusEntity = (ContentLisaBonusEntity) obj;
                if (!Intrinsics.areEqual(this.id, contentLisaBonusEntity.id) ||
                        !Intrinsics.areEqual(this.title, contentLisaBonusEntity.title) ||
                        !Intrinsics.areEqual(this.message, contentLisaBonusEntity.message) ||
                        this.place != contentLisaBonusEntity.place ||
                        !Intrinsics.areEqual(this.tip, contentLisaBonusEntity.tip)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        int i = 0;
        int withId = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int withTitle = (withId + (title != null ? title.hashCode() : 0)) * 31;
        String message = this.message;
        // Place is added raw into the fold instead of being hashed. For example, with every string
        // null and place 3, the steps give ((0*31 + 0)*31 + 3)*31 = 93, and a null tip adds 0, so
        // the result is 93.
        int withPlace = (((withTitle + (message != null ? message.hashCode() : 0)) * 31) + this.place) * 31;
        String tip = this.tip;
        if (tip != null) {
            i = tip.hashCode();
        }
        return withPlace + i;
    }

    public String toString() {
        return "ContentLisaBonusEntity(id=" + this.id + ", title=" + this.title + ", message=" + this.message + ", place=" + this.place + ", tip=" + this.tip + ")";
    }
}
