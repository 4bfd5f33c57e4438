/*
 * TextView that can force upper case and applies a font named by android:fontFamily. toCaps is
 * read first in init and drives the setText override, which upper-cases every later text with
 * Locale.ROOT. The XML text was set before toCaps was known, so init converts it once. The font
 * file name is the family name with .otf appended.
 */
package com.galrebex.legacy.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.resources3.StyleableAttributes
import ui.style.FontCache
import ui.style.StyledAttributes
import java.util.Locale

/**
 * Class VOCTextView for applying custom font to TextView.
 * Sets font based on the android:fontFamily attribute in attrs.xml
 */
class VOCTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {

    var toCaps: Boolean = false
        set(newTocaps) {
            field = newTocaps
        }

    init {
        val styledAttrs = StyledAttributes(attrs, context, StyleableAttributes.UiViewsVOCTextView)
        toCaps = styledAttrs.getBooleanAttr(StyleableAttributes.UiViewsVOCTextView_uiViewsToCaps)
        if (toCaps) {
            text = text.toString().uppercase(Locale.ROOT)
        }
        styledAttrs.recycle()

        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.UiViewsVOCTextView)
        typedArray.getString(StyleableAttributes.UiViewsVOCTextView_android_fontFamily)?.let {
            FontCache.setTextViewFont(this, "$it.otf")
        }
        typedArray.recycle()
    }

    fun setFont(customFont: String) {
        FontCache.setTextViewFont(this, customFont)
    }

    /**
     * The superclass constructor calls this before toCaps is assigned, while it is still false, so
     * that first text is not upper-cased here.
     */
    override fun setText(text: CharSequence, type: BufferType) {
        if (toCaps) {
            super.setText(text.toString().uppercase(Locale.ROOT), type)
        } else {
            super.setText(text, type)
        }
    }
}
