package com.galrebex.uiviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import uiviews.R
import ui.style.FontCache

/**
 * A radio button that changes the type face font to a custom font.
 *
 * @param context The Android context to use.
 *                Usually your Activity or Application object.
 * @param attrs Attribute set that should be applied.
 *              For list of accepted attributes check the Android official documentation.
 */
class VOCRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    init {
        // No defStyleAttr is passed, so only the XML attributes and any style they name are read
        // here.
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.UiViewsVOCRadioButton
        )
        val fontFamily = styledAttributes.getString(
            R.styleable.UiViewsVOCRadioButton_android_fontFamily
        )
        // The fontFamily attribute holds the name without extension. For example "Regular" loads
        // "Regular.otf". setFont below expects the full file name.
        fontFamily?.let { FontCache.setTextViewFont(this, it + ".otf") }
        // Released right after the single read.
        styledAttributes.recycle()
    }

    /**
     * Sets the font.
     *
     * @param customFont The filename of the font in Assets folder.
     */
    fun setFont(customFont: String) {
        FontCache.setTextViewFont(this, customFont)
    }
}
