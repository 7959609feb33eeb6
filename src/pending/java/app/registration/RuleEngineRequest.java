/*
 * Parcelable request that carries a version number and a rule engine object, written as fields 1
 * and 2.
 */
package app.registration;

import android.os.Parcel;
import android.os.Parcelable;

public final class RuleEngineRequest extends SafeParcelBase {

  private final int version;

  private final CoreConstants$EventDataKeys$RuleEngine engine;

  /**
   * Lets callers set the version explicitly, while the public constructor always passes 1.
   */
  RuleEngineRequest(int version, CoreConstants$EventDataKeys$RuleEngine engine) {
    this.version = version;
    this.engine = engine;
  }

  /** Creates a request with version 1. */
  public RuleEngineRequest(CoreConstants$EventDataKeys$RuleEngine engine) {
    this(1, engine);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int beginTime = ConfigurationListenerSharedState.beginObjectHeader(dest);
    ConfigurationListenerSharedState.writeInt(dest, 1, version);
    // The flags are passed on only to the nested engine write, since the int field needs none.
    ConfigurationListenerSharedState.writeParcelable(dest, 2, engine, flags, false);
    ConfigurationListenerSharedState.finishObjectHeader(dest, beginTime);
  }

  public static final Parcelable.Creator<RuleEngineRequest> CREATOR = new RuleEngineCreator();
}
