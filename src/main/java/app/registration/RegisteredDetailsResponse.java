/*
 * Holds a customer's registered image string, phrase and question array. It adds a test for the
 * CUSTOMER_NO_MATCH error text in the inherited error object.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Arrays;

public final class RegisteredDetailsResponse extends ErrorAwareResponse implements ResultPayload {
    @SerializedName(value = "image")
    @Expose
    private String image;

    @SerializedName(value = "phrase")
    @Expose
    private String phrase;

@SerializedName(value = "questions")
    @Expose
    private String[] questions;

    public final String getImage() {
        return this.image;
    }

    public final String getPhrase() {
        return this.phrase;
    }

    /**
     * Returns the array itself, not a copy, so a caller's writes into it change this object.
     */
    public final String[] getQuestions() {
        return this.questions;
    }

    /**
     * False when there is no error object at all; otherwise true only when hasErrorsWithText
     * reports the CUSTOMER_NO_MATCH text.
     */
    public final boolean isCustomerNoMatch() {
        ErrorObject error = getErrorObject();
        return error != null && error.hasErrorsWithText("CUSTOMER_NO_MATCH");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ApiAuthenticationBasicRegisteredGETResponseModel: \n");
        builder.append("image: ");
        String image = this.image;
        // only the image's length is printed, not its content
        Integer imageLength = null;
        if (image != null) {
            imageLength = image.length();
        }

        builder.append(imageLength);
        builder.append(" \n");
        builder.append("phrase: ");
        builder.append(this.phrase);
        builder.append(" \n");
        builder.append("questions ");
        // Arrays.toString prints null for a missing array and a bracketed, comma-separated list
        // otherwise.
        builder.append(Arrays.toString(this.questions));
        builder.append(" \n");
        return builder.toString();
    }
}
