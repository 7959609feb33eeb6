/*
 * Static helpers that set a view's outline and its elevation state-list animator, which is either
 * inflated from a styled attribute or built in code from a set of view states.
 */
package app.registration;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Utility methods for use with {@link android.view.View}.
 */
public class ViewUtils {
    /**
     * Holds a single attribute, so index 0 of the styled TypedArray refers to stateListAnimator.
     */
    private static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[] {
        android.R.attr.stateListAnimator
    };

    ViewUtils() {}

    /**
     * Sets the view to use its bounds when calculating its outline.
     */
    public static void setBoundsOutline(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    /**
     * Loads and sets the android:stateListAnimator attribute for the view.
     */
    public static void loadStateListAnimator(
            View view,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        Context context = view.getContext();

        TypedArray a =
                StyleUtils.obtainStyledAttributes(
                        context, attrs, STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
        try {
          // The animator is set only when the attribute resolves; the finally block recycles the
          // TypedArray even if inflation throws.
          if (a.hasValue(0)) {
            view.setStateListAnimator(
                    AnimatorInflater.loadStateListAnimator(context, a.getResourceId(0, 0)));
          }
        } finally {
          a.recycle();
        }
    }

    /**
     * Sets the view's android:elevation attribute according to a set of states.
     */
    public static void setElevationWithStates(View view, float elevationDp) {
        // Every animated transition uses this resource-defined duration, except the fallback state
        // below.
        int animationDuration = view.getResources().getInteger(Res.Integers.animDuration);

        StateListAnimator animator = new StateListAnimator();
        // States are matched in the order they are added and the first match wins. Enabled with
        // requiredState and without absentState drops elevation to 0, other enabled states animate
        // to elevationDp, and the empty set catches the rest, such as disabled, snapping to 0 with
        // no duration.
        animator.addState(
                new int[] {
                    android.R.attr.state_enabled,
                    Res.Attrs.requiredState,
                    -Res.Attrs.absentState,
                },
                ObjectAnimator.ofFloat(view, "elevation", 0)
                        .setDuration(animationDuration));
        animator.addState(
                new int[] {
                    android.R.attr.state_enabled,
                },
                ObjectAnimator
                        .ofFloat(view, "elevation", elevationDp)
                        .setDuration(animationDuration));
        animator.addState(
                new int[] {},
                ObjectAnimator
                        .ofFloat(view, "elevation", 0)
                        .setDuration(0));
        view.setStateListAnimator(animator);
    }
}
