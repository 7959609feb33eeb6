package app.registration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/** The ISA paid-in circle: arcs of the given sweeps (degrees) and colours, drawn one after another from the top. */
class LisaCircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bounds = RectF()
    private var segments: List<Pair<Float, Int>> = emptyList()

    fun setSegments(segments: List<Pair<Float, Int>>) {
        this.segments = segments
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        paint.strokeWidth = width / 8f
        bounds.set(paint.strokeWidth / 2, paint.strokeWidth / 2, width - paint.strokeWidth / 2, height - paint.strokeWidth / 2)
        var start = -90f
        for ((sweep, colour) in segments) {
            paint.color = colour
            canvas.drawArc(bounds, start, sweep, false, paint)
            start += sweep
        }
    }
}

/** Draws a LisaCircleView's segments growing from nothing to their full sweeps. */
class LisaCircleAnimation(private val view: LisaCircleView, private val segments: List<Pair<Float, Int>>) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        view.setSegments(segments.map { Pair(it.first * interpolatedTime, it.second) })
    }
}
