package app.registration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row that links to a document (its icon and title); the screen binds the title and the tap. */
public final class LinkItemLayout extends LinearLayout {
    public LinkItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
