/*
 * Supplies the AppConfig for its lazy value: invoke, called by the lazy delegate in AppConfig,
 * returns the single instance held by AppConfig.Holder, so every access yields the same object.
 */
package app.registration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppConfig$AppConfigFactory extends Lambda implements Function0 {
  public static final AppConfig$AppConfigFactory INSTANCE = new AppConfig$AppConfigFactory();

  @Override
  public java.lang.Object invoke() {
    AppConfig config = this.create();
    return config;
  }

  public final AppConfig create() {
    return AppConfig.Holder.INSTANCE.get();
  }

  AppConfig$AppConfigFactory() {
    super(0);
  }
}
