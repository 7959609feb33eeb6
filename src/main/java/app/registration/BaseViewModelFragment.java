/*
 * Shared base for fragments that use the activity-scoped HelpViewModel and a host toolbar.
 * onCreate fetches the view model from the activity. onAttach and onDetach keep the StatusView
 * reference for exactly the time the fragment is attached. Subscriptions are collected in one
 * container that is emptied at every stop. View lookups by id are cached until the view is
 * destroyed.
 */
package app.registration;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public abstract class BaseViewModelFragment extends BaseFragment {

  /**
   * Cleared at every onStop, so anything added here lives only until the next stop and has to be
   * subscribed again after a restart.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Non-null only while the host activity implements StatusView, so every caller checks for null
   * before using it.
   */
  private StatusView toolbarController;

  protected final CompositeDisposable getDisposables() {
    return this.disposables;
  }

  protected final StatusView getStatusView() {
    return this.toolbarController;
  }

  protected HelpViewModel vm;

  /**
   * Throws if called before onCreate has assigned vm.
   */
  public final HelpViewModel getViewModel() {
    HelpViewModel helpViewModel = this.vm;
    if (helpViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("vm");
    }
    return helpViewModel;
  }

  public final NavController getNavController() {
    return NavHostFragment.findNavController(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentActivity activity = getActivity();
    Intrinsics.checkNotNull(activity);
    // Scoping to the activity gives every fragment in the same activity the same HelpViewModel
    // instance; the activity must be non-null here or the check above throws.
    this.vm = ViewModelProviders.of(activity).get(HelpViewModel.class);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    StatusView statusView = this.toolbarController;
    if (statusView != null) {
      statusView.setCloseVisible(false);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    StatusView statusView = this.toolbarController;
    if (statusView != null) {
      // Puts the toolbar back into its normal loading mode each time the fragment becomes visible.
      statusView.setMode(LoadingMode.Normal);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // clear disposes the current subscriptions but leaves the container usable, so subscriptions
    // made after the next start can still be added.
    this.disposables.clear();
  }

  @Override
  public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    if (context instanceof StatusView) {
      this.toolbarController = (StatusView) context;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    this.toolbarController = (StatusView) null;
  }

  private HashMap viewCache;

  @Override
  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops cached views so references from a destroyed view hierarchy are not returned once a new
    // view is created.
    clearViewCache();
  }

  // Looks a view up once and keeps it by id until the view is destroyed.
  public View findViewById(int i) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    // The id is boxed as the map key. If the id is not found, a null is stored, so the next call
    // looks it up again.
    View view = (View) viewCache.get(i);
    if (view == null) {
      View view2 = getView();
      if (view2 == null) {
        return null;
      }
      view = view2.findViewById(i);
      viewCache.put(i, view);
    }
    return view;
  }
}
