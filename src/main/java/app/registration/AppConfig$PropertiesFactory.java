/*
 * Creates the empty Properties object behind AppConfig's lazy properties value; because the lazy
 * delegate calls invoke only once, all configuration loads and reads share that one instance.
 */
package app.registration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Properties;

final class AppConfig$PropertiesFactory extends Lambda implements Function0 {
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
