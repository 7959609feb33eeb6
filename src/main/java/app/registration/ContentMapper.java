/*
 * Converts a JSON error body into a ResponseErrorModel using the injected Gson. It returns null
 * when the element is null or its text cannot be parsed as that model. The class is marked
 * @Singleton for Dagger.
 */
package app.registration;

import com.google.gson.Gson;
import com.mellavia.MellaviaApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.mellavia.models.livedata.ResponseErrorModel;

@Singleton
public final class ContentMapper {
  private final MellaviaApplication application;
  private final Gson gson;

  @Inject
  public ContentMapper(MellaviaApplication app, Gson gson) {
    Intrinsics.checkNotNullParameter(app, "app");
    Intrinsics.checkNotNullParameter(gson, "gson");
    this.application = app;
    this.gson = gson;
  }

  public final ResponseErrorModel parseError(JsonElement jsonElement) {
    ResponseErrorModel responseErrorModelFromJson;
    if (jsonElement == null) {
      return null;
    }
    Gson gson = this.gson;
    // The element is serialized back to a string and parsed again. Only JsonSyntaxException is
    // caught, so other Gson failures still propagate to the caller.
    String json = jsonElement.toString();

    try {
      responseErrorModelFromJson = gson.fromJson(json, ResponseErrorModel.class);
    } catch (JsonSyntaxException e) {
      responseErrorModelFromJson = null;
    }
    return responseErrorModelFromJson;
  }
}
