/*
 * Parcelable result that pairs a list of strings with a message; its status is not stored but
 * derived each time from whether the message is null.
 */
package app.registration;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import java.util.List;

/** Stores a list of {@link String} values along with an associated {@link Status}. */
public final class StringListResult extends SafeParcelBase
    implements AssurancePluginScreenshot$CaptureScreenShotListener {

  private final List<String> items;

  private final String message;

  public StringListResult(List<String> items, String message) {
    this.items = items;
    this.message = message;
  }

  @Override
  public final Status getStatus() {
    // Any non-null message, even an empty one, gives Status.IconCompatParcelizer; only a null
    // message gives Status.setContentView.
    return message != null ? Status.IconCompatParcelizer : Status.setContentView;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Writes items as field 1 and message as field 2; no status is written, because getStatus
    // recomputes it from the message.
    int beginTime = ConfigurationListenerSharedState.beginObjectHeader(dest);
    ConfigurationListenerSharedState.writeStringList(dest, 1, items, false);
    ConfigurationListenerSharedState.writeString(dest, 2, message, false);
    ConfigurationListenerSharedState.finishObjectHeader(dest, beginTime);
  }

  public static final Parcelable.Creator<StringListResult> CREATOR = new StringListCreator();
}
