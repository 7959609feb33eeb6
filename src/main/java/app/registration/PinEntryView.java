/*
 * A row of fixed-size digit boxes for PIN entry. The constructor reads the box count, sizes, gap,
 * background and text color from the PinEntry styleable attributes, falling back to theme values,
 * and then addPinBoxes creates one PinDigitView child per digit. onMeasure sizes the row from
 * those dimensions, and onLayout places the boxes left to right with a fixed gap. setText stores
 * three strings and shows them in the first three boxes; the same three strings travel through
 * SavedState, so they survive onSaveInstanceState and onRestoreInstanceState.
 */
package app.registration;

import androidx.appcompat.widget.AppCompatTextView;

import com.mellavia.securepasscode.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PinEntryView extends ViewGroup
{
    /**
     * Parcelable state that carries the three box texts alongside the superclass state.
     * writeToParcel and the Parcel constructor must use the same order (first, second, third), or
     * restored texts land in the wrong boxes.
     */
    public static final class SavedState extends android.view.View.BaseSavedState
    {
        public final String getFirstText()
        {
            return firstText;
        }

        public final String getSecondText()
        {
            return secondText;
        }

        public final String getThirdText()
        {
            return thirdText;
        }

        public final void setFirstText(String s)
        {
            firstText = s;
        }

        public final void setSecondText(String s)
        {
            secondText = s;
        }

        public final void setThirdText(String s)
        {
            thirdText = s;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i)
        {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            super.writeToParcel(parcel, i);
            parcel.writeString(firstText);
            parcel.writeString(secondText);
            parcel.writeString(thirdText);
        }

        private String firstText;
        private String secondText;
        private String thirdText;

        /**
         * Used when saving: it wraps the state returned by the superclass, and the three texts
         * stay null until the setters run.
         */
        public SavedState(Parcelable parcelable)
        {
            super(parcelable);
            Intrinsics.checkNotNullParameter(parcelable, "superState");
        }

        private SavedState(Parcel parcel)
        {
            super(parcel);
            firstText = parcel.readString();
            secondText = parcel.readString();
            thirdText = parcel.readString();
        }

        /**
         * Used by the framework when restoring; it hands the Parcel to the private constructor,
         * which reads the texts in the order writeToParcel wrote them.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel)
            {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size)
            {
                return new SavedState[size];
            }
        };
    }

    /**
     * A single digit box that draws exactly as a plain text view and records its position in the
     * row through setIndex.
     */
    final class PinDigitView extends AppCompatTextView
    {

        public final void setIndex(int i)
        {
            index = i;
        }

        @Override
        protected void onDraw(Canvas canvas)
        {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            super.onDraw(canvas);
        }

        private int index;

        public PinDigitView(Context context, AttributeSet attributeset, int i)
        {
            super(context, attributeset, i);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        // Default-arguments constructor: bits set in the mask select the default values
        public PinDigitView(Context context, AttributeSet attributeset, int i, int j, DefaultConstructorMarker defaultconstructormarker)
        {
            this(context,
                    ((j & 2) != 0) ? null : attributeset,
                    ((j & 4) != 0) ? 0 : i);
        }
    }


    public PinEntryView(Context context)
    {
        // Mask 6 has bits 2 and 4 set, so the delegating constructor replaces both the attribute
        // set and the style with null and 0.
        this(context, null, 0, 6, null);
    }

    public PinEntryView(Context context, AttributeSet attributeset)
    {
        // Mask 4 sets only bit 4, so the given attribute set is kept and only the style defaults
        // to 0.
        this(context, attributeset, 0, 4, null);
    }

    public PinEntryView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // The texts start empty, so saving state before any setText call writes empty strings
        // rather than null.
        firstText = "";
        secondText = "";
        thirdText = "";
        TypedArray typedarray = getContext().obtainStyledAttributes(attributeset, R.styleable.PinEntry);
        Intrinsics.checkNotNullExpressionValue(typedarray, "getContext().obtainStyle\u2026rs, R.styleable.PinEntry)");
        // Number of boxes, default 6; addPinBoxes, onMeasure and onLayout all iterate over this
        // count, so it must match the number of children created.
        digitCount = typedarray.getInt(11, 6);
        inputVariant = typedarray.getInt(13, 2);
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        android.util.DisplayMetrics displaymetrics = resources.getDisplayMetrics();
        // Width and height default to 50 dp and the gap to 20 dp, converted to pixels with the
        // screen density (unit 1 is dp, unit 2 is sp); a value set in the attributes is converted
        // to whole pixels by getDimensionPixelSize instead.
        boxWidth = typedarray.getDimensionPixelSize(9, (int)TypedValue.applyDimension(1, 50F, displaymetrics));
        boxHeight = typedarray.getDimensionPixelSize(5, (int)TypedValue.applyDimension(1, 50F, displaymetrics));
        boxSpacing = typedarray.getDimensionPixelSize(6, (int)TypedValue.applyDimension(1, 20F, displaymetrics));
        textSize = typedarray.getDimensionPixelSize(8, (int)TypedValue.applyDimension(2, 15F, displaymetrics));
        Context context1 = getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "getContext()");
        android.content.res.Resources.Theme theme = context1.getTheme();
        // android.R.attr.windowBackground
        TypedValue typedvalue = new TypedValue();
        theme.resolveAttribute(16842836, typedvalue, true);
        // The box background falls back to the resource id the theme resolved for the window
        // background attribute.
        boxBackground = typedarray.getResourceId(3, typedvalue.resourceId);
        // android.R.attr.textColorPrimary
        TypedValue typedvalue1 = new TypedValue();
        theme.resolveAttribute(16842806, typedvalue1, true);
        // When the theme attribute points at a color resource (resourceId > 0), that resource is
        // looked up; otherwise the resolved raw data is used as the color value.
        textColor = typedarray.getColor(7, typedvalue1.resourceId > 0 ? getResources().getColor(typedvalue1.resourceId) : typedvalue1.data);
        // Recycled once every attribute is read, before the boxes are built.
        typedarray.recycle();
        addPinBoxes();
    }

    // Default-arguments constructor: bits set in the mask select the default values
    public PinEntryView(Context context, AttributeSet attributeset, int i, int j, DefaultConstructorMarker defaultconstructormarker)
    {
        this(context,
                ((j & 2) != 0) ? null : attributeset,
                ((j & 4) != 0) ? 0 : i);
    }

    /**
     * Adds digitCount boxes in order, so child k is the box at position k; setText and onLayout
     * rely on this index-to-position match.
     */
    private final void addPinBoxes()
    {
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        android.util.DisplayMetrics displaymetrics = resources.getDisplayMetrics();
        // Top padding of 0dp converted to pixels
        int i = (int)(0 * displaymetrics.density + 0.5F);
        int j = digitCount;
        for(int k = 0; k < j; k++)
        {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Mask 6 gives each box no attribute set and style 0, so its whole look comes from the
            // setters below.
            PinDigitView pindigitview = new PinDigitView(context, null, 0, 6, null);
            pindigitview.setText("");
            pindigitview.setIndex(k);
            pindigitview.setWidth(boxWidth);
            pindigitview.setHeight(boxHeight);
            pindigitview.setBackgroundResource(boxBackground);
            pindigitview.setTextColor(textColor);
            // Digit text is set to 24 dp (unit 1 is density-independent pixels), and gravity 1
            // centers it horizontally.
            pindigitview.setTextSize(1, 24F);
            pindigitview.setPadding(0, i, 0, 0);
            pindigitview.setGravity(1);
            addView(pindigitview);
        }

    }

    /**
     * Places child i2 at x = paddingLeft + i2 * (boxWidth + boxSpacing). With 50 px boxes and a 20
     * px gap, the third box (i2 = 2) starts 140 px after the left padding. All boxes share the
     * same top, half the top padding, and the same height.
     */
    @Override
    protected void onLayout(boolean flag, int i, int j, int k, int l)
    {
        int j1 = digitCount;
        for(int i2 = 0; i2 < j1; i2++)
        {
            int l1 = i2;
            View view = getChildAt(l1);
            int i1 = i2 * boxWidth + (i2 > 0 ? boxSpacing * i2 : 0);
            view.layout(getPaddingLeft() + i1, getPaddingTop() / 2, getPaddingLeft() + i1 + boxWidth, getPaddingTop() / 2 + boxHeight);
        }

    }

    /**
     * Content width is digitCount boxes plus digitCount - 1 gaps, for example 6 * 50 + 5 * 20 =
     * 400 px. The incoming specs are not consulted, so the view always asks for this size plus
     * padding.
     */
    @Override
    protected void onMeasure(int i, int j)
    {
        int k = boxWidth * digitCount + boxSpacing * (digitCount - 1);
        setMeasuredDimension(getPaddingLeft() + k + getPaddingRight() * 2, getPaddingTop() + boxHeight + getPaddingBottom() * 2);
        // Children get an exact height spec equal to this view's measured height (0x40000000 is
        // MeasureSpec.EXACTLY), and the raw content width k is passed as their width spec.
        int l = android.view.View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), 0x40000000);
        int i1 = getChildCount();
        for(int j1 = 0; j1 < i1; j1++)
        {
            int k1 = j1;
            getChildAt(k1).measure(k, l);
        }

    }

    @Override
    protected Parcelable onSaveInstanceState()
    {
        // Returns null when the superclass has no state, since SavedState needs a non-null super
        // state.
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState savedstate = null;
        if(parcelable != null)
            savedstate = new SavedState(parcelable);
        if(savedstate != null)
            savedstate.setFirstText(firstText);
        if(savedstate != null)
            savedstate.setSecondText(secondText);
        if(savedstate != null)
            savedstate.setThirdText(thirdText);
        return savedstate;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable)
    {
        Intrinsics.checkNotNullParameter(parcelable, "state");
        // The cast expects the SavedState built by onSaveInstanceState; any other Parcelable type
        // throws ClassCastException.
        SavedState savedstate = (SavedState)parcelable;
        super.onRestoreInstanceState(savedstate.getSuperState());
        // Pushes the restored texts back into the boxes through setText, which also refreshes the
        // fields for the next save.
        setText(savedstate.getFirstText(), savedstate.getSecondText(), savedstate.getThirdText());
    }

    /**
     * Stores the three strings and shows them in boxes 0, 1 and 2, leaving later boxes untouched.
     * getChildAt returns null past the last child, and the instanceof check then skips it, so a
     * row with fewer than three boxes keeps the extra texts only in the fields.
     */
    public final void setText(String s, String s1, String s2)
    {
        firstText = s;
        secondText = s1;
        thirdText = s2;
        View view = getChildAt(0);
        if(view instanceof PinDigitView)
            ((PinDigitView)view).setText(s);
        View view1 = getChildAt(1);
        if(view1 instanceof PinDigitView)
            ((PinDigitView)view1).setText(s1);
        View view2 = getChildAt(2);
        if(view2 instanceof PinDigitView)
            ((PinDigitView)view2).setText(s2);
    }

    /**
     * Returning false tells the framework this group does not scroll, so a box shows its pressed
     * state at once instead of after the tap delay.
     */
    @Override
    public boolean shouldDelayChildPressedState()
    {
        return false;
    }


    /**
     * Sizes below are in pixels and are fixed once the constructor has read the attributes.
     */
    private final int digitCount;
    private final int textColor;
    private final int boxWidth;
    private final int boxHeight;
    private final int inputVariant;
    private final int boxSpacing;
    private final int textSize;
    private final int boxBackground;
    private String firstText;
    private String secondText;
    private String thirdText;
}
