/*
 * Shows one savings promotion's detail page, built from the serialized details the fragment
 * receives as its argument. onCreate reads those details first, and onCreateView, onStart and
 * getText all read from that field afterwards. onCreateView fills the title and description and
 * lists the promotion's items as rows. It also sets up a link button that appears only when it has
 * text, and a home button that returns to the accounts tabs. onStart reports the page to analytics
 * under the promotion's title.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The page a savings promotion on the accounts home leads to (destination savingsPromotionDetailFragment, argument
 * "PromotionSavingsDetailsArgs"): its title, description and rows, a button that opens its link and one back to the accounts.
 */
public final class SavingsPromotionDetailFragment extends AccountsBaseFragment implements TextProvider {
    private SavingsPromotionDetails details;

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The arguments must carry the details under "PromotionSavingsDetailsArgs", because every
        // later method dereferences this field without a null check.
        this.details = (SavingsPromotionDetails) requireArguments().getSerializable("PromotionSavingsDetailsArgs");
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.accounts_savings_promotion_details_fragment, viewGroup, false);
        ((TextView) view.findViewById(R.id.savingsPromotionDetailsTitle)).setText(details.getScreenTitle());
        ((TextView) view.findViewById(R.id.savingsPromotionDetailsDescription)).setText(details.getScreenDescription());

        List<SavingsPromotionScreenDetailListAdapter.SavingsPromotionItem> rows = new ArrayList<>();
        // A null item list is handled like an empty one: the adapter gets no rows and the list
        // shows nothing.
        if (details.getPromotionalDetailsList() != null) {
            for (SavingsPromotionItemDetails item : details.getPromotionalDetailsList()) {
                rows.add(new SavingsPromotionScreenDetailListAdapter.SavingsPromotionItem(item));
            }
        }
        SavingsPromotionScreenDetailListAdapter adapter = new SavingsPromotionScreenDetailListAdapter(null);
        adapter.setItems(rows, true);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.savingsPromotionDetailsRecyclerView);
        // An orientation of 1 is LinearLayoutManager.VERTICAL, and false keeps the order
        // unreversed, so rows stack top to bottom in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        recyclerView.setAdapter(adapter);

        Button linkButton = (Button) view.findViewById(R.id.savingsPromotionDetailsLinkButton);
        String linkText = details.getScreenOutBoundLinkButtonText();
        // Both a null and an empty text give GONE, so a promotion without link text shows no
        // button; setText still runs with that value.
        linkButton.setVisibility(linkText == null || linkText.length() == 0 ? View.GONE : View.VISIBLE);
        linkButton.setText(linkText);
        // The link and query string are read when the button is tapped, not when the view is
        // built, and a null in either is passed on as "".
        linkButton.setOnClickListener(button -> openLink(this, details.getButtonOutBoundLink() != null ? details.getButtonOutBoundLink() : "",
                details.getUrlQueryString() != null ? details.getUrlQueryString() : ""));

        Button homeButton = (Button) view.findViewById(R.id.savingsPromotionDetailsHomeButton);
        homeButton.setText(details.getScreenHomeButtonText());
        // Passing false keeps the accounts tab screen itself on the back stack and pops only what
        // sits above it.
        homeButton.setOnClickListener(button -> getNavController().popBackStack(R.id.accountsTabbedFragment, false));
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // The screen name comes from getText, so an untitled promotion is tracked as "".
        Analytics.INSTANCE.trackScreen(getActivity(), getText());
    }

    /** The screen's name in analytics: the promotion's title. */
    @Override
    public String getText() {
        // A null title becomes "" so that analytics and callers never receive null.
        return details.getScreenTitle() != null ? details.getScreenTitle() : "";
    }
}
