/*
 * Represents one contact entry read from JSON through Gson, carrying an id plus categories, two
 * content texts, a phone and a title, all as strings. The constructor rejects only a null id; the
 * other five values may be null. Getters expose the fields read-only. equals, hashCode and
 * toString all walk the six fields in the order id, categories, content1, content2, phone, title,
 * so equal objects always produce equal hashes.
 */
package app.registration;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CallUsItemEntity {
    @SerializedName(value = "categories")
    private String categories;

    @SerializedName(value = "content1")
    private String content1;

    @SerializedName(value = "content2")
    private String content2;

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "phone")
    private String phone;

    @SerializedName(value = "title")
    private String title;

    /**
     * The parameter order puts id first, unlike the field declarations where categories comes
     * first, so positional callers must follow this list; only id is null-checked.
     */
    public CallUsItemEntity(String id, String categories, String content1, String content2, String phone, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.categories = categories;
        this.content1 = content1;
        this.content2 = content2;
        this.phone = phone;
        this.title = title;
    }

    public final String getId() {
        return this.id;
    }

    public final String getCategories() {
        return this.categories;
    }

    public final String getContent1() {
        return this.content1;
    }

    public final String getContent2() {
        return this.content2;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Identity returns true immediately; a null or other-typed argument returns false; otherwise
     * every one of the six strings must match, with two nulls counting as equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CallUsItemEntity) {
                CallUsItemEntity callUsItemEntity = (CallUsItemEntity) obj;
                if (!Intrinsics.areEqual(this.id, callUsItemEntity.id) ||
                        !Intrinsics.areEqual(this.categories, callUsItemEntity.categories) ||
                        !Intrinsics.areEqual(this.content1, callUsItemEntity.content1) ||
                        !Intrinsics.areEqual(this.content2, callUsItemEntity.content2) ||
                        !Intrinsics.areEqual(this.phone, callUsItemEntity.phone) ||
                        !Intrinsics.areEqual(this.title, callUsItemEntity.title)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Starts the 31-based fold from id rather than from the first declared field, and each null
     * adds 0. For example, with only title set to "a", every step before it stays 0 and the result
     * is 97, the hash of "a".
     */
    public int hashCode() {
        String id = this.id;
        int i = 0;
        int withId = (id != null ? id.hashCode() : 0) * 31;
        String categories = this.categories;
        int withCategories = (withId + (categories != null ? categories.hashCode() : 0)) * 31;
        String content1 = this.content1;
        int withContent1 = (withCategories + (content1 != null ? content1.hashCode() : 0)) * 31;
        String content2 = this.content2;
        int withContent2 = (withContent1 + (content2 != null ? content2.hashCode() : 0)) * 31;
        String phone = this.phone;
        int withPhone = (withContent2 + (phone != null ? phone.hashCode() : 0)) * 31;
        String title = this.title;
        if (title != null) {
            i = title.hashCode();
        }
        return withPhone + i;
    }

    /**
     * Prints the fields in the same order that equals and hashCode use, with null shown as the
     * text null.
     */
    public String toString() {
        return "CallUsItemEntity(id=" + this.id + ", categories=" + this.categories + ", content1=" + this.content1 + ", content2=" + this.content2 + ", phone=" + this.phone + ", title=" + this.title + ")";
    }
}
