package app.registration

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** An empty view that takes the focus first when a screen opens, so that screen readers start at the top. */
class FocusTargetView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }
}
