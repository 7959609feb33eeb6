/*
 * Shows a developer text dump under a customer shared-preferences heading. onViewCreated builds an
 * object through ReflectionLoader, passing it the activity context, then calls a no-argument
 * method on it and appends the result's string form. Text builds up in details, and appendLine
 * rewrites the details TextView after each line. Any failure, unwrapped to the reflected call's
 * own cause where there is one, leaves onViewCreated unchecked through sneakyThrow.
 */
package app.registration;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class DevStorageCustomerFragment extends BaseFragment2 {
    private HashMap viewCache;
    /**
     * One buffer for all displayed text, shared by onViewCreated, which clears it, and appendLine,
     * which adds to it.
     */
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
            FragmentActivity activity = getActivity();
            // Requires an attached activity; checkNotNull throws a NullPointerException otherwise,
            // before anything is shown.
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            Context context = (Context) activity;
            Object newInstance;
            try {
                Object[] args = {context};
                float minVolume = AudioTrack.getMinVolume();
                // The class comes from ReflectionLoader with arguments computed at run time; its
                // Context constructor receives the activity, and the new instance is the receiver
                // of the method call below.
                newInstance = ((Class) ReflectionLoader.loadClass(96 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        53 - AndroidCharacter.getMirror('0'), (char) ((android.os.Process.myTid() >> 22) + 53892)))
                        .getDeclaredConstructor(Context.class).newInstance(args);
            } catch (Throwable e) {
                // Surface the reflected call's own failure instead of its wrapper
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The object is built before super.onViewCreated, so if construction throws, the base
            // class setup does not run.
            super.onViewCreated(view, savedInstanceState);
            // Clearing first keeps a repeated onViewCreated from appending to text left over from
            // an earlier view.
            this.details.setLength(0);
            // true adds a divider with one '=' per character, and the leading newline counts: 1 +
            // 31 characters gives 32 '='.
            appendLine("\nCustomer App Shared Preferences", true);
            Object invoke;
            try {
                int first = 96 - TextUtils.indexOf("", "");
                int second = 4 - TextUtils.indexOf("", '0');
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // A failure inside the invoked method arrives wrapped in
                // InvocationTargetException; its cause is what the catch below rethrows.
                invoke = ((Class) ReflectionLoader.loadClass(first, second,
                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 53892)))
                        .getMethod("ActivityResultLauncher", new Class[0]).invoke(newInstance, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // String.valueOf turns a null result into the text "null", so a null return still adds
            // a line.
            appendLine$default(this, String.valueOf(invoke), false, 2, (Object) null);
        } catch (Throwable thrown) {
            // Lets the checked throwables rethrown by the reflection blocks leave onViewCreated,
            // which cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Bit 2 set in mask means inverse was not passed and takes its default of false; every caller
     * here passes 2, so those lines get no divider.
     */
    public static void appendLine$default(DevStorageCustomerFragment fragment, String s, boolean inverse, int mask, Object marker) {
        fragment.appendLine(s, (mask & 2) != 0 ? false : inverse);
    }

    /**
     * Appends s and a newline, plus an '=' divider when inverse is true, then shows the whole
     * buffer again. This throws if the view is gone, because findViewCached then returns null and
     * the check fails.
     */
    public final void appendLine(String s, boolean inverse) {
        Intrinsics.checkNotNullParameter((Object) s, "s");
        this.details.append(s).append("\n");
        if (inverse) {
            StringBuilder dividerString = new StringBuilder();
            // The loop runs indexMax + 1 times, which is s.length(); for an empty s, indexMax is
            // -1, the loop is skipped and an empty divider line is added.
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
     * Same lazy id cache as the other screens: a hit is returned directly, a miss is looked up
     * under getView and stored, and there is no root view before creation.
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
        // The cast to T is erased, so the throwable leaves here unchanged whether it is checked or
        // not; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
