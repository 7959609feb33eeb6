/*
 * Shows one sign-up instruction screen. onCreateView inflates the layout and reads
 * UserSelectionDetails from the navigation arguments; onViewCreated configures the host screen,
 * fills the icon, title, text and button label, and attaches OnGoClickListener. The button starts
 * disabled, and onStart enables it when a 500 ms RxJava timer fires on the main thread, with the
 * subscription kept in the inherited disposables. View lookups go through an id-keyed cache that
 * onDestroyView empties.
 */
package app.registration;

import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import android.widget.ImageView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import com.mellavia.securepasscode.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class SignUpInstructionFragment extends ViewModelFragment {
    // Parity counters; some parities deliberately throw.
    private static int lastCounter = 1;
    private static int counter;
    private static int lastTickCounter = 1;
    private static int tickCounter;
    /**
     * Maps view id to the View found under the fragment's root; created lazily by findViewById and
     * emptied, not discarded, by clearFindViewByIdCache.
     */
    private HashMap viewCache;
    /**
     * Parses the arguments into ShowSignUpInstructionArgs on first getValue(), with
     * ArgumentsFunction supplying the Bundle, so a fragment without arguments throws
     * IllegalStateException at that point.
     */
    private final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ShowSignUpInstructionArgs.class), new ArgumentsFunction(this));
    /**
     * Set in onCreateView; every reader throws an uninitialized-property exception while it is
     * null, so bindViews, getDetails and the click listener must run after onCreateView.
     */
    private UserSelectionDetails userSelectionDetails;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = lastCounter + 65;
        counter = i % 128;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(com.mellavia.securepasscode.R.layout.reg_info_welcome_sign_up_instruction_fragment, viewGroup, false);
        // Reading args here forces the lazy parse, so missing arguments fail at view creation
        // rather than on the first tap.
        UserSelectionDetails details = getArgs().getUserSelectionDetails();
        Intrinsics.checkNotNullExpressionValue(details, "args.userSelectionWelcom\u2026nstructionArgumentDetails");
        this.userSelectionDetails = details;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ScreenView screenView;
        int i = lastCounter + 91;
        counter = i % 128;
        if ((i % 2 != 0 ? '&' : 'Q') != '&') {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            screenView = getScreenView();
        } else {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            screenView = getScreenView();
            int length = ((Object[]) null).length;
        }
        // getScreenView may return null; when present, its exit dialog and both finish flags are
        // turned off before the toolbar is reported ready.
        if (screenView != null) {
            screenView.setShowExitDialog(false);
            screenView.setFinishOnBackPressed(false);
            screenView.setFinishOnBackground(false);
            screenView.onToolbarReady();
        }
        // Runs after super.onViewCreated, when getView() is already set, so findViewById can reach
        // the new view tree.
        bindViews();
        Button button = (Button) findViewById(R.id.home_registration_go_to_northvale_online);
        // Kept disabled until the onStart timer fires, so the button cannot be tapped in the first
        // 500 ms after each start.
        if ((button != null ? (char) 23 : '_') == 23) {
            button.setEnabled(false);
        }
        ((Button) findViewById(R.id.home_registration_go_to_northvale_online)).setOnClickListener(new OnGoClickListener(this));
        int i2 = counter + 81;
        lastCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 'c' : 'V') == 'V') {
            int length = ((Object[]) null).length;
        }
    }

    private final ShowSignUpInstructionArgs getArgs() {
        int i = lastCounter + 5;
        counter = i % 128;
        // NavArgsLazy caches its value, so later calls return the same args object.
        ShowSignUpInstructionArgs args = (ShowSignUpInstructionArgs) ((Lazy) this.argsLazy).getValue();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return args;
    }

    private final void bindViews() {
        ImageView imageView = (ImageView) findViewById(R.id.home_registration_sign_up_instruction_icon);
        UserSelectionDetails userSelectionDetails = this.userSelectionDetails;
        // Each of the four reads below is null-checked separately, so a missing value throws
        // before its view is touched.
        if (userSelectionDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsInstructionType");
            int i = lastCounter + 3;
            counter = i % 128;
        }
        imageView.setImageResource(userSelectionDetails.getIconRes());
        TextView textView = (TextView) findViewById(R.id.home_registration_sign_up_instruction_title);
        Intrinsics.checkNotNullExpressionValue(textView, "home_registration_sign_up_instruction_title");
        UserSelectionDetails userSelectionDetails1 = this.userSelectionDetails;
        if (userSelectionDetails1 == null) {
            int i = counter + 51;
            lastCounter = i % 128;
            Intrinsics.throwUninitializedPropertyAccessException("argsInstructionType");
        }
        textView.setText(userSelectionDetails1.getTitle());
        TextView textView2 = (TextView) findViewById(R.id.home_registration_sign_up_instruction_content);
        Intrinsics.checkNotNullExpressionValue(textView2, "home_registration_sign_up_instruction_content");
        UserSelectionDetails userSelectionDetails2 = this.userSelectionDetails;
        if (userSelectionDetails2 == null) {
            int i = counter + 101;
            lastCounter = i % 128;
            Intrinsics.throwUninitializedPropertyAccessException("argsInstructionType");
        }
        textView2.setText(userSelectionDetails2.getContent());
        Button button = (Button) findViewById(R.id.home_registration_go_to_northvale_online);
        Intrinsics.checkNotNullExpressionValue(button, "home_registration_go_to_northvale_online");
        UserSelectionDetails userSelectionDetails3 = this.userSelectionDetails;
        if (userSelectionDetails3 == null) {
            int i = counter + 85;
            lastCounter = i % 128;
            Intrinsics.throwUninitializedPropertyAccessException("argsInstructionType");
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        button.setText(userSelectionDetails3.getButtonText());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Enables the button once 500 ms have passed
        Disposable disposable = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                // Observable.timer emits a single 0L, so this runs once per subscription.
                int i = tickCounter + 5;
                lastTickCounter = i % 128;
                onTick((Long) obj);
                int i2 = lastTickCounter + 117;
                tickCounter = i2 % 128;
            }

            public final void onTick(Long l) {
                int i = tickCounter + 25;
                lastTickCounter = i % 128;
                Button button = (Button) SignUpInstructionFragment.this.findViewById(R.id.home_registration_go_to_northvale_online);
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                // After onDestroyView the root is gone and the lookup returns null, so a late tick
                // enables nothing.
                if (button == null) {
                    return;
                }
                int i2 = lastTickCounter + 59;
                tickCounter = i2 % 128;
                button.setEnabled(true);
            }
        });
        // The subscription is kept in getDisposables(), which handles its disposal; each onStart
        // adds a fresh timer.
        getDisposables().add(disposable);
        int i = counter + 77;
        lastCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 91 / 0;
        }
    }

    // Looks views up once and caches them by id
    public View findViewById(int i) {
        int i1 = counter + 53;
        lastCounter = i1 % 128;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed to an Integer key.
        View view = (View) this.viewCache.get(i);
        // Only non-null entries count as hits, so an id that previously found nothing is searched
        // again.
        if (view != null) {
            return view;
        }
        // With no root view (before onCreateView returns or after onDestroyView), nothing is
        // cached and null is returned.
        View root = getView();
        if (root != null) {
            view = root.findViewById(i);
            // A null result is stored too, but it is still treated as a miss on the next call.
            this.viewCache.put(i, view);
            return view;
        }
        int i2 = lastCounter + 13;
        counter = i2 % 128;
        return null;
    }

    /**
     * Empties the cache so that views from a destroyed tree are not returned after the view is
     * recreated; does nothing if no lookup has run yet.
     */
    public void clearFindViewByIdCache() {
        int i = lastCounter + 43;
        counter = i % 128;
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            int i2 = lastCounter + 113;
            counter = i2 % 128;
            viewCache.clear();
            if (i2 % 2 != 0) {
                int i3 = 37 / 0;
            }
            int i4 = counter + 101;
            lastCounter = i4 % 128;
        }
    }

    @Override
    public void onDestroyView() {
        int i = lastCounter + 125;
        counter = i % 128;
        super.onDestroyView();
        // Dropping the old view references here makes the next onViewCreated look up fresh views.
        clearFindViewByIdCache();
        int i2 = lastCounter + 31;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Static accessor that OnGoClickListener uses to read the private details; it throws if
     * onCreateView has not stored them yet.
     */
    public static final UserSelectionDetails getDetails(SignUpInstructionFragment signUpInstructionFragment) {
        int i = lastCounter + 9;
        counter = i % 128;
        UserSelectionDetails userSelectionDetails = signUpInstructionFragment.userSelectionDetails;
        if (userSelectionDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsInstructionType");
            int i2 = counter + 19;
            lastCounter = i2 % 128;
        }
        return userSelectionDetails;
    }
}
