/*
 * Draws a circular progress indicator: a full ring in the ring colour, then an arc in the progress
 * colour that starts at twelve o'clock and sweeps clockwise in proportion to progress out of 300.
 * Each setter changes a paint or the clamped progress and calls invalidate, so the next onDraw
 * paints the new state. Stroke width and bounds are worked out again on every draw from the view's
 * current size.
 */
package app.registration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills as its progress goes from 0 to 300 (the Secure Passcode's countdown, tenths of seconds). */
public final class ProgressRingView extends View {
    private static final int MAX = 300;
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint done = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw instead of being allocated inside onDraw.
     */
    private final RectF bounds = new RectF();
    private int progress;

    public ProgressRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        done.setStyle(Paint.Style.STROKE);
    }

    public void setRingColor(int color) {
        ring.setColor(color);
        invalidate();
    }

    public void setRingProgressColor(int color) {
        done.setColor(color);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamps to 0..300, so the arc never sweeps backwards or past a full circle; for example,
        // 450 becomes 300 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the shorter side. Insetting the bounds by one whole stroke
        // keeps the centred stroke inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        ring.setStrokeWidth(stroke);
        done.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(bounds, 0, 360, false, ring);
        // An angle of -90 is the top of the circle; progress 150 gives 360 * 150 / 300 = 180
        // degrees. The arc is drawn after the full ring, so it paints over it.
        canvas.drawArc(bounds, -90, 360f * progress / MAX, false, done);
    }
}
