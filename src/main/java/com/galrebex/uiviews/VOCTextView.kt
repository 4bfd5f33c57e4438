/*
 * A TextView that can force its text to upper case and take its font from the fontFamily
 * attribute. The init block reads the uiViewsToCaps flag, upper-cases any text already set from
 * XML, then passes the fontFamily value with ".otf" appended to FontCache. While the flag is on,
 * setText upper-cases all text set later.
 */
package com.galrebex.uiviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale
import ui.style.FontCache
import ui.style.StyledAttributes

class VOCTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {

    private var allCaps: Boolean = false

    init {

        val typedArrayWrapper = StyledAttributes(attrs, context, R.styleable.UiViewsVOCTextView)
        allCaps = typedArrayWrapper.getBooleanAttr(R.styleable.UiViewsVOCTextView_uiViewsToCaps)
        if (allCaps) {
            // The superclass constructor applies XML text through the overridden setText before
            // allCaps is assigned, so that text was not upper-cased yet; this converts it now.
            // Locale.ROOT gives the same result whatever the device locale.
            text = text.toString().uppercase(Locale.ROOT)
        }
        typedArrayWrapper.recycle()

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.UiViewsVOCTextView)

        val fontFamily = styledAttributes.getString(R.styleable.UiViewsVOCTextView_android_fontFamily)
        fontFamily?.also {
            FontCache.setTextViewFont(this, it + ".otf")
        }
        styledAttributes.recycle()
    }

    /**
     * Set custom font to the textView.
     *
     * @param customFont - The font name.
     */
    fun setFont(customFont: String) {
        FontCache.setTextViewFont(this, customFont)
    }

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        if (allCaps) {
            super.setText(text.toString().uppercase(Locale.ROOT), type)
        } else {
            super.setText(text, type)
        }
    }
}
