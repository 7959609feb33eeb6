/*
 * Keeps a float value on a CardView, clearing it to 0 on reset and updating it through setValue,
 * whose behavior depends on the inherited ResourceIds state.
 */
package app.registration;

import androidx.cardview.widget.CardView;

public class SlidingValueView extends CardView {
    float value = 0;

    @Override
    public void reset() {
        super.reset();
        this.value = 0;
    }

    public void setValue(int value) {
        // In state 0 every call stores and notifies, even for an unchanged value; otherwise only a
        // change does, and only state 1 invalidates, so setting 5 twice in state 1 redraws once.
        if (ResourceIds == 0 || this.value != value) {
            this.value = value;
            if (ResourceIds == 1) {
                invalidate();
            }
            notifyResolved();
        }
    }

    public void markSettled() {
        ResourceIds = 2;
    }
}
