package app.registration;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The icon of a selection button (the sole/joint choice), tinted with the button's selection state. */
public final class ButtonImageView extends AppCompatImageView {
    public ButtonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
