/*
 * Gson model holding one HTML string from the JSON key Html; it is null when the key is absent.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class HtmlContent {
   @SerializedName("Html")
   @Expose
   private String html;

   public final String getHtml() {
      return this.html;
   }
}
