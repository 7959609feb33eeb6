package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PayInInternalEnterBindingImpl extends PayInInternalEnterBinding {
    private static final ViewDataBinding.read sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ContainerLayout container;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_fragment_payin_internal_enter_amount, 2);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_fragment_payin_internal_enter_amount_closure, 3);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_fragment_payin_internal_enter_date, 4);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_fragment_payin_internal_enter_scroll, 5);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_fragment_payin_internal_enter_recycler, 6);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_fragment_payin_internal_enter_button_clampedtobottom, 7);
    }

    public PayInInternalEnterBindingImpl(BindingComponent component, View view) {
        this(component, view, IconCompatParcelizer(component, view, 8, sIncludes, sViewsWithIds));
    }

    private PayInInternalEnterBindingImpl(BindingComponent component, View view, Object[] views) {
        super(component, view, 0, (View) views[2], (View) views[3], (Button) views[7], (ContainerLayout) views[0], (View) views[4], (RecyclerView) views[6], (ScrollView) views[5]);
        this.container = (ContainerLayout) views[1];
        this.container.setTag(null);
        this.root.setTag(null);
        write(view);
        invalidateBindings();
    }

    public void invalidateBindings() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        ComponentActivity$4();
    }

    @Override
    public boolean OnBackPressedDispatcher$LifecycleOnBackPressedCancellable() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(TransactionViewModel transactionViewModel) {
        this.mViewModel = transactionViewModel;
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
