/*
 * Lets the user compose a message with a title and a body, then hands both to a shared view model
 * and navigates to the send screen. When a received message is selected in the view model's
 * message state, its id is kept as `subject` and its title becomes a reply title. While the
 * fragment is started, title and content changes are combined into one flag that enables or greys
 * out the toolbar Send item. `canSend` carries that flag to `onCreateOptionsMenu` when the menu is
 * built after `onStart`. Views are looked up through `findView`, which caches them by id until the
 * view is destroyed.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.mellavia.securepasscode.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import rx.functions.Action1;
import rx.functions.Func2;

public final class MessageComposeFragment extends BaseViewModelFragment {
    public static final Companion Companion = new Companion(null);
    private static final int MAX_CONTENT_LENGTH = 5000;
    private static final int MAX_TITLE_LENGTH = 50;
    /**
     * Snapshot of "both fields non-empty" taken at the end of onStart, so a menu inflated later
     * starts in the right enabled state.
     */
    private boolean canSend;
    private Menu menu;
    /**
     * Id of the received message being replied to; null while composing a new message, which also
     * decides which field gets the keyboard.
     */
    private String subject;
    private HashMap viewCache;
    /**
     * Live only between onStart and onStop; onStop unsubscribes it so text changes stop driving
     * the menu.
     */
    private rx.Subscription textSubscription;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static bridges let the anonymous and local classes below reach private members of this
     * fragment.
     */
    public static final void access$observeSelected(MessageComposeFragment messageComposeFragment, SecureMessagesAdapter.ViewItem_Base viewItem) {
        messageComposeFragment.observeSelected(viewItem);
    }

    public static final void access$setSendEnabled(MessageComposeFragment messageComposeFragment, boolean z) {
        messageComposeFragment.setSendEnabled(z);
    }

    public static final String access$getSubject$p(MessageComposeFragment messageComposeFragment) {
        return messageComposeFragment.subject;
    }

    public static final HelpViewModel access$getViewModel(MessageComposeFragment messageComposeFragment) {
        return messageComposeFragment.getViewModel();
    }

    /**
     * Only received messages prefill the form; any other item type leaves the title and `subject`
     * unchanged.
     */
    private final void observeSelected(SecureMessagesAdapter.ViewItem_Base viewItem) {
        if (viewItem instanceof SecureMessagesAdapter.ViewItem_MessageReceived) {
            SecureMessagesAdapter.ViewItem_MessageReceived messageItem = (SecureMessagesAdapter.ViewItem_MessageReceived) viewItem;
            subject = messageItem.getId();
            StringBuilder stringBuilder = new StringBuilder();
            String str = "";
            // The "Re:" check ignores case, so "Hello" becomes "Re:Hello" while "re: Hello" is
            // kept as it is, avoiding a doubled prefix.
            stringBuilder.append(StringsKt.startsWith(messageItem.getTitle(), "Re:", true) ? str : "Re:");
            stringBuilder.append(messageItem.getTitle());
            ((EditText) findView(R.id.titleEdit)).setText(stringBuilder.toString());
            return;
        }
        boolean z = viewItem instanceof SecureMessagesAdapter.ViewItem_MessageSent;
    }

    @Override
    public void clearViewCache() {
        // The cache is created lazily by findView, so it may still be null here.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Wraps observeSelected as a one-argument function so the observer can call it with each
        // emitted item and get Unit back.
        final class ObserveSelectedReference extends FunctionReferenceImpl implements Function1 {
            ObserveSelectedReference(MessageComposeFragment fragment) {
                super(1, fragment, MessageComposeFragment.class, "observeSelected",
                        "observeSelected(Lcom/mellavia/adapters/SecureMessagesAdapter$ViewItem_Base;)V", 0);
            }

            @Override
            public Object invoke(Object item) {
                invoke((SecureMessagesAdapter.ViewItem_Base) item);
                return Unit.INSTANCE;
            }

            public final void invoke(SecureMessagesAdapter.ViewItem_Base item) {
                MessageComposeFragment.access$observeSelected((MessageComposeFragment) receiver, item);
            }
        }
        // Observing with `this` as owner ties the subscription to the fragment's lifecycle, so a
        // selection made before the view exists still sets `subject`.
        getViewModel().getSecureMessageState().observe(this, new ActionObserver(new ObserveSelectedReference(this)));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.messages_compose_fragment, viewGroup, false);
        // Without this call onCreateOptionsMenu is never invoked and the Send item never appears.
        setHasOptionsMenu(true);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // getStatusView is fetched and null-checked before each call, so a missing status view
        // just skips that setting.
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setTitle(getString(R.string.help_title_message_compose));
        }
        statusView = getStatusView();
        if (statusView != null) {
            statusView.setBackVisible(true);
        }
        statusView = getStatusView();
        if (statusView != null) {
            statusView.setCloseVisible(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        boolean z = false;
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_messages_new_message));
        getViewModel().trackToolScreen(R.string.screen_name_messages_new_message);
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setMode(LoadingMode.MessageCompose);
        }
        EditText editText = (EditText) findView(R.id.titleEdit);
        // Filters run in array order, so non-ASCII input is dropped before the 50-character cap is
        // applied; the body gets the same treatment with a 5000 cap.
        editText.setFilters(new InputFilter[]{(InputFilter) new AsciiOnlyFilter(), (InputFilter) new InputFilter.LengthFilter(MAX_TITLE_LENGTH)});
        editText = (EditText) findView(R.id.contentEdit);
        editText.setFilters(new InputFilter[]{(InputFilter) new AsciiOnlyFilter(), (InputFilter) new InputFilter.LengthFilter(MAX_CONTENT_LENGTH)});
        rx.Observable<CharSequence> textChanges = RxTextView.textChanges((EditText) findView(R.id.titleEdit));
        rx.Observable<CharSequence> textChanges2 = RxTextView.textChanges((EditText) findView(R.id.contentEdit));
        // RxBinding's textChanges emits the current text on subscribe, so combineLatest produces a
        // value at once and then on every edit of either field.
        rx.Observable<Boolean> combineLatest = rx.Observable.combineLatest(textChanges, textChanges2, new Func2<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence title, CharSequence content) {
                // Each keystroke also pushes the current title and body into the view model, not
                // just the Send flag.
                MessageComposeFragment.access$getViewModel(MessageComposeFragment.this).setMessageSubject(title.toString());
                MessageComposeFragment.access$getViewModel(MessageComposeFragment.this).setMessageBody(content.toString());
                boolean z = false;
                // Send needs both fields non-empty; whitespace counts as content, so " " and "x"
                // enables it.
                if (title.length() > 0) {
                    if (content.length() > 0) {
                        z = true;
                    }
                }
                return z;
            }
        });
        textSubscription = combineLatest.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean okToSend) {
                MessageComposeFragment.access$setSendEnabled(MessageComposeFragment.this, okToSend.booleanValue());
            }
        });
        // The 500 ms delay, then a switch to the main thread, gives the view time to settle before
        // requesting the keyboard; the disposable is added to getDisposables rather than kept in a
        // field.
        getDisposables().add(Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long tick) {
                // Without a selected message the title gets the keyboard, otherwise the content does
                if (MessageComposeFragment.access$getSubject$p(MessageComposeFragment.this) == null) {
                    FragmentActivity activity = MessageComposeFragment.this.getActivity();
                    if (activity != null) {
                        EditText editText = (EditText) MessageComposeFragment.this.findView(R.id.titleEdit);
                        KeyboardHelper.showKeyboard(activity, editText);
                    }
                } else {
                    FragmentActivity activity = MessageComposeFragment.this.getActivity();
                    if (activity != null) {
                        EditText editText = (EditText) MessageComposeFragment.this.findView(R.id.contentEdit);
                        KeyboardHelper.showKeyboard(activity, editText);
                    }
                }
            }
        }));
        EditText editText2 = (EditText) findView(R.id.titleEdit);
        Editable text = editText2.getText();
        // Recomputes the same rule as the combiner so canSend is correct even if the menu is
        // created after this point.
        if (((CharSequence) text).length() > 0) {
            EditText editText3 = (EditText) findView(R.id.contentEdit);
            Editable text2 = editText3.getText();
            if (text2.length() > 0) {
                z = true;
            }
        }
        this.canSend = z;
    }

    @Override
    public void onStop() {
        // Null check guards against onStop without a matching onStart subscription; nulling it
        // avoids a second unsubscribe.
        if (textSubscription != null) {
            textSubscription.unsubscribe();
            textSubscription = null;
        }
        super.onStop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.toolbar_messages_send, menu);
        this.menu = menu;
        // Applies the stored flag immediately, because the text stream may already have emitted
        // while `menu` was still null.
        setSendEnabled(this.canSend);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the Send item is handled here; every other item falls through to the superclass.
        if (menuItem.getItemId() != R.id.toolbar_send) {
            return super.onOptionsItemSelected(menuItem);
        }
        Analytics.INSTANCE.trackEvent(getString(R.string.screen_name_messages_new_message), ToggleType.Button, "send");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            KeyboardHelper.hideKeyboard(activity);
        }
        // Title and body are read again from the fields at send time instead of relying on the
        // last values pushed by the text stream.
        HelpViewModel viewModel = getViewModel();
        EditText editText = (EditText) findView(R.id.titleEdit);
        viewModel.setMessageSubject(editText.getText().toString());
        viewModel = getViewModel();
        editText = (EditText) findView(R.id.contentEdit);
        viewModel.setMessageBody(editText.getText().toString());
        Bundle bundle = new Bundle();
        // For a new message `subject` is null, so the argument is stored as null and the send
        // screen receives no message id.
        bundle.putString(PostSecureMessageFragment.Companion.getArgStoryKey(), subject);
        getNavController().navigate(R.id.action_helpMessagesComposeFragment_to_callMessageSendFragment, bundle, null);
        return true;
    }

    private final void setSendEnabled(boolean z) {
        MenuItem menuItem;
        // Before the menu is inflated this finds no item, so only the styled title is built and
        // nothing visible changes.
        Menu menu = this.menu;
        if (menu != null) {
            menuItem = menu.findItem(R.id.toolbar_send);
        } else {
            menuItem = null;
        }
        SpannableString spannableString = new SpannableString("Send");
        // Sets the fixed four-character label to 14 dp, the `true` flag meaning the size is in
        // density-independent pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, 4, 33);
        if (z) {
            if (menuItem != null) {
                menuItem.setEnabled(true);
            }
            // Enabled state colors the label with the accent color over its full length; the
            // disabled branch below uses the unselectable text color instead.
            spannableString.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), (int) R.color.mellaviaBlue, null)), 0, spannableString.length(), 0);
            if (menuItem != null) {
                menuItem.setTitle(spannableString);
                return;
            }
            return;
        }
        if (menuItem != null) {
            menuItem.setEnabled(false);
        }
        spannableString.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), (int) R.color.colorTextUnselectable, null)), 0, spannableString.length(), 0);
        if (menuItem != null) {
            menuItem.setTitle(spannableString);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here stops findView from returning views of a destroyed hierarchy
        // after the view is recreated.
        clearViewCache();
    }

    /**
     * Returns null without caching when the fragment has no view, so calls made before
     * onCreateView or after onDestroyView get null.
     */
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A missing id is stored as null, which reads back like a miss, so that id is looked
            // up again on the next call.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
