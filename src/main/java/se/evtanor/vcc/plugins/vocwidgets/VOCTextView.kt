/*
 * Text view that sets its font from the fontface attribute. When toCaps is true, it shows every
 * text it is given in upper case using the default locale.
 */
package se.evtanor.vcc.plugins.vocwidgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.resources.FontLoader
import app.resources.StyleableIds
import java.util.Locale

open class VOCTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    AppCompatTextView(
        context, attrs, defStyle
    ) {
    var capitalize = false
    /**
     * Upper-casing goes through toString, so any spans or styling in the given text are dropped,
     * and the result follows the device locale.
     */
    override fun setText(text: CharSequence, type: TextView.BufferType) {
        if (capitalize) {
            super.setText(text.toString().uppercase(Locale.getDefault()), type)
        } else {
            super.setText(text, type)
        }
    }

    init {
        var fontFace = FontLoader.defaultFontName
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, StyleableIds.VOCTextView
            )
            if (a.hasValue(StyleableIds.VOCTextView_fontface)) {
                fontFace = a.getString(StyleableIds.VOCTextView_fontface).toString()
                fontFace += ".otf"
            }
            if (a.hasValue(StyleableIds.VOCTextView_toCaps)) {
                capitalize = a.getBoolean(StyleableIds.VOCTextView_toCaps, false)
                // The text from XML was set during the superclass constructor while capitalize was
                // still false, so it is set again here now that the flag is known.
                if (capitalize) {
                    text = text.toString().uppercase(Locale.getDefault())
                }
            }
            a.recycle()
        }
        FontLoader.setTextViewFont(this, fontFace)
    }
}
