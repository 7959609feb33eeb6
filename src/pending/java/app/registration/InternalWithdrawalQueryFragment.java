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

import app.registration.FragmentHostCallback;
import app.registration.bjg;
import app.registration.bnd;
import app.registration.getStrokeColor;

public final class InternalWithdrawalQueryFragment extends PayInBaseFragment {
  // Outcome of the withdrawal check for the entered amount; null when no application state is available.
  private java.lang.Boolean flagEnabled;
  private getStrokeColor errorDialog;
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
    ApplicationState application = this.getViewModel().getApplicationState();
    if(application != null) {
      String accountId = this.getViewModel().getTransferInfo().getAccountId();
      String amount = this.getViewModel().getAmount().getValue();
      this.flagEnabled = application.canWithdraw(accountId, amount != null?DecimalParser.parse(amount):null);
    } else {
      this.flagEnabled = null;
    }
    if(!Boolean.TRUE.equals(this.flagEnabled)) {
      if(!Boolean.TRUE.equals(this.flagEnabled)) {
        if(this.errorDialog != null) {
          getStrokeColor previousDialog = this.errorDialog;
          previousDialog.dismiss();
        }

        DialogHelper.Factory dialogFactory = DialogHelper.FACTORY;
        FragmentActivity activity = this.getActivity();
        Objects.requireNonNull(activity);

        getStrokeColor.write dialogBuilder = dialogFactory.createUnavailableDialog(activity, (new DialogInterface.OnClickListener() {
          @Override
          public final void onClick(DialogInterface dialog, int which) {
            if(dialog != null) {
              dialog.dismiss();
            }

            InternalWithdrawalQueryFragment.this.getNavController().IconCompatParcelizer();
          }
        }));
        this.errorDialog = dialogBuilder != null?dialogBuilder.write():null;
        if(this.errorDialog != null) {
          getStrokeColor dialog = this.errorDialog;
          dialog.show();
        }
      }
    } else {
      MutableLiveData resultData = this.getViewModel().getWithdrawalQueryResult();
      if(resultData != null) {
        // Function reference to observeWithdrawalQuery, wrapped as a LiveData observer below.
        final class WithdrawalQueryObserver extends bnd implements Function1 {
          @Override
          public Object IconCompatParcelizer(Object value) {
            this.observe((LiveDataResultModel)value);
            return bjg.RemoteActionCompatParcelizer;
          }

          public final void observe(LiveDataResultModel result) {
            ((InternalWithdrawalQueryFragment)this.setContentView).observeWithdrawalQuery(result);
          }

          WithdrawalQueryObserver(InternalWithdrawalQueryFragment fragment) {
            super(1, fragment, InternalWithdrawalQueryFragment.class, "observeWithdrawalQuery", "observeWithdrawalQuery(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
          }
        }

        resultData.observe((LifecycleOwner)this, (Observer)(new FunctionObserver18((Function1)(new WithdrawalQueryObserver(this)))));
      }

      this.getViewModel().queryWithdrawal(this.getViewModel().getAmount());
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.general_network_call_fragment, container, false);
    if(this.getViewModel().getTransferInfo().isCloseMode()) {
      ToolbarController closeToolbar = this.getToolbar();
      if(closeToolbar != null) {
        closeToolbar.setTitle(this.getResources().getString(R.string.topbar_close));
      }
    } else {
      ToolbarController titleToolbar = this.getToolbar();
      if(titleToolbar != null) {
        titleToolbar.setTitle("Internal transfer");
      }
    }

    ToolbarController backToolbar = this.getToolbar();
    if(backToolbar != null) {
      backToolbar.setBackVisible(Boolean.valueOf(false));
    }

    ToolbarController menuToolbar = this.getToolbar();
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
    ToolbarController toolbar = this.getToolbar();
    if(toolbar != null) {
      toolbar.setLoadingMode(LoadingMode.NetworkingOperation);
    }

  }

  private final void observeWithdrawalQuery(LiveDataResultModel result) {
    ArrayOfErrors[] errors = null;
    ResultStatus status = result != null?result.getStatus():null;
    if(status != null) {
      switch(status) {
        case LOADING:
          ProgressBar loadingProgress = (ProgressBar)this.findViewById(R.id.network_call_general_progress);
          loadingProgress.setVisibility(0);
          break;
        case SUCCESS:
          ProgressBar successProgress = (ProgressBar)this.findViewById(R.id.network_call_general_progress);
          successProgress.setVisibility(8);
          if(result.getData() instanceof ExpandedFormat) {
            InternalTransferViewModel viewModel = this.getViewModel();
            ExpandedFormat response = viewModel.getQueryResponse();
            if(response != null) {
              if(response.getResult().hasErrors()) {
                DialogHelper.Factory dialogFactory = DialogHelper.FACTORY;
                FragmentActivity activity = this.getActivity();
                Objects.requireNonNull(activity);

                ErrorList errorList = response.getResult().getErrorList();
                getStrokeColor.write dialogBuilder = dialogFactory.createMessageDialog(activity, (new DialogInterface.OnClickListener() {
                  @Override
                  public final void onClick(DialogInterface dialog, int which) {
                    if(dialog != null) {
                      dialog.dismiss();
                    }

                    InternalWithdrawalQueryFragment.this.getNavController().IconCompatParcelizer();
                  }
                }), Integer.valueOf(R.layout.dialog_alert_header_item), "Sorry", (errorList != null?errorList.getErrors():errors), "Ok");
                if(dialogBuilder != null) {
                  this.errorDialog = dialogBuilder.write();
                  if(this.errorDialog != null) {
                    getStrokeColor dialog = this.errorDialog;
                    dialog.show();
                  }
                }
              } else {
                FragmentHostCallback.setContentView optionsBuilder = new FragmentHostCallback.setContentView();
                FragmentHostCallback navOptions = optionsBuilder.setContentView(R.id.internalEnterFragment, false).write();
                this.getNavController().read(R.id.action_callWithdrawalQueryFragment_to_payInInternalConfirmFragment, (Bundle)null, navOptions);
              }
            }
          }
          break;
        case ERROR:
          ProgressBar errorProgress = (ProgressBar)this.findViewById(R.id.network_call_general_progress);
          errorProgress.setVisibility(8);
          if(this.errorDialog != null) {
            getStrokeColor previousDialog = this.errorDialog;
            previousDialog.dismiss();
          }

          DialogHelper.Factory errorFactory = DialogHelper.FACTORY;
          FragmentActivity errorActivity = this.getActivity();
          Objects.requireNonNull(errorActivity);

          getStrokeColor.write errorBuilder = errorFactory.createErrorDialog(errorActivity, (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
              if(dialog != null) {
                dialog.dismiss();
              }

              InternalWithdrawalQueryFragment.this.getNavController().IconCompatParcelizer();
            }
          }));
          this.errorDialog = errorBuilder != null?errorBuilder.write():null;
          if(this.errorDialog != null) {
            getStrokeColor dialog = this.errorDialog;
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
    super.onDestroyView();
    this.clearViewCache();
  }

  // Looks views up once and keeps them until the view is destroyed.
  @Override
  public View findViewById(int id) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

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
