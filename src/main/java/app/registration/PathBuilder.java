package app.registration;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import java.util.ArrayList;
import java.util.List;

public class PathBuilder {
    /** The x position of the start of the path. */
    public float startX;

    /** The y position of the start of the path. */
    public float startY;

    /** The x position of the end of the path so far. */
    public float lastX;

    /** The y position of the end of the path so far. */
    public float lastY;

    /** The path segments. */
    private final List<Segment> segments = new ArrayList<Segment>();

    public PathBuilder() {
        this.moveTo(0.0f, 0.0f);
    }

    /**
     * Starts the path at a location.
     *
     * @param x The x position at which the path starts.
     * @param y The y position at which the path starts.
     */
    public void moveTo(float x, float y) {
        startX = x;
        startY = y;
        lastX = x;
        lastY = y;
        segments.clear();
    }

    /**
     * Adds a line segment to the path.
     *
     * @param x The x position of the end of the line.
     * @param y The y position of the end of the line.
     */
    public void lineTo(float x, float y) {
        Line s = new Line();
        s.x = x;
        s.y = y;
        segments.add(s);

        // Record last point
        lastX = x;
        lastY = y;
    }

    /**
     * Adds an arc segment to the path.
     *
     * @param left The x position of the left of the oval to include the arc.
     * @param top The y position of the top of the oval to include the arc.
     * @param right The x position of the right of the oval to include the arc.
     * @param bottom The y position of the bottom of the oval to include the arc.
     * @param startAngle The angle in degrees of the start of the arc.
     * @param sweepAngle The angle in degrees of the sweep of the arc.
     */
    public void arcTo(
            float left,
            float top,
            float right,
            float bottom,
            float startAngle,
            float sweepAngle) {
        Arc s = new Arc(left, top, right, bottom);
        s.startAngle = startAngle;
        s.sweepAngle = sweepAngle;
        segments.add(s);

        // Record last point
        float endAngle = startAngle + sweepAngle;
        lastX = (left + right) * 0.5f + ((right - left) / 2.0f) * (float) Math.cos(Math.toRadians(endAngle));
        lastY = (top + bottom) * 0.5f + ((bottom - top) / 2.0f) * (float) Math.sin(Math.toRadians(endAngle));
    }

    /**
     * Adds the shape defined by this path builder to a path.
     *
     * @param baseMatrix The matrix applied to the path bounds.
     * @param path The path to which to add the shape.
     */
    public void addToPath(Matrix baseMatrix, Path path) {
        int segmentCount = segments.size();
        for (int index = 0; index < segmentCount; index++) {
            Segment segment = segments.get(index);
            segment.addToPath(baseMatrix, path);
        }
    }

    public static abstract class Segment {
        /** Scratch matrix holding the inverse of the base matrix. */
        protected final Matrix tempMatrix = new Matrix();

        /**
         * Adds the segment to a path.
         *
         * @param baseMatrix The matrix applied to the path bounds.
         * @param path The path being prepared.
         */
        public abstract void addToPath(Matrix baseMatrix, Path path);
    }

    public static class Line extends Segment {
        /** The segment's destination x point. */
        private float x;

        /** The segment's destination y point. */
        private float y;

        public Line() { }

        @Override
        public void addToPath(Matrix baseMatrix, Path path) {
            baseMatrix.invert(tempMatrix);
            path.transform(tempMatrix);
            path.lineTo(x, y);
            path.transform(baseMatrix);
        }
    }

    public static class Arc extends Segment {
        /** Scratch rectangle for the oval of the arc. */
        private static final RectF OVAL = new RectF();

        /** The left position of the oval to include the arc. */
        public float left;

        /** The top position of the oval to include the arc. */
        public float top;

        /** The right position of the oval to include the arc. */
        public float right;

        /** The bottom position of the oval to include the arc. */
        public float bottom;

        /** The angle in degrees of the start of the arc. */
        public float startAngle;

        /** The angle in degrees of the sweep of the arc. */
        public float sweepAngle;

        /**
         * Constructor to create a new arc instance with the given bounds.
         *
         * @param left The left position of the oval to include the arc.
         * @param top The top position of the oval to include the arc.
         * @param right The right position of the oval to include the arc.
         * @param bottom The bottom position of the oval to include the arc.
         */
        public Arc(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public void addToPath(Matrix baseMatrix, Path path) {
            baseMatrix.invert(tempMatrix);
            path.transform(tempMatrix);
            OVAL.set(left, top, right, bottom);
            path.arcTo(OVAL, startAngle, sweepAngle, false);
            path.transform(baseMatrix);
        }
    }
}
