/*
 * Shows the contact options for the single call-us entry named by the ItemId argument. onCreate
 * reads the ItemId and Path arguments, subscribes observeItems to the view model's call-us
 * LiveData and creates the adapter, which onCreateView then attaches to a vertical RecyclerView.
 * Each delivered list is searched for the entry, turned into header, call, details and optional
 * social-media rows, and handed to the adapter. The click callbacks log an analytics event under
 * the stored path, record the contact through the view model, and then open a browser or the
 * dialer.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ContactUsFragment extends BaseViewModelFragment implements ContactAdapter.Listener {
    public static final Companion Companion = new Companion(null);
    /**
     * Created in onCreate and read by onCreateView and observeItems; either one throws an
     * uninitialized-property exception if it is still null.
     */
    private ContactAdapter adapter;
    /**
     * Compared with each CallUsItemEntity id; when the argument is missing it stays null and only
     * an entity with a null id would match.
     */
    private String itemId;
    /**
     * Analytics path sent with every click event; stays null when the Path argument is absent.
     */
    private String path;

    /**
     * Static bridge that lets the local function-reference class reach the private observeItems.
     */
    public static final void access$observeItems(ContactUsFragment contactUsFragment, List list) {
        contactUsFragment.observeItems(list);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        String string = arguments == null ? null : arguments.getString("ItemId");
        this.itemId = string;
        Bundle arguments2 = getArguments();
        this.path = arguments2 == null ? null : arguments2.getString("Path");
        LiveData<List<CallUsItemEntity>> callUsItems = getViewModel().getCallUsItems();
        // With no LiveData from the view model nothing is observed, so the list stays empty.
        if (callUsItems != null) {
            // Function reference to observeItems, passed to the LiveData observer
            final class ObserveItemsReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object value) {
                    invoke((List) value);
                    return Unit.INSTANCE;
                }

                public final void invoke(List<CallUsItemEntity> list) {
                    ContactUsFragment.access$observeItems((ContactUsFragment) receiver, list);
                }

                ObserveItemsReference(ContactUsFragment contactUsFragment) {
                    super(1, contactUsFragment, ContactUsFragment.class, "observeItems", "observeItems(Ljava/util/List;)V", 0);
                }
            }
            // The fragment is the lifecycle owner, so LiveData delivers lists only while it is
            // started and drops the observer when it is destroyed.
            callUsItems.observe(this, new CallbackObserver(new ObserveItemsReference(this)));
        }
        // Values are not delivered before the fragment starts, so the adapter exists before
        // observeItems can first run.
        this.adapter = new ContactAdapter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.common_recycler_fragment, container, false);
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setCloseVisible(false);
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.setBackVisible(Boolean.valueOf(true));
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            statusView3.setHomeVisible(false);
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        recyclerView.addItemDecoration(new FirstLastSpacing(30, 50));
        ContactAdapter contactAdapter = this.adapter;
        if (contactAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(contactAdapter);
        return inflate;
    }

    /**
     * Takes the first entity whose id equals itemId; with a null list or no match it returns
     * without changing the title or the adapter's rows.
     */
    private final void observeItems(List<CallUsItemEntity> list) {
        CallUsItemEntity callUsItemEntity = null;
        if (list != null) {
            Iterator<CallUsItemEntity> it = list.iterator();
            while (it.hasNext()) {
                CallUsItemEntity next = it.next();
                if (Intrinsics.areEqual(next.getId(), this.itemId)) {
                    callUsItemEntity = next;
                    break;
                }
            }
        }
        if (callUsItemEntity != null) {
            StatusView statusView = getStatusView();
            if (statusView != null) {
                statusView.setTitle(callUsItemEntity.getTitle());
            }
            // Rows go in a fixed order: description header, call, details, then social rows, each
            // added only when its source is present. Example: an entity with only a phone and a
            // title containing Fraud Response yields one CallItem row.
            ArrayList arrayList = new ArrayList();
            CharSequence description = callUsItemEntity.getContent1();
            if (description != null && description.length() != 0) {
                String description2 = callUsItemEntity.getContent1();
                // The getter is read a second time here; the assertion restates the non-empty
                // check made on the first read.
                Intrinsics.checkNotNull(description2);
                arrayList.add(new ContactAdapter.HeaderItem(description2, true));
            }
            CharSequence phone = callUsItemEntity.getPhone();
            if (phone != null && phone.length() != 0) {
                arrayList.add(new ContactAdapter.CallItem("Call us", callUsItemEntity.getPhone()));
            }
            CharSequence details = callUsItemEntity.getContent2();
            if (details != null && details.length() != 0) {
                String details2 = callUsItemEntity.getContent2();
                Intrinsics.checkNotNull(details2);
                arrayList.add(new ContactAdapter.DetailsItem(details2, null));
            }
            String title = callUsItemEntity.getTitle();
            // Social media links are not offered for the fraud response contact
            if (title != null && !StringsKt.contains(title, "fraud response", true)) {
                arrayList.add(new ContactAdapter.SocialHeaderItem("Get in touch on social media"));
                arrayList.add(new ContactAdapter.FacebookItem("/examplebank"));
                arrayList.add(new ContactAdapter.TwitterItem("@examplebankhelp"));
            }
            ContactAdapter contactAdapter = this.adapter;
            if (contactAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            // Replaces the adapter's list; the mask 2 makes the second argument take its default,
            // so the false given here is not used.
            RecyclerAdapterBase.setItems$default(contactAdapter, arrayList, false, 2, null);
        }
    }

    @Override
    public void onFacebookClick(String str) {
        // Logs the outbound-link event, records the contact through the view model, then opens the
        // link only if the fragment is still attached to an activity.
        Intrinsics.checkNotNullParameter(str, "facebookUrl");
        Analytics.INSTANCE.trackEvent(this.path, ToggleType.OutboundLink, "facebook");
        openContact(ContactType.WEB, str);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ExternalIntentsKt.launchWebsite(activity, Uri.parse(str));
        }
    }

    @Override
    public void onTwitterClick(String str) {
        Intrinsics.checkNotNullParameter(str, "twitterUrl");
        Analytics.INSTANCE.trackEvent(this.path, ToggleType.OutboundLink, "twitter");
        openContact(ContactType.WEB, str);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ExternalIntentsKt.launchWebsite(activity, Uri.parse(str));
        }
    }

    @Override
    public void onCallClick(String str) {
        // Unlike the social handlers this accepts a null number: the view model receives an empty
        // string while the dialer gets the raw value.
        Analytics.INSTANCE.trackEvent(this.path, ToggleType.Button, "call us");
        ContactType contactType = ContactType.TELEPHONE;
        String number = str == null ? "" : str;
        openContact(contactType, number);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            IntentActionsKt.intentActionDial(activity, str);
        }
    }

    private final void openContact(ContactType contactType, String str) {
        getViewModel().openContact(contactType, str);
    }

    /**
     * Holds no state; the marker-taking constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Map from view id to view, built on first lookup and cleared in onDestroyView so views of a
     * destroyed hierarchy are not returned.
     */
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Returns a cached view, otherwise searches the current root and caches the result; returns
     * null without caching when there is no root. A null lookup is stored but reads back as null,
     * so it is retried next time.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
