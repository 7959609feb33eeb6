/*
 * Shows the account-opening What's New overlay. onCreate inflates the layout and wires the views:
 * the header and first content text get the medium font, the close icon and product-tab area send
 * clicks to onClick, and the root view gets the base swipe listener. Each onStart reports the
 * section's screen to analytics through showSection. The overlay closes from the close icon with a
 * fade, from an upward swipe with a slide to the top, or from a tap on the product tab, which also
 * opens the products screen.
 */
package com.mellavia.views.activities.whatsnew;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.home.ProductsActivity;

import java.util.HashMap;

import app.registration.WhatsNewSection;
import app.registration.ActivityNavigator;
import app.registration.FontLoader;

public final class WhatsNewAccountOpeningOverlayActivity extends WhatsNewBaseActivity implements View.OnClickListener {
    private HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before setupViews, whose findViewById calls would otherwise return
        // null and fail the not-null checks.
        this.setContentView(R.layout.activity_whats_new_account_opening_overlay);
        this.setupViews();
    }

    private final void setupViews() {
        // One untyped variable is reused for each lookup and cast to the type each call needs.
        Object view = this.findViewById(R.id.whatsNew_textview_header);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.whatsNew_textview_header)");
        ((TextView) view).setTypeface(FontLoader.Companion.getTypeface((Context) this, FontLoader.Font.FONT_MEDIUM));
        view = this.findViewById(R.id.whatsNew_textview_content1);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.whatsNew_textview_content1)");
        ((TextView) view).setTypeface(FontLoader.Companion.getTypeface((Context) this, FontLoader.Font.FONT_MEDIUM));
        view = this.findViewById(R.id.whatsNewCloseIcon);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.whatsNewCloseIcon)");
        ((ImageView) view).setOnClickListener((View.OnClickListener) this);
        view = this.findViewById(R.id.whatsNewProductTabCircleArea);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.whatsNewProductTabCircleArea)");
        ((View) view).setOnClickListener((View.OnClickListener) this);
        view = this.findViewById(R.id.rootWhatsNewView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.rootWhatsNewView)");
        this.onRegisterScreenSwipeListener((View) view);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.showSection(WhatsNewSection.WHATS_NEW_ACCOUNT_OPENING);
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches neither branch, so the click is ignored; ids
        // other than the two registered ones are ignored too.
        Integer id = view != null ? view.getId() : null;
        if (id == null || id != R.id.whatsNewCloseIcon) {
            if (id != null && id == R.id.whatsNewProductTabCircleArea) {
                // This activity finishes before the products screen starts, with the default
                // transition rather than the fade the close icon uses.
                this.finish();
                ActivityNavigator.start$default(this, ProductsActivity.class, false, 2, (Object)null);
            }
        } else {
            this.finishAfterTransition();
            // Called right after finishing, so this pair replaces the default exit animation.
            this.overridePendingTransition(R.anim.stay_animation, R.animator.fade_out);
        }
    }

    @Override
    public void onSwipeUp() {
        // Reached through the swipe listener registered on the root view in setupViews; the base
        // hook runs first.
        super.onSwipeUp();
        this.finishAfterTransition();
        this.overridePendingTransition(R.anim.stay_animation, R.anim.slide_to_top);
    }

    @Override
    public View findCachedView(int viewId) {
        // Same on-first-use cache as the base class, but kept in this class's own map.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }
}
