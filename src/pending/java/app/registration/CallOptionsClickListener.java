package app.registration;

import android.view.View;

import com.mellavia.securepasscode.R;

final class CallOptionsClickListener implements View.OnClickListener {
    private static int indexA = 0;
    private static int indexB = 1;
    final RegistrationCodeGridFragment fragment;

    CallOptionsClickListener(RegistrationCodeGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = indexA + 61;
        indexB = i % 128;
        if ((i % 2 == 0 ? '^' : 'Y') != 'Y') {
            Analytics.tracker.trackEvent(AppConfig.Screens.REGISTRATION.getScreenView().getName(), Analytics.event.Hyperlink, "do not have grid card");
            NavigationLookup.find(this.fragment).read(R.id.action_showCodeGridFragment_to_callUrcOptionsFragment);
            try {
                ((CallOptionsClickListener) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            Analytics.tracker.trackEvent(AppConfig.Screens.REGISTRATION.getScreenView().getName(), Analytics.event.Hyperlink, "do not have grid card");
            NavigationLookup.find(this.fragment).read(R.id.action_showCodeGridFragment_to_callUrcOptionsFragment);
        }
    }

    // Invoked on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
