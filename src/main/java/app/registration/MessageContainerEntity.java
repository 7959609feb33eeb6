/*
 * Pairs a nullable numeric id with a nullable name, and compares, hashes and prints by both
 * values.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class MessageContainerEntity {
    private Integer id;
    private String name;

    /**
     * No checks: either argument may be null.
     */
    public MessageContainerEntity(Integer id, String name) {

        this.id = id;
        this.name = name;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MessageContainerEntity) {
                MessageContainerEntity that = (MessageContainerEntity) other;
                // Two containers match only when both id and name match, with two nulls counting
                // as equal.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name)) {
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
        // Id 1 with a null name gives 1*31+0 = 31; both null give 0.
        return idHash * 31 + (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MessageContainerEntity(id=" + this.id + ", name=" + this.name + ")";
    }

}
