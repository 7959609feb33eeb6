/*
 * Reads a named group of messages from JSON: the container's "Name" key labels a list of Message
 * entries, each holding a type, heading, content and link as plain strings.
 */
package app.registration;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class MessageContainer {

  @SerializedName(value = "Name")
  @Expose
  private String name;
  @SerializedName(value = "Messages")
  @Expose
  private List<Message> messages;

  public static final class Message {

    @SerializedName(value = "Type")
    @Expose
    private String type;
    @SerializedName(value = "Heading")
    @Expose
    private String heading;
    @SerializedName(value = "Content")
    @Expose
    private String content;
    @SerializedName(value = "LinkText")
    @Expose
    private String linkText;
    /**
     * Link text and link URL are separate keys, so either one can be null on its own.
     */
    @SerializedName(value = "LinkUrl")
    @Expose
    private String linkUrl;

    public final String getType() {
      return this.type;
    }

    public final String getHeading() {
      return this.heading;
    }

    public final String getContent() {
      return this.content;
    }

    public final String getLinkText() {
      return this.linkText;
    }

    public final String getLinkUrl() {
      return this.linkUrl;
    }
  }

  public final String getName() {
    return this.name;
  }

  public final List<Message> getMessages() {
    return this.messages;
  }
}
