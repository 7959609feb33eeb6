package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The holders of a mortgage. */
public final class AccountHolders {
    @SerializedName("names")
    @Expose
    private List<String> names;

    /** The holders' names, joined for display. */
    public final String getNames() {
        return names == null ? null : android.text.TextUtils.join(", ", names);
    }
}
