package app.registration;

public final class NetworkErrorAlertCallback implements BaseFragment.AlertCallback {
    NetworkErrorAlertCallback() {
    }

    // Dismissing the network error alert needs no further action.
    @Override
    public void onAlertDismissed() {
    }
}
