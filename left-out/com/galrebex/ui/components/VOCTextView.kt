/*
 * Text view that picks its font at construction: the theme default unless the fontface XML
 * attribute names another, which is then applied.
 */
package com.galrebex.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import se.evtanor.vcc.plugins.voctheme.ThemeUtils

class VOCTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        AppCompatTextView(context, attrs, defStyle) {

    init {

        var fontFace: String = ThemeUtils.defaultFontName()

        val attributes = attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.VOCTextView)
        }

        if (attributes != null) {
            if (attributes.hasValue(R.styleable.VOCTextView_fontface)) {
                val cFontFace = attributes.getString(R.styleable.VOCTextView_fontface)!!
                // The bare name gets .otf appended, so Light becomes Light.otf.
                fontFace = "$cFontFace.otf"
            }

            // Releases the styled array once the name has been read.
            attributes.recycle()
        }

        ThemeUtils.applyFont(this, fontFace)

    }
}
