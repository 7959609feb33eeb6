/*
 * Fills a forgotten-login screen with a header and an HTML body taken from content items held by
 * the auth view model, and falls back to bundled string resources when an item is absent or empty.
 * onCreate subscribes to the view model's content LiveData through a function-reference wrapper,
 * which passes each emitted list through the static updateContent bridge into observeContent.
 * onViewCreated prepares the toolbar and back behaviour and wires a button that navigates up.
 * onStart records an analytics screen view and tells the view model the screen is shown. View
 * lookups go through a per-fragment cache that onDestroyView empties, and most methods also
 * advance two static counters whose parity picks between branches.
 */
package app.registration;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import com.mellavia.securepasscode.R;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ForgottenLoginDetailsFragment extends ViewModelFragment {
    // Rolling branch selectors, updated throughout the class.
    private static int branchCounter = 0;
    /**
     * Each update adds a constant to one counter and stores the sum modulo 128 in the other, so
     * both stay in 0..127; the parity of the unreduced sum decides which branch runs.
     */
    private static int branchSeed = 1;
    /**
     * Maps view ids (boxed to Integer) to views found under getView(); it is created lazily by
     * findViewById and emptied by clearViewCache.
     */
    private HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean oddStep;
        try {
            // Example from the initial state: 1 + 63 = 64, so branchCounter becomes 64 and the
            // even sum sets oddStep false, taking the second branch.
            int next = branchSeed + 63;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                oddStep = true;
            } else {
                oddStep = true ^ true;
            }
            LiveData<List<ContentMiscellaneousEntity>> content;
            if (oddStep) {
                super.onCreate(savedInstanceState);
                content = getAuthViewModel().getContentItemsResult();
                int trap = 25 / 0;
                if (content == null) {
                    return;
                }
            } else {
                super.onCreate(savedInstanceState);
                content = getAuthViewModel().getContentItemsResult();
                // A null LiveData from the view model leaves the fragment with no content
                // subscription, so the screen keeps whatever text the layout defines.
                if (content == null) {
                    return;
                }
            }

            // Function reference to observeContent, used as the LiveData callback.
            final class ObserveContentReference extends FunctionReferenceImpl implements Function1 {
                /**
                 * These counters belong to the wrapper class and are separate from the fragment's
                 * own pair.
                 */
                private static int branchSeed = 1;
                private static int branchCounter;

                ObserveContentReference(ForgottenLoginDetailsFragment fragment) {
                    // Arity 1, the bound fragment as receiver, the owning class, and the name and
                    // JVM signature describe the referenced method to Kotlin's function-reference
                    // machinery.
                    super(1, fragment, ForgottenLoginDetailsFragment.class, "observeContent", "observeContent(Ljava/util/List;)V", 0);
                }

                @Override
                public Object invoke(Object value) {
                    int next = branchSeed + 9;
                    branchCounter = next % 128;
                    int parity = next % 2;
                    // The untyped argument is cast to the content list; Unit is returned because
                    // Function1 must yield a value.
                    onContentChanged((List<ContentMiscellaneousEntity>) value);
                    Unit unit = Unit.INSTANCE;
                    int step = branchCounter + 1;
                    branchSeed = step % 128;
                    int stepParity = step % 2;
                    return unit;
                }

                public final void onContentChanged(List<ContentMiscellaneousEntity> list) {
                    int next = branchSeed + 75;
                    branchCounter = next % 128;
                    int parity = next % 2;
                    // receiver is the fragment bound in the constructor, and the call reaches the
                    // private observeContent through the static updateContent bridge.
                    ForgottenLoginDetailsFragment.updateContent((ForgottenLoginDetailsFragment) receiver, list);
                    int step = branchSeed + 113;
                    branchCounter = step % 128;
                    int stepParity = step % 2;
                }
            }

            // With this fragment as LifecycleOwner, LiveData delivers only while the fragment is
            // at least started, which comes after onViewCreated, so the header and body views
            // exist when observeContent runs; the observer is removed when the fragment is
            // destroyed.
            content.observe((LifecycleOwner) this, (Observer) new FunctionObserver((Function1) new ObserveContentReference(this)));
            int step = branchSeed + 75;
            branchCounter = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        boolean oddStep;
        int next = branchCounter + 97;
        branchSeed = next % 128;
        // The parity decides attachToRoot. For example, with branchCounter at 76, 76 + 97 = 173 is
        // odd, so the layout is inflated without attaching it to the container.
        if (next % 2 == 0) {
            oddStep = false;
        } else {
            oddStep = true;
        }
        if (oddStep) {
            // Rejects a null inflater before any inflation takes place.
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            return layoutInflater.inflate(R.layout.reg_auth_forgotten_details_fragment, viewGroup, false);
        }
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.reg_auth_forgotten_details_fragment, viewGroup, true);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // getScreenView() may return null, so each call through it is guarded separately.
        ScreenView screenView = getScreenView();
        if (screenView != null) {
            int next = branchSeed + 99;
            branchCounter = next % 128;
            int parity = next % 2;
            try {
                screenView.onToolbarReady();
            } catch (Exception e) {
                throw e;
            }
        }
        ScreenView screenView2 = getScreenView();
        if (screenView2 != null) {
            // Passes false to the screen's setFinishOnBackPressed setting while this fragment is
            // shown.
            screenView2.setFinishOnBackPressed(false);
            int step = branchCounter + 33;
            branchSeed = step % 128;
            int parity = step % 2;
        }
        ((Button) findViewById(R.id.home_registration_forgot_button)).setOnClickListener(new View.OnClickListener() {
            private static int branchSeed = 1;
            private static int branchCounter;

            @Override
            public final void onClick(View clicked) {
                int next = branchCounter + 119;
                branchSeed = next % 128;
                int parity = next % 2;
                try {
                    // Goes back through the navigation graph via the static navigatorOf helper.
                    navigatorOf(ForgottenLoginDetailsFragment.this).navigateUp();
                } catch (Exception e) {
                    throw e;
                }
                int step = branchSeed + 115;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
            }
        });
        int last = branchSeed + 31;
        branchCounter = last % 128;
        if (last % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public void onStart() {
        boolean oddStep;
        int next = branchSeed + 93;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            oddStep = true;
        } else {
            oddStep = true ^ true;
        }
        // Both branches do the same work: start the fragment, record the screen name with
        // Analytics, and have the view model mark the forgotten-login view as shown.
        if (oddStep) {
            super.onStart();
            try {
                Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_forgotten_login));
                getAuthViewModel().showForgottenLogin();
            } catch (Exception e) {
                throw e;
            }
        } else {
            super.onStart();
            Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_forgotten_login));
            getAuthViewModel().showForgottenLogin();
        }
        int step = branchCounter + 57;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    private final void observeContent(List<ContentMiscellaneousEntity> list) {
        // Stays true unless the body item's value is non-null and non-empty, which decides between
        // server text and the bundled fallback.
        boolean isContentBlank = true;
        List<ContentMiscellaneousEntity> list2 = list;
        ContentMiscellaneousEntity contentMiscellaneousEntity;
        if (list2 != null) {
            Iterator<ContentMiscellaneousEntity> it = list2.iterator();
            int next = branchSeed + 57;
            branchCounter = next % 128;
            int parity = next % 2;
            // Linear search for the first item named ForgottenLoginDetailsTitle; if none matches,
            // the loop ends with the variable set to null, so a later duplicate is ignored.
            while (true) {
                if (!it.hasNext()) {
                    contentMiscellaneousEntity = null;
                    break;
                }
                contentMiscellaneousEntity = it.next();
                // areEqual is null-safe, so an item with a null name simply fails to match instead
                // of throwing.
                if (Intrinsics.areEqual((Object) contentMiscellaneousEntity.getName(), (Object) "ForgottenLoginDetailsTitle")) {
                    break;
                }
            }
        } else {
            int next = branchCounter + 55;
            branchSeed = next % 128;
            int parity = next % 2;
            contentMiscellaneousEntity = null;
        }
        if (contentMiscellaneousEntity != null) {
            CharSequence title = contentMiscellaneousEntity.getValue();
            boolean isTitleEmpty;
            // A null title is treated like an empty one, and both lead to the bundled header
            // string.
            if (title != null) {
                int next = branchSeed + 77;
                branchCounter = next % 128;
                if (next % 2 == 0) {
                    if (title.length() == 0) {
                        isTitleEmpty = true;
                    } else {
                        isTitleEmpty = false;
                    }
                } else {
                    int length = title.length();
                    int trap = 96 / 0;
                    if (length == 0) {
                        isTitleEmpty = true;
                    } else {
                        isTitleEmpty = false;
                    }
                }
            } else {
                isTitleEmpty = true;
            }
            if (!isTitleEmpty) {
                TextView textView6 = (TextView) findViewById(R.id.home_registration_forgot_textview_header);
                Intrinsics.checkNotNullExpressionValue(textView6, "home_registration_forgot_textview_header");
                // Only reached when the title value is non-null and has at least one character.
                textView6.setText(contentMiscellaneousEntity.getValue());
            } else {
                TextView textView7 = (TextView) findViewById(R.id.home_registration_forgot_textview_header);
                Intrinsics.checkNotNullExpressionValue(textView7, "home_registration_forgot_textview_header");
                textView7.setText(getString(R.string.setup_auth_login_forgot_header));
            }
        } else {
            // Covers a null list and a list with no title item.
            TextView textView8 = (TextView) findViewById(R.id.home_registration_forgot_textview_header);
            Intrinsics.checkNotNullExpressionValue(textView8, "home_registration_forgot_textview_header");
            textView8.setText(getString(R.string.setup_auth_login_forgot_header));
        }
        ContentMiscellaneousEntity contentMiscellaneousEntity2;
        // Second pass over the same list, this time for the item named
        // ForgottenLoginDetailsContent; again the first match wins.
        if (list2 != null) {
            Iterator<ContentMiscellaneousEntity> it2 = list2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    contentMiscellaneousEntity2 = null;
                    break;
                }
                contentMiscellaneousEntity2 = it2.next();
                if (Intrinsics.areEqual((Object) contentMiscellaneousEntity2.getName(), (Object) "ForgottenLoginDetailsContent")) {
                    break;
                }
            }
        } else {
            contentMiscellaneousEntity2 = null;
        }
        if (contentMiscellaneousEntity2 != null) {
            int next = branchSeed + 23;
            branchCounter = next % 128;
            CharSequence content = contentMiscellaneousEntity2.getValue();
            if (next % 2 != 0) {
                Object[] obj = null;
                int length2 = obj.length;
            }
            if (content != null) {
                if (content.length() != 0) {
                    isContentBlank = false;
                }
            }
            if (!isContentBlank) {
                int step = branchCounter + 63;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    TextView textView9 = (TextView) findViewById(R.id.home_registration_forgot_textview_error);
                    Intrinsics.checkNotNullExpressionValue(textView9, "home_registration_forgot_textview_error");
                    int formatter = HtmlCompat.FROM_HTML_MODE_LEGACY;
                    String value = contentMiscellaneousEntity2.getValue();
                    // value was already found non-empty above, so this check holds; the string is
                    // parsed as HTML in legacy mode so markup in the server text is rendered.
                    Intrinsics.checkNotNull(value);
                    textView9.setText(HtmlCompat.fromHtml(value, formatter));
                    int trap = 18 / 0;
                    return;
                }
                TextView textView10 = (TextView) findViewById(R.id.home_registration_forgot_textview_error);
                Intrinsics.checkNotNullExpressionValue(textView10, "home_registration_forgot_textview_error");
                int formatter2 = HtmlCompat.FROM_HTML_MODE_LEGACY;
                String value2 = contentMiscellaneousEntity2.getValue();
                Intrinsics.checkNotNull(value2);
                textView10.setText(HtmlCompat.fromHtml(value2, formatter2));
                return;
            }
        }
        // Reached when the list is null, has no body item, or the body value is null or empty; the
        // bundled string is parsed as HTML in the same way.
        TextView textView11 = (TextView) findViewById(R.id.home_registration_forgot_textview_error);
        Intrinsics.checkNotNullExpressionValue(textView11, "home_registration_forgot_textview_error");
        int formatter3 = HtmlCompat.FROM_HTML_MODE_LEGACY;
        String string = getString(R.string.setup_auth_login_forgot_content);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.setup…uth_login_forgot_content)");
        textView11.setText(HtmlCompat.fromHtml(string, formatter3));
    }

    /**
     * Looks in the cache first, then searches the current view hierarchy and stores the result, so
     * repeated lookups of one id hit the hierarchy only once.
     */
    public View findViewById(int id) {
        try {
            if (this._$_findViewCache == null) {
                this._$_findViewCache = new HashMap();
                int next = branchSeed + 99;
                branchCounter = next % 128;
                int parity = next % 2;
            }
            View view = (View) this._$_findViewCache.get(id);
            // A cached null counts as a miss, so an id that was not found is searched for again on
            // the next call.
            if (view == null) {
                View root = getView();
                // Before onCreateView or after the view is destroyed there is no hierarchy, so
                // null is returned and nothing is cached.
                if (root == null) {
                    int step = branchCounter + 77;
                    branchSeed = step % 128;
                    if (step % 2 == 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                    return null;
                }
                view = root.findViewById(id);
                this._$_findViewCache.put(id, view);
            }
            return view;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Empties the cache without discarding the map, so it is reused for the next view.
     */
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            int next = branchCounter + 99;
            branchSeed = next % 128;
            int parity = next % 2;
            hashMap.clear();
        }
        int step = branchSeed + 21;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public void onDestroyView() {
        boolean oddStep;
        int next = branchCounter + 45;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            oddStep = false;
        } else {
            oddStep = true;
        }
        super.onDestroyView();
        // Clearing here stops views from a destroyed hierarchy from being returned once a new view
        // is created for the same fragment instance.
        clearViewCache();
        if (!oddStep) {
            Object obj = null;
            obj.hashCode();
        }
        int step = branchCounter + 31;
        branchSeed = step % 128;
        int parity = step % 2;
    }

    /**
     * Static accessor the click listener uses to reach the fragment's NavController from
     * getNavController().
     */
    public static final NavController navigatorOf(ForgottenLoginDetailsFragment forgottenLoginDetailsFragment) {
        int next = branchCounter + 35;
        branchSeed = next % 128;
        int parity = next % 2;
        NavController navigator = forgottenLoginDetailsFragment.getNavController();
        int step = branchCounter + 1;
        branchSeed = step % 128;
        int stepParity = step % 2;
        return navigator;
    }

    /**
     * Static bridge that lets the function-reference wrapper call the private observeContent on
     * the given fragment with the emitted list.
     */
    public static final void updateContent(ForgottenLoginDetailsFragment forgottenLoginDetailsFragment, List list) {
        int next = branchSeed + 13;
        branchCounter = next % 128;
        int parity = next % 2;
        forgottenLoginDetailsFragment.observeContent(list);
        int step = branchSeed + 101;
        branchCounter = step % 128;
        int stepParity = step % 2;
    }
}
