/*
 * Fills a developer text view with an "Android KeyStore" heading followed by two results. For each
 * result, a class resolved through ReflectionLoader is constructed with the application context, a
 * no-argument method is called on the instance, and the string form of its return value is
 * appended. Here super.onViewCreated runs and the buffer is reset before any reflective work, so
 * the heading is added first, and a blank gap separates the two results. Text builds up in details
 * and is pushed to the details TextView on every appendLine. Failures are rethrown unchecked
 * through sneakyThrow.
 */
package app.registration;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class DevStorageKeystoreFragment extends BaseFragment2 {
    private HashMap viewCache;
    private final StringBuilder details = new StringBuilder();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.more_dev_storage_status_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            // Setup happens before reflection, so the base class work and the cleared buffer do
            // not depend on the reflected classes loading.
            super.onViewCreated(view, savedInstanceState);
            this.details.setLength(0);
            // "Android KeyStore" has 16 characters, so a 16-character '=' divider goes under it.
            appendLine("Android KeyStore", true);
            // The constructed object receives the application context, not the activity;
            // checkNotNull below throws a NullPointerException when no activity is attached.
            FragmentActivity activity = getActivity();
            Context applicationContext;
            if (activity != null) {
                applicationContext = activity.getApplicationContext();
            } else {
                applicationContext = null;
            }
            Intrinsics.checkNotNull(applicationContext);
            Object newInstance;
            try {
                Object[] args = {applicationContext};
                float minVolume = AudioTrack.getMinVolume();
                // First object, built through its Context constructor; the loadClass arguments are
                // computed at run time and decide which class is returned.
                newInstance = ((Class) ReflectionLoader.loadClass(30 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        -16777212 - Color.rgb(0, 0, 0), (char) (ViewConfiguration.getTouchSlop() >> 8)))
                        .getDeclaredConstructor(Context.class).newInstance(args);
            } catch (Throwable e) {
                // Surface the reflected call's own failure instead of its wrapper
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object invoke;
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float complexToFloat = TypedValue.complexToFloat(0);
                // Calls a public no-argument method on the first instance; an exception inside it
                // is wrapped by reflection, and its cause is what gets rethrown.
                invoke = ((Class) ReflectionLoader.loadClass((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 30,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4,
                        (char) (TextUtils.lastIndexOf("", '0') + 1)))
                        .getMethod("setContentView", new Class[0]).invoke(newInstance, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Mask 2 leaves inverse at its default of false, so the result is a plain line with no
            // divider.
            appendLine$default(this, String.valueOf(invoke), false, 2, (Object) null);
            // Adds two more newline characters after the previous line's own, which puts blank
            // lines between the two results.
            appendLine$default(this, "\n", false, 2, (Object) null);
            // The application context is fetched again for the second object, with the same null
            // check and the same failure if the fragment is detached.
            FragmentActivity activity2 = getActivity();
            Context applicationContext2;
            if (activity2 != null) {
                applicationContext2 = activity2.getApplicationContext();
            } else {
                applicationContext2 = null;
            }
            Intrinsics.checkNotNull(applicationContext2);
            Object newInstance2;
            try {
                Object[] args = {applicationContext2};
                // Second object, built the same way through its Context constructor but with
                // different computed loadClass arguments.
                newInstance2 = ((Class) ReflectionLoader.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30,
                        4 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) (android.os.Process.myPid() >> 22)))
                        .getDeclaredConstructor(Context.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object invoke2;
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // Calls another no-argument method, this time on the second instance; a null
                // return is shown as "null" through String.valueOf.
                invoke2 = ((Class) ReflectionLoader.loadClass((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                        + 30, 4 - TextUtils.indexOf("", "", 0), (char) View.resolveSize(0, 0)))
                        .getMethod("write", new Class[0]).invoke(newInstance2, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            appendLine$default(this, String.valueOf(invoke2), false, 2, (Object) null);
        } catch (Throwable thrown) {
            // Passes on the unwrapped causes from the reflection blocks, which onViewCreated
            // cannot declare as checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The mask-2 bit selects the default inverse of false; no caller here asks for a divider
     * through this path.
     */
    public static void appendLine$default(DevStorageKeystoreFragment fragment, String s, boolean inverse, int mask, Object marker) {
        fragment.appendLine(s, (mask & 2) != 0 ? false : inverse);
    }

    /**
     * Each call appends to details and resets the TextView to the whole buffer, so the screen
     * always shows every line added so far.
     */
    public final void appendLine(String s, boolean inverse) {
        Intrinsics.checkNotNullParameter((Object) s, "s");
        this.details.append(s).append("\n");
        if (inverse) {
            StringBuilder dividerString = new StringBuilder();
            // A divider as long as s: for "Android KeyStore", indexMax is 15, so the loop runs 16
            // times; for an empty s it is skipped, leaving an empty line.
            int indexMax = s.length() - 1;
            int i = 0;
            if (indexMax >= 0) {
                while (true) {
                    dividerString.append("=");
                    if (i == indexMax) {
                        break;
                    }
                    i++;
                }
            }
            this.details.append((CharSequence) dividerString).append("\n");
        }
        TextView textView = (TextView) findViewCached(R.id.dev_settings_textView_details);
        Intrinsics.checkNotNullExpressionValue(textView, "dev_settings_textView_details");
        textView.setText((CharSequence) this.details);
    }

    public void clearViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    /**
     * Caches id lookups under the current root view; it returns null when called before the view
     * exists or after it is destroyed.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(id);
        this.viewCache.put(id, findViewById);
        return findViewById;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so checked throwables pass through unchanged.
        throw (T) thrown;
    }
}
