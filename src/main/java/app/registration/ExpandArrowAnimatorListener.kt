/*
 * Recolors an expand arrow blue once its rotation animation ends; ProductSummaryAdapter attaches
 * it when a header expands and passes itself so the color resolves against its activity.
 */
package app.registration

import android.animation.Animator
import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.mellavia.securepasscode.R

class ExpandArrowAnimatorListener(
        private val arrow: ImageView,
        private val adapter: ProductSummaryAdapter,
        private val expanded: Boolean
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) {
        //  Do nothing.
    }

    override fun onAnimationEnd(animation: Animator?) {
        // SRC_IN tints every opaque pixel of the arrow image with the color.
        arrow.setColorFilter(ContextCompat.getColor(adapter.activity, R.color.mellaviaBlue), PorterDuff.Mode.SRC_IN)
    }

    override fun onAnimationCancel(animation: Animator?) {
        //  Do nothing.
    }

    override fun onAnimationStart(animation: Animator?) {
        //  Do nothing.
    }
}
