package app.registration;

public final class NetworkErrorAlertCallback implements BaseFragment.RetryListener {
    NetworkErrorAlertCallback() {
    }

    // Dismissing the network error alert needs no further action.
    @Override
    public void onRetry() {
    }
}
