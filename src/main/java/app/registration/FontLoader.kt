package app.registration

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

/** The app's typefaces by weight, from the platform's sans-serif family. */
class FontLoader {
    enum class FontType(val family: String) {
        FONT_LIGHT("sans-serif-light"),
        FONT_REGULAR("sans-serif"),
        FONT_MEDIUM("sans-serif-medium"),
        FONT_SEMIBOLD("sans-serif-medium")
    }

    companion object {
        @JvmStatic
        fun getTypeface(context: Context, type: FontType): Typeface =
            Typeface.create(type.family, if (type == FontType.FONT_SEMIBOLD) Typeface.BOLD else Typeface.NORMAL)
    }
}

/** Sets the typeface of each of these views. */
fun setFont(context: Context, views: List<TextView>, type: FontLoader.FontType) {
    val typeface = FontLoader.getTypeface(context, type)
    views.forEach { it.typeface = typeface }
}
