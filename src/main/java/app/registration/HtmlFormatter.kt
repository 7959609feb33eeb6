/*
 * Turns HTML strings into styled text for display. fromHtml picks between the flags overload and
 * the one-argument overload of Html.fromHtml, based on a Boolean obtained by reflection.
 * trimmedFromHtml and clean build on fromHtml, stripping trailing whitespace and then every
 * newline and tab. bulletedHtml parses on its own, choosing by SDK level, then replaces each
 * BulletSpan with a CircleBulletSpan sized from integer resources converted from dp to pixels.
 */
package app.registration

import android.os.Build
import android.telephony.cdma.CdmaCellLocation
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BulletSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.mellavia.securepasscode.R

class HtmlFormatter {
    companion object {
        fun fromHtml(source: String): Spanned {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // Reads a public static field (hence get(null)) from a class loaded through
            // ReflectionLoader; the value becomes the receiver of the reflective call below.
            val fieldValue = (ReflectionLoader.loadClass(
                globalActionKeyTimeout.compareTo(0L) + 66,
                View.resolveSizeAndState(0, 0, 0) + 4,
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            ) as Class<*>).getField("RemoteActionCompatParcelizer").get(null)
            // Decides at runtime which fromHtml overload is used
            val useFlagsOverload = try {
                (ReflectionLoader.loadClass(
                    (ViewConfiguration.getEdgeSlop() shr 16) + 71,
                    24 - TextUtils.indexOf("", '0', 0),
                    (CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 2522).toChar()
                ) as Class<*>).getMethod("setContentView").invoke(fieldValue) as Boolean
            } catch (th: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                // cause is rethrown to surface the real failure.
                throw th.cause ?: th
            }
            return if (useFlagsOverload) {
                @Suppress("DEPRECATION")
                Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(source)
            }
        }
        /**
         * Html.fromHtml commonly leaves trailing newlines after block tags such as paragraphs;
         * trimEnd drops them along with other trailing whitespace.
         */
        fun trimmedFromHtml(source: String): CharSequence {
            return fromHtml(source).trimEnd()
        }
        /**
         * A null input is treated as an empty string, so the result is never null; all newlines
         * and tabs are removed, not just those at the ends.
         */
        fun clean(s: String?): String {
            return trimmedFromHtml(s ?: "").toString()
                .trim()
                .replace("\n", "")
                .replace("\t", "")
        }

        fun bulletedHtml(htmlText: String): SpannableStringBuilder {
            // Below N the framework parser does not style list items, so a tag handler is passed;
            // Html calls it for tags it does not recognise.
            val spannedText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                @Suppress("DEPRECATION")
                Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(htmlText, null, BulletTagHandler())
            }
            val radiusPx = com.mellavia.MellaviaApplication.mellaviaAppResource
                .getInteger(R.integer.common_bullet_point_radius).dpToPx()
            val spacingPx = com.mellavia.MellaviaApplication.mellaviaAppResource
                .getInteger(R.integer.common_bullet_point_margin_to_text).dpToPx()
            return SpannableStringBuilder(spannedText).apply {
                // Every BulletSpan over the whole text is swapped for a circle bullet over the
                // same range; INCLUSIVE_EXCLUSIVE lets text inserted at the span start join the
                // bullet.
                val bullets = getSpans(0, this.length, BulletSpan::class.java)
                for (bullet in bullets) {
                    val spanStart = getSpanStart(bullet)
                    val spanEnd = getSpanEnd(bullet)
                    removeSpan(bullet)
                    setSpan(
                        CircleBulletSpan(radiusPx, spacingPx, 0),
                        spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        /**
         * Truncates rather than rounds; for example, 3 dp at density 1.5 gives 4.5, which becomes
         * 4 px.
         */
        private fun Int.dpToPx(): Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            com.mellavia.MellaviaApplication.mellaviaAppResource.displayMetrics
        ).toInt()
    }
}
