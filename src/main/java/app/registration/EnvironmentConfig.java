/*
 * Wraps the environment list from the JSON key "environments" and answers questions about it. Each
 * query walks the list in order, skips environments whose URL is null and looks at the named
 * descriptors in either the API stream list or the content stream list. getEnvironmentLabel and
 * getFirstStream stop at the first match. The two count methods tally named descriptors across
 * every environment with a URL, and hasMultipleStreams combines them.
 */
package app.registration;

import kotlin.Pair;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.List;

public final class EnvironmentConfig implements ResultPayload {

  @SerializedName(value = "environments")
  @Expose
  private List<ApiEnvironment> environments;
  @SerializedName(value = "expireTime")
  @Expose
  private Date expireTime;

  /**
   * Uses only the first environment with a URL: that URL paired with the first named API stream,
   * or with "" when there is none; later environments are never consulted. Returns null if no
   * environment has a URL. Example: [A(url null), B("u", [unnamed, "x"])] yields ("u", "x").
   */
  public final Pair<String, String> getEnvironmentLabel() {
    List<ApiEnvironment> envs = this.environments;

    if (envs != null) {
      for (ApiEnvironment env : envs) {
        if (env.getUrl() != null) {
          List<ResourceDescriptor> streams = env.getApiStreams();
          if (streams != null) {
            for (ResourceDescriptor stream : streams) {
              if (stream.getName() != null) {
                return new Pair<>(env.getUrl(), stream.getName());
              }
            }
          }
          return new Pair<>(env.getUrl(), "");
        }
      }
    }

    return null;
  }

  /**
   * Unlike getEnvironmentLabel, an environment with a URL but no named content stream does not end
   * the search; the loop moves on to the next environment.
   */
  public final ResourceDescriptor getFirstStream() {
    List<ApiEnvironment> envs = this.environments;

    if (envs != null) {
      for (ApiEnvironment env : envs) {
        if (env.getUrl() != null) {
          List<ResourceDescriptor> streams = env.getCmsStreams();
          if (streams != null) {
            for (ResourceDescriptor stream : streams) {
              if (stream.getName() != null) {
                return stream;
              }
            }
          }
        }
      }
    }

    return null;
  }

  /**
   * True when either kind of list has more than one named descriptor in total.
   */
  public final boolean hasMultipleStreams() {
    if (!hasMultipleApiStreams() && !hasMultipleCmsStreams()) {
      return false;
    } else return true;
  }

  public final boolean hasMultipleApiStreams() {
    List<ApiEnvironment> envs = this.environments;
    int count = 0;

    if(envs != null) {
      for(ApiEnvironment env: envs) {
        if (env.getUrl() != null) {
          List<ResourceDescriptor> streams = env.getApiStreams();
          if (streams != null) {
            for (ResourceDescriptor stream : streams) {
              if (stream.getName() != null) {
                count++;
              }
            }
          }
        }
      }
    }

    // The count spans environments: two environments with one named API stream each give 2, so the
    // result is true.
    return count > 1;
  }

  public final boolean hasMultipleCmsStreams() {
    List<ApiEnvironment> envs = this.environments;
    int count = 0;

    if(envs != null) {
      for(ApiEnvironment env: envs) {
        if (env.getUrl() != null) {
          List<ResourceDescriptor> streams = env.getCmsStreams();
          if (streams != null) {
            for (ResourceDescriptor stream : streams) {
              if (stream.getName() != null) {
                count++;
              }
            }
          }
        }
      }
    }

    return count > 1;
  }

  public final List<ApiEnvironment> getEnvironments() {
    return this.environments;
  }
}
