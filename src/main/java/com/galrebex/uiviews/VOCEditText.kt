/*
 * Extends AppCompatEditText so that a font named by uiViewsVOCEditTextFontface is applied at
 * construction, and setFont can swap it later; both routes go through FontCache.setEditTextFont.
 * The only constructor takes a non-null AttributeSet.
 */
package com.galrebex.uiviews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import app.resources3.StyleableAttributes as R_styleable

import ui.style.FontCache

class VOCEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    init {
        applyAttributes(context, attrs)
    }

    /**
     * When the attribute is absent, the default typeface is kept.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val attrsArray = R_styleable.UiViewsVOCEditText
        val attrsToUse = context.obtainStyledAttributes(attrs, attrsArray)

        attrsToUse.getString(R_styleable.UiViewsVOCEditText_uiViewsVOCEditTextFontface)?.let {
            FontCache.setEditTextFont(this, it)
        }

        attrsToUse.recycle()
    }

    fun setFont(customFont: String) {
        FontCache.setEditTextFont(this, customFont)
    }
}
