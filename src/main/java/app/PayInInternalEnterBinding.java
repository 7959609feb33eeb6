/*
 * Base for the internal pay-in entry screen binding. It holds final references to the amount,
 * amount closure and date views, a bottom button, a RecyclerView, a ScrollView and the root
 * layout, plus the current TransactionViewModel. The constructor only stores these.
 * PayInInternalEnterBindingImpl maps slots to parameters and implements setViewModel.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.registration.TransactionViewModel;

public abstract class PayInInternalEnterBinding extends ViewDataBinding {
    public final View amount;
    public final View amountClosure;
    public final Button clampedToBottomButton;
    public final View date;
    /**
     * Set by setViewModel in the subclass; nothing in this class reads it.
     */
    protected TransactionViewModel mViewModel;
    public final ConstraintLayout root;
    public final RecyclerView recycler;
    public final ScrollView scroll;

    public abstract void setViewModel(TransactionViewModel transactionViewModel);

    protected PayInInternalEnterBinding(Object obj, View view, int fieldCount, View amount, View amountClosure, Button clampedToBottomButton, ConstraintLayout root, View date, RecyclerView recycler, ScrollView scroll) {
        super(obj, view, fieldCount);
        this.amount = amount;
        this.amountClosure = amountClosure;
        this.clampedToBottomButton = clampedToBottomButton;
        this.root = root;
        this.date = date;
        this.recycler = recycler;
        this.scroll = scroll;
    }
}
