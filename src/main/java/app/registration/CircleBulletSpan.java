/*
 * Paragraph span that indents text and draws a filled circular bullet in the margin. The margin
 * width comes from the radius and gap, and the bullet is drawn only on the paragraph's first line,
 * with the paint switched to fill for the circle and then restored. On hardware-accelerated
 * canvases a cached circle path is drawn at a translated origin instead of calling drawCircle.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class CircleBulletSpan
implements LeadingMarginSpan {
    public static final Companion Companion = new Companion(null);
    private final int extraMargin;
    /**
     * Created lazily on the first hardware-accelerated draw and reused afterwards.
     */
    private Path circlePath;
    private final int gapWidth;
    private final int radius;

    @Override
    public int getLeadingMargin(boolean first) {
        // Same width for every line: with the default radius 4 and gap 2 the text starts 4 * 2 + 2
        // = 10 pixels in.
        return this.radius * 2 + this.gapWidth;
    }

    /**
     * Draws a filled circle before the first line of the span.
     */
    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        // Later lines of the same span still get the indent from getLeadingMargin but no bullet.
        if (((Spanned)text).getSpanStart(this) != start) {
            return;
        }
        Paint.Style style = paint.getStyle();
        paint.setStyle(Paint.Style.FILL);
        float centerY;
        if (layout != null) {
            // Places the center one diameter above the baseline of the line holding start; radius
            // 4 puts it 8 pixels up.
            centerY = layout.getLineBaseline(layout.getLineForOffset(start)) - this.radius * 2.0f;
        } else {
            centerY = (top + bottom) / 2.0f;
        }
        // dir is +1 or -1 with text direction, so the center sits one radius inward from x on
        // either side.
        float centerX = x + dir * this.radius;
        if (!canvas.isHardwareAccelerated()) {
            canvas.drawCircle(centerX, centerY, this.radius, paint);
        } else {
            // the circle path is built once and reused
            if (this.circlePath == null) {
                Path path = new Path();
                this.circlePath = path;
                Intrinsics.checkNotNull(path);
                path.addCircle(0.0f, 0.0f, this.radius, Path.Direction.CW);
            }
            canvas.save();
            canvas.translate(centerX, centerY);
            Path path = this.circlePath;
            Intrinsics.checkNotNull(path);
            canvas.drawPath(path, paint);
            canvas.restore();
        }
        paint.setStyle(style);
    }

    public CircleBulletSpan(int radius, int gapWidth, int extraMargin) {
        this.radius = radius;
        this.gapWidth = gapWidth;
        this.extraMargin = extraMargin;
    }

    public CircleBulletSpan(int radius, int gapWidth, int extraMargin, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in defaultsMask replaces one argument with its default: 1 gives radius 4, 2
        // gives gap 2, 4 gives extraMargin 0.
        this((defaultsMask & 1) != 0 ? 4 : radius, (defaultsMask & 2) != 0 ? 2 : gapWidth, (defaultsMask & 4) != 0 ? 0 : extraMargin);
    }

    public CircleBulletSpan() {
        this(0, 0, 0, 7, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
