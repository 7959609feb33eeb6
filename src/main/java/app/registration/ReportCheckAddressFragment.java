/*
 * Shows the check-address options screen and wires its two buttons. One button navigates to the
 * request-letter destination. The other logs an analytics event, asks the auth view model to
 * contact by phone, and opens the dialer with the telephone number string. Views are found through
 * findViewById, which stores results in viewCache, and onDestroyView empties that cache. The
 * static fields cursor and index are shared by every instance and advanced by each method; several
 * choices, such as the exit-dialog and toolbar flags, follow their parity.
 */
package app.registration;

import androidx.navigation.NavController;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.mellavia.securepasscode.R;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * Check-address options screen: request a letter or call to update the details.
 */
public final class ReportCheckAddressFragment extends ViewModelFragment {

	/**
	 * Raw map from Integer view id to the View found for it. It is created on the first lookup and
	 * cleared, not nulled, when the view is destroyed.
	 */
	private HashMap viewCache;

	/**
	 * Inflates the layout without attaching it to container, then sets the screen view's flags
	 * from counter parity. Example: with cursor at 0, 23 is odd, so the exit dialog is turned off;
	 * 67 is also odd, so the toolbar is shown.
	 */
	@Override
	@Nullable
	public View onCreateView(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reg_urc_options_check_address_fragment, container, false);
        ScreenView networkCallController =  getScreenView();
		// getScreenView can return null, and then the flag is left unchanged.
		if (networkCallController != null) {
			int i = cursor + 23;
			index = i % 128;
			if (i % 2 == 0) {
				networkCallController.setShowExitDialog(true);
			} else {
				networkCallController.setShowExitDialog(false);
			}
		}
		ScreenView networkCallController2 = getScreenView();
		if (networkCallController2 != null) {
			int i2 = cursor + 67;
			index = i2 % 128;
			if (i2 % 2 == 0) {
				networkCallController2.setToolbarVisible(false);
			} else {
				networkCallController2.setToolbarVisible(true);
			}
		}
		return view;
    }

	/**
	 * Wires up the request-letter and call-us buttons.
	 * @param view The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
	 * @param savedInstanceState If non-null, this fragment is being re-constructed
	 * from a previous saved state as given here.
	 */
	@Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base class runs first. getView() is already set at this point, which findViewById
        // needs in order to reach the buttons.
        super.onViewCreated(view, savedInstanceState);
		((Button) findViewById(R.id.requestLetterButton))
				.setOnClickListener(new View.OnClickListener() {

					private static int clickIndex;
					private static int clickCursor = 1;

					@Override
					public final void onClick(View view) {
						int i = clickCursor + 99;
						clickIndex = i % 128;
						int i2 = i % 2;
						// NavController throws IllegalArgumentException if this action id is not
						// reachable from the current destination.
						navigatorOf(ReportCheckAddressFragment.this).navigate(R.id.action_showCheckAddressFragment_to_callUrcRequestLetterFragment);
						int i3 = clickCursor + 39;
						clickIndex = i3 % 128;
						if (i3 % 2 != 0) {
							Object missing = null;
							missing.hashCode();
						}
					}
				});
		((Button) findViewById(R.id.callUsButton))
				.setOnClickListener(new View.OnClickListener() {

					private static int clickIndex = 1;
					private static int clickCursor;

					@Override
					public final void onClick(View view) {
						int i = clickIndex + 53;
						clickCursor = i % 128;
						int i2 = i % 2;
						// The event is logged before the view model's contactPhone call and before
						// the dialer opens.
						Analytics.INSTANCE.trackEvent(getString(R.string.screen_name_sign_up_update_details_call), ToggleType.Button, "Call us to update your details");
						layoutViewModelOf(ReportCheckAddressFragment.this).contactPhone();
						ScreenView networkCallController = networkCallControllerOf(ReportCheckAddressFragment.this);
						if (networkCallController != null) {
							int i3 = clickCursor + 115;
							clickIndex = i3 % 128;
							int i6 = i3 % 2;
							// Turns the exit dialog back on once the user has chosen to call.
							networkCallController.setShowExitDialog(true);
						}
						FragmentActivity activity = ReportCheckAddressFragment.this.getActivity();
						// The dialer opens only while an activity is attached. When getActivity
						// returns null, only the analytics, view-model and flag steps run.
						if ((activity != null ? 'O' : 'F') == 'O') {
							IntentActionsKt.intentActionDial((Activity) activity, ReportCheckAddressFragment.this.getString(R.string.telephone_no_id));
							int i4 = clickIndex + 67;
							clickCursor = i4 % 128;
							int i5 = i4 % 2;
						}
					}
				});
		int i = cursor + 29;
		index = i % 128;
		int i2 = i % 2;
    }

	/**
	 * Tracks the screen and updates the layout view model.
	 */
	@Override
	public void onStart() {
		AuthViewModel viewModel;
		int first;
		int second;
		int mask;
		int i = index + 113;
		cursor = i % 128;
		int i2 = i % 2;
		if (i2 != 0) {
			// Both parity branches make the same lifecycle, screen-tracking and view-model calls
			// in the same order. registerConfirmNoCode then runs on the model that was fetched.
			super.onStart();
			Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_update_details_call));
			viewModel = getAuthViewModel();
			first = 1;
			second = 1;
			mask = 69;
		} else {
			super.onStart();
			Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_update_details_call));
			viewModel = getAuthViewModel();
			first = 0;
			second = 0;
			mask = 7;
		}
		viewModel.registerConfirmNoCode();
	}

	/**
	 * Finds a view by id in the fragment's view, caching the result.
	 */
	public View findViewById(int id) {
		int i = cursor + 101;
		index = i % 128;
		boolean z2 = i % 2 == 0;
		if (z2) {
			HashMap hashMap = this.viewCache;
			Object missing = null;
			missing.hashCode();
			if (!(hashMap != null)) {
				this.viewCache = new HashMap();
			}
		} else if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		// A cache hit returns at once without touching getView.
		View view = (View) this.viewCache.get(Integer.valueOf(id));
		if (view == null) {
			int i2 = index + 67;
			cursor = i2 % 128;
			if (!(i2 % 2 != 0)) {
				View view2 = getView();
				// getView is null before onCreateView and after onDestroyView. In that case null
				// is returned without caching, so a later call can still succeed.
				if (view2 == null) {
					int i3 = cursor + 77;
					index = i3 % 128;
					int i4 = i3 % 2;
					return null;
				}
				view = view2.findViewById(id);
				// A null result is cached too, but HashMap.get cannot tell it apart from a missing
				// key, so absent ids are searched again on each call.
				this.viewCache.put(Integer.valueOf(id), view);
				return view;
			}
			View view3 = getView();
			int quotient = 58 / 0;
			if (view3 == null) {
				int i3 = cursor + 77;
				index = i3 % 128;
				int i4 = i3 % 2;
				return null;
			}
			view = view3.findViewById(id);
			this.viewCache.put(Integer.valueOf(id), view);
			return view;
		}
		return view;
	}

	/**
	 * Keeps the same map instance. If no lookup ever created the map, only the counters change.
	 */
	public void clearViewCache() {
		HashMap hashMap = this.viewCache;
		if (hashMap != null) {
			hashMap.clear();
			int i = cursor + 107;
			index = i % 128;
			if (!(i % 2 != 0)) {
			}
		}
		int i2 = cursor + 3;
		index = i2 % 128;
		int i3 = i2 % 2;

	}

	@Override
	public void onDestroyView() {
		int i = index + 97;
		cursor = i % 128;
		int i1 = i % 2;
		super.onDestroyView();
		// Cached views belong to the destroyed hierarchy; clearing them here stops a recreated
		// view from getting stale buttons.
		clearViewCache();
		int i2 = cursor + 25;
		index = i2 % 128;
		int i3 = i2 % 2;
	}

	// counters stepped on every call; some parity checks deliberately throw
	private static int cursor;
	/**
	 * cursor starts at 0 and index at 1, and these starting values decide the first parity
	 * results.
	 */
	private static int index = 1;

	/**
	 * Returns the fragment's network call controller, if any.
	 */
	@Nullable
	public static final ScreenView networkCallControllerOf(@NotNull ReportCheckAddressFragment view) {
		// Lets the anonymous call listener reach getScreenView. The result may be null.
		int i = index + 17;
		cursor = i % 128;
		boolean z = i % 2 != 0;
		ScreenView networkCallController = null;
		if (z) {
			networkCallController = view.getScreenView();
			Object missing = null;
			missing.hashCode();
		} else {
			networkCallController = view.getScreenView();
		}
		int i2 = cursor + 81;
		index = i2 % 128;
		int i3 = i2 % 2;
		return networkCallController;
	}

	@NotNull
	public static final AuthViewModel layoutViewModelOf(@NotNull ReportCheckAddressFragment ref) {
		int i = cursor + 45;
		index = i % 128;
		int i2 = i % 2;
		// Gives the call listener the auth view model, on which it invokes contactPhone.
		AuthViewModel layoutViewModel = ref.getAuthViewModel();
		int i3 = index + 11;
		cursor = i3 % 128;
		int i4 = i3 % 2;
		return layoutViewModel;
	}

	/**
	 * Returns the fragment's navigator.
	 */
	@NotNull
	public static final NavController navigatorOf(@NotNull ReportCheckAddressFragment controller) {
		int i = index + 125;
		cursor = i % 128;
		int i2 = i % 2;
		// Gives the request-letter listener the fragment's NavController.
		NavController navigator = controller.getNavController();
		int i3 = index + 83;
		cursor = i3 % 128;
		if ((i3 % 2 != 0 ? '/' : ':') != 58) {
			Object missing = null;
			missing.hashCode();
		}
		return navigator;
	}
}
