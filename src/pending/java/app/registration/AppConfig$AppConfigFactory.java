package app.registration;

import kotlin.jvm.internal.FunctionBase;

final class AppConfig$AppConfigFactory extends FunctionBase implements ValueFactory {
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
