/*
 * Holds one named API environment read from JSON: its endpoint URL and two lists of resource
 * descriptors, with null-tolerant reads of them. Instances come from the four-argument constructor
 * or from the no-argument one, which leaves every field null. The fields are final, so a value
 * never changes after construction. isProduction and getUrlOrEmpty derive values from the nullable
 * fields. equals, hashCode and toString all cover the same four fields, so two environments with
 * equal name, URL and both lists compare equal and hash alike.
 */
package app.registration;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ApiEnvironment {

  /**
   * Read from the JSON key "endpointURL", not "url"; null when the key is absent.
   */
  @SerializedName(value = "endpointURL")
  @Expose
  private final String url;
  @SerializedName(value = "name")
  @Expose
  private final String name;
  /**
   * The "streams" key fills apiStreams and "contentStreams" fills cmsStreams; EnvironmentConfig
   * reads the first for its label and the second for getFirstStream.
   */
  @SerializedName(value = "streams")
  @Expose
  private final List<ResourceDescriptor> apiStreams;
  @SerializedName(value = "contentStreams")
  @Expose
  private final List<ResourceDescriptor> cmsStreams;

  public ApiEnvironment() {
    // A mask of 15 sets bits 1, 2, 4 and 8, so all four fields start null.
    this(null, null, null, null, 15, null);
  }

  public ApiEnvironment(String name, String url, List<ResourceDescriptor> apiStreams, List<ResourceDescriptor> cmsStreams) {
    this.name = name;
    this.url = url;
    this.apiStreams = apiStreams;
    this.cmsStreams = cmsStreams;
  }

  // Replaces every argument whose bit is set in the mask with null.
  public ApiEnvironment(String name, String url, List apiStreams, List cmsStreams, int mask, DefaultConstructorMarker marker) {
    // For example, mask 5 (bits 1 and 4) nulls name and apiStreams but keeps url and cmsStreams;
    // the marker argument is ignored.
    this((mask & 1) != 0 ? null : name,
        (mask & 2) != 0 ? null : url,
        (mask & 4) != 0 ? null : apiStreams,
        (mask & 8) != 0 ? null : cmsStreams);
  }

  public final String getName() {
    return this.name;
  }

  public final String getUrl() {
    return this.url;
  }

  public final List<ResourceDescriptor> getApiStreams() {
    return this.apiStreams;
  }

  public final List<ResourceDescriptor> getCmsStreams() {
    return this.cmsStreams;
  }

  /**
   * True only for a non-null name containing "Production" with case kept, since the ignore-case
   * flag is false: "EU Production" gives true, while "production" and null give false.
   */
  public final boolean isProduction() {
    boolean production;
    if (this.name != null && StringsKt.contains((CharSequence) this.name, (CharSequence) "Production", false)) {
      production = true;
    } else {
      production = false;
    }

    return production;
  }

  /**
   * Never returns null: a null url becomes the empty string, and any other value is returned as
   * is.
   */
  public final String getUrlOrEmpty() {
    String url = this.url;
    String result = "";
    if (url != null) {
      result = url;
    }

    return result;
  }

  @Override
  public boolean equals(Object other) {
    boolean result;
    if (this != other) {
      if (other instanceof ApiEnvironment) {
        ApiEnvironment environment = (ApiEnvironment) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so the two
        // lists are compared element by element.
        if (Intrinsics.areEqual(this.name, environment.name) && Intrinsics.areEqual(this.url, environment.url) && Intrinsics.areEqual(this.apiStreams, environment.apiStreams) && Intrinsics.areEqual(this.cmsStreams, environment.cmsStreams)) {
          return true;
        }
      }

      result = false;
    } else {
      result = true;
    }

    return result;
  }

  @Override
  public int hashCode() {
    String text = this.name;
    // Each null field contributes 0, so an environment with every field null hashes to 0.
    int cmsHash = 0;
    int nameHash;
    if (text != null) {
      nameHash = text.hashCode();
    } else {
      nameHash = 0;
    }

    text = this.url;
    int urlHash;
    if (text != null) {
      urlHash = text.hashCode();
    } else {
      urlHash = 0;
    }

    List<ResourceDescriptor> streams = this.apiStreams;
    int apiHash;
    if (streams != null) {
      apiHash = streams.hashCode();
    } else {
      apiHash = 0;
    }

    streams = this.cmsStreams;
    if (streams != null) {
      cmsHash = streams.hashCode();
    }

    // Folds the hashes with multiplier 31 in name, url, apiStreams, cmsStreams order; int overflow
    // just wraps, which is harmless for hashing. Example: a name hash of 1 with the others 0 gives
    // 1*31*31*31 = 29791.
    return ((nameHash * 31 + urlHash) * 31 + apiHash) * 31 + cmsHash;
  }

  @Override
  public String toString() {
    // Null fields print as the text "null".
    return "ApiEnvironment(name=" + this.name + ", url=" + this.url + ", apiStreams=" + this.apiStreams + ", cmsStreams=" + this.cmsStreams + ")";
  }
}
