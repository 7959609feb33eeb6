/*
 * Gson model for a basic-authentication challenge: an image string, a phrase and a list of
 * questions, read through getters.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class BasicAuthenticationGetResponse extends ErrorAwareResponse implements ResultPayload {

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("phrase")
    private String phrase;

    @Expose
    @SerializedName("questions")
    private String[] questions;

    public final String getImage() {
        return this.image;
    }

    public final String getPhrase() {
        return this.phrase;
    }

    /**
     * Returns the field's own array, so changes a caller makes to it show up in this object.
     */
    public final String[] getQuestions() {
        return this.questions;
    }

    @Override
    public String toString() {
        String image = this.image;
        // Only the image's length is logged. A 4000-character image prints "image: 4000", and a
        // missing one prints "null".
        Object bitmapSize = image != null ? Integer.valueOf(image.length()) : null;
        // Arrays.toString prints "null" for a missing question list instead of throwing.
        return "BasicAuthenticationGETResponseModel: \n" + "image: " + bitmapSize + " \n" + "phrase: " + this.phrase + " \n" + "questions " + Arrays.toString(this.questions) + " \n";
    }
}
