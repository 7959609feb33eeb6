/*
 * Checks that the source account can cover the entered amount, then asks the view model for a
 * withdrawal query and reacts to its result. The check in onCreate decides the path: a false or
 * null result shows a balance-too-low dialog whose button pops back. A true result subscribes
 * observeWithdrawalQuery to the view model's withdrawals LiveData and then starts the query. The
 * observer shows a spinner while loading. On success it either lists the response's errors or goes
 * on to the confirm screen, and on error it shows an error dialog. The errorDialog field holds the
 * one dialog this fragment manages, and onDestroyView dismisses it.
 */
package app.registration;

import kotlin.jvm.functions.Function1;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.Objects;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavOptions;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class InternalWithdrawalQueryFragment extends PayInBaseFragment {
  // Outcome of the withdrawal check for the entered amount; null when no application state is available.
  private java.lang.Boolean flagEnabled;
  /**
   * Holds the dialog most recently shown; the onCreate and ERROR paths dismiss an earlier one
   * before replacing it.
   */
  private AlertDialog errorDialog;
  private HashMap viewCache;

  @Override
  public void clearViewCache() {
    if(this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CustomerFinancialSummary application = this.getViewModel().getCustomerFinancialSummary();
    if(application != null) {
      String accountId = this.getViewModel().getTransferValues().getSourceAccount();
      String amount = this.getViewModel().getTransferValues().getAmount();
      // The amount text is parsed with toBigDecimalOrNull, so "12.50" becomes 12.50 while a null
      // or non-numeric amount such as "abc" passes null to the balance check.
      this.flagEnabled = application.hasSufficientBalance(accountId, amount != null?StringsKt.toBigDecimalOrNull(amount):null);
    } else {
      this.flagEnabled = null;
    }
    // Any value other than TRUE, including null when there is no financial summary, leads to the
    // balance-too-low dialog and no query.
    if(!Boolean.TRUE.equals(this.flagEnabled)) {
      if(!Boolean.TRUE.equals(this.flagEnabled)) {
        if(this.errorDialog != null) {
          AlertDialog previousDialog = this.errorDialog;
          previousDialog.dismiss();
        }

        DialogHelper.Companion dialogFactory = DialogHelper.Companion;
        FragmentActivity activity = this.getActivity();
        // Throws NullPointerException when the fragment is not attached, because the dialog needs
        // the activity.
        Objects.requireNonNull(activity);

        StyledDialog.StyledDialogBuilder dialogBuilder = dialogFactory.showTpBalanceTooLowDialog(activity, (new DialogInterface.OnClickListener() {
          @Override
          public final void onClick(DialogInterface dialog, int which) {
            if(dialog != null) {
              dialog.dismiss();
            }

            // Leaving the dialog returns the user to the previous screen, since this screen can do
            // nothing without enough balance.
            InternalWithdrawalQueryFragment.this.getNavController().popBackStack();
          }
        }));
        // When the helper returns no builder, no dialog is shown and the fragment stays on the
        // network screen.
        this.errorDialog = dialogBuilder != null?dialogBuilder.create():null;
        if(this.errorDialog != null) {
          AlertDialog dialog = this.errorDialog;
          dialog.show();
        }
      }
    } else {
      // The observer is registered before queryWithdrawal is called, so results the query posts
      // reach observeWithdrawalQuery; with a null LiveData the query still runs but nothing reacts
      // to it.
      MutableLiveData resultData = this.getViewModel().getWithdrawals();
      if(resultData != null) {
        // Function reference to observeWithdrawalQuery, wrapped as a LiveData observer below.
        final class WithdrawalQueryObserver extends FunctionReferenceImpl implements Function1 {
          @Override
          public Object invoke(Object value) {
            this.observe((LiveDataResult)value);
            return Unit.INSTANCE;
          }

          public final void observe(LiveDataResult result) {
            ((InternalWithdrawalQueryFragment)this.receiver).observeWithdrawalQuery(result);
          }

          WithdrawalQueryObserver(InternalWithdrawalQueryFragment fragment) {
            super(1, fragment, InternalWithdrawalQueryFragment.class, "observeWithdrawalQuery", "observeWithdrawalQuery(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
          }
        }

        // The chain runs LiveData, then FunctionObserver18, then WithdrawalQueryObserver, then
        // observeWithdrawalQuery, and is scoped to the fragment's lifecycle.
        resultData.observe((LifecycleOwner)this, (Observer)(new FunctionObserver18((Function1)(new WithdrawalQueryObserver(this)))));
      }

      // The query is sent with the amount string stored in the transfer values.
      this.getViewModel().queryWithdrawal(this.getViewModel().getTransferValues().getAmount());
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.general_network_call_fragment, container, false);
    if(this.getViewModel().getTransferValues().isClosing()) {
      StatusView closeToolbar = this.getStatusView();
      if(closeToolbar != null) {
        closeToolbar.setTitle(this.getResources().getString(R.string.topbar_close));
      }
    } else {
      StatusView titleToolbar = this.getStatusView();
      if(titleToolbar != null) {
        titleToolbar.setTitle("Internal transfer");
      }
    }

    StatusView backToolbar = this.getStatusView();
    if(backToolbar != null) {
      // Back is hidden while the network call runs, so the user can leave only through the dialogs
      // or by moving forward.
      backToolbar.setBackVisible(Boolean.valueOf(false));
    }

    StatusView menuToolbar = this.getStatusView();
    if(menuToolbar != null) {
      menuToolbar.setMenuVisible(false);
    }

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    TextView headerTextView = (TextView)this.findViewById(R.id.network_call_general_text);
    headerTextView.setText("*internal withdrawal query*");
  }

  @Override
  public void onStart() {
    super.onStart();
    StatusView toolbar = this.getStatusView();
    if(toolbar != null) {
      // Switches the toolbar into its networking mode for as long as this screen is shown.
      toolbar.setMode(LoadingMode.NetworkingOperation);
    }

  }

  private final void observeWithdrawalQuery(LiveDataResult result) {
    ArrayOfErrors[] errors = null;
    // A null result or null status does nothing, and so does any status other than the three
    // handled below.
    ResultStatus status = result != null?result.getStatus():null;
    if(status != null) {
      switch(status) {
        case LOADING:
          ProgressBar loadingProgress = (ProgressBar)this.findViewById(R.id.network_call_general_progress);
          // 0 is View.VISIBLE; 8, used in the other branches, is View.GONE.
          loadingProgress.setVisibility(0);
          break;
        case SUCCESS:
          ProgressBar successProgress = (ProgressBar)this.findViewById(R.id.network_call_general_progress);
          successProgress.setVisibility(8);
          // The payload type only gates this branch; the response actually inspected comes from
          // the view model's currentExpandedFormat, not from result.getData().
          if(result.getData() instanceof ExpandedFormat) {
            TransactionViewModel viewModel = this.getViewModel();
            ExpandedFormat response = viewModel.currentExpandedFormat();
            if(response != null) {
              // A response with error messages gets an error-list dialog titled "Sorry" with an
              // "Ok" button. Its list is the response's error array, or null when there is no
              // error object, and dismissing it pops back.
              if(response.getResponse().hasErrorMessages()) {
                DialogHelper.Companion dialogFactory = DialogHelper.Companion;
                FragmentActivity activity = this.getActivity();
                Objects.requireNonNull(activity);

                ErrorObject errorList = response.getResponse().getErrorObject();
                StyledDialog.StyledDialogBuilder dialogBuilder = dialogFactory.showErrorListDialog(activity, (new DialogInterface.OnClickListener() {
                  @Override
                  public final void onClick(DialogInterface dialog, int which) {
                    if(dialog != null) {
                      dialog.dismiss();
                    }

                    InternalWithdrawalQueryFragment.this.getNavController().popBackStack();
                  }
                }), Integer.valueOf(R.layout.dialog_alert_header_item), "Sorry", (errorList != null?errorList.getArrayOfErrors():errors), "Ok");
                if(dialogBuilder != null) {
                  this.errorDialog = dialogBuilder.create();
                  if(this.errorDialog != null) {
                    AlertDialog dialog = this.errorDialog;
                    dialog.show();
                  }
                }
              } else {
                NavOptions.Builder optionsBuilder = new NavOptions.Builder();
                // popUpTo the enter screen with inclusive false removes everything above it, this
                // query screen included, so back from the confirm screen lands on the enter
                // screen.
                NavOptions navOptions = optionsBuilder.setPopUpTo(R.id.internalEnterFragment, false).build();
                this.getNavController().navigate(R.id.action_callWithdrawalQueryFragment_to_payInInternalConfirmFragment, (Bundle)null, navOptions);
              }
            }
          }
          break;
        case ERROR:
          ProgressBar errorProgress = (ProgressBar)this.findViewById(R.id.network_call_general_progress);
          errorProgress.setVisibility(8);
          // On a failed call the spinner is hidden and any earlier dialog is replaced by one built
          // from the result and the internal-transfer error message resource.
          if(this.errorDialog != null) {
            AlertDialog previousDialog = this.errorDialog;
            previousDialog.dismiss();
          }

          DialogHelper.Companion errorFactory = DialogHelper.Companion;
          FragmentActivity errorActivity = this.getActivity();
          Objects.requireNonNull(errorActivity);

          StyledDialog.StyledDialogBuilder errorBuilder = errorFactory.showErrorResultDialog(errorActivity, (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
              if(dialog != null) {
                dialog.dismiss();
              }

              InternalWithdrawalQueryFragment.this.getNavController().popBackStack();
            }
          }), result, new DialogHelper.MessageId(R.string.dialog_error_tp_internal_transfer));
          this.errorDialog = errorBuilder != null?errorBuilder.create():null;
          if(this.errorDialog != null) {
            AlertDialog dialog = this.errorDialog;
            dialog.show();
          }
          break;
        default:
          break;
      }
    }

  }

  @Override
  public void onDestroyView() {
    // Dismissed and cleared before the view goes away, so no dialog stays on screen for a
    // destroyed view and later null checks see no stale dialog.
    if (this.errorDialog != null) {
      this.errorDialog.dismiss();
      this.errorDialog = null;
    }
    super.onDestroyView();
    this.clearViewCache();
  }

  // Looks views up once and keeps them until the view is destroyed.
  @Override
  public View findViewById(int id) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    // The int id is boxed to an Integer key, matching the keys put below.
    View view = (View)this.viewCache.get(id);
    if(view == null) {
      View root = this.getView();
      if(root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }
}
