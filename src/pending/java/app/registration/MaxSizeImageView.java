/*
 * ImageView that stores its own maximum width and height, read from styled attributes or set
 * through the overridden setters, and returns them from the getters. In onMeasure, parent AT_MOST
 * and UNSPECIFIED specs are rewritten to AT_MOST at the configured maximum when it is tighter.
 * EXACTLY specs are never changed. Integer.MAX_VALUE in either dimension means no limit.
 */
package app.registration;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public class MaxSizeImageView extends android.widget.ImageView {
    /**
     * Integer.MAX_VALUE marks no limit, and onMeasure then passes the spec through untouched.
     */
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;

    public MaxSizeImageView(Context context) {
        this(context, null);
    }

    public MaxSizeImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MaxSizeImageView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AppResources.Styleable.MAX_SIZE_IMAGE_VIEW, defStyle, 0);
        // A missing attribute falls back to Integer.MAX_VALUE, meaning no limit.
        setMaxWidth(typedArray.getDimensionPixelSize(AppResources.Styleable.MAX_SIZE_IMAGE_VIEW_MAX_WIDTH, Integer.MAX_VALUE));
        setMaxHeight(typedArray.getDimensionPixelSize(AppResources.Styleable.MAX_SIZE_IMAGE_VIEW_MAX_HEIGHT, Integer.MAX_VALUE));
        // Recycling the TypedArray returns it to the pool; it must not be read afterwards.
        typedArray.recycle();
    }

    @Override
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        // Also passes the value to ImageView's own setter so its internal limit matches.
        super.setMaxWidth(maxWidth);
    }

    @Override
    public int getMaxWidth() {
        return maxWidth;
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        super.setMaxHeight(maxHeight);
    }

    @Override
    public int getMaxHeight() {
        return maxHeight;
    }

    // Clamps AT_MOST and UNSPECIFIED specs to the configured maximum size.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
        if (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.UNSPECIFIED) {
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int maxWidth = getMaxWidth();
            if(maxWidth != Integer.MAX_VALUE) {
                // For example, with maxWidth 300, AT_MOST 500 becomes AT_MOST 300 and UNSPECIFIED
                // becomes AT_MOST 300. AT_MOST 200 stays unchanged because it is already tighter.
                if(maxWidth < widthSize || widthSpecMode == MeasureSpec.UNSPECIFIED) {
                    widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
                }
            }
        }

        int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            int maxHeight = getMaxHeight();
            // The height follows the same rule as the width, each with its own limit.
            if(maxHeight != Integer.MAX_VALUE) {
                if(maxHeight < heightSize || heightSpecMode == MeasureSpec.UNSPECIFIED) {
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
