/*
 * Touch listener that turns fling gestures into four swipe callbacks, which do nothing unless a
 * subclass overrides them. onTouch passes each event to a GestureDetector. The detector's listener
 * accepts every down event, so the detector goes on to track the gesture. On a fling, the listener
 * picks the axis with the larger movement and fires a callback only when both the distance and the
 * velocity on that axis exceed 100.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeTouchListener implements android.view.View.OnTouchListener {
    public static final Companion Companion = new Companion(null);
    private final GestureDetector gestureDetector;

    public SwipeTouchListener(android.content.Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.gestureDetector = new GestureDetector(ctx, (GestureDetector.OnGestureListener) new GestureListener());
    }

    final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override // android.view.GestureDetector.OnGestureListener
        public boolean onDown(MotionEvent e) {
            Intrinsics.checkNotNullParameter(e, "e");
            return true;
        }

        public GestureListener() {
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
        public boolean onFling(MotionEvent e1, MotionEvent e2, float f, float f2) {
            Intrinsics.checkNotNullParameter(e1, "e1");
            Intrinsics.checkNotNullParameter(e2, "e2");
            try {
                float y = e2.getY() - e1.getY();
                float x = e2.getX() - e1.getX();
                // Horizontal wins only when its movement is strictly larger, so equal movement on
                // both axes goes to the vertical branch.
                if (Math.abs(x) > Math.abs(y)) {
                    // Example: a move of (150, 20) at x velocity 300 calls onSwipeRight, but at x
                    // velocity 80 it returns false, because the vertical branch is not tried once
                    // horizontal wins.
                    if (Math.abs(x) > 100 && Math.abs(f) > 100) {
                        if (x > 0) {
                            SwipeTouchListener.this.onSwipeRight();
                        } else {
                            SwipeTouchListener.this.onSwipeLeft();
                        }
                        return true;
                    }
                } else if (Math.abs(y) > 100 && Math.abs(f2) > 100) {
                    // Screen y grows downward, so a positive y means a swipe down.
                    if (y > 0) {
                        SwipeTouchListener.this.onSwipeDown();
                    } else {
                        SwipeTouchListener.this.onSwipeUp();
                    }
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(android.view.View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        // Returns whether the detector used the event, which includes every down event because
        // onDown returns true.
        return this.gestureDetector.onTouchEvent(event);
    }

    /**
     * Holds no state; the overload taking DefaultConstructorMarker only calls the private
     * constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
