/*
 * Defines a view group that sets itself GONE in every constructor and does nothing in onLayout,
 * while keeping per-child attribute values in its own layout params. Those LayoutParams read
 * guide, weight, alpha, rotation and scale values from XML attributes, with neutral defaults when
 * an attribute is absent. getConstraintSet lazily creates one ConstraintSnapshot and refills it
 * from this view on every call, so all callers share the same object.
 */
package app.registration;

import com.mellavia.securepasscode.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

public class ConstraintHost extends ViewGroup {

    public ConstraintHost(Context context) {
        super(context);
        super.setVisibility(GONE);
    }

    public ConstraintHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The one-argument constructor receives no attributes, so only the XML-inflation
        // constructors log.
        logInit(attrs);
        super.setVisibility(GONE);
    }

    public ConstraintHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logInit(attrs);
        super.setVisibility(GONE);
    }

    /**
     * Builds this class's own LayoutParams, which parse the extra float attributes;
     * generateLayoutParams(AttributeSet) routes here.
     */
    public LayoutParams createLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    protected LayoutParams createDefaultLayoutParams() {
        return new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
    }


    /**
     * Logs the initialization of this view.
     * @param attrs A collection of attributes associated with an XML element.
     */
    private void logInit(AttributeSet attrs) {
        Log.v("Constraints", " ################# init");
    }

    /**
     * Cached snapshot, null until the first getConstraintSet call; package-private, so
     * same-package code can read it without triggering a refresh.
     */
    ConstraintSnapshot constraintSet;

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Converts foreign params into the base ConstrainedLayout type, so params produced here
        // lack this class's guide, weight and transform fields.
        return new ConstrainedLayout.LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return createLayoutParams(attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return createDefaultLayoutParams();
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are not laid out; this view stays hidden.
    }

    /**
     * Returns the constraint snapshot of this view, creating it on first use
     * and refreshing it from this view on every call.
     */
    public ConstraintSnapshot getConstraintSet() {
        if (constraintSet == null) {
            constraintSet = new ConstraintSnapshot();
        }
        // Refreshed even when cached, so the returned snapshot reflects the view at this call, and
        // earlier holders of the same object see the update too.
        constraintSet.read(this);
        return constraintSet;
    }

    /**
     * Weights, alpha and scales default to 1 and rotations to 0; the guide fields and circleAngle
     * start at 0.
     */
    public static class LayoutParams extends ConstrainedLayout.LayoutParams {
        public boolean hasGuide = false;
        public float guideBegin = 0;
        public float guideEnd = 0;
        public float guidePercent = 0;
        public float circleAngle = 0;
        public float scaleX;
        public float horizontalWeight;
        public float verticalWeight;
        public float alpha;
        public float rotation;
        public float rotationX;
        public float rotationY;
        public float scaleY;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Defaults are set before parsing because each getFloat below falls back to the
            // current field value.
            horizontalWeight = 1; verticalWeight = 1; alpha = 1; rotation = 0; rotationX = 0; rotationY = 0; scaleX = 1; scaleY = 1;
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ConstraintHost_Layout);
            int indexCount = a.getIndexCount();
            // Only attributes present in the XML are visited, so others keep their defaults; for
            // example, XML with just alpha set to 0.5 leaves scaleX at 1.
            for (int i = 0; i < indexCount; i++) {
                int attr = a.getIndex(i);
                if (attr == R.styleable.ConstraintHost_Layout_horizontalWeight) {
                    horizontalWeight = a.getFloat(attr, horizontalWeight);
                }
                else if (attr == R.styleable.ConstraintHost_Layout_guideBegin) {
                    guideBegin = a.getFloat(attr, guideBegin);
                    // Only guideBegin sets hasGuide; guideEnd and guidePercent are stored without
                    // changing it.
                    hasGuide = true;
                } else if (attr == R.styleable.ConstraintHost_Layout_guidePercent) {
                    guidePercent = a.getFloat(attr, guidePercent);
                } else if (attr == R.styleable.ConstraintHost_Layout_circleAngle) {
                    circleAngle = a.getFloat(attr, circleAngle);
                } else if (attr == R.styleable.ConstraintHost_Layout_guideEnd) {
                    guideEnd = a.getFloat(attr, guideEnd);
                } else if (attr == R.styleable.ConstraintHost_Layout_verticalWeight) {
                    verticalWeight = a.getFloat(attr, verticalWeight);
                } else if (attr == R.styleable.ConstraintHost_Layout_alpha) {
                    alpha = a.getFloat(attr, alpha);
                } else if (attr == R.styleable.ConstraintHost_Layout_rotation) {
                    rotation = a.getFloat(attr, rotation);
                } else if (attr == R.styleable.ConstraintHost_Layout_rotationX) {
                    rotationX = a.getFloat(attr, rotationX);
                } else if (attr == R.styleable.ConstraintHost_Layout_rotationY) {
                    rotationY = a.getFloat(attr, rotationY);
                    } else if (attr == R.styleable.ConstraintHost_Layout_scaleX) {
                    scaleX = a.getFloat(attr, scaleX);
                }
                    else if (attr == R.styleable.ConstraintHost_Layout_scaleY) {
                    scaleY = a.getFloat(attr, scaleY);
                }
            }
            // Returns the TypedArray to the framework; it must not be read after this.
            a.recycle();
        }

        /**
         * Programmatic constructor with no attributes to parse, so only the defaults apply.
         */
        public LayoutParams(int width, int height) {
            super(width, height);
            horizontalWeight = 1; verticalWeight = 1; alpha = 1; rotation = 0; rotationX = 0; rotationY = 0; scaleX = 1; scaleY = 1;
        }
    }
}
