package app.registration;

public final class FaqItemEntity {
    @JsonName("id")
    private String id;

    @JsonName("categories")
    private String categories;


    @JsonName("question")
    private String question;

    @JsonName("answer")
    private String answer;

    public FaqItemEntity(String id, String categories, String question, String answer) {
        Checks.checkNotNullParameter(id, "id");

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
                if (Checks.areEqual(this.id, that.id) && Checks.areEqual(this.categories, that.categories) && Checks.areEqual(this.question, that.question) && Checks.areEqual(this.answer, that.answer)) {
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

        return ((idHash * 31 + categoriesHash) * 31 + questionHash) * 31 + (this.answer != null ? this.answer.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FaqItemEntity(id=" + this.id + ", categories=" + this.categories + ", question=" + this.question + ", answer=" + this.answer + ")";
    }

}
