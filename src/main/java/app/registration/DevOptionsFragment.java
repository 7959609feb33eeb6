/*
 * Developer options screen that lists environment items from the settings view model and lets
 * switch rows change runtime flags. onCreate builds the adapter, subscribes observeItems to the
 * environment items through a FirstObserverAdapter, and then asks the view model to refresh its
 * items. onItemClick dispatches on the clicked item's action. The three toggle actions read the
 * Switch state and pass it by reflection to a boolean setter on a static object obtained through
 * ReflectionLoader. Any throwable raised on that path, checked or not, leaves the method unchanged
 * through sneakyThrow.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.List;

public final class DevOptionsFragment extends BaseFragment2 implements EnvironmentAdapter.Listener {
    private EnvironmentAdapter adapter;
    private HashMap viewCache;

    /**
     * Static bridge used by the local reference class to call the private observeItems.
     */
    public static final void access$observeItems(DevOptionsFragment devOptionsFragment, List list) {
        devOptionsFragment.observeItems(list);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.adapter = new EnvironmentAdapter(this);
        SettingsViewModel settingsViewModel = getViewModel();
        // When getViewModel returns null, the fragment neither subscribes nor refreshes, and the
        // list stays empty.
        if (settingsViewModel != null) {
            MutableLiveData<List<EnvironmentAdapter.EnvironmentSelectionListener>> environmentItems = settingsViewModel.getEnvironmentItems();
            if (environmentItems != null) {
                // Bound function reference to observeItems, handed to the observer as a Function1
                final class ObserveItemsReference extends FunctionReferenceImpl implements Function1 {
                    @Override
                    public Object invoke(Object obj) {
                        invoke((List) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(List<? extends EnvironmentAdapter.EnvironmentSelectionListener> list) {
                        DevOptionsFragment.access$observeItems((DevOptionsFragment) receiver, list);
                    }

                    ObserveItemsReference(DevOptionsFragment fragment) {
                        super(1, fragment, DevOptionsFragment.class, "observeItems", "observeItems(Ljava/util/List;)V", 0);
                    }
                }
                // The observer is bound to the fragment's lifecycle, so the refresh requested just
                // below reaches observeItems once the fragment is started.
                environmentItems.observe(this, new FirstObserverAdapter(new ObserveItemsReference(this)));
            }
        }
        SettingsViewModel settingsViewModel2 = getViewModel();
        if (settingsViewModel2 != null) {
            settingsViewModel2.refreshItems();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.more_dev_options, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.dev_options_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        FragmentActivity activity = getActivity();
        // Throws a NullPointerException if the fragment has no activity when the view is built.
        Intrinsics.checkNotNull(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        // Adds bottom spacing through BottomSpaceDecoration, as the other list screens do.
        recyclerView.addItemDecoration(new BottomSpaceDecoration(34));
        EnvironmentAdapter environmentAdapter = this.adapter;
        if (environmentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(environmentAdapter);
        return view;
    }

    /**
     * A null list is ignored, so the adapter keeps its previous items instead of being cleared.
     */
    private final void observeItems(List<? extends EnvironmentAdapter.EnvironmentSelectionListener> list) {
        if (list != null) {
            EnvironmentAdapter environmentAdapter = this.adapter;
            if (environmentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            environmentAdapter.setItems(list, true);
        }
    }

    @Override
    public void onItemClick(Object obj, View view) {
        try {
            Intrinsics.checkNotNullParameter(obj, "item");
            // The item must be both a selection listener, which supplies the action, and an
            // adapter Item. Anything else is a no-op.
            if ((obj instanceof EnvironmentAdapter.EnvironmentSelectionListener) && (obj instanceof EnvironmentAdapter.Item)) {
                EnvironmentAdapter.EnvironmentSelectionListener.ItemAction action = ((EnvironmentAdapter.EnvironmentSelectionListener) obj).getAction();
                // Each toggle reads a static instance and invokes a boolean setter on it by reflection
                switch (action) {
                    case BUTTON_ITEM_ACTION_TOGGLE_CONNECTIVITY_RECEIVER:
                        // Only clicks that come from a Switch change anything, and any other view
                        // falls through to the break below.
                        if (view instanceof Switch) {
                            // Loads a class through ReflectionLoader with computed arguments and
                            // reads its static field setContentView. get(null) works only because
                            // the field is static. Failures here skip the inner catch and reach
                            // the outer one.
                            Object target = ((Class) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", '0') + 1),
                                    View.resolveSize(0, 0) + 71, 33 - Color.argb(0, 0, 0, 0)))
                                    .getField("setContentView").get(null);
                            // isChecked is read inside the click, so it is the Switch's new state.
                            boolean checked = ((Switch) view).isChecked();
                            try {
                                // The boolean is boxed into the argument array, and reflection
                                // unboxes it to match the boolean.class parameter.
                                Object[] args = {checked};
                                float length = PointF.length(0.0F, 0.0F);
                                ((Class) ReflectionLoader.loadClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        TextUtils.indexOf("", '0') + 72, (ViewConfiguration.getTouchSlop() >> 8) + 33))
                                        .getMethod("setContentView", boolean.class).invoke(target, args);
                                break;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        break;
                    case BUTTON_ITEM_ACTION_TOGGLE_SHOW_ENVIRONMENT:
                        if (view instanceof Switch) {
                            // Follows the same pattern as the connectivity toggle, but the boolean
                            // is passed to the method named read on the loaded object.
                            Object target = ((Class) ReflectionLoader.loadClass((char) TextUtils.getCapsMode("", 0, 0),
                                    View.resolveSizeAndState(0, 0, 0) + 71,
                                    TextUtils.indexOf("", "", 0) + 33)).getField("setContentView").get(null);
                            boolean checked = ((Switch) view).isChecked();
                            try {
                                Object[] args = {checked};
                                char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                ((Class) ReflectionLoader.loadClass(c,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 72,
                                        34 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("read", boolean.class).invoke(target, args);
                                break;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        break;
                    case BUTTON_ITEM_ACTION_TOGGLE_BOTTOM_SHEET:
                        if (view instanceof Switch) {
                            // Follows the same pattern again, with the Switch state passed to the
                            // method named RemoteActionCompatParcelizer.
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Object target = ((Class) ReflectionLoader.loadClass((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    View.getDefaultSize(0, 0) + 71,
                                    33 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getField("setContentView").get(null);
                            boolean checked = ((Switch) view).isChecked();
                            try {
                                Object[] args = {checked};
                                char c = (char) Color.alpha(0);
                                int i = 71 - Color.red(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((Class) ReflectionLoader.loadClass(c, i,
                                        33 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                        .getMethod("RemoteActionCompatParcelizer", boolean.class).invoke(target, args);
                                break;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached. Its return type
            // only lets the call stand after throw, and the caller's exception type is kept.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Empties the id-to-view cache without dropping the map itself.
     */
    public void clearCachedViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared when the view goes away, so lookups after re-creation search the
        // new hierarchy.
        clearCachedViews();
    }

    /**
     * Builds the map on first use and caches each lookup from the current view. It returns null
     * while no view exists.
     */
    public View findCachedViewById(int i) {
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
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // the compiler does not require it to be declared.
        throw (T) thrown;
    }
}
