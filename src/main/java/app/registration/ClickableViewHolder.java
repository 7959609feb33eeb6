/*
 * RecyclerView view-holder base that makes itself the click listener of its whole item view and
 * owns a CompositeDisposable for that row. Subclasses fill the row in bind and react to taps by
 * overriding onClick.
 */
package app.registration;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final View rootView;
    private final CompositeDisposable disposables;

    public ClickableViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        this.disposables = new CompositeDisposable();
        // Clicks anywhere on the item view reach onClick, so subclasses need no listener of their
        // own.
        this.rootView.setOnClickListener(this);
    }

    public final void clearDisposables() {
        // After dispose, the composite disposes anything added later at once, so call this only
        // when the holder is finished with.
        this.disposables.dispose();
    }

    public abstract void bind(Object obj, int index);

    @Override
    public void onClick(View view) {
        // The base behaviour only checks for null; it does nothing else.
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
