/*
 * Screen that lists the stored miscellaneous content entries as plain text. On creation it gets a
 * ContentListViewModel scoped to this activity and observes its contents LiveData. It observes
 * through an adapter that passes each emitted list to observerContent. observerContent rebuilds
 * one TextView's text from that list. Views are looked up with findCachedView, which keeps
 * findViewById results in a lazily created map, so the repeated lookups inside the loop are served
 * from the map.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.ViewModelProviders;

import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.BaseActivity;
import java.util.HashMap;
import java.util.List;

public final class BankingDevDbActivity extends BaseActivity {
    /**
     * Created on the first findCachedView call and null before it; maps a view id to the view
     * found for that id.
     */
    private HashMap _$_findViewCache;
    private ContentListViewModel viewModel;

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(1);
        }
        setContentView(R.layout.activity_banking_dev_db);
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // and its LiveData survive configuration changes such as rotation.
        ContentListViewModel contentListViewModel = ViewModelProviders.of(this).get(ContentListViewModel.class);
        this.viewModel = contentListViewModel;
        if (contentListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
        }
        LiveData<List<ContentMiscellaneousEntity>> contents = contentListViewModel.getContents();
        // When the view model has no contents LiveData, nothing is observed and the text view
        // keeps whatever the layout gives it.
        if (contents != null) {
            // Bound reference to observerContent.
            final class ObserverAdapter extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    onContents((List) obj);
                    return Unit.INSTANCE;
                }

                public final void onContents(List<ContentMiscellaneousEntity> list) {
                    ((BankingDevDbActivity) receiver).observerContent(list);
                }

                ObserverAdapter(BankingDevDbActivity activity) {
                    super(1, activity, BankingDevDbActivity.class, "observerContent", "observerContent(Ljava/util/List;)V", 0);
                }
            }
            // With this activity as lifecycle owner, updates are delivered only while it is at
            // least started, and the observer is removed when it is destroyed.
            contents.observe(this, (Observer) new FunctionObserver((Function1) new ObserverAdapter(this)));
        }
    }

    private final void observerContent(List<ContentMiscellaneousEntity> list) {
        TextView textView = (TextView) findCachedView(R.id.experiment2_text1);
        Intrinsics.checkNotNullExpressionValue(textView, "experiment2_text1");
        // Cleared first so each emission replaces the previous listing instead of adding to it.
        textView.setText((CharSequence) "");
        // A null list leaves the text empty.
        if (list != null) {
            for (ContentMiscellaneousEntity contentMiscellaneousEntity : list) {
                TextView textView2 = (TextView) findCachedView(R.id.experiment2_text1);
                Intrinsics.checkNotNullExpressionValue(textView2, "experiment2_text1");
                StringBuilder sb = new StringBuilder();
                TextView textView3 = (TextView) findCachedView(R.id.experiment2_text1);
                Intrinsics.checkNotNullExpressionValue(textView3, "experiment2_text1");
                // The current text is read back and extended, so entries (a, 1) and (b, 2) give
                // "\nname: a\n value: 1\n\n" followed by "\nname: b\n value: 2\n\n".
                sb.append(textView3.getText());
                sb.append("\nname: ");
                sb.append(contentMiscellaneousEntity.getName());
                sb.append("\n value: ");
                sb.append(contentMiscellaneousEntity.getValue());
                sb.append("\n\n");
                textView2.setText((CharSequence) sb.toString());
            }
        }
    }

    /**
     * Returns the view for id i and calls findViewById only when the map holds nothing for that
     * id.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null result from findViewById is stored as well, but get returns null for it, so that
        // id is looked up again on each call.
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
