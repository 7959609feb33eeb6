package app.registration

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import java.util.regex.Pattern

/** The app's typefaces by weight. The app ships no font files: they are the system's sans-serif faces. */
class FontLoader {

    enum class Font(val family: String, val style: Int) {
        FONT_LIGHT("sans-serif-light", Typeface.NORMAL),
        FONT_REGULAR("sans-serif", Typeface.NORMAL),
        FONT_MEDIUM("sans-serif-medium", Typeface.NORMAL),
        FONT_SEMIBOLD("sans-serif-medium", Typeface.BOLD)
    }

    companion object {
        fun getTypeface(context: Context, font: Font): Typeface = Typeface.create(font.family, font.style)

        /** The text with each match of the pattern (an interest rate, say) set in the typeface. */
        fun applyTypeface(typeface: Typeface, pattern: Pattern, text: String): CharSequence {
            val spannable = SpannableString(text)
            val matcher = pattern.matcher(text)
            while (matcher.find()) {
                spannable.setSpan(TypefaceSpan(typeface), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannable
        }
    }
}

/** Sets the typeface of each of these views. */
fun setFont(context: Context, views: List<TextView>, font: FontLoader.Font) {
    val typeface = FontLoader.getTypeface(context, font)
    views.forEach { it.typeface = typeface }
}
