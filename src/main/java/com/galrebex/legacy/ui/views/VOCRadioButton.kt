/*
 * Radio button that loads a custom font from its android:fontFamily attribute, if one is set,
 * through FontCache.
 */
package com.galrebex.legacy.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.galrebex.legacy.ui.components.R
import ui.style.FontCache

public class VOCRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatRadioButton(
    context,
    attrs,
    defStyleAttr
) {
    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.UiViewsVOCRadioButton
        ).apply {
            // The attribute value gets ".otf" appended to form the font file name; without the
            // attribute, the default font is kept.
            getString(R.styleable.UiViewsVOCRadioButton_android_fontFamily)?.let { fontFamily ->
                setFont(customFont = "$fontFamily.otf")
            }
            recycle()
        }
    }

    public fun setFont(customFont: String) {
        FontCache.setTextViewFont(this, customFont)
    }
}
