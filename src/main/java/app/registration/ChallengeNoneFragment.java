/*
 * Shows a registration screen that leaves itself automatically. onCreateView inflates the layout
 * and turns on the host screen's toolbar. onStart starts a 100 ms timer whose tick is delivered on
 * the main thread to NavigateToUrcConsumer, which navigates to the call options destination.
 * findViewById remembers each lookup in a map, and onDestroyView empties that map.
 */
package app.registration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.navigation.NavController;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.mellavia.securepasscode.R;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class ChallengeNoneFragment extends ViewModelFragment {
    // Views looked up by id, kept until the view hierarchy is destroyed.
    private HashMap views;

    /**
     * Static accessor that gives NavigateToUrcConsumer the fragment's NavController, which it uses
     * to navigate.
     */
    public static final NavController navController(final ChallengeNoneFragment challengeNoneFragment) {
        return challengeNoneFragment.getNavController();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View view = layoutInflater.inflate(R.layout.reg_challenge_none_fragment, viewGroup, false);
        final ScreenView screenView = this.getScreenView();
        // When the host provides no screen view, the layout is returned and the toolbar is left as
        // it is.
        if (screenView == null) {
            return view;
        }
        screenView.setToolbarVisible(true);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Moves on to the call options after a short delay, on the main thread.
        final Disposable subscription = Observable.timer(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NavigateToUrcConsumer(this));
        // The timer subscription is registered with the base class's disposables alongside the
        // fragment's other subscriptions.
        this.getDisposables().add(subscription);
    }

    public View findViewById(final int key) {
        if (this.views == null) {
            this.views = new HashMap();
        }
        View view = (View) this.views.get(key);
        // A null here can mean the id was never looked up or that an earlier lookup found nothing.
        // Null results are stored too, so an id that is missing is searched for again on every
        // call.
        if (view == null) {
            final View root = this.getView();
            // Before onCreateView, or after the view is destroyed, getView is null; null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(key);
            this.views.put(key, view);
        }
        return view;
    }

    public void clearViewCache() {
        final HashMap views = this.views;
        if (views == null) {
            return;
        }
        views.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they are dropped; otherwise a
        // recreated view would hand back stale instances.
        this.clearViewCache();
    }
}
