/*
 * Holds one FAQ question and answer, together with the categories it belongs to, and Gson fills it
 * from JSON through the serialized names on its fields. Getters expose the fields read-only, and
 * equals, hashCode and toString each use all four fields in the same order.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FaqItemEntity {
    @SerializedName("id")
    private String id;

    /**
     * Categories stay as one unparsed string; nothing here splits them.
     */
    @SerializedName("categories")
    private String categories;


    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    public FaqItemEntity(String id, String categories, String question, String answer) {
        // Throws when id is null; categories, question and answer accept null.
        Intrinsics.checkNotNullParameter(id, "id");

        this.id = id;
        this.categories = categories;
        this.question = question;
        this.answer = answer;
    }

    public final String getId() {
        return this.id;
    }

    public final String getCategories() {
        return this.categories;
    }


    public final String getQuestion() {
        return this.question;
    }

    public final String getAnswer() {
        return this.answer;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FaqItemEntity) {
                FaqItemEntity that = (FaqItemEntity) other;
                // Fields are compared with null-safe equality in declaration order, and the first
                // mismatch stops the check.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.categories, that.categories) && Intrinsics.areEqual(this.question, that.question) && Intrinsics.areEqual(this.answer, that.answer)) {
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
        int categoriesHash = this.categories != null ? this.categories.hashCode() : 0;
        int questionHash = this.question != null ? this.question.hashCode() : 0;

        // Nulls hash to 0; with only id "a" set, the result is 97*31^3 = 2889727.
        return ((idHash * 31 + categoriesHash) * 31 + questionHash) * 31 + (this.answer != null ? this.answer.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FaqItemEntity(id=" + this.id + ", categories=" + this.categories + ", question=" + this.question + ", answer=" + this.answer + ")";
    }

}
