/*
 * Reads app settings from a properties asset into one shared Properties object and exposes typed
 * getters for them. The AppConfig instance and the Properties object are both created lazily on
 * first access through Accessor, by way of the factory lambdas. loadConfig must run before the
 * getters for them to see file values; until then each getter returns its default.
 * Accessor.appConfig() is the way to reach the shared instance.
 */
package app.registration;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * An object class which we use to read the assets/properties files
 *
 */
public final class AppConfig {

  public static final Accessor accessor = new Accessor(null);

  /**
   * Value for the {@link AppConfig} instance
   */
  private static final Lazy<AppConfig> appConfigValue = LazyKt.lazy(AppConfig$AppConfigFactory.INSTANCE);

  /**
   * Properties property value (i.e., a singleton).
   */
  private static final Lazy<Properties> propertiesValue = LazyKt.lazy(AppConfig$PropertiesFactory.INSTANCE);

  private AppConfig() {}

  public AppConfig(DefaultConstructorMarker $constructor_marker) {
    this();
  }

  public static final Lazy<AppConfig> getAppConfigValue$cp() {
    return appConfigValue;
  }

  public static final Lazy<Properties> getPropertiesValue$cp() {
    return propertiesValue;
  }

  static final class Holder {
    public static final AppConfig.Holder INSTANCE = new AppConfig.Holder();
    public final AppConfig get() {
      return appConfig;
    }

    private static final AppConfig appConfig = new AppConfig(null);

    private Holder() {}
    }

  public final void loadConfig(Context context) throws IOException {
    Intrinsics.checkNotNullParameter(context, "context");
    AssetManager assetManager = context.getAssets();
    // Opening throws IOException if the asset is missing, before any properties are touched.
    InputStream in = assetManager.open("properties/common_config.properties");
    Intrinsics.checkNotNullExpressionValue(in, "assetManager.open(\"prope\u2026ommon_config.properties\")");
    try {
      Properties properties = AppConfig.accessor.properties();
      // Loading adds to the shared Properties, so a repeated call overwrites matching keys and
      // keeps the others; the finally block closes the stream even if parsing fails.
      properties.load(in);
    } finally {
      in.close();
    }
  }

  /** Where the app discovers its backend environments. */
  public final java.lang.String getServiceDiscoveryUrl() {
    // Returns an empty string when the key is absent or loadConfig has not yet run.
    return AppConfig.accessor.properties().getProperty("service_discovery_url", "");
  }

  /** A developer build: the start screens let the developer choose the environment. */
  public final boolean isDeveloperOptions() {
    // parseBoolean accepts "true" in any letter case; any other value, or a missing key, gives
    // false.
    return java.lang.Boolean.parseBoolean(AppConfig.accessor.properties().getProperty("developer_options", "false"));
  }

  public final boolean isSplashImageChange() {
    java.lang.String value = AppConfig.accessor.properties().getProperty("splash_image_change", "false");
    return value != null ? java.lang.Boolean.parseBoolean(value) : false;
  }

  public static final class Accessor {
    public static final Properties getProperties$cp(AppConfig.Accessor $this) {
      return $this.properties();
    }

    /**
     * Kotlin's lazy is synchronised by default, so concurrent first calls still create only one
     * Properties.
     */
    private final Properties properties() {
      return (Properties) getPropertiesValue$cp().getValue();
    }

    public final AppConfig appConfig() {
      return (AppConfig) getAppConfigValue$cp().getValue();
    }

    private Accessor() {}

    public Accessor(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
