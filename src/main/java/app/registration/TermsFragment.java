/*
 * Runs the terms-and-conditions step of registration, or skips past it when the auth view model's
 * shouldShowTerms() is false. When it is false, onCreateView inflates a different layout,
 * onViewCreated sets a header image, and onStart navigates straight on to the privacy screen. When
 * it is true, onCreate observes the content items LiveData for each new view lifecycle, and
 * onViewCreated disables the accept button and calls registerTermsConditions(). When content
 * arrives, observeContent finds the "TermsAndConditions" entry, wraps it as HTML in the web view
 * and wires the accept button. The button is enabled only once the bottom is reached, either
 * through onBottomReached or through two delayed checks.
 */
package app.registration;

import androidx.navigation.NavController;
import androidx.core.content.res.ResourcesCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TermsFragment extends ViewModelFragment implements ScrollableWebView.OnBottomReachedListener {
    /**
     * Static counters that most methods advance; the modulo keeps each stored value in the range 0
     * to 127.
     */
    private static int sequenceA = 1;
    private static int sequenceB;
    /**
     * Maps view ids to views already found in the current view hierarchy; it is created lazily by
     * findCachedView and emptied by clearViewCache.
     */
    private HashMap viewCache;

    /**
     * Static bridge that lets the nested observer call the private observeContent(List) on a given
     * fragment instance.
     */
    public static final void observeContent(TermsFragment termsFragment, List list) {
        int i1 = sequenceB + 21;
        sequenceA = i1 % 128;
        int i3 = i1 % 2;
        termsFragment.observeContent(list);
        if (i3 == 0) {
            int i4 = 28 / 0;
        }
        int i5 = sequenceB + 123;
        sequenceA = i5 % 128;
        if (i5 % 2 != 0) {
            return;
        }
        int i6 = 93 / 0;
    }

    /**
     * Static bridge that returns the fragment's NavController, used by the accept button's click
     * listener to navigate.
     */
    public static final NavController getAnimationInfo(TermsFragment termsFragment) {
        int i1 = sequenceA + 73;
        sequenceB = i1 % 128;
        NavController navigationController = termsFragment.getNavController();
        if ((i1 % 2 != 0 ? 18 : 11) == 18) {
            int length = ((Object[]) null).length;
        }
        int i2 = sequenceB + 117;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return navigationController;
    }

    /**
     * Static bridge that returns the fragment's AuthViewModel, used by the click listener and the
     * timer callbacks declared inside observeContent.
     */
    public static final AuthViewModel getViewModel(TermsFragment termsFragment) {
        int i1 = sequenceB + 99;
        sequenceA = i1 % 128;
        int i3 = i1 % 2;
        AuthViewModel viewModel = termsFragment.getAuthViewModel();
        int i2 = sequenceA + 65;
        sequenceB = i2 % 128;
        int i4 = i2 % 2;
        return viewModel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i1 = sequenceB + 111;
        sequenceA = i1 % 128;
        int i2 = i1 % 2;
        super.onCreate(bundle);
        // The content observer is registered only when terms will be shown; otherwise no content
        // is watched and onStart navigates away instead.
        if ((getAuthViewModel().shouldShowTerms() ? '&' : '<') != '<') {
            int i3 = sequenceB + 29;
            sequenceA = i3 % 128;
            int i4 = i3 % 2;
            LiveData<List<ContentMiscellaneousEntity>> contentMiscellaneous = getAuthViewModel().getContentItemsResult();
            if (!(contentMiscellaneous == null)) {
                // Function reference to observeContent(List), used as the LiveData observer
                final class ObserveContentReference extends FunctionReferenceImpl implements Function1 {
                    private static int sequenceC = 1;
                    private static int sequenceD;

                    /**
                     * Kotlin function reference with arity 1, bound to the given fragment as
                     * receiver, naming observeContent with its JVM signature so that reflection
                     * and equality behave like a bound method reference.
                     */
                    ObserveContentReference(TermsFragment termsFragment) {
                        super(1, termsFragment, TermsFragment.class, "observeContent", "observeContent(Ljava/util/List;)V", 0);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        int i = sequenceC + 57;
                        sequenceD = i % 128;
                        observeContent((List) o1);
                        Unit unit = Unit.INSTANCE;
                        if (i % 2 != 0) {
                            ((ObserveContentReference) null).superHashCode();
                        }
                        return unit;
                    }

                    public final void observeContent(List<ContentMiscellaneousEntity> list) {
                        int i = sequenceC + 5;
                        sequenceD = i % 128;
                        // receiver is the fragment bound in the constructor, so this reaches the
                        // fragment's private observeContent through the static bridge.
                        TermsFragment.observeContent((TermsFragment) receiver, list);
                        if (i % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        int i1 = sequenceD + 29;
                        sequenceC = i1 % 128;
                        if (i1 % 2 == 0) {
                            ((ObserveContentReference) null).superHashCode();
                        }
                    }

                    private int superHashCode() {
                        return super.hashCode();
                    }
                }
                // Content is observed per view lifecycle rather than per fragment lifecycle,
                // because the handler touches views. Each new view gets its own observer, which is
                // removed when that view is destroyed, so stale views are never updated.
                getViewLifecycleOwnerLiveData().observe(this, new Observer<LifecycleOwner>() {
                    @Override
                    public void onChanged(LifecycleOwner owner) {
                        // A null owner means the view has just been destroyed; no observer is
                        // added until a new view exists.
                        if (owner != null) {
                            contentMiscellaneous.observe(owner, new FunctionObserver(new ObserveContentReference(TermsFragment.this)));
                        }
                    }
                });
            }
        }
        int i5 = sequenceA + 25;
        sequenceB = i5 % 128;
        if (!(i5 % 2 == 0)) {
            ((TermsFragment) null).superHashCode();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Kotlin-style null check: it throws with the parameter name if the inflater is null.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ScreenView networkController = getScreenView();
        if (networkController != null) {
            // Back presses are handled inside the flow instead of finishing the host screen.
            networkController.setFinishOnBackPressed(false);
            int i1 = sequenceB + 5;
            sequenceA = i1 % 128;
            int i2 = i1 % 2;
        }
        ScreenView networkController2 = getScreenView();
        if (networkController2 != null) {
            networkController2.setToolbarVisible(true);
        }
        // Picks the layout. Without terms, a session layout is shown, which holds header_image;
        // with terms, the layout holding the web view, heading and accept button is shown.
        if (!getAuthViewModel().shouldShowTerms()) {
            int i3 = sequenceA + 81;
            sequenceB = i3 % 128;
            int i4 = i3 % 2;
            View inflate = layoutInflater.inflate(R.layout.background_session_initialise_fragment, viewGroup, false);
            int i5 = sequenceB + 19;
            sequenceA = i5 % 128;
            if ((i5 % 2 == 0 ? 4 : 67) != 67) {
                int length = ((Object[]) null).length;
            }
            return inflate;
        }
        return layoutInflater.inflate(R.layout.reg_legal_tc_fragment, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // header_image is only set in the non-terms layout; the null check covers a layout that
        // lacks it.
        if (!getAuthViewModel().shouldShowTerms()) {
            int i2 = sequenceB + 65;
            sequenceA = i2 % 128;
            int i3 = i2 % 2;
            ImageView imageView = (ImageView) findCachedView(R.id.header_image);
            if (imageView != null) {
                imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), getAuthViewModel().getHeaderImageRes(), null));
                int i6 = sequenceA + 101;
                sequenceB = i6 % 128;
                int i7 = i6 % 2;
            }
        }
        TextView textView = (TextView) findCachedView(R.id.time_text);
        // The greeting is set only when the inflated layout contains time_text; in the other
        // layout findCachedView returns null and the step is skipped.
        if ((textView == null ? 31 : '/') != 31) {
            int i7 = sequenceB + 101;
            sequenceA = i7 % 128;
            int i8 = i7 % 2;
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            textView.setText(TimeTextFormatter.greetingWithDefault(resources, 0, 2, null));
        }
        // Terms branch: the button starts disabled, so it cannot be tapped before the page loads
        // and the bottom is reached.
        if ((getAuthViewModel().shouldShowTerms() ? '&' : '=') == '&') {
            int i9 = sequenceB + 15;
            sequenceA = i9 % 128;
            int i10 = i9 % 2;
            ((ScrollableWebView) findCachedView(R.id.home_registration_t_and_c_webview)).setOnBottomReachedListener(this, 0);
            // This runs before content arrives, so the button stays disabled until onBottomReached
            // or a timer in observeContent enables it.
            Button button = (Button) findCachedView(R.id.home_registration_t_and_c_button_accept);
            Intrinsics.checkNotNullExpressionValue(button, "home_registration_t_and_c_button_accept");
            button.setEnabled(false);
            // Asks the view model for the terms content; its result reaches observeContent through
            // the LiveData observer set up in onCreate.
            getAuthViewModel().registerTermsConditions();
        }
        int i11 = sequenceB + 35;
        sequenceA = i11 % 128;
        int i12 = i11 % 2;
    }

    @Override
    public void onStart() {
        int i2 = sequenceB + 79;
        sequenceA = i2 % 128;
        int i1 = i2 % 2;
        super.onStart();
        // Both branches decide whether the exit dialog shows on back. Terms shown: the screen is
        // tracked for analytics and the dialog is off. Terms not needed: the dialog is on and the
        // fragment moves straight on to the privacy screen.
        boolean resend = getAuthViewModel().shouldShowTerms();
        if (resend) {
            Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_terms_conditions));
            ScreenView networkController = getScreenView();
            if (networkController != null) {
                networkController.setShowExitDialog(false);
            }
        } else {
            int i8 = sequenceB + 83;
            sequenceA = i8 % 128;
            if (i8 % 2 == 0) {
                ScreenView networkController2 = getScreenView();
                int i9 = 30 / 0;
                if (networkController2 != null) {
                    networkController2.setShowExitDialog(true);
                }
            } else {
                ScreenView networkController3 = getScreenView();
                if ((networkController3 == null ? 5 : '2') != 5) {
                    networkController3.setShowExitDialog(true);
                }
            }
            getNavController().navigate(R.id.action_showTandCFragment_to_showPrivacyFragment);
        }
    }

    private final void observeContent(List<ContentMiscellaneousEntity> list) {
        try {
            Object obj;
            // A null list is treated like a list with no terms entry: obj ends up null and the
            // method does nothing.
            if ((list != null ? 'N' : '&') != '&') {
                int i1 = sequenceB + 45;
                sequenceA = i1 % 128;
                int i2 = i1 % 2;
                Iterator it = list.iterator();
                if (i2 == 0) {
                    int length = ((Object[]) null).length;
                }
                // Linear search for the first entry whose name equals "TermsAndConditions". If no
                // entry matches, obj becomes null and nothing is shown.
                while (true) {
                    if ((it.hasNext() ? (char) '0' : 'I') != '0') {
                        obj = null;
                        break;
                    }
                    int i4 = sequenceA + 57;
                    sequenceB = i4 % 128;
                    int i5 = i4 % 2;
                    Object next = it.next();
                    if (Intrinsics.areEqual((Object) ((ContentMiscellaneousEntity) next).getName(), (Object) "TermsAndConditions")) {
                        obj = next;
                        break;
                    }
                }
                obj = (ContentMiscellaneousEntity) obj;
                int i6 = sequenceA + 69;
                sequenceB = i6 % 128;
                int i7 = i6 % 2;
            } else {
                obj = null;
            }
            if (obj != null) {
                // String.valueOf turns a null value into the text "null", so the page would then
                // show that word rather than failing.
                String body = String.valueOf(((ContentMiscellaneousEntity) obj).getValue());
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // Wraps the content in an HTML page through a reflectively loaded helper
                Object pageBuilder = ((Class) ReflectionLoader.loadClass((char) (24898
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        131 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        20 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("read").get(null);
                String html;
                try {
                    // write takes (body, stylesheet file name, title) in that order and returns
                    // the finished HTML page as a String.
                    Object[] args = new Object[3];
                    args[2] = "Terms and Conditions";
                    args[1] = "tandc_style.css";
                    args[0] = body;
                    html = (String) ((Class) ReflectionLoader.loadClass((char) (24897 - (Process.myTid() >> 22)),
                            ExpandableListView.getPackedPositionType(0L) + 131, 19 - TextUtils.indexOf("", '0')))
                            .getMethod("write", String.class, String.class, String.class)
                            .invoke(pageBuilder, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the helper's own exception; with no cause the original
                    // Throwable is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                TextView heading = (TextView) findCachedView(R.id.home_registration_heading);
                Intrinsics.checkNotNullExpressionValue(heading, "home_registration_heading");
                heading.setText(getResources().getString(R.string.setup_t_and_c_heading));
                ScrollableWebView scrollableWebView = (ScrollableWebView) findCachedView(R.id.home_registration_t_and_c_webview);
                Intrinsics.checkNotNullExpressionValue(scrollableWebView, "home_registration_t_and_c_webview");
                WebSettings settings = scrollableWebView.getSettings();
                Intrinsics.checkNotNullExpressionValue(settings, "home_registration_t_and_c_webview.settings");
                // JavaScript stays off for the terms page; content access is allowed.
                settings.setAllowContentAccess(true);
                ScrollableWebView scrollableWebView2 = (ScrollableWebView) findCachedView(R.id.home_registration_t_and_c_webview);
                Intrinsics.checkNotNullExpressionValue(scrollableWebView2, "home_registration_t_and_c_webview");
                WebSettings settings2 = scrollableWebView2.getSettings();
                Intrinsics.checkNotNullExpressionValue(settings2, "home_registration_t_and_c_webview.settings");
                settings2.setJavaScriptEnabled(false);
                ((ScrollableWebView) findCachedView(R.id.home_registration_t_and_c_webview)).loadDataWithBaseURL("file:///android_asset/html/", html, "text/html", "utf-8", null);
                ScrollableWebView scrollableWebView3 = (ScrollableWebView) findCachedView(R.id.home_registration_t_and_c_webview);
                Intrinsics.checkNotNullExpressionValue(scrollableWebView3, "home_registration_t_and_c_webview");
                // 0 is View.SCROLLBARS_INSIDE_OVERLAY, so the scrollbar draws over the content
                // instead of taking padding.
                scrollableWebView3.setScrollBarStyle(0);
                ScrollableWebView scrollableWebView4 = (ScrollableWebView) findCachedView(R.id.home_registration_t_and_c_webview);
                Intrinsics.checkNotNullExpressionValue(scrollableWebView4, "home_registration_t_and_c_webview");
                // Another reflectively loaded class supplies an object whose no-argument method
                // IconCompatParcelizer returns the flag used for setVerticalScrollBarEnabled
                // below.
                Object scrollBarConfig = ((Class) ReflectionLoader.loadClass((char) (20387 - TextUtils.getOffsetBefore("", 0)),
                        TextUtils.indexOf("", "", 0, 0) + 237, AndroidCharacter.getMirror('0') - 24))
                        .getField("IconCompatParcelizer").get(null);
                boolean booleanValue;
                try {
                    booleanValue = (Boolean) ((Class) ReflectionLoader.loadClass((char) (TextUtils.getCapsMode("", 0,
                            0) + 20387), 237 - TextUtils.getCapsMode("", 0, 0),
                            24 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("IconCompatParcelizer", null)
                            .invoke(scrollBarConfig, null);
                } catch (Throwable e) {
                    // Same unwrapping as above: the target's exception is rethrown instead of the
                    // reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                scrollableWebView4.setVerticalScrollBarEnabled(booleanValue);
                ScrollableWebView scrollableWebView5 = (ScrollableWebView) findCachedView(R.id.home_registration_t_and_c_webview);
                Intrinsics.checkNotNullExpressionValue(scrollableWebView5, "home_registration_t_and_c_webview");
                // Link clicks in the page go through LinkClickInterceptor to a handler bound to
                // this fragment instead of loading inside the terms view.
                scrollableWebView5.setWebViewClient(new LinkClickInterceptor(new TermsFragment$LinkClickHandler(this)));
                ((Button) findCachedView(R.id.home_registration_t_and_c_button_accept)).setOnClickListener(new View.OnClickListener() {
                    private static int sequenceC = 1;
                    private static int sequenceD;

                    @Override
                    public final void onClick(View view) {
                        int i = sequenceC + 101;
                        sequenceD = i % 128;
                        AuthViewModel viewModel = TermsFragment.getViewModel(TermsFragment.this);
                        String version = TermsFragment.getViewModel(TermsFragment.this).getAmount().toString();
                        Intrinsics.checkNotNullExpressionValue(version, "vm.latestCmsTcVersion.toString()");
                        viewModel.setAcceptedTcVersion(version);
                        TermsFragment.getAnimationInfo(TermsFragment.this)
                                .navigate(R.id.action_showTandCFragment_to_showPrivacyFragment);
                        if (i % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        int i1 = sequenceD + 91;
                        sequenceC = i1 % 128;
                        int i2 = i1 % 2;
                    }
                });
                // After 500 ms, on the main thread, the accept button takes the view model's
                // scrolledToBottom flag. Because onBottomReached stores that flag in the view
                // model, a recreated view restores the enabled state without a new scroll.
                Disposable disposable = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                    private static int sequenceC = 1;
                    private static int sequenceD;

                    @Override
                    public void accept(Object o1) {
                        int i = sequenceD + 75;
                        sequenceC = i % 128;
                        int i1 = i % 2;
                        enableAcceptButton((Long) o1);
                        int i2 = sequenceD + 61;
                        sequenceC = i2 % 128;
                        int i3 = i2 % 2;
                    }

                    public final void enableAcceptButton(Long l) {
                        int i1 = sequenceC + 89;
                        sequenceD = i1 % 128;
                        Button button = (Button) TermsFragment.this.findCachedView(R.id.home_registration_t_and_c_button_accept);
                        Intrinsics.checkNotNullExpressionValue(button, "home_registration_t_and_c_button_accept");
                        button.setEnabled(TermsFragment.getViewModel(TermsFragment.this).isScrolledToBottom());
                        if (i1 % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                    }
                });
                // Both timer subscriptions are kept in getDisposables() rather than dropped, so
                // they can be disposed with the fragment's other subscriptions.
                getDisposables().add(disposable);
                // After 1500 ms, on the main thread, checks whether the web view already reports
                // its bottom as reached. This handles pages that fit without scrolling, where no
                // scroll event would fire onBottomReached.
                Disposable disposable2 = Observable.timer(1500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                    private static int sequenceC;
                    private static int sequenceD = 1;

                    @Override
                    public void accept(Object o1) {
                        int i = sequenceC + 125;
                        sequenceD = i % 128;
                        int i1 = i % 2;
                        enableAcceptOnReady((Long) o1);
                        int i2 = sequenceD + 113;
                        sequenceC = i2 % 128;
                        if (i2 % 2 == 0) {
                            return;
                        }
                        int i3 = 36 / 0;
                    }

                    public final void enableAcceptOnReady(Long l) {
                        // Nothing happens when the bottom is not reached; the button then waits
                        // for onBottomReached.
                        if (((ScrollableWebView) TermsFragment.this.findCachedView(R.id.home_registration_t_and_c_webview)).isBottomReached()) {
                            int i1 = sequenceD + 97;
                            sequenceC = i1 % 128;
                            if (!(i1 % 2 != 0)) {
                                TermsFragment.getViewModel(TermsFragment.this).setScrolledToBottom(true);
                            } else {
                                TermsFragment.getViewModel(TermsFragment.this).setScrolledToBottom(false);
                            }
                            Button button = (Button) TermsFragment.this.findCachedView(R.id.home_registration_t_and_c_button_accept);
                            Intrinsics.checkNotNullExpressionValue(button, "home_registration_t_and_c_button_accept");
                            button.setEnabled(true);
                        }
                        int i2 = sequenceD + 1;
                        sequenceC = i2 % 128;
                        int i3 = i2 % 2;
                    }
                });
                getDisposables().add(disposable2);
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the reflective calls are rethrown unchanged without being
            // declared by this method.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onBottomReached(View view) {
        int i1 = sequenceA + 81;
        sequenceB = i1 % 128;
        int i3 = i1 % 2;
        Intrinsics.checkNotNullParameter(view, "v");
        getAuthViewModel().setScrolledToBottom(true);
        Button button = (Button) findCachedView(R.id.home_registration_t_and_c_button_accept);
        Intrinsics.checkNotNullExpressionValue(button, "home_registration_t_and_c_button_accept");
        button.setEnabled(true);
        int i4 = sequenceB + 83;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Returns the view for an id from the cache, or looks it up in the fragment's root view and
     * caches it. Before onCreateView or after the view is gone, getView() is null and the method
     * returns null without caching. An id missing from the layout stores null, so later calls
     * repeat the lookup.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            int i4 = sequenceA + 77;
            sequenceB = i4 % 128;
            int i5 = i4 % 2;
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        int i7 = sequenceA + 93;
        sequenceB = i7 % 128;
        int i8 = i7 % 2;
        return view;
    }

    /**
     * Empties the cache so that no views from a destroyed hierarchy are returned; a cache that was
     * never created is left alone.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (!(hashMap == null)) {
            int i1 = sequenceA + 59;
            sequenceB = i1 % 128;
            int i3 = i1 % 2;
            hashMap.clear();
            if (i3 != 0) {
                ((TermsFragment) null).superHashCode();
            }
        }
        int i6 = sequenceA + 81;
        sequenceB = i6 % 128;
        int i7 = i6 % 2;
    }

    @Override
    public void onDestroyView() {
        int i1 = sequenceA + 51;
        sequenceB = i1 % 128;
        int i2 = i1 % 2;
        super.onDestroyView();
        clearViewCache();
        if (i2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Generic cast trick: erasure turns the cast into a no-op, so any Throwable, checked or not,
     * is thrown as-is while callers see only RuntimeException in the signature.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
