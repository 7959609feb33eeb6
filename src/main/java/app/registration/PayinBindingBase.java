/*
 * Abstract data-binding base for a layout with a root ConstraintLayout, a RecyclerView and a
 * TextView. It also holds the TransactionViewModel variable that subclasses set through
 * setViewModel.
 */
package app.registration;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PayinBindingBase extends ViewDataBinding {
    public final ConstraintLayout firstView;
    public final RecyclerView recyclerView;
    public final TextView textView;
    protected TransactionViewModel viewModel;

    /**
     * Subclasses decide whether setting the view model triggers a rebind.
     */
    public abstract void setViewModel(TransactionViewModel transactionViewModel);

    /**
     * i is passed to ViewDataBinding as its count of locally observed fields.
     */
    protected PayinBindingBase(Object bindingComponent, View view, int i,
                               ConstraintLayout firstView, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, view, i);
        this.firstView = firstView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
