/*
 * EditText that applies a font file named by its styled fontface attribute during construction,
 * and lets callers replace that font later through setFont. Both paths go through FontCache;
 * without the attribute, the inherited font stays.
 */
package com.galrebex.legacy.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.resources3.StyleableAttributes
import ui.style.FontCache
import ui.style.StyledAttributes

/**
 * Class VOCEditText for applying custom font to EditText.
 * Sets font based on the fontface attribute in attrs.xml
 */
class VOCEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    init {
        applyCustomAttributes(context, attrs)
    }

    /**
     * attrs is never null here because the only constructor requires it; the attributes are
     * recycled once the font has been read.
     */
    private fun applyCustomAttributes(context: Context, attrs: AttributeSet) {
        val styledAttrs = StyledAttributes(attrs, context, StyleableAttributes.UiViewsVOCEditText)

        styledAttrs.getFontFileName(StyleableAttributes.UiViewsVOCEditText_uiViewsVOCEditTextFontface)?.let {
            FontCache.setEditTextFont(this, it)
        }

        styledAttrs.recycle()
    }

    fun setFont(customFont: String) {
        FontCache.setEditTextFont(this, customFont)
    }
}
