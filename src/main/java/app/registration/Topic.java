/*
 * Holds one information topic of a product range as read-only values: a heading, its information
 * text, and a link with its text, tied to a range by its type identifier.
 */
package app.registration;

// Row of content_product_range_topic_table: one information topic of a product range.
public final class Topic {
    /**
     * Boxed, so a row with no id keeps null rather than zero.
     */
    private Integer id;
    private String rangeTypeIdentifier;
    private String heading;
    private String information;
    private String url;
    private String linkText;

    /**
     * Takes the values in column order; nothing checks or changes them, so any of them may be
     * null.
     */
    public Topic(Integer id, String rangeTypeIdentifier, String heading, String information, String url, String linkText) {
        this.id = id;
        this.rangeTypeIdentifier = rangeTypeIdentifier;
        this.heading = heading;
        this.information = information;
        this.url = url;
        this.linkText = linkText;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getRangeTypeIdentifier() {
        return this.rangeTypeIdentifier;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final String getInformation() {
        return this.information;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getLinkText() {
        return this.linkText;
    }
}
