package app.registration;

public final class HtmlContent {
   @SerializedName("Html")
   @Expose
   private String html;

   public final String getHtml() {
      return this.html;
   }
}
