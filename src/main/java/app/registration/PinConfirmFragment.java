/*
 * Second step of pin registration: the user types the pin again, and a six-character entry that
 * passes the view model's confirmed-pin check makes the flow navigator move on. onCreate observes
 * the confirm-pin result with a PinConfirmObserver for the fragment's whole lifetime. onStart
 * subscribes to text changes and schedules a delayed keyboard pop-up, and adds both to the
 * fragment's disposables. After an error dialog closes, onDialogDismissed clears the entry and
 * reopens the keyboard the same way. Views are found through a lazily built id-to-view cache that
 * is emptied when the view is destroyed.
 */
package app.registration;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.navigation.NavDestination;

import androidx.navigation.NavController;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;
import com.mellavia.securepasscode.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
* Allows the user to confirm the pin they just entered.
*/
public final class PinConfirmFragment extends ViewModelFragment implements ErrorDialog.Listener {
private CompositeDisposable disposables;
private AlertDialog dialog;
private HashMap _$_findViewCache;

/**
 * Static bridges that let other classes in this package, such as DialogClickListener through its
 * observer, reach this fragment's view model, navigation and fields.
 */
public static final AuthViewModel authViewModel(final PinConfirmFragment $this) {
return $this.getAuthViewModel();
}
public static final CompositeDisposable disposables(final PinConfirmFragment $this) {
return $this.disposables;
}
public static final FlowNavigator flowNavigator(final PinConfirmFragment $this) {
return $this.getFlowNavigator();
}
public static final NavController navController(final PinConfirmFragment $this) {
return $this.getNavController();
}
public static final AlertDialog getDialog(final PinConfirmFragment $this) {
return $this.dialog;
}
public static final void setDialog(final PinConfirmFragment $this, final AlertDialog dialog) {
$this.dialog = dialog;
}
public static final void setDisposables(final PinConfirmFragment $this, final CompositeDisposable value) {
$this.disposables = value;
}

@Override
public void onCreate(final Bundle bundle) {
super.onCreate(bundle);
// Observed with the fragment as lifecycle owner, not the view, so one observer lasts across view
// recreations; if there is no result holder, nothing is observed.
final MutableLiveData<LiveDataResult<ResultPayload>> registrationResult = this.getAuthViewModel().getConfirmPinResult();
if (registrationResult != null) {
registrationResult.observe(this, new PinConfirmObserver(this));
}
}

@Override
public View onCreateView(final LayoutInflater inflater, final ViewGroup group, final Bundle bundle) {
// attachToRoot is false because the fragment manager adds the returned view to the container
// itself.
return inflater.inflate(com.mellavia.securepasscode.R.layout.reg_pin_confirm_fragment, group, false);
}

@Override
public void onViewCreated(final View view, final Bundle bundle) {
super.onViewCreated(view, bundle);
// The host screen view may be absent, so each of the three settings is guarded on its own.
final ScreenView toolbarHost = this.getScreenView();
if (toolbarHost != null) {
toolbarHost.setToolbarVisible(false);
}
final ScreenView toolbarHost2 = this.getScreenView();
if (toolbarHost2 != null) {
toolbarHost2.setShowExitDialog(false);
}
final ScreenView toolbarHost3 = this.getScreenView();
if (toolbarHost3 != null) {
toolbarHost3.setFinishOnBackPressed(false);
}
}

@Override
public void onStart() {
super.onStart();
Analytics.INSTANCE.trackScreen(this.getActivity(), getString(R.string.screen_name_re_enter_pin));
this.getAuthViewModel().showEnterPinForm();
// Brings up the keyboard shortly after the screen is shown
final Disposable keyboardDisposable = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> handleTick((Long)tick));
// The timer emits once on the main thread; keeping it in the disposables lets it be cancelled with
// the text subscription.
this.getDisposables().add(keyboardDisposable);
final PasscodeInputView pinEntry = (PasscodeInputView)this._$_findCachedViewById(R.id.home_registration_pin_confirm_pinentry);
// Every text change goes to checkPin, which ignores entries that are not exactly six characters
// long.
final Disposable pinDisposable = ViewObservables.Companion.textChanges(pinEntry).subscribe(pin -> checkPin((String)pin));
this.getDisposables().add(pinDisposable);
}

@Override
public void onResume() {
super.onResume();
((PasscodeInputView)this._$_findCachedViewById(R.id.home_registration_pin_confirm_pinentry)).clear();
}

/**
* Clears the pin entry and brings the keyboard back once the dialog has closed.
*/
@Override
public void onDialogDismissed(final DialogFragment dialog) {
// Unlike the lookups in onStart and onResume, this one is null-checked, since a dialog can be
// dismissed after the view is gone.
final PasscodeInputView pinEntry = (PasscodeInputView)this._$_findCachedViewById(R.id.home_registration_pin_confirm_pinentry);
if (pinEntry != null) {
pinEntry.clear();
}
final Disposable keyboardDisposable = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> handleValue((Long)tick));
this.getDisposables().add(keyboardDisposable);
}

/**
 * A lazily created map is checked first, then findViewById on the root view; the result is stored.
 * With no root view the method returns null. A null result is stored too, but it reads back as a
 * miss, so a missing id is searched for again on every call.
 */
public View _$_findCachedViewById(final int id) {
if (this._$_findViewCache == null) {
this._$_findViewCache = new HashMap();
}
View view = (View)this._$_findViewCache.get(id);
if (view == null) {
final View root = this.getView();
if (root == null) {
return null;
}
view = root.findViewById(id);
this._$_findViewCache.put(id, view);
}
return view;
}

public void _$_clearFindViewByIdCache() {
final HashMap viewCache = this._$_findViewCache;
if (viewCache != null) {
viewCache.clear();
}
}

@Override
public void onDestroyView() {
super.onDestroyView();
// Dropping the cache stops views from the destroyed hierarchy from being returned once a new view
// is created.
this._$_clearFindViewByIdCache();
}

/**
 * Runs when the delayed timer fires. It does nothing if the fragment is not attached to an
 * activity; otherwise it shows the keyboard for the pin field's inner EditText, which must not be
 * null.
 */
private final void handleTick(final Long tick) {
final FragmentActivity activity = this.getActivity();
if (activity != null) {
final Activity hostActivity = (Activity)activity;
final EditText editText = ((PasscodeInputView)this._$_findCachedViewById(R.id.home_registration_pin_confirm_pinentry)).getEditText();
Intrinsics.checkNotNull(editText);
KeyboardHelper.showKeyboard(hostActivity, editText);
}
}

/**
 * Same steps as handleTick, used for the timer started after a dialog is dismissed.
 */
private final void handleValue(final Long l) {
final FragmentActivity activity = this.getActivity();
if (activity != null) {
final Activity hostActivity = (Activity)activity;
final EditText editText = ((PasscodeInputView)this._$_findCachedViewById(R.id.home_registration_pin_confirm_pinentry)).getEditText();
Intrinsics.checkNotNull(editText);
KeyboardHelper.showKeyboard(hostActivity, editText);
}
}

/**
* Moves the flow on once a complete six-digit pin matches the one entered before.
*/
private final void checkPin(final String input) {
// Errors are cleared on every text change, so an error stays only until the next keystroke.
this.getAuthViewModel().clearErrors();
// For example, five digits give length 5 and the method returns; the sixth digit makes it 6 and
// validation runs.
if (input.length() != 6) {
return;
}
if (!this.getAuthViewModel().validateConfirmedPin(input)) {
return;
}
final NavDestination currentDestination = this.getNavController().getCurrentDestination();
if (currentDestination == null) {
return;
}
// The pin is forwarded only while this screen is the current destination, so a text event that
// arrives after navigating away does not advance the flow a second time.
if (currentDestination.getId() != com.mellavia.securepasscode.R.id.registrationPinConfirmFragment) {
return;
}
final FlowNavigator flowNavigator = this.getFlowNavigator();
if (flowNavigator != null) {
flowNavigator.onPinEntered(input);
}
}
}
