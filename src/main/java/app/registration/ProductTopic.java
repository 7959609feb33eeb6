/*
 * Immutable value for one topic entry: title, content, a url with a separate query string, and
 * link text, all required strings. Equality, hashing and toString cover all five fields in
 * declaration order. This is what lets ProductRangeDetails compare and hash its topic lists by
 * content.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class ProductTopic {
    private final String title;
    private final String content;
    private final String url;
    /**
     * Stored separately from url; this class never joins the two.
     */
    private final String urlQueryString;
    private final String linkText;

    public final String getTitle() {
        return this.title;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getUrlQueryString() {
        return this.urlQueryString;
    }

    public final String getLinkText() {
        return this.linkText;
    }

    /**
     * Each argument is checked for null in order, so the thrown exception names the first null
     * argument.
     */
    public ProductTopic(String title, String content, String url, String urlQueryString, String linkText) {
        Intrinsics.checkNotNull(title, "title");
        Intrinsics.checkNotNull(content, "content");
        Intrinsics.checkNotNull(url, "url");
        Intrinsics.checkNotNull(urlQueryString, "urlQueryString");
        Intrinsics.checkNotNull(linkText, "linkText");
        this.title = title;
        this.content = content;
        this.url = url;
        this.urlQueryString = urlQueryString;
        this.linkText = linkText;
    }

    /**
     * Five-step polynomial with factor 31. Field hashes 1, 0, 0, 0, 0 give 1*31^4 = 923521, so the
     * first field carries the greatest weight.
     */
    public int hashCode() {
        String text = this.title;
        int linkTextHash = 0;
        int titleHash = text != null ? text.hashCode() : 0;
        text = this.content;
        int contentHash = text != null ? text.hashCode() : 0;
        text = this.url;
        int urlHash = text != null ? text.hashCode() : 0;
        text = this.urlQueryString;
        int urlQueryStringHash = text != null ? text.hashCode() : 0;
        String linkText = this.linkText;
        if (linkText != null) {
            linkTextHash = linkText.hashCode();
        }

        return (((titleHash * 31 + contentHash) * 31 + urlHash) * 31 + urlQueryStringHash) * 31 + linkTextHash;
    }

    /**
     * Uses null-safe comparisons that stop at the first field that differs.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductTopic) {
                ProductTopic that = (ProductTopic)other;
                if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.content, that.content) && Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.urlQueryString, that.urlQueryString) && Intrinsics.areEqual(this.linkText, that.linkText)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Prints all five fields, including the full content text.
     */
    public String toString() {
        return "ProductTopic(title=" + this.title + ", content=" + this.content + ", url=" + this.url + ", urlQueryString=" + this.urlQueryString + ", linkText=" + this.linkText + ")";
    }
}
