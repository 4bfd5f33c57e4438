package com.galrebex.legacy.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.resources.FontLoader
import app.resources.StyleableIds

/**
 * TextView that sets its font based on the fontface attribute in attrs.xml.
 * If no font is defined the default font is applied.
 */
class VOCTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {

    /**
     * The default font is always applied, even when attrs is null; a fontface attribute only
     * replaces the file name.
     */
    init {
        val defaultFont = FontLoader.defaultFontName
        var fontName = defaultFont
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.VOCTextView)
            if (typedArray.hasValue(StyleableIds.VOCTextView_fontface)) {
                // The attribute holds a base name and gets ".otf" appended, so a value "X" loads
                // "X.otf".
                fontName = "${typedArray.getString(StyleableIds.VOCTextView_fontface)!!}.otf"
            }
            typedArray.recycle()
        }

        FontLoader.setTextViewFont(this, fontName)
    }
}
