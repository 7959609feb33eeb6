/*
 * Carries one message: an id, a heading, body content, an optional link given as URL and text, a
 * type label and a container name. All seven fields are nullable and are set only in the
 * constructor, which checks none of them. equals, hashCode and toString each walk the seven fields
 * in declaration order, so a new field must be added to all three to keep equal objects hashing
 * alike.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class MessageEntity {
    private Integer id;

    private String heading;

    private String content;

    private String linkUrl;

    private String linkText;

    private String type;

    /**
     * Plain string, not a MessageContainerEntity reference; nothing here checks that it matches
     * any container's name.
     */
    private String containerName;

    public MessageEntity(Integer id, String heading, String content, String linkUrl, String linkText, String type, String containerName) {
        this.id = id;
        this.heading = heading;
        this.content = content;
        this.linkUrl = linkUrl;
        this.linkText = linkText;
        this.type = type;
        this.containerName = containerName;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getLinkUrl() {
        return this.linkUrl;
    }

    public final String getLinkText() {
        return this.linkText;
    }

    public final String getType() {
        return this.type;
    }

    public final String getContainerName() {
        return this.containerName;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MessageEntity) {
                MessageEntity that = (MessageEntity) other;
                // Null-safe field-by-field comparison; the first differing field ends it with
                // false.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.heading, that.heading) && Intrinsics.areEqual(this.content, that.content) && Intrinsics.areEqual(this.linkUrl, that.linkUrl) && Intrinsics.areEqual(this.linkText, that.linkText) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.containerName, that.containerName)) {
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
        int headingHash = this.heading != null ? this.heading.hashCode() : 0;
        int contentHash = this.content != null ? this.content.hashCode() : 0;
        int linkUrlHash = this.linkUrl != null ? this.linkUrl.hashCode() : 0;
        int linkTextHash = this.linkText != null ? this.linkText.hashCode() : 0;
        int typeHash = this.type != null ? this.type.hashCode() : 0;

        // Six multiplications by 31 overflow quickly: with only id set, id 2 gives 2*31^6 =
        // 1775007362, while id 3 gives 2662511043, which wraps to -1632456253.
        return (((((idHash * 31 + headingHash) * 31 + contentHash) * 31 + linkUrlHash) * 31 + linkTextHash) * 31 + typeHash) * 31
                + (this.containerName != null ? this.containerName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MessageEntity(id=" + this.id + ", heading=" + this.heading + ", content=" + this.content + ", linkUrl=" + this.linkUrl + ", linkText=" + this.linkText + ", type=" + this.type + ", containerName=" + this.containerName + ")";
    }


}
