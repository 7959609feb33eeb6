/*
 * Bundles one container record with its list of message records, so both travel and compare as a
 * single value. The constructor rejects null for either part. Equality and hashing defer to the
 * container's own equals and hashCode and to the list's.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MessageContainerWithMessages {
    private MessageContainerEntity containerEntity;
    private List<MessageEntity> messages;

    public MessageContainerWithMessages(MessageContainerEntity containerEntity, List<MessageEntity> messages) {
        Intrinsics.checkNotNullParameter(containerEntity, "containerEntity");
        Intrinsics.checkNotNullParameter(messages, "messages");

        this.containerEntity = containerEntity;
        // The list is stored as passed, not copied, so later changes through the caller's
        // reference show up here and in equals and hashCode.
        this.messages = messages;
    }

    public final MessageContainerEntity getContainerEntity() {
        return this.containerEntity;
    }

    public final List<MessageEntity> getMessages() {
        return this.messages;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MessageContainerWithMessages) {
                MessageContainerWithMessages that = (MessageContainerWithMessages) other;
                // List equality is order-sensitive: the same messages in another order make the
                // objects unequal.
                if (Intrinsics.areEqual(this.containerEntity, that.containerEntity) && Intrinsics.areEqual(this.messages, that.messages)) {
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
        int containerHash = this.containerEntity != null ? this.containerEntity.hashCode() : 0;

        return containerHash * 31 + (this.messages != null ? this.messages.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MessageContainerWithMessages(containerEntity=" + this.containerEntity + ", messages=" + this.messages + ")";
    }

}
