/*
 * A selectable card made of an image and a label, one choice in a radio-style group. The
 * constructor inflates the layout, binds the card, image and text, and applies the icon, label and
 * initial selection read from the SoleJointRadioSelectionView attributes. Selection is held in an
 * observable Boolean property whose afterChange hook calls applySelectionState and invalidate, so
 * every set restyles the background, elevation, text color and image tint. The property must exist
 * before inflateViews runs, because inflateViews already sets it.
 */
package app.registration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import com.mellavia.securepasscode.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SoleJointRadioButton extends LinearLayout {

    /**
     * Property descriptor handed to the delegate on every get and set; its single entry is the
     * selection flag.
     */
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(SoleJointRadioButton.class, "isSelectionViewSelected", "isSelectionViewSelected()Z", 0))};
    private ButtonImageView buttonImage;
    private TextView buttonText;
    private CardView buttonLayout;
    private final ReadWriteProperty selectionViewSelected;

    /**
     * Reads through the observable delegate, which holds false until inflateViews stores the
     * attribute value.
     */
    public final boolean isSelectionViewSelected() {
        return ((Boolean) selectionViewSelected.getValue(this, delegatedProperties[0])).booleanValue();
    }

    /**
     * Setting goes through the delegate, which calls afterChange on each assignment, even one that
     * repeats the current value.
     */
    public final void setSelectionViewSelected(boolean z) {
        selectionViewSelected.setValue(this, delegatedProperties[0], Boolean.valueOf(z));
    }

    public SoleJointRadioButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Re-applies the selection styling whenever the selected state changes
        this.selectionViewSelected = (ReadWriteProperty) new ObservableProperty<Boolean>(false) {
            @Override
            public void afterChange(KProperty<?> kProperty, Boolean bool, Boolean bool2) {
                Intrinsics.checkNotNullParameter(kProperty, "property");
                bool.booleanValue();
                SoleJointRadioButton.this.applySelectionState(bool2);
                SoleJointRadioButton.this.invalidate();
            }
        };
        // Runs only after the delegate is assigned, because inflateViews calls
        // setSelectionViewSelected, which would otherwise use a null field.
        inflateViews(context, attributeSet);
    }

    public SoleJointRadioButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Same delegate as the two-argument constructor; each constructor builds its own, because
        // the field is final and is assigned exactly once.
        this.selectionViewSelected = (ReadWriteProperty) new ObservableProperty<Boolean>(false) {
            @Override
            public void afterChange(KProperty<?> kProperty, Boolean bool, Boolean bool2) {
                Intrinsics.checkNotNullParameter(kProperty, "property");
                bool.booleanValue();
                SoleJointRadioButton.this.applySelectionState(bool2);
                SoleJointRadioButton.this.invalidate();
            }
        };
        inflateViews(context, attributeSet);
    }

    private final void inflateViews(Context context, AttributeSet attributeSet) {
        // Inflates the layout with this view as the parent, so the card, image and text looked up
        // below are its children.
        inflate(context, R.layout.product_sole_joint_radio_button, this);
        View findViewById = findViewById(R.id.buttonLL);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.buttonLL)");
        this.buttonLayout = (CardView) findViewById;
        View findViewById2 = findViewById(R.id.productSoleJointButtonImage);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.productSoleJointButtonImage)");
        this.buttonImage = (ButtonImageView) findViewById2;
        View findViewById3 = findViewById(R.id.productSoleJointButtonText);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.productSoleJointButtonText)");
        this.buttonText = (TextView) findViewById3;
        // Attribute index 0 supplies the icon drawable, 2 the label text, and 1 the initial
        // selection (default false).
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SoleJointRadioSelectionView);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026eJointRadioSelectionView)");
        try {
            ButtonImageView buttonImageView = this.buttonImage;
            if (buttonImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("buttonImage");
            }
            buttonImageView.setImageDrawable(obtainStyledAttributes.getDrawable(0));
            TextView textView = this.buttonText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("buttonText");
            }
            textView.setText(obtainStyledAttributes.getString(2));
            // This set already restyles through afterChange; applySelectionState then applies the
            // stored value once more.
            setSelectionViewSelected(obtainStyledAttributes.getBoolean(1, false));
            applySelectionState(isSelectionViewSelected());
        } finally {
            // The finally block recycles the typed array even if a lookup or cast above throws.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Selected means the selected background, the product_0_dp elevation and the primary color for
     * label and icon. Unselected means the normal background, the product_8_dp elevation and the
     * secondary color. Each field check throws if this runs before inflateViews has bound the
     * views.
     */
    private final void applySelectionState(boolean z) {
        CardView cardView = this.buttonLayout;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonLayout");
        }
        cardView.setBackground(ResourcesCompat.getDrawable(getResources(), z ? R.drawable.radio_button_selected : R.drawable.radio_button_normal, null));
        CardView cardView2 = this.buttonLayout;
        if (cardView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonLayout");
        }
        cardView2.setElevation(getResources().getDimension(z ? R.dimen.product_0_dp : R.dimen.product_8_dp));
        TextView textView = this.buttonText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonText");
        }
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), z ? R.color.colorTextPrimary : R.color.colorTextSecondary));
        ButtonImageView buttonImageView = this.buttonImage;
        if (buttonImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonImage");
        }
        // SRC_IN keeps the icon's shape from its alpha channel and paints it entirely in the tint
        // color.
        buttonImageView.setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), z ? R.color.colorTextPrimary : R.color.colorTextSecondary), PorterDuff.Mode.SRC_IN);
    }
}
