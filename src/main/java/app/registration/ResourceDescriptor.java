/*
 * Gson-mapped description of a named resource. The JSON keys "default", "name" and "resourcePath"
 * fill isDefault, name and path. Fields are set only through the constructors.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ResourceDescriptor {

    @Expose
    @SerializedName(value="default")
    private final Boolean isDefault;

    @Expose
    @SerializedName(value="name")
    private final String name;

    @Expose
    @SerializedName(value="resourcePath")
    private final String path;

    public ResourceDescriptor(Boolean isDefault, String name, String path) {
        this.isDefault = isDefault;
        this.name = name;
        this.path = path;
    }

    /**
     * Leaves every field null.
     */
    public ResourceDescriptor() {
        this(null, null, null);
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    /**
     * Turns a null path into "", so callers can concatenate or compare without a null check.
     */
    public final String getPathOrEmpty() {
        String path = this.path;
        return path == null ? "" : path;
    }
}
