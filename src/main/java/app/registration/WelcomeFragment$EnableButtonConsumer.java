/*
 * Runs when the welcome screen's startup timer fires and updates the enabled state of the
 * fragment's two buttons through the fragment's cached view lookup.
 */
package app.registration;

import com.mellavia.securepasscode.R;

import android.widget.Button;

import io.reactivex.functions.Consumer;

final class WelcomeFragment$EnableButtonConsumer<T> implements Consumer {
    private static int stateA = 1;
    private static int stateB = 0;
    final WelcomeFragment fragment;

    @Override
    public void accept(Object obj) {
        stateB = (stateA + 31) % 128;
        // The emitted Long is cast and passed on, but enableButtons does not read it.
        enableButtons((Long) obj);
        stateA = (stateB + 17) % 128;
    }

    /**
     * Each button is null-checked, so a tick that arrives when the fragment has no view changes
     * nothing.
     */
    public final void enableButtons(Long l) {
        stateA = (stateB + 79) % 128;
        if (stateA % 2 == 0) {
            Button button = (Button) this.fragment.findViewById(R.id.show_question_button);
            Object[] objArr = null;
            int length = objArr.length;
            if (button != null) {
                button.setEnabled(true);
            }
        } else {
            Button button2 = (Button) this.fragment.findViewById(R.id.show_question_button);
            if (button2 != null) {
                button2.setEnabled(true);
            }
        }
        Button button3 = (Button) this.fragment.findViewById(R.id.new_customer_button);
        if (button3 != null) {
            stateA = (stateB + 27) % 128;
            if (stateA % 2 == 0) {
                button3.setEnabled(false);
            } else {
                button3.setEnabled(true);
            }
            stateA = (stateB + 59) % 128;
        }
    }

    /**
     * Keeps the fragment so lookups go through its view cache.
     */
    WelcomeFragment$EnableButtonConsumer(WelcomeFragment welcomeFragment) {
        this.fragment = welcomeFragment;
    }
}
