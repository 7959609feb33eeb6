package app.registration;

public class BasicAuthenticationGetResponse extends ErrorAwareResponse implements ResultPayload {

    @Expose
    @JsonName("image")
    private String image;

    @Expose
    @JsonName("phrase")
    private String phrase;

    @Expose
    @JsonName("questions")
    private String[] questions;

    public final String getImage() {
        return this.image;
    }

    public final String getPhrase() {
        return this.phrase;
    }

    public final String[] getQuestions() {
        return this.questions;
    }

    @Override
    public String toString() {
        String image = this.image;
        Object bitmapSize = image != null ? Integer.valueOf(image.length()) : null;
        return "BasicAuthenticationGETResponseModel: \n" + "image: " + bitmapSize + " \n" + "phrase: " + this.phrase + " \n" + "questions " + this.questions + " \n";
    }
}
