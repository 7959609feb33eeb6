/*
 * Pairs a name with a resource string and carries a position that callers set after construction.
 * Only name and resource take part in equals, hashCode and toString. Because of this, two mappings
 * with different positions still compare equal and share a hash code.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class FaqMappingEntity {
    private String name;
    /**
     * Stays 0 until setPosition is called, since the constructor never assigns it.
     */
    private int position;
    private String resource;

    public FaqMappingEntity(String name, String resource) {
        this.name = name;
        this.resource = resource;
    }

    public final String getName() {
        return this.name;
    }

    public final String getResource() {
        return this.resource;
    }

    /**
     * Because position is left out of hashCode, changing it does not disturb an instance already
     * stored in a hash-based collection.
     */
    public final void setPosition(int i) {
        this.position = i;
    }

    public final int getPosition() {
        return this.position;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FaqMappingEntity) {
                FaqMappingEntity faqMappingEntity = (FaqMappingEntity) obj;
                if (!Intrinsics.areEqual((Object) this.name, (Object) faqMappingEntity.name) ||
                        !Intrinsics.areEqual((Object) this.resource, (Object) faqMappingEntity.resource)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Computes h(name)*31 + h(resource), with null counting as 0; for example, both null gives 0.
     */
    public int hashCode() {
        String name = this.name;
        int i = 0;
        int withName = (name != null ? name.hashCode() : 0) * 31;
        String resource = this.resource;
        if (resource != null) {
            i = resource.hashCode();
        }
        return withName + i;
    }

    public String toString() {
        return "FaqMappingEntity(name=" + this.name + ", resource=" + this.resource + ")";
    }
}
