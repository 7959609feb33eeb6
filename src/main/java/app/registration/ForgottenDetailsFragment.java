/*
 * Shows the screen for users who forgot their security details, filling a header and an HTML body
 * text from named content entries, with string-resource fallbacks. onCreate subscribes
 * ContentObserverFunction, wrapped in MappingObserver, to the auth view model's content items.
 * ContentObserverFunction forwards each list it is invoked with through onContentChanged and
 * observeContentOf to observeContent. onViewCreated sets up the host screen view and wires the
 * forgot button to ForgottenDetailsClickListener, which navigates up through presenterOf. Every
 * view lookup goes through a per-fragment id cache that onDestroyView empties via clearViews.
 */
package app.registration;

import androidx.navigation.NavController;
import androidx.core.text.HtmlCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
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

public final class ForgottenDetailsFragment extends ViewModelFragment {
    private static int readCounter = 1;
    private static int writeCounter;
    /**
     * Maps boxed view ids to views found in the current layout; created lazily by findViewById and
     * emptied by clearViews.
     */
    private HashMap viewCache;

    /**
     * Static accessor returning getNavController for the given fragment, used by
     * ForgottenDetailsClickListener to navigate up.
     */
    public static final NavController presenterOf(ForgottenDetailsFragment forgottenDetailsFragment) {
        int i = writeCounter + 25;
        readCounter = i % 128;
        boolean z = i % 2 == 0;
        NavController presenter = forgottenDetailsFragment.getNavController();
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = writeCounter + 77;
        readCounter = i2 % 128;
        int i3 = i2 % 2;
        return presenter;
    }

    /**
     * Static bridge that lets ContentObserverFunction, which holds the fragment only as an untyped
     * receiver, call the private observeContent.
     */
    public static final void observeContentOf(ForgottenDetailsFragment forgottenDetailsFragment, List list) {
        int i = writeCounter + 31;
        readCounter = i % 128;
        int i2 = i % 2;
        forgottenDetailsFragment.observeContent(list);
        int i3 = readCounter + 53;
        writeCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = writeCounter + 21;
        readCounter = i % 128;
        int i2 = i % 2;
        super.onCreate(bundle);
        // May be null, in which case nothing is observed and the header and body keep their
        // inflated text. With the fragment as lifecycle owner, LiveData delivers only while the
        // fragment is at least started, which is after onViewCreated, so observeContent finds the
        // inflated views.
        LiveData<List<ContentMiscellaneousEntity>> content = getAuthViewModel().getContentItemsResult();
        if (content != null) {
            content.observe((LifecycleOwner) this, (Observer) new MappingObserver((Function1) new ContentObserverFunction(this)));
        }
        int i3 = writeCounter + 109;
        readCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Kotlin function reference bound to one fragment that turns each one-argument Function1 call
     * into a call to observeContent.
     */
    static final class ContentObserverFunction extends FunctionReference implements Function1 {
        private static int readCounter = 1;
        private static int writeCounter;

        @Override
        public Object invoke(Object obj) {
            int i = readCounter + 117;
            writeCounter = i % 128;
            Unit unit;
            if (i % 2 == 0) {
                // Unit is returned because Function1 must yield a value even though the forwarded
                // call has none.
                onContentChanged((List) obj);
                unit = Unit.INSTANCE;
            } else {
                onContentChanged((List) obj);
                unit = Unit.INSTANCE;
                Object obj2 = null;
                obj2.hashCode();
            }
            return unit;
        }

        ContentObserverFunction(ForgottenDetailsFragment forgottenDetailsFragment) {
            // Arity 1, the fragment as bound receiver, and the name and JVM signature of
            // observeContent; onContentChanged casts that receiver back to the fragment.
            super(1, forgottenDetailsFragment, ForgottenDetailsFragment.class, "observeContent", "observeContent(Ljava/util/List;)V", 0);
        }

        public final void onContentChanged(List<ContentMiscellaneousEntity> list) {
            try {
                int i = writeCounter + 115;
                readCounter = i % 128;
                int i2 = i % 2;
                ForgottenDetailsFragment.observeContentOf((ForgottenDetailsFragment) this.receiver, list);
                int i3 = readCounter + 117;
                writeCounter = i3 % 128;
                int i4 = i3 % 2;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = writeCounter + 59;
        readCounter = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.reg_auth_forgotten_details_fragment, viewGroup, false);
        int i3 = readCounter + 87;
        writeCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return view;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i = readCounter + 113;
        writeCounter = i % 128;
        boolean z = i % 2 != 0;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The screen view may be absent, so each call on it is null-guarded; when present, its
        // toolbar is readied and its exit dialog turned off. The button lookup afterwards already
        // sees the new layout, since getView returns it once onCreateView has run.
        ScreenView screenView = getScreenView();
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        if (screenView != null) {
            screenView.onToolbarReady();
        }
        ScreenView screenView2 = getScreenView();
        if (screenView2 != null) {
            int i3 = readCounter + 25;
            writeCounter = i3 % 128;
            int i4 = i3 % 2;
            screenView2.setShowExitDialog(false);
            int i5 = readCounter + 49;
            writeCounter = i5 % 128;
            int i6 = i5 % 2;
        }
        ((Button) findViewById(R.id.home_registration_forgot_button)).setOnClickListener(new ForgottenDetailsClickListener(this));
        int i7 = readCounter + 121;
        writeCounter = i7 % 128;
        int i8 = i7 % 2;
    }

    @Override
    public void onStart() {
        int i2 = readCounter + 13;
        writeCounter = i2 % 128;
        if (i2 % 2 != 0) {
            // Both branches do the same work: record a screen view under the forgotten-security
            // screen name, then call showForgottenSecurity on the auth view model.
            super.onStart();
            Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_forgotten_security));
            getAuthViewModel().showForgottenSecurity();
        } else {
            super.onStart();
            Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_forgotten_security));
            getAuthViewModel().showForgottenSecurity();
        }
        int i4 = writeCounter + 15;
        readCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 69 / 0;
        }
    }

    /**
     * Fills the header and body views from entries matched by exact name. A null list, a missing
     * entry, or a null or empty value falls back to a string resource for that view. Example:
     * entries (ForgottenSecurityQuestionsTitle, "") and (ForgottenSecurityQuestionsContent,
     * "<b>Call us</b>") give the header setup_auth_secret_forgot_header and a body showing "Call
     * us" in bold.
     */
    private final void observeContent(List<ContentMiscellaneousEntity> list) {
        ContentMiscellaneousEntity contentMiscellaneousEntity = null;
        Object obj = null;
        ContentMiscellaneousEntity contentMiscellaneousEntity3;
        if (list != null) {
            int i = readCounter + 115;
            writeCounter = i % 128;
            int i2 = i % 2;
            // Linear scan that stops at the first entry named ForgottenSecurityQuestionsTitle;
            // later duplicates are ignored, and next ends null when none matches.
            Iterator it = ((Iterable) list).iterator();
            int i3 = readCounter + 57;
            writeCounter = i3 % 128;
            int i4 = i3 % 2;
            Object next;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (Intrinsics.areEqual((Object) ((ContentMiscellaneousEntity) next).getName(), (Object) "ForgottenSecurityQuestionsTitle")) {
                    break;
                }
            }
            contentMiscellaneousEntity3 = (ContentMiscellaneousEntity) next;
        } else {
            contentMiscellaneousEntity3 = null;
        }
        // stays 1 unless the error content entry has a non-empty value
        int empty = 1;
        if (contentMiscellaneousEntity3 != null) {
            int i5 = writeCounter + 103;
            readCounter = i5 % 128;
            CharSequence title = (CharSequence) contentMiscellaneousEntity3.getValue();
            if (i5 % 2 == 0) {
                int i6 = 67 / 0;
            }
            // Only a non-null, non-empty title replaces the default header.
            if (title != null && title.length() != 0) {
                TextView textView3 = (TextView) findViewById(R.id.home_registration_forgot_textview_header);
                // Throws if findViewById returned null.
                Intrinsics.checkNotNullExpressionValue(textView3, "home_registration_forgot_textview_header");
                textView3.setText((CharSequence) contentMiscellaneousEntity3.getValue());
            } else {
                TextView textView4 = (TextView) findViewById(R.id.home_registration_forgot_textview_header);
                Intrinsics.checkNotNullExpressionValue(textView4, "home_registration_forgot_textview_header");
                textView4.setText((CharSequence) getString(R.string.setup_auth_secret_forgot_header));
            }
        } else {
            TextView textView6 = (TextView) findViewById(R.id.home_registration_forgot_textview_header);
            Intrinsics.checkNotNullExpressionValue(textView6, "home_registration_forgot_textview_header");
            textView6.setText((CharSequence) getString(R.string.setup_auth_secret_forgot_header));
        }
        if (list != null) {
            int i7 = writeCounter + 79;
            readCounter = i7 % 128;
            int i8 = i7 % 2;
            // Second scan for the first entry named ForgottenSecurityQuestionsContent: a match is
            // stored in obj before leaving the loop, while an exhausted iterator leaves obj null,
            // and both paths exit through the same break.
            Iterator it2 = ((Iterable) list).iterator();
            while (true) {
                if (it2.hasNext()) {
                    int i9 = writeCounter + 101;
                    readCounter = i9 % 128;
                    Object next2 = it2.next();
                    boolean z = Intrinsics.areEqual((Object) ((ContentMiscellaneousEntity) next2).getName(), (Object) "ForgottenSecurityQuestionsContent");
                    if (i9 % 2 == 0) {
                        Object obj2 = null;
                        obj2.hashCode();
                    }
                    if (!z) {
                        continue;
                    }
                    obj = next2;
                }
                contentMiscellaneousEntity = (ContentMiscellaneousEntity) obj;
                obj = contentMiscellaneousEntity;
                break;
            }
        }
        // obj and contentMiscellaneousEntity hold the same entry here, so a non-null obj means the
        // content entry was found.
        if (obj != null) {
            CharSequence str2 = (CharSequence) contentMiscellaneousEntity.getValue();
            if (str2 != null) {
                int i10 = writeCounter + 115;
                readCounter = i10 % 128;
                if (i10 % 2 == 0) {
                    int length = str2.length();
                    int i11 = 33 / 0;
                } else if (str2.length() != 0) {
                    empty = 0;
                }
            }
            // The value is parsed as HTML in legacy mode, so its tags become styled text; the
            // early return skips the fallback below.
            if (empty == 0) {
                int i12 = readCounter + 45;
                writeCounter = i12 % 128;
                int i13 = i12 % 2;
                TextView textView7 = (TextView) findViewById(R.id.home_registration_forgot_textview_error);
                Intrinsics.checkNotNullExpressionValue(textView7, "home_registration_forgot_textview_error");
                int formatter = HtmlCompat.FROM_HTML_MODE_LEGACY;
                String value = contentMiscellaneousEntity.getValue();
                Intrinsics.checkNotNull(value);
                textView7.setText((CharSequence) HtmlCompat.fromHtml(value, formatter));
                return;
            }
        }
        // Reached when the list is null, the entry is missing, or its value is null or empty; the
        // default body string is also parsed as HTML, so it can carry markup.
        TextView textView8 = (TextView) findViewById(R.id.home_registration_forgot_textview_error);
        Intrinsics.checkNotNullExpressionValue(textView8, "home_registration_forgot_textview_error");
        int formatter2 = HtmlCompat.FROM_HTML_MODE_LEGACY;
        String string = getString(R.string.setup_auth_secret_forgot_content);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.setup…th_secret_forgot_content)");
        textView8.setText((CharSequence) HtmlCompat.fromHtml(string, formatter2));
    }

    /**
     * Returns the view with the given id from the current layout, caching each lookup. With no
     * fragment view yet it returns null without caching, so a later call still finds the view. A
     * null lookup result is stored, but get returns null for it again, so it is retried on the
     * next call.
     */
    public View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
            int i3 = readCounter + 21;
            writeCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        int i5 = writeCounter + 105;
        readCounter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 92 / 0;
        }
        return view;
    }

    /**
     * Empties the id cache so views from a destroyed layout are not returned after a new one is
     * inflated; a cache never created stays null.
     */
    @Override
    public void clearViews() {
        int i2 = readCounter + 81;
        writeCounter = i2 % 128;
        int i3 = i2 % 2;
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            int i4 = readCounter + 119;
            writeCounter = i4 % 128;
            boolean z = i4 % 2 != 0;
            hashMap.clear();
            if (z) {
                Object obj = null;
                obj.hashCode();
            }
        }
        int i6 = writeCounter + 85;
        readCounter = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 8 / 0;
        }
    }

    @Override
    public void onDestroyView() {
        int i2 = readCounter + 61;
        writeCounter = i2 % 128;
        boolean z = i2 % 2 != 0;
        // The cache is emptied on every path once the view is destroyed, since its entries point
        // into the old layout.
        super.onDestroyView();
        if (z) {
            clearViews();
            Object obj = null;
            obj.hashCode();
            return;
        }
        clearViews();
    }
}
