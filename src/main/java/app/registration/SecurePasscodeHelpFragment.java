/*
 * Displays secure passcode help text in a WebView. onCreate observes the view model's content
 * items through ObserverBridge and ObserveContentReference, so each emitted list travels through
 * dispatchContent into observeContent. onViewCreated sets up the toolbar and the WebView's layer
 * and cache mode, and onStart records the screen for analytics. observeContent takes the first
 * item named "SecurePasscode" and has reflectively loaded classes turn its value and a stylesheet
 * name into HTML. It loads that HTML with JavaScript and content access off, sets the vertical
 * scroll bar from a reflectively read flag, and looks up every view through an id cache that
 * onDestroyView empties.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.mellavia.securepasscode.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SecurePasscodeHelpFragment extends BaseFragment2 {

    private static int seedA = 1;
    private static int seedB = 0;

    /**
     * Lazily built map from a view id to the view found for it; findViewById fills it and
     * clearFindViewByIdCache empties it.
     */
    private HashMap viewCache;
    /**
     * Created once when the class initializes; the null argument only selects the public
     * constructor.
     */
    public static final Companion Companion = new Companion(null);

    static {
        int i = seedB + 3;
        seedA = i % 128;
        int i2 = i % 2;
    }

    // Lets the function reference reach the private content observer.
    public static final void dispatchContent(SecurePasscodeHelpFragment fragment, List<ContentMiscellaneousEntity> list) {
        int i = seedA + 59;
        seedB = i % 128;
        int i2 = i % 2;
        // The list comes straight from the LiveData and may be null, in which case observeContent
        // leaves the page as it is.
        fragment.observeContent(list);
        int i3 = seedB + 43;
        seedA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = seedA + 69;
        seedB = i % 128;
        int i2 = i % 2;
        super.onCreate(bundle);
        // getContentItems may return null, and then nothing is observed and the WebView stays
        // empty.
        LiveData<List<ContentMiscellaneousEntity>> data = getViewModel().getContentItems();
        if (data != null) {
            // Each value goes from the LiveData to ObserverBridge.onChanged, then to
            // ObserveContentReference.invoke, then through dispatchContent to observeContent. With
            // the fragment as lifecycle owner, LiveData delivers only while the fragment is at
            // least started, which comes after onViewCreated. The WebView therefore exists when
            // observeContent looks it up, and the observer is removed when the fragment is
            // destroyed.
            data.observe((LifecycleOwner) this, new ObserverBridge(new ObserveContentReference(this)));
        }
        int i3 = seedA + 111;
        seedB = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((SecurePasscodeHelpFragment) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        int i = (seedA + 47);
        seedB = i % 128;
        int i2 = i % 2;
        if (!(i2 == 0)) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
        } else {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(com.mellavia.securepasscode.R.layout.common_webview_fragment, viewGroup, false);
        int i3 = (seedB + 23);
        seedA = i3 % 128;
        boolean z = true;
        if (i3 % 2 != 0) {
            z = false;
        }
        if (z) {
            try {
                ((SecurePasscodeHelpFragment) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            // Each toolbar call fetches the status view again and is skipped when it is null, so
            // the WebView setup below still runs without a toolbar.
            StatusView toolbar = getStatusView();
            if (!(toolbar == null)) {
                int i = seedB + 39;
                seedA = i % 128;
                int i2 = i % 2;
                toolbar.setTitle("Secure Passcode help");
            }
            StatusView toolbar2 = getStatusView();
            if (toolbar2 != null) {
                toolbar2.setBackVisible(Boolean.valueOf(true));
                int i3 = seedB + 83;
                seedA = i3 % 128;
                int i4 = i3 % 2;
            }
            StatusView toolbar3 = getStatusView();
            if (toolbar3 != null) {
                toolbar3.setMenuVisible(false);
            }
            ((WebView) findViewById(R.id.common_webview)).setLayerType(2, null);
            // The layer type 2 set on the line above is View.LAYER_TYPE_HARDWARE, so the WebView
            // draws into a hardware layer.
            WebView webView = (WebView) findViewById(R.id.common_webview);
            Intrinsics.checkNotNullExpressionValue(webView, "common_webview");
            WebSettings settings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "common_webview.settings");
            // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so resources are fetched from their
            // source rather than from the WebView cache.
            settings.setCacheMode(2);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        // Both branches start the fragment and record the same screen name and event; they differ
        // only in the default-argument mask handed to logEvent$default.
        int i = seedB + 95;
        seedA = i % 128;
        if ((i % 2 == 0 ? (char) 0 : 'V') != 'V') {
            super.onStart();
            Analytics.INSTANCE.trackScreen(getActivity(), "More/Secure passcode help");
            SettingsViewModel.logEvent$default(getViewModel(), AnalyticsEvent.SECURE_PASSCODE_HELP, null, 4, null);
            return;
        }
        super.onStart();
        Analytics.INSTANCE.trackScreen(getActivity(), "More/Secure passcode help");
        SettingsViewModel.logEvent$default(getViewModel(), AnalyticsEvent.SECURE_PASSCODE_HELP, null, 2, null);
    }

    /**
     * Runs for every list the content LiveData emits. A null list, an empty list, or a list with
     * no item named exactly "SecurePasscode" leaves entry null, and the method then returns
     * without touching the WebView. Any exception, including checked reflection exceptions, leaves
     * the method unchanged through rethrow.
     */
    private final void observeContent(List<ContentMiscellaneousEntity> list) {
        ContentMiscellaneousEntity entry;
        try {
            int i = seedB + 43;
            seedA = i % 128;
            if ((i % 2 == 0 ? '\\' : 12) != 12) {
                try {
                    int i1 = 45 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (list == null) {
                    entry = null;
                } else {
                    Iterator<ContentMiscellaneousEntity> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            entry = null;
                            break;
                        }
                        ContentMiscellaneousEntity next = it.next();
                        // Intrinsics.areEqual handles null, so an item whose name is null is
                        // skipped instead of throwing. The loop stops at the first match, so later
                        // items with the same name are ignored.
                        if (Intrinsics.areEqual(next.getName(), "SecurePasscode")) {
                            entry = next;
                            break;
                        }
                    }
                }
            } else if (list == null) {
                entry = null;
            } else {
                Iterator<ContentMiscellaneousEntity> it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        entry = null;
                        break;
                    }
                    ContentMiscellaneousEntity next2 = it2.next();
                    if (Intrinsics.areEqual(next2.getName(), "SecurePasscode")) {
                        entry = next2;
                        break;
                    }
                }
            }
            ContentMiscellaneousEntity entry2 = entry;
            if (!(entry2 == null)) {
                int i2 = (seedA + 71);
                seedB = i2 % 128;
                String valueOf;
                Object obj;
                if ((i2 % 2 != 0 ? 80 : 51) != 80) {
                    valueOf = String.valueOf(entry2.getValue());

                    float scrollFriction = ViewConfiguration.getScrollFriction();

                    char c2 = (char) (24898 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)));

                    int offset = 131 - (ViewConfiguration.getScrollDefaultDelay() >> 16);

                    long positionMask = ExpandableListView.getPackedPositionForChild(0, 0);

                    // loadClass returns a Class built from three computed arguments. The static
                    // field "read" of that class, read with a null instance, gives the object on
                    // which write is invoked further down.
                    Class loadedClass = (Class) ReflectionLoader.loadClass(
                            c2,
                            offset,
                            (positionMask < 0L ? -1 : (positionMask == 0L ? 0 : 1)) + 21);
                    Field field = loadedClass.getField("read");

                    obj = field.get(null);

                    if (valueOf == null) {
                        valueOf = "";
                    } else {
                        int i3 = seedB + 15;
                        seedA = i3 % 128;
                        int i4 = i3 % 2;
                    }
                } else {
                    // This branch fetches the same "read" field through a loadClass call whose
                    // arguments are computed from other platform values.
                    valueOf = String.valueOf(entry2.getValue());

                    char c3 = (char) (24897 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    int offsetAfter = 131 - TextUtils.getOffsetAfter("", 0);
                    int count = 20 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Class loadedClass2 = (Class) ReflectionLoader.loadClass(c3, offsetAfter, count);
                    Field field2 = loadedClass2.getField("read");
                    obj = field2.get(null);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (valueOf == null) {
                        valueOf = "";
                    } else {
                        int i3 = seedB + 15;
                        seedA = i3 % 128;
                        int i4 = i3 % 2;
                    }
                }
                try {
                    // write receives, in this order, the content text, the stylesheet file name
                    // and the fixed string "securepass". It must return the HTML as a String, or
                    // the cast fails.
                    Object[] methodParams = new Object[3];
                    methodParams[0] = valueOf;
                    methodParams[1] = "full_page_style.css";
                    methodParams[2] = "securepass";
                    // Builds the page HTML from the content value and its stylesheet.
                    String str;
                    try {
                        char c10 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 24897);

                        int offset2 = TextUtils.indexOf("", '0', 0, 0) + 132;

                        int count2 = 19 - TextUtils.lastIndexOf("", '0');
                        Class loadedClass3 = (Class) ReflectionLoader.loadClass(c10, offset2, count2);
                        Method method2 = loadedClass3.getMethod("write", new Class[]{
                                String.class,
                                String.class,
                                String.class
                        });
                        str = (String) method2.invoke(obj, methodParams);
                    } catch (Throwable th) {
                        // Method.invoke wraps anything thrown by write in an
                        // InvocationTargetException. Throwing its cause lets the original
                        // exception propagate, and reflection errors that have no cause are
                        // rethrown as they are.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    WebView webView = (WebView) findViewById(R.id.common_webview);
                    Intrinsics.checkNotNullExpressionValue(webView, "common_webview");
                    WebSettings settings = webView.getSettings();
                    Intrinsics.checkNotNullExpressionValue(settings, "common_webview.settings");
                    // Content-provider access and JavaScript are both turned off before the HTML
                    // is loaded, so the generated page cannot run scripts or read content URIs.
                    settings.setAllowContentAccess(false);
                    WebView webView2 = (WebView) findViewById(R.id.common_webview);
                    Intrinsics.checkNotNullExpressionValue(webView2, "common_webview");
                    WebSettings settings2 = webView2.getSettings();
                    Intrinsics.checkNotNullExpressionValue(settings2, "common_webview.settings");
                    settings2.setJavaScriptEnabled(false);
                    ((WebView) findViewById(R.id.common_webview)).loadDataWithBaseURL("file:///android_asset/html/", str, "text/html", "utf-8", null);
                    // The asset base URL passed on the line above lets relative references in the
                    // generated HTML resolve against the app's html asset folder, and "utf-8" sets
                    // how the text is decoded.
                    WebView webView3 = (WebView) findViewById(R.id.common_webview);
                    Intrinsics.checkNotNullExpressionValue(webView3, "common_webview");
                    WebView webView4 = (WebView) findViewById(R.id.common_webview);

                    Intrinsics.checkNotNullExpressionValue(webView4, "common_webview");
                    char c13 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 20387);
                    int packedPositionType = 237 - ExpandableListView.getPackedPositionType(0L);

                    int keyRepeatDelay = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24;
                    // A further loaded class supplies, through its static field
                    // "IconCompatParcelizer", the object on which a no-argument method of the same
                    // name is called below to decide whether the vertical scroll bar is shown.
                    Class loadedClass4 = (Class) ReflectionLoader.loadClass(c13, packedPositionType, keyRepeatDelay);

                    Field field3 = loadedClass4.getField("IconCompatParcelizer");
                    Object obj3 = field3.get(null);
                    boolean booleanValue;
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class loadedClass5 = (Class) ReflectionLoader.loadClass(
                                (char) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 20386),
                                View.resolveSize(0, 0) + 237,
                                24 - View.combineMeasuredStates(0, 0));
                        Object result = loadedClass5.getMethod("IconCompatParcelizer", new Class[0]).invoke(obj3);
                        // The result is unboxed to a boolean, so a null return from that method
                        // throws NullPointerException here.
                        booleanValue = (Boolean) result;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    webView4.setVerticalScrollBarEnabled(booleanValue);
                } catch (Throwable th) {
                    throw th;
                }
            }
        } catch (Throwable th) {
            // rethrow hides the checked type from the compiler, so the throwable leaves
            // observeContent exactly as it was caught, without wrapping.
            throw rethrow(th);
        }
    }

    /**
     * Kotlin function reference bound to one fragment. ObserverBridge calls invoke with each
     * LiveData value, which is cast to List and forwarded. invoke then returns Unit, so the
     * bridge's non-null check on the result passes.
     */
    private static final class ObserveContentReference extends FunctionReference implements Function1 {

        private static int seedC = 1;
        private static int seedD = 0;

        @Override
        public Object invoke(Object obj) {
            int i = seedC + 89;
            seedD = i % 128;
            int i1 = i % 2 != 0 ? 99 : 71;
            // The cast accepts null but throws ClassCastException for a value that is not a List.
            invokeObserveContent((List) obj);
            Unit unit = Unit.INSTANCE;
            if (i1 != 71) {
                try {
                    ((ObserveContentReference) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return unit;
        }

        public final void invokeObserveContent(List<ContentMiscellaneousEntity> list) {
            int i = seedD + 115;
            seedC = i % 128;
            if (!(i % 2 == 0)) {
                // receiver is the fragment handed to the constructor and kept by
                // FunctionReference.
                SecurePasscodeHelpFragment.dispatchContent((SecurePasscodeHelpFragment) receiver, list);
            } else {
                SecurePasscodeHelpFragment.dispatchContent((SecurePasscodeHelpFragment) receiver, list);
                try {
                    Object[] objArr = (Object[]) null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i3 = seedD + 79;
            seedC = i3 % 128;
            if ((i3 % 2 == 0 ? 28 : 91) != 28) {
                return;
            }
            try {
                int i4 = 15 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }

        ObserveContentReference(SecurePasscodeHelpFragment fragment) {
            // The arguments are the arity 1, the bound fragment, the owning class, and the name
            // and JVM descriptor of observeContent. Together they describe the referenced function
            // for Kotlin reflection and for FunctionReference equality.
            super(1, fragment, SecurePasscodeHelpFragment.class, "observeContent", "observeContent(Ljava/util/List;)V", 0);
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        int i = (seedB + 123);
        seedA = i % 128;
        if (!(i % 2 == 0)) {
            // Emptying the map rather than dropping it keeps the same instance for findViewById to
            // refill after the next view is created.
            HashMap hashMap = this.viewCache;
            if (!(hashMap == null)) {
                hashMap.clear();
            }
        } else {
            HashMap hashMap2 = this.viewCache;
            try {
                int i4 = 6 / 0;
                if (!(hashMap2 == null)) {
                    hashMap2.clear();
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = seedA + 77;
        seedB = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onDestroyView() {
        int i = seedA + 91;
        seedB = i % 128;
        int i1 = i % 2;
        // super.onDestroyView runs first, then the cache is cleared so findViewById cannot return
        // views from the destroyed hierarchy once a new one exists.
        super.onDestroyView();
        clearFindViewByIdCache();
        int i2 = seedB + 11;
        seedA = i2 % 128;
        if ((i2 % 2 == 0 ? '\'' : 'G') != 'G') {
            try {
                int i3 = 71 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public View findViewById(int i) {
        int i2 = seedA + 95;
        seedB = i2 % 128;
        int i5 = i2 % 2;
        // The map is created on first use, so lookups work even before any clear.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Example: the first call for R.id.common_webview misses, finds the view under getView()
        // and stores it, and the repeated calls in observeContent then get it straight from the
        // map. A stored null counts as a miss and is looked up again.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Without a root view the method returns null and caches nothing, so a later call
            // still finds the view once it exists.
            if (view2 == null) {
                int i3 = seedA + 101;
                seedB = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Has no members; its public constructor exists so that the static field can build it with a
     * null DefaultConstructorMarker.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
