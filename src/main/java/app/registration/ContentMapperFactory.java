/*
 * Dagger factory for ContentMapper. get pulls an application and a Gson from the two providers on
 * each call and builds a new mapper with them. create and newInstance are static helpers that
 * build the factory or the mapper directly.
 */
package app.registration;

import com.google.gson.Gson;
import com.mellavia.MellaviaApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentMapperFactory implements Factory<ContentMapper> {
  private final Provider<MellaviaApplication> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public ContentMapperFactory(Provider<MellaviaApplication> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContentMapper get() {
    // Each call constructs a fresh ContentMapper; any reuse comes from the providers or the
    // component's scoping, not from this method.
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static ContentMapperFactory create(Provider<MellaviaApplication> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new ContentMapperFactory(applicationProvider, gsonProvider);
  }

  public static ContentMapper newInstance(MellaviaApplication app, Gson gson) {
    return new ContentMapper(app, gson);
  }
}
