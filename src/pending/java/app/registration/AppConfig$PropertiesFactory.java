package app.registration;

import kotlin.jvm.internal.FunctionBase;

import java.util.Properties;

final class AppConfig$PropertiesFactory extends FunctionBase implements ValueFactory {
  public static final AppConfig$PropertiesFactory INSTANCE = new AppConfig$PropertiesFactory();

  @Override
  public java.lang.Object invoke() {
    Properties properties = this.create();
    return properties;
  }

  public final Properties create() {
    return new Properties();
  }

  AppConfig$PropertiesFactory() {
    super(0);
  }
}
