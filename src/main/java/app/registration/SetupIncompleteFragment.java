/*
 * Shows the "setup incomplete" screen on the shared issue layout and sends the user back to the
 * terms step when the primary button is tapped. onViewCreated fills in the image, the heading, two
 * body texts and the button label, and leaves the button disabled. onStart tracks the screen,
 * calls registerStartOver on the auth view model, and starts a 500 ms timer whose main-thread
 * callback enables the button again. All view lookups go through a per-fragment id-to-View cache,
 * which onDestroyView empties so that a recreated view never receives detached children.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.navigation.NavController;
import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;


public final class SetupIncompleteFragment extends ViewModelFragment {
    private static int readState = 1;
    private static int writeState;
    /**
     * Maps view ids to the Views found under getView(). It is created lazily on the first lookup
     * and emptied in onDestroyView.
     */
    private HashMap _$_findViewCache;

    /**
     * Static accessor that the anonymous click listener uses to reach the fragment's
     * NavController. It returns whatever getNavController() gives.
     */
    public static final NavController navControllerOf(SetupIncompleteFragment fragment) {
        int i = writeState + 69;
        readState = i % 128;
        int i2 = i % 2;
        NavController navController = fragment.getNavController();
        int i3 = readState + 71;
        writeState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 12 / 0;
        }
        return navController;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = readState + 109;
        writeState = i % 128;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        } else {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        }
        View inflate = layoutInflater.inflate(R.layout.reg_issue_fragment, viewGroup, false);
        int i2 = writeState + 91;
        readState = i2 % 128;
        if ((i2 % 2 != 0 ? '\'' : '0') != '0') {
            return inflate;
        }
        int i3 = 7 / 0;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ScreenView screenView = getScreenView();
        if (screenView != null) {
            int i = writeState + 67;
            readState = i % 128;
            if (!(i % 2 == 0)) {
                screenView.setShowExitDialog(true);
            } else {
                screenView.setShowExitDialog(false);
            }
            int i2 = readState + 17;
            writeState = i2 % 128;
            int i3 = i2 % 2;
        }
        // Turns off finish-on-back for the host screen view, when one exists.
        ScreenView screenView2 = getScreenView();
        if (screenView2 != null) {
            screenView2.setFinishOnBackPressed(false);
            int i4 = writeState + 123;
            readState = i4 % 128;
            int i5 = i4 % 2;
        }
        ((ImageView) findViewById(R.id.termination_error_image)).setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.vector_info_incomplete, null));
        TextView textView = (TextView) findViewById(R.id.termination_error_textview_title);
        Intrinsics.checkNotNullExpressionValue(textView, "termination_error_textview_title");
        textView.setText(getResources().getString(R.string.setup_incomplete_heading));
        TextView textView2 = (TextView) findViewById(R.id.termination_error_textview_text1);
        Intrinsics.checkNotNullExpressionValue(textView2, "termination_error_textview_text1");
        textView2.setText(getResources().getString(R.string.setup_incomplete_content1));
        TextView textView3 = (TextView) findViewById(R.id.termination_error_textview_text2);
        Intrinsics.checkNotNullExpressionValue(textView3, "termination_error_textview_text2");
        textView3.setText(getResources().getString(R.string.setup_incomplete_content2));
        Button button = (Button) findViewById(R.id.terminate_problem_with_this_service_button_primary);
        if (button != null) {
            // The button is disabled as soon as the view is built, and stays disabled until
            // enableButton runs from the timer set up in onStart.
            button.setEnabled(false);
        }
        Button button2 = (Button) findViewById(R.id.terminate_problem_with_this_service_button_primary);
        // Throws if the lookup returned null, which happens when getView() is null or the layout
        // has no view with this id.
        Intrinsics.checkNotNullExpressionValue(button2, "terminate_problem_with_this_service_button_primary");
        button2.setText(getResources().getString(R.string.setup_incomplete_button));
        ((Button) findViewById(R.id.terminate_problem_with_this_service_button_primary)).setOnClickListener(new View.OnClickListener() {
            private static int readState = 1;
            private static int writeState;

            @Override
            public final void onClick(View view) {
                int i = readState + 71;
                writeState = i % 128;
                int i2 = i % 2;
                // Logs the tap under the restart screen name with the fixed label "let's go"
                // before navigating.
                Analytics.INSTANCE.trackEvent(getString(R.string.screen_name_sign_up_restart), ToggleType.Button, "let's go");
                // Goes back to the terms-and-conditions step. The listener reaches the
                // NavController through the static accessor because it is an anonymous inner
                // class.
                navControllerOf(SetupIncompleteFragment.this).navigate(R.id.action_showCompleteRegistrationFragment_to_registrationTandCFragment);
                int i3 = writeState + 29;
                readState = i3 % 128;
                int i4 = i3 % 2;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so returning to the fragment tracks the screen again and calls
        // registerStartOver again.
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_restart));
        getAuthViewModel().registerStartOver();
        // The primary button only becomes usable once the 500 ms timer has fired.
        Disposable subscribe = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            private static int readState = 1;
            private static int writeState;

            @Override
            public void accept(Object obj) {
                int i = readState + 43;
                writeState = i % 128;
                int i2 = i % 2;
                // Observable.timer emits a single Long tick, which is 0. enableButton receives it
                // but never reads it.
                enableButton((Long) obj);
                int i3 = readState + 93;
                writeState = i3 % 128;
                int i4 = i3 % 2;
            }

            public final void enableButton(Long tick) {
                int i = writeState + 103;
                readState = i % 128;
                int i2 = i % 2;
                // The button is looked up through the cache when the timer fires. If the
                // fragment's view is gone, the lookup returns null and nothing is enabled.
                Button button = (Button) SetupIncompleteFragment.this.findViewById(R.id.terminate_problem_with_this_service_button_primary);
                if (button != null) {
                    int i3 = writeState + 115;
                    readState = i3 % 128;
                    int i4 = i3 % 2;
                    button.setEnabled(true);
                    int i5 = writeState + 13;
                    readState = i5 % 128;
                    int i6 = i5 % 2;
                }
            }
        });
        // The subscription is kept in the fragment's disposables collection rather than discarded.
        getDisposables().add(subscribe);
        int i = readState + 27;
        writeState = i % 128;
        int i2 = i % 2;
    }

    /**
     * Returns the cached View for the id. Otherwise it finds the View under getView() and caches
     * it. When there is no root view, it returns null and caches nothing. An id missing from the
     * layout caches a null value, and because get also returns null for that entry, the id is
     * searched again on every call.
     */
    public View findViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                int i4 = writeState + 25;
                readState = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        int i2 = writeState + 69;
        readState = i2 % 128;
        int i3 = i2 % 2;
        return view;
    }

    /**
     * Can be called before any lookup, because a cache that was never created is simply skipped.
     */
    public void _$_clearFindViewByIdCache() {
        int i = readState + 45;
        writeState = i % 128;
        int i2 = i % 2;
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            int i3 = readState + 71;
            writeState = i3 % 128;
            int i4 = i3 % 2;
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        int i = writeState + 123;
        readState = i % 128;
        int i2 = i % 2;
        super.onDestroyView();
        // The cache is cleared after super.onDestroyView(). A view built by a later onCreateView
        // is then looked up fresh instead of returning Views from the destroyed hierarchy.
        _$_clearFindViewByIdCache();
        int i3 = writeState + 57;
        readState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 28 / 0;
        }
    }
}
