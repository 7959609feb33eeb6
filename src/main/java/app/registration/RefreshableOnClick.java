/*
 * View click listener that calls refresh on the Refreshable held since construction, and does
 * nothing when that reference is null.
 */
package app.registration;

final class RefreshableOnClick implements android.view.View.OnClickListener {
    final Refreshable refreshable;

    @Override
    public final void onClick(android.view.View view) {
        Refreshable refreshable = this.refreshable;
        if (refreshable != null) {
            refreshable.refresh();
        }
    }

    RefreshableOnClick(Refreshable refreshable) {
        this.refreshable = refreshable;
    }
}
