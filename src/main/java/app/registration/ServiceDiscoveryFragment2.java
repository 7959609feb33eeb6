/*
 * Shows the service discovery layout and, each time the fragment starts, a no-internet dialog. One
 * of its buttons navigates up and the other finishes the activity. The dialog is kept in a field
 * so onStop can dismiss it, and onStart builds a fresh one. Views are looked up through a
 * per-fragment id cache that onDestroyView empties.
 */
package app.registration;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnDismissListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceDiscoveryFragment2 extends BaseViewModelFragment3 {
  /**
   * Set at each onStart; stays null when the helper returns no builder, in which case nothing is
   * shown or dismissed.
   */
  private AlertDialog dialog;

  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    try {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(R.layout.background_startup_service_discovery, container, false);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void onStart() {
    try {
      super.onStart();
      FragmentActivity activity = this.getActivity();
      // Throws NullPointerException if the fragment is not attached to an activity at start.
      Intrinsics.checkNotNull(activity);
      Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
      StyledDialog.StyledDialogBuilder dialogBuilder = DialogHelper.Companion.showNoInternetDialog((Activity) activity, (OnClickListener) (new OnClickListener() {
        public final void onClick(DialogInterface dialogInterface, int v) {
          NavController navController = NavHostFragment.findNavController(ServiceDiscoveryFragment2.this);
          // Pops this screen off the navigation back stack.
          navController.navigateUp();
        }
      }), (OnClickListener) (new OnClickListener() {
        public final void onClick(DialogInterface dialogInterface, int v) {
          FragmentActivity activity = ServiceDiscoveryFragment2.this.getActivity();
          if (activity != null) {
            // getActivity() can be null if the click arrives after detachment, so finishing is
            // skipped then.
            activity.finish();
          }
        }
      }));
      // The builder may be null, so each step is null-checked and a null builder leaves dialog
      // null.
      StyledDialog.StyledDialogBuilder dismissBuilder = dialogBuilder != null ? dialogBuilder.setOnDismissListener((OnDismissListener) ServiceDiscoveryDismissListener.INSTANCE) : null;
      dialog = dismissBuilder != null ? dismissBuilder.create() : null;
      AlertDialog alertDialog = dialog;
      if (alertDialog != null) {
        alertDialog.show();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void onStop() {
    try {
      super.onStop();
      AlertDialog alertDialog = dialog;
      if (alertDialog != null) {
        // Dismissing on stop keeps the dialog from outliving the visible fragment; the next
        // onStart creates a new one.
        alertDialog.dismiss();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void onDestroyView() {
    try {
      super.onDestroyView();
      // Empties the id cache so stale views are not returned after the view is recreated.
      clearViews();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private  HashMap viewCache;

  /**
   * Same caching lookup as the other fragments: a cache hit returns directly, and a miss searches
   * getView() and stores the result.
   */
  public View findViewById(int i) {
    View view;
    try {
      if (this.viewCache == null) {
        this.viewCache = new HashMap();
      }
      HashMap<Integer, View> hashMap = this.viewCache;
      View view2 = (View) hashMap.get(Integer.valueOf(i));
      if (view2 == null && (view = getView()) != null) {
        view2 = view.findViewById(i);
        hashMap.put(Integer.valueOf(i), view2);
      }

      return view2;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void clearViews() {
    try {
      HashMap hashMap = this.viewCache;
      if (hashMap != null) {
        hashMap.clear();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Throws the given throwable unchanged; the generic cast is erased at runtime.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable it) throws T {
    throw (T) it;
  }
}
