/*
 * Shows a summary of a savings product as an expandable list, with a header for the account name
 * and a footer holding the continue, cancel and outbound-link controls plus any PDF links.
 * onCreate subscribes to three view-model streams: load status, summary data and PDF details.
 * onCreateView reads the navigation arguments, builds the adapter and the list, and then asks the
 * view model to load the summary for the product key. The status handler switches between the
 * progress bar, the list and an error screen. The data handler fills the adapter, and the PDF
 * handler adds link rows to the footer. Continue copies the shown account name and the first
 * group's interest rates into the shared argument details before navigating on; cancel and retry
 * both navigate up.
 */
package app.registration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupCollapseListener;
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.mellavia.securepasscode.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Acts as its own ProductNavigator, retry listener and TextProvider, so the footer clicks,
 * error-screen retries and analytics tagging all route back into this fragment.
 */
public final class ProductSummaryBoxFragment extends BaseScreenFragment implements ProductNavigator, BaseFragment.RetryListener, TextProvider {
   /**
    * Maps view ids to views found in the current fragment view; it is created on the first lookup
    * and emptied when the view is destroyed.
    */
   private HashMap _$_findViewCache;
   /**
    * Holds the navigation argument details, or an empty default when none were passed. It is set
    * in onCreateView and then read and mutated by the handlers, the tagging text and
    * onContinueClicked.
    */
   private ProductSelectionArgsDetails argsDetails;
   /**
    * Defers parsing the arguments bundle until getArgs is first called, which happens in
    * onCreateView.
    */
   private final NavArgsLazy argsLazy;
   private ExpandableListView expandableListView;
   private View footerView;
   private View headerView;
   private ProductNavigator productNavigator;
   private ProductSummaryAdapter productSummaryAdapter;
   /**
    * Position of the group last expanded, or -1 when no group has been expanded yet; collapsing a
    * group does not reset it.
    */
   private int selectedGroup;

   public ProductSummaryBoxFragment() {
      // Gives NavArgsLazy a factory that supplies the fragment's arguments bundle; nothing is read
      // here, so the arguments only need to exist by the first getArgs call.
      this.argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ProductSummaryBoxFragmentArgs.class), (Function0)(new ProductSummaryBoxFragment.ArgsFactory(this)));
      this.selectedGroup = -1;
   }

   /**
    * Static helpers from here down let the anonymous listeners and function-reference classes
    * reach private fields and methods. Each getter throws Kotlin's
    * UninitializedPropertyAccessException when its field was never assigned, rather than returning
    * null.
    */
   public static final ExpandableListView access$getExpandableListView$p(ProductSummaryBoxFragment fragment) {
      ExpandableListView listView = fragment.expandableListView;
      if (listView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mExpandableListView");
      }

      return listView;
   }

   public static final ProductNavigator access$getProductNavigator$p(ProductSummaryBoxFragment fragment) {
      ProductNavigator navigator = fragment.productNavigator;
      if (navigator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("buttonClickListener");
      }

      return navigator;
   }

   public static final int access$getSelectedGroup$p(ProductSummaryBoxFragment fragment) {
      return fragment.selectedGroup;
   }

   public static final void access$handleLoadState(ProductSummaryBoxFragment fragment, LiveDataResult<? extends SavingsProductInterest> result) {
      fragment.handleLoadState(result);
   }

   public static final void access$handleSummaryBoxData(ProductSummaryBoxFragment fragment, ProductSummaryBoxDetails details) {
      fragment.handleSummaryBoxData(details);
   }

   public static final void access$logGroupToggle(ProductSummaryBoxFragment fragment, boolean expanded, int groupPosition) {
      fragment.logGroupToggle(expanded, groupPosition);
   }

   public static final void access$onPdfDetailsLoaded(ProductSummaryBoxFragment fragment, List pdfDetails) {
      fragment.onPdfDetailsLoaded(pdfDetails);
   }

   public static final void access$setSelectedGroup$p(ProductSummaryBoxFragment fragment, int groupPosition) {
      fragment.selectedGroup = groupPosition;
   }

   /**
    * Inflates the footer with no parent and keeps it in footerView, because renderPdfLinks later
    * looks up its PDF containers there. The three click targets delegate through productNavigator,
    * which onCreate sets before onCreateView can call this.
    */
   private final View createFooterView() {
      LayoutInflater inflater = this.getLayoutInflater();
      View view = inflater.inflate(R.layout.product_summary_box_footer, (ViewGroup)null);
      Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R…summary_box_footer, null)");
      this.footerView = view;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("footerView");
      }

      Button button = (Button)view.findViewById(R.id.continueButton);
      button.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            ProductSummaryBoxFragment.access$getProductNavigator$p(ProductSummaryBoxFragment.this).onContinueClicked();
         }
      }));
      view = this.footerView;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("footerView");
      }

      button = (Button)view.findViewById(R.id.cancelButton);
      button.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            ProductSummaryBoxFragment.access$getProductNavigator$p(ProductSummaryBoxFragment.this).onCancelClicked();
         }
      }));
      view = this.footerView;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("footerView");
      }

      RelativeLayout fscsLayout = (RelativeLayout)view.findViewById(R.id.fscsLayout);
      fscsLayout.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            ProductSummaryBoxFragment.access$getProductNavigator$p(ProductSummaryBoxFragment.this).onFscsClicked();
         }
      }));
      view = this.footerView;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("footerView");
      }

      return view;
   }

   /**
    * Inflates the header with no parent and keeps it in headerView. That lets handleSummaryBoxData
    * rewrite the account name and onContinueClicked read it back.
    */
   private final View createHeaderView(String accountName, String accountTitle) {
      LayoutInflater inflater = this.getLayoutInflater();
      View view = inflater.inflate(R.layout.product_summary_box_header, (ViewGroup)null);
      Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R…summary_box_header, null)");
      this.headerView = view;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      TextView titleView = (TextView)view.findViewById(R.id.accountNameTitle);
      Intrinsics.checkNotNullExpressionValue(titleView, "headerView.accountNameTitle");
      titleView.setText((CharSequence)accountTitle);
      view = this.headerView;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      titleView = (TextView)view.findViewById(R.id.accountNameTitle);
      Intrinsics.checkNotNullExpressionValue(titleView, "headerView.accountNameTitle");
      // The title uses the medium font loaded for the hosting activity; the name text below keeps
      // the layout's own font.
      titleView.setTypeface(FontLoader.Companion.getTypeface((Context)this.getActivity(), FontLoader.Font.FONT_MEDIUM));
      view = this.headerView;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      TextView nameView = (TextView)view.findViewById(R.id.accountNameTxt);
      Intrinsics.checkNotNullExpressionValue(nameView, "headerView.accountNameTxt");
      nameView.setText((CharSequence)accountName);
      view = this.headerView;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      return view;
   }

   private final ProductSummaryBoxFragmentArgs getArgs() {
      return (ProductSummaryBoxFragmentArgs)this.argsLazy.getValue();
   }

   /**
    * A null result, or any status other than LOADING or ERROR, leaves the screen unchanged.
    * Successful data arrives separately through handleSummaryBoxData.
    */
   private final void handleLoadState(LiveDataResult<? extends SavingsProductInterest> result) {
      ResultStatus status;
      if (result == null) {
         status = null;
      } else {
         status = result.getStatus();
      }

      if (status != null) {
         switch (status) {
            // While loading, the list is GONE (8) and the progress bar VISIBLE (0), so only the
            // spinner shows.
            case LOADING: {
               StatusView statusView = this.getStatusView();
               if (statusView != null) {
                  statusView.setMode(LoadingMode.NetworkingOperation);
               }

               ExpandableListView listView = (ExpandableListView)this._$_findCachedViewById(R.id.productExpandableRecyclerview);
               Intrinsics.checkNotNullExpressionValue(listView, "productExpandableRecyclerview");
               listView.setVisibility(8);
               ProgressBar progressBar = (ProgressBar)this._$_findCachedViewById(R.id.summaryBoxProgress);
               Intrinsics.checkNotNullExpressionValue(progressBar, "summaryBoxProgress");
               progressBar.setVisibility(0);
               break;
            }
            // On error both the list and the spinner are hidden. The failure is tracked against
            // the product key, and an error screen is launched with this fragment as retry
            // listener, so retrying runs onRetry and navigates up.
            case ERROR: {
               ExpandableListView listView = (ExpandableListView)this._$_findCachedViewById(R.id.productExpandableRecyclerview);
               Intrinsics.checkNotNullExpressionValue(listView, "productExpandableRecyclerview");
               listView.setVisibility(8);
               ProgressBar progressBar = (ProgressBar)this._$_findCachedViewById(R.id.summaryBoxProgress);
               Intrinsics.checkNotNullExpressionValue(progressBar, "summaryBoxProgress");
               progressBar.setVisibility(8);
               StatusView statusView = this.getStatusView();
               if (statusView != null) {
                  statusView.setMode(LoadingMode.FullScreenWithBackEnabled);
               }

               SavingsProductsViewModel viewModel = this.getViewModel();
               ResultStatus errorStatus = ResultStatus.ERROR;
               ProductSelectionArgsDetails details = this.argsDetails;
               if (details == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
               }

               viewModel.trackLoadResult(errorStatus, details.getProductInfoKey());
               AlertType alertType = AlertType.DISMISSIBLE_ALERT_NETWORK_ERROR;
               details = this.argsDetails;
               if (details == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
               }

               String productName = details.getProductType();
               details = this.argsDetails;
               if (details == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
               }

               this.launchErrorScreen(alertType, BaseScreenFragment.getScreenTagging$default(this, R.string.product_summary_screen_tagging, productName, details.getProductInfoKey(), null, 8, null), (BaseFragment.RetryListener)this);
               break;
            }
            default:
               break;
         }
      }

   }

   /**
    * Always hides the spinner first. An empty details map shows the no-products alert instead of
    * the list. Otherwise the list is shown, the adapter receives the details and a successful load
    * is tracked.
    */
   private final void handleSummaryBoxData(ProductSummaryBoxDetails summaryBox) {
      ProgressBar progressBar = (ProgressBar)this._$_findCachedViewById(R.id.summaryBoxProgress);
      Intrinsics.checkNotNullExpressionValue(progressBar, "summaryBoxProgress");
      progressBar.setVisibility(8);
      if (summaryBox.getProductSummaryBoxDetailsMap().isEmpty()) {
         AlertType alertType = AlertType.DISMISSIBLE_ALERT_NO_PRODUCTS;
         ProductSelectionArgsDetails details = this.argsDetails;
         if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
         }

         String productName = details.getProductType();
         details = this.argsDetails;
         if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
         }

         this.launchErrorScreen(alertType, BaseScreenFragment.getScreenTagging$default(this, R.string.product_summary_screen_tagging, productName, details.getProductInfoKey(), null, 8, null), (BaseFragment.RetryListener)this);
      } else {
         ExpandableListView listView = (ExpandableListView)this._$_findCachedViewById(R.id.productExpandableRecyclerview);
         Intrinsics.checkNotNullExpressionValue(listView, "productExpandableRecyclerview");
         listView.setVisibility(0);
         StatusView statusView = this.getStatusView();
         if (statusView != null) {
            statusView.setMode(LoadingMode.FullScreenWithBackEnabled);
         }

         // Only the entry looked up with 0 decides whether the account name is shown. If it is
         // missing or its flag is not exactly true, the header keeps the empty name set in
         // setupExpandableList.
         ProductSummaryBoxDetail firstDetail = (ProductSummaryBoxDetail)summaryBox.getProductSummaryBoxDetailsMap().get(0);
         Boolean showAccountName;
         if (firstDetail == null) {
            showAccountName = null;
         } else {
            showAccountName = firstDetail.getShowAccountName();
         }

         if (Intrinsics.areEqual(showAccountName, Boolean.valueOf(true))) {
            View header = this.headerView;
            if (header == null) {
               Intrinsics.throwUninitializedPropertyAccessException("headerView");
            }

            // Writes into the header built earlier, so the name survives until onContinueClicked
            // reads it back from the same view.
            TextView nameView = (TextView)header.findViewById(R.id.accountNameTxt);
            if (nameView != null) {
               ProductSummaryBoxDetail detail = (ProductSummaryBoxDetail)summaryBox.getProductSummaryBoxDetailsMap().get(0);
               String accountName;
               if (detail == null) {
                  accountName = null;
               } else {
                  accountName = detail.getAccountName();
               }

               nameView.setText((CharSequence)accountName);
            }
         }

         ProductSummaryAdapter adapter = this.productSummaryAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productSummaryBoxAdapter");
         }

         adapter.setDetails(summaryBox);
         SavingsProductsViewModel viewModel = this.getViewModel();
         ResultStatus successStatus = ResultStatus.SUCCESS;
         ProductSelectionArgsDetails details = this.argsDetails;
         if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
         }

         viewModel.trackLoadResult(successStatus, details.getProductInfoKey());
      }

   }

   /**
    * Builds the analytics label from the direction and the group title. For example, expanding a
    * group titled Rates tracks "show - Rates" and collapsing it tracks "hide - Rates". A missing
    * group detail leaves title null, which StringBuilder appends as the text "null".
    */
   private final void logGroupToggle(boolean expanded, int groupPosition) {
      String title = null;
      String action;
      if (expanded) {
         StringBuilder builder = (new StringBuilder()).append("show - ");
         ProductSummaryAdapter adapter = this.productSummaryAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productSummaryBoxAdapter");
         }

         ProductSummaryBoxDetail detail = (ProductSummaryBoxDetail)adapter.getGroups().get(groupPosition);
         if (detail != null) {
            title = detail.getTitle();
         }

         action = builder.append(title).toString();
      } else {
         if (expanded) {
            throw new NoWhenBranchMatchedException();
         }

         StringBuilder builder = (new StringBuilder()).append("hide - ");
         ProductSummaryAdapter adapter = this.productSummaryAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productSummaryBoxAdapter");
         }

         ProductSummaryBoxDetail detail = (ProductSummaryBoxDetail)adapter.getGroups().get(groupPosition);
         if (detail != null) {
            title = detail.getTitle();
         }

         action = builder.append(title).toString();
      }

      // The event is tagged with getText, so it carries the same screen tagging as the error
      // screens.
      this.trackEvent((TextProvider)this, ToggleType.CollapsiblePanel, action);
   }

   /**
    * Called each time the PDF details stream emits; it just forwards the list to renderPdfLinks.
    */
   private final void onPdfDetailsLoaded(List pdfDetails) {
      this.renderPdfLinks(pdfDetails);
   }

   /**
    * A null list is treated as empty. Entries with an empty link URL are skipped. The messages
    * block is made visible once at least one linked entry is found, and each linked entry becomes
    * a row appended to the panel.
    */
   private final void renderPdfLinks(List pdfDetails) {
      List pdfList = pdfDetails;
      if (pdfDetails == null) {
         pdfList = Collections.emptyList();
      }

      View footer = this.footerView;
      if (footer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("footerView");
      }

      View messagesView = footer.findViewById(R.id.pdfTAndCMessages);
      Intrinsics.checkNotNullExpressionValue(messagesView, "footerView.findViewById(R.id.pdfTAndCMessages)");
      LinearLayout messagesLayout = (LinearLayout)messagesView;
      footer = this.footerView;
      if (footer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("footerView");
      }

      View panelView = footer.findViewById(R.id.pdfPanelLayout);
      Intrinsics.checkNotNullExpressionValue(panelView, "footerView.findViewById(R.id.pdfPanelLayout)");
      LinearLayout panelLayout = (LinearLayout)panelView;
      Intrinsics.checkNotNullExpressionValue(pdfList, "pdfList");
      final Iterator iterator = ((Iterable)pdfList).iterator();

      while(true) {
         ProductSummaryBoxPDFDetail pdfDetail;
         boolean hasUrl;
         // Advances until it reaches an entry with a non-empty URL, and returns from the method
         // when the iterator runs out.
         do {
            if (!iterator.hasNext()) {
               return;
            }

            pdfDetail = (ProductSummaryBoxPDFDetail)iterator.next();
            if (((CharSequence)pdfDetail.getLinkUrl()).length() > 0) {
               hasUrl = true;
            } else {
               hasUrl = false;
            }
         } while(!hasUrl);

         messagesLayout.setVisibility(0);
         LayoutInflater inflater = this.getLayoutInflater();
         // Inflates with the panel as parent so the row gets the panel's layout params, but with
         // attachToRoot false, because the row is added explicitly after its click listener is
         // set.
         View itemView = inflater.inflate(R.layout.product_summary_box_footer_pdf_item, (ViewGroup)panelLayout, false);
         Intrinsics.checkNotNullExpressionValue(itemView, "layoutInflater.inflate(R…er_pdf_item, this, false)");
         TextView linkText = (TextView)itemView.findViewById(R.id.pdfLinkText);
         Intrinsics.checkNotNullExpressionValue(linkText, "itemPDF.findViewById<TextView>(R.id.pdfLinkText)");
         linkText.setText((CharSequence)pdfDetail.getTitle());
         ((LinearLayout)itemView.findViewById(R.id.pdfLinkItemLL)).setOnClickListener((android.view.View.OnClickListener)(new ProductSummaryBoxFragment.PdfLinkClickListener(pdfDetail, this, messagesLayout, panelLayout)));
         panelLayout.addView(itemView);
      }
   }

   /**
    * Requires productSummaryAdapter and argsDetails to be set already, which onCreateView does
    * first. Binds the adapter, adds a header with an empty account name and a footer, neither of
    * them selectable, and installs the expand and collapse listeners. The load request is made
    * last, so the list is fully built before any data can arrive.
    */
   private final void setupExpandableList(View parentView) {
      View found = parentView.findViewById(R.id.productExpandableRecyclerview);
      Intrinsics.checkNotNullExpressionValue(found, "parentView.findViewById(…ctExpandableRecyclerview)");
      this.expandableListView = (ExpandableListView)found;
      ExpandableListView listView = this.expandableListView;
      if (listView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mExpandableListView");
      }

      ProductSummaryAdapter adapter = this.productSummaryAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("productSummaryBoxAdapter");
      }

      listView.setAdapter((ExpandableListAdapter)adapter);
      listView = this.expandableListView;
      if (listView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mExpandableListView");
      }

      String accountTitle = this.getString(R.string.product_account_name);
      Intrinsics.checkNotNullExpressionValue(accountTitle, "getString(R.string.product_account_name)");
      listView.addHeaderView(this.createHeaderView("", accountTitle), (Object)null, false);
      listView = this.expandableListView;
      if (listView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mExpandableListView");
      }

      listView.addFooterView(this.createFooterView(), (Object)null, false);
      listView = this.expandableListView;
      if (listView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mExpandableListView");
      }

      listView.setOnGroupExpandListener((OnGroupExpandListener)(new OnGroupExpandListener() {
         @Override
         public final void onGroupExpand(int groupPosition) {
            // Only one group stays expanded: collapse the previously opened one.
            if (ProductSummaryBoxFragment.access$getSelectedGroup$p(ProductSummaryBoxFragment.this) != -1 && groupPosition != ProductSummaryBoxFragment.access$getSelectedGroup$p(ProductSummaryBoxFragment.this)) {
               ProductSummaryBoxFragment.access$getExpandableListView$p(ProductSummaryBoxFragment.this).collapseGroup(ProductSummaryBoxFragment.access$getSelectedGroup$p(ProductSummaryBoxFragment.this));
            }

            // Recorded after the earlier group is collapsed. For example, with group 2 open,
            // expanding group 4 collapses 2 (which logs "hide - ..." through the collapse
            // listener), sets 4 here, and then logs the show event.
            ProductSummaryBoxFragment.access$setSelectedGroup$p(ProductSummaryBoxFragment.this, groupPosition);
            ProductSummaryBoxFragment.access$logGroupToggle(ProductSummaryBoxFragment.this, true, groupPosition);
         }
      }));
      listView = this.expandableListView;
      if (listView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mExpandableListView");
      }

      listView.setOnGroupCollapseListener((OnGroupCollapseListener)(new OnGroupCollapseListener() {
         @Override
         public final void onGroupCollapse(int groupPosition) {
            ProductSummaryBoxFragment.access$logGroupToggle(ProductSummaryBoxFragment.this, false, groupPosition);
         }
      }));
      SavingsProductsViewModel viewModel = this.getViewModel();
      ProductSelectionArgsDetails details = this.argsDetails;
      if (details == null) {
         Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
      }

      viewModel.loadSummaryBox(details.getProductInfoKey());
   }

   /**
    * Sets the title and shows back but not close, and only when a status view is present; the
    * passed view is not used.
    */
   private final void setupToolbar(View view) {
      StatusView statusView = this.getStatusView();
      if (statusView != null) {
         statusView.setTitle(getString(R.string.product_summary_box_title));
         statusView.setBackVisible(Boolean.valueOf(true));
         statusView.setCloseVisible(false);
      }

   }

   /**
    * Copies the header's shown account name and the first group's interest rates into argsDetails,
    * clears the sole/joint choice to NONE, and then passes the same details object to the next
    * destination.
    */
   @Override
   public void onContinueClicked() {
      ProductSelectionArgsDetails details = this.argsDetails;
      if (details == null) {
         Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
      }

      View header = this.headerView;
      if (header == null) {
         Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      CharSequence accountName = null;
      TextView nameView = (TextView)header.findViewById(R.id.accountNameTxt);
      if (nameView != null) {
         accountName = nameView.getText();
      }

      details.setAccountNameTitle(String.valueOf(accountName));
      details = this.argsDetails;
      if (details == null) {
         Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
      }

      ProductSummaryAdapter adapter = this.productSummaryAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("productSummaryBoxAdapter");
      }

      // Reads the adapter's first group, so continuing assumes the summary has loaded. A null
      // group or null rates fall back to an empty list instead of null.
      ProductSummaryBoxDetail firstDetail = (ProductSummaryBoxDetail)adapter.getGroups().get(0);
      List<InterestRateFigures> options;
      if (firstDetail == null || (options = firstDetail.getInterestRates()) == null) {
         options = CollectionsKt.emptyList();
      }

      details.setInterestFigures(options);
      details = this.argsDetails;
      if (details == null) {
         Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
      }

      details.setSoleJointButtonType(SoleJointFragment.Choice.NONE);
      NavController navigator = this.getNavController();
      ProductSummaryDirections.ActionToProductSoleJoint directions = ProductSummaryDirections.toProductSoleJoint();
      ProductSelectionArgsDetails navArgs = this.argsDetails;
      if (navArgs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
      }

      navigator.navigate((NavDirections)directions.setProductSelectionArgumentDetails(navArgs));
   }

   /**
    * Looks a view up in the fragment's current view and caches the result by id, including a null
    * lookup result. If the fragment has no view it returns null and caches nothing.
    */
   @Override
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(id);
      View result = cached;
      if (cached == null) {
         cached = this.getView();
         if (cached == null) {
            result = null;
         } else {
            result = cached.findViewById(id);
            this._$_findViewCache.put(id, result);
         }
      }

      return result;
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * The cache is cleared here so that a recreated view never gets views from the destroyed
    * hierarchy.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   /**
    * Supplies the screen-tagging text built from the product type and product info key; analytics
    * events and the outbound link use it as their TextProvider.
    */
   @Override
   public String getText() {
      ProductSelectionArgsDetails details = this.argsDetails;
      if (details == null) {
         Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
      }

      String productName = details.getProductType();
      details = this.argsDetails;
      if (details == null) {
         Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
      }

      return BaseScreenFragment.getScreenTagging$default(this, R.string.product_summary_screen_tagging, productName, details.getProductInfoKey(), null, 8, null);
   }

   /**
    * Sets productNavigator before the view exists, because the footer listeners read it. The three
    * observers call handlers that use views and fields set in onCreateView, so they depend on
    * results arriving after the view has been built.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.productNavigator = this;
      SingleLiveEvent<LiveDataResult<SavingsProductInterest>> figuresEvent = this.getViewModel().getProductFigures();
      if (figuresEvent != null) {
         // Wraps handleLoadState as a one-argument function for ProductUpdateObserver; invoke
         // returns Unit because the function type expects a value.
         final class FiguresLoadedReference extends FunctionReferenceImpl implements Function1 {
            FiguresLoadedReference(ProductSummaryBoxFragment fragment) {
               super(1, fragment, ProductSummaryBoxFragment.class, "onSavingsProductFiguresLoaded", "onSavingsProductFiguresLoaded(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
            }

            public final void onFiguresLoaded(LiveDataResult<? extends SavingsProductInterest> result) {
               ProductSummaryBoxFragment.access$handleLoadState((ProductSummaryBoxFragment)this.receiver, result);
            }

            @Override
            public Object invoke(Object result) {
               this.onFiguresLoaded((LiveDataResult)result);
               return Unit.INSTANCE;
            }
         }
         figuresEvent.observe((LifecycleOwner)this, new ProductUpdateObserver((Function1)(new FiguresLoadedReference(this))));
      }

      ResultHandler<ProductSummaryBoxDetails> summaryBoxData = this.getViewModel().getSummaryBox();
      LifecycleOwner owner = (LifecycleOwner)this;
      ProductSummaryBoxFragment fragment = this;
      // Wraps handleSummaryBoxData in the same way.
      final class SummaryBoxLoadedReference extends FunctionReferenceImpl implements Function1 {
         SummaryBoxLoadedReference(ProductSummaryBoxFragment target) {
            super(1, target, ProductSummaryBoxFragment.class, "onSummaryBoxDataLoaded", "onSummaryBoxDataLoaded(Lcom/mellavia/models/product/ProductSummaryBoxDetails;)V", 0);
         }

         public final void onSummaryBoxLoaded(ProductSummaryBoxDetails details) {
            // Rejects a null summary payload with an exception before it reaches the handler.
            Intrinsics.checkNotNullParameter(details, "p1");
            ProductSummaryBoxFragment.access$handleSummaryBoxData((ProductSummaryBoxFragment)this.receiver, details);
         }

         @Override
         public Object invoke(Object details) {
            this.onSummaryBoxLoaded((ProductSummaryBoxDetails)details);
            return Unit.INSTANCE;
         }
      }
      summaryBoxData.observeResult(owner, new ProductUpdateObserver((Function1)(new SummaryBoxLoadedReference(fragment))));
      SingleLiveEvent<List<ProductSummaryBoxPDFDetail>> pdfEvent = this.getViewModel().getPdfDetails();
      if (pdfEvent != null) {
         // Wraps the PDF handler in the same way and rejects a null list. That leaves
         // renderPdfLinks' own null fallback as a second guard.
         final class PdfDetailsLoadedReference extends FunctionReferenceImpl implements Function1 {
            PdfDetailsLoadedReference(ProductSummaryBoxFragment target) {
               super(1, target, ProductSummaryBoxFragment.class, "onPDFDetailsLoaded", "onPDFDetailsLoaded(Ljava/util/List;)V", 0);
            }

            public final void onPdfDetailsLoaded(List<ProductSummaryBoxPDFDetail> pdfDetails) {
               Intrinsics.checkNotNullParameter(pdfDetails, "p1");
               ProductSummaryBoxFragment.access$onPdfDetailsLoaded((ProductSummaryBoxFragment)this.receiver, pdfDetails);
            }

            @Override
            public Object invoke(Object pdfDetails) {
               this.onPdfDetailsLoaded((List)pdfDetails);
               return Unit.INSTANCE;
            }
         }
         pdfEvent.observe(owner, new ProductUpdateObserver((Function1)(new PdfDetailsLoadedReference(fragment))));
      }

   }

   /**
    * Steps run in a required order: the adapter is created before setupExpandableList binds it,
    * and argsDetails is set before setupExpandableList reads its product key to start the load.
    * Missing argument details become an all-default instance rather than null.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.product_summary_box_fragment, container, false);
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      this.productSummaryAdapter = new ProductSummaryAdapter(activity);
      ProductSelectionArgsDetails details = this.getArgs().getProductSelectionArgumentDetails();
      if (details == null) {
         details = new ProductSelectionArgsDetails(null, null, null, null, null, null, null, null, null, null, false, 2047, null);
      }

      this.argsDetails = details;
      Intrinsics.checkNotNullExpressionValue(view, "view");
      this.setupToolbar(view);
      this.setupExpandableList(view);
      return view;
   }

   /**
    * A retry from the error screen does not reload; it leaves this screen by navigating up.
    */
   @Override
   public void onRetry() {
      this.getNavController().navigateUp();
   }

   /**
    * Restores the full-screen-with-back status mode each time the fragment starts, so a mode left
    * by loading or error handling does not carry over.
    */
   @Override
   public void onStart() {
      super.onStart();
      StatusView statusView = this.getStatusView();
      if (statusView != null) {
         statusView.setMode(LoadingMode.FullScreenWithBackEnabled);
      }

   }

   @Override
   public void onCancelClicked() {
      this.getNavController().navigateUp();
   }

   /**
    * An entry with an empty link URL does nothing, mirroring the filter in renderPdfLinks.
    * Otherwise a download event titled with the entry is tracked, and the PDF is opened only while
    * a context is available.
    */
   @Override
   public void onPdfClicked(ProductSummaryBoxPDFDetail pdfDetail) {
      Intrinsics.checkNotNullParameter(pdfDetail, "pdfDetail");
      if (pdfDetail.getLinkUrl().length() == 0) {
         return;
      }

      this.trackEvent((TextProvider)this, ToggleType.Download, pdfDetail.getTitle());
      Context context = this.getContext();
      if (context != null) {
         ExternalIntentsKt.startActivityToOpenPDFUsingIntent(context, pdfDetail.getLinkUrl());
      }

   }

   /**
    * Opens the link held in a string resource through openOutboundLink, tagged with this screen's
    * text.
    */
   @Override
   public void onFscsClicked() {
      TextProvider textProvider = (TextProvider)this;
      String link = this.getString(R.string.fscs_link);
      Intrinsics.checkNotNullExpressionValue(link, "getString(R.string.fscs_link)");
      this.openOutboundLink(textProvider, link);
   }

   /**
    * Forwards a tap on a PDF row to onPdfClicked with the entry that row was built from. The two
    * layouts it stores are not read here.
    */
   public static final class PdfLinkClickListener implements android.view.View.OnClickListener {
      private final ProductSummaryBoxPDFDetail $pdfDetail;
      private final LinearLayout $pdfLinkLayout;
      private final LinearLayout $pdfPanelLayoutView;
      private final ProductSummaryBoxFragment this$0;

      PdfLinkClickListener(ProductSummaryBoxPDFDetail pdfDetail, ProductSummaryBoxFragment fragment, LinearLayout pdfLinkLayout, LinearLayout pdfPanelLayoutView) {
         this.$pdfDetail = pdfDetail;
         this.$pdfLinkLayout = pdfLinkLayout;
         this.this$0 = fragment;
         this.$pdfPanelLayoutView = pdfPanelLayoutView;
      }

      @Override
      public final void onClick(View clicked) {
         this.this$0.onPdfClicked(this.$pdfDetail);
      }
   }

   /**
    * Supplies the fragment's arguments bundle to NavArgsLazy. It throws IllegalStateException when
    * the fragment was created without arguments, so getArgs fails rather than returning defaults.
    */
   public static final class ArgsFactory extends Lambda implements Function0 {
      final ProductSummaryBoxFragment this$0;

      ArgsFactory(ProductSummaryBoxFragment fragment) {
         super(0);
         this.this$0 = fragment;
      }

      @Override
      public final Bundle invoke() {
         Fragment fragment = this.this$0;
         Bundle arguments = fragment.getArguments();
         if (arguments != null) {
            return arguments;
         } else {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
         }
      }
   }
}
