/*
 * Callback pair for a view being attached and detached, extending ViewEventListener.
 */
package app.registration;

import android.view.View;

interface ViewAttachListener extends ViewEventListener {
    void onViewAttached(final View view);
    void onViewDetached(final View view);
}
