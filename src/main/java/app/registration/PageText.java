package app.registration;

/** Builds the app's HTML pages and holds the small texts messages are joined with (reached reflectively). */
public final class PageText {
    public static final PageText read = new PageText();

    /** A page around the content, with its style sheet from the app's assets and its title. */
    public String write(String body, String styleSheet, String title) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + title + "</title>"
                + "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/css/" + styleSheet + "\"/>"
                + "</head><body>" + body + "</body></html>";
    }

    /** The break between the parts of a message. */
    public String RemoteActionCompatParcelizer() {
        return "\n";
    }

    /** What comes before a date or a word of time ("today", "immediately"): nothing, the sentences carry their own words. */
    public String setContentView() {
        return "";
    }

    /** What comes after a date. */
    public String read() {
        return "";
    }
}
