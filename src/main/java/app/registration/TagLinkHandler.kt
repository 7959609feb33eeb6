package app.registration

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Makes the links (tags) of a text view's HTML open on tap. A listener attached to the view hears of each tapped
 * link first; when it answers true it has handled the link and the link is not opened.
 */
class TagLinkHandler private constructor(private val view: TextView?) : LinkMovementMethod() {

    interface TagListener {
        fun onTagClicked(view: TextView?, text: String?): Boolean
    }

    private var listener: TagListener? = null

    /** The handler of this text view's links. */
    fun attach(view: TextView): TagLinkHandler = TagLinkHandler(view).also { view.movementMethod = it }

    fun setTagListener(listener: TagListener): TagLinkHandler {
        this.listener = listener
        return this
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val layout = widget.layout
            if (layout != null) {
                val line = layout.getLineForVertical(event.y.toInt() - widget.totalPaddingTop + widget.scrollY)
                val offset = layout.getOffsetForHorizontal(line, event.x - widget.totalPaddingLeft + widget.scrollX)
                val span = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                if (span != null && listener?.onTagClicked(view, span.url) == true) {
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        @JvmField
        val instance = TagLinkHandler(null)
    }
}
