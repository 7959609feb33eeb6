/*
 * Displays an authentication-failure alert as a separate dialog window, while the fragment's own
 * view stays null. onCreate builds and shows the dialog with a title, a button and a message
 * resource taken from the arguments. Once the dialog is visible, a show listener reports that
 * message to the shared view model. Pressing the dialog's button dismisses it and pops the
 * navigation back stack, and onDestroy dismisses any dialog still held.
 */
package app.registration;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.mellavia.securepasscode.R;
import java.util.HashMap;

/**
 * Shows the alert dialog for a failed authentication.
 */
public final class ViewDialogFragment extends ViewModelFragment implements
    DialogInterface.OnClickListener {

  public static final Token TOKEN = new Token(null);

  private HashMap viewCache;

  private AlertDialog dialog;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final Bundle bundle = getArguments();

    // The default message is used only when there are no arguments at all; a bundle that lacks the
    // key makes getInt return 0.
    final int msgRes = (bundle != null) ? bundle.getInt("Arg_ShowStringMessage")
        : R.string.dialog_auth_incorrect_message;

    // 136 marks the arguments that are left at their default values
    final StyledDialog.StyledDialogBuilder builder = DialogHelper.Companion.showAlertDialog$default(
        DialogHelper.Companion,
        requireActivity(),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(final DialogInterface dialogInterface, final int which) {
            if (dialogInterface != null) {
              dialogInterface.dismiss();
            }

            // Closing the dialog also navigates back, so this fragment is popped rather than left
            // on the stack behind the dismissed dialog.
            getScreenNavigator(ViewDialogFragment.this).popBackStack();
          }
        },
        R.layout.dialog_alert_header_item,
        null,
        R.string.dialog_auth_incorrect_title,
        msgRes,
        R.string.dialog_auth_incorrect_button,
        null,
        136,
        null
    );

    dialog = (builder != null) ? builder.create() : null;

    if (dialog != null) {
      // The listener is attached before show() so it runs on the first display and passes the same
      // message id on to the view model.
      dialog.setOnShowListener(new ViewDialogFragment$ShowListener(this, msgRes));
    }

    if (dialog != null) {
      dialog.show();
    }
  }

  @Override
  public void onClick(final DialogInterface dialogInterface, final int i) {
    if (dialogInterface != null) {
      dialogInterface.dismiss();
    }
  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    final ScreenView screenView;

    screenView = getScreenView();

    if (screenView != null) {
      screenView.setToolbarVisible(false);
    }

    // Returning null leaves the fragment without a view, since everything visible lives in the
    // dialog window; findViewById therefore finds nothing here.
    return null;
  }

  public static final class Token {
    private Token() {}

    public Token(DefaultConstructorMarker marker) {
      this();
    }
  }

  public void clearFindViewByIdCache() {
    HashMap map = this.viewCache;
    if (map != null) {
      map.clear();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearFindViewByIdCache();
  }

  @Override
  public void onDestroy() {
    if (dialog != null) {
      // Dismissing here keeps the dialog window from outliving the destroyed fragment, and
      // clearing the field releases the reference.
      dialog.dismiss();
      dialog = null;
    }
    super.onDestroy();
  }

  public View findViewById(int i) {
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

  public static final AuthViewModel getAuthViewModel(ViewDialogFragment fragment) {
    return fragment.getAuthViewModel();
  }

  public static final NavController getScreenNavigator(ViewDialogFragment fragment) {
    return fragment.getNavController();
  }
}
