/*
 * Builds an about screen. onCreateView inflates a data-bound layout, gives it the view model from
 * BaseFragment2 and sets up the shared status bar. onViewCreated then fills in a store-review link
 * and a button that opens this app's system settings page. Later view lookups go through
 * findViewCached, which stores findViewById results in viewCache until onDestroyView empties it,
 * so a recreated view does not get references from the destroyed one.
 */
package app.registration;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import app.DevAboutBinding;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DevAboutFragment extends BaseFragment2 {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view ids to the views found for them; it is created lazily by findViewCached and
     * emptied in onDestroyView.
     */
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; attaching here would add it a second time.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.more_dev_about, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(…v_about, container,false)");
        DevAboutBinding baseAboutBinding = (DevAboutBinding) inflate;
        baseAboutBinding.setViewModel(getViewModel());
        // Each status bar step fetches getStatusView afresh and is skipped when it returns null,
        // so the layout still inflates without a status view; together the steps leave only a back
        // button, with no title, menu or divider.
        StatusView findStatusView = getStatusView();
        if (findStatusView != null) {
            findStatusView.setTitle((String) null);
        }
        StatusView findStatusView2 = getStatusView();
        if (findStatusView2 != null) {
            findStatusView2.setMenuVisible(false);
        }
        StatusView findStatusView3 = getStatusView();
        if (findStatusView3 != null) {
            findStatusView3.setBackVisible(true);
        }
        StatusView findStatusView4 = getStatusView();
        if (findStatusView4 != null) {
            findStatusView4.setDividerVisible(false);
        }
        return baseAboutBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The link target is the store URL prefix from resources with this app's package name
        // appended directly after it.
        StringBuilder sb = new StringBuilder();
        sb.append(getResources().getString(R.string.more_about_google_play_market_link));
        FragmentActivity activity = getActivity();
        sb.append(activity != null ? activity.getPackageName() : null);
        String sb2 = sb.toString();
        TextView textView = (TextView) findViewCached(R.id.more_about_textview_email_googleplay);
        Intrinsics.checkNotNullExpressionValue(textView, "more_about_textview_email_googleplay");
        // Html.fromHtml turns the anchor into a clickable span, but taps on it only open the link
        // once LinkMovementMethod is set on the same TextView below.
        textView.setText(Html.fromHtml("<a href=\"" + sb2 + "\">Review this app</a>"));
        TextView textView2 = (TextView) findViewCached(R.id.more_about_textview_email_googleplay);
        Intrinsics.checkNotNullExpressionValue(textView2, "more_about_textview_email_googleplay");
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findViewCached(R.id.more_about_textview_app_settings)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Opens this app's page in the system settings
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                StringBuilder builder = new StringBuilder().append("package:");
                FragmentActivity current = DevAboutFragment.this.getActivity();
                intent.setData(Uri.parse(builder.append(current != null ? current.getPackageName() : null).toString()));
                FragmentActivity host = DevAboutFragment.this.getActivity();
                if (host != null) {
                    host.startActivity(intent);
                }
            }
        });
    }

    /**
     * Empties the id cache so that views from a destroyed hierarchy are not handed out after the
     * view is recreated.
     */
    public void clearViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // The cache is emptied after the base teardown; the next findViewCached call fills it
        // again from the new root view.
        super.onDestroyView();
        clearViews();
    }

    /**
     * Returns the cached view for id, or finds it under getView and caches it; returns null
     * without caching when no root view exists yet. A lookup that finds nothing is stored as null,
     * which counts as a miss, so it is tried again on the next call.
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

    /**
     * Has no members, so the static Companion instance carries no state or behaviour.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
