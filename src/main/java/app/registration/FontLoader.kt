package app.registration

import android.content.Context
import android.graphics.Typeface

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
    }
}
