/*
 * Builds a radio button whose typeface is set at construction from the fontface attribute of the
 * VOCTextView styleable, or from the theme default when that attribute is absent, then passes the
 * name to ThemeUtils.applyFont.
 */
package se.evtanor.vcc.plugins.vocwidgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import se.evtanor.vcc.plugins.voctheme.ThemeUtils
import widgets.R

class VOCRadioButton : AppCompatRadioButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyFont(context, attrs)
    }

    fun applyFont(context: Context, attrs: AttributeSet?) {
        // A fontface attribute overrides the theme's default font
        val fontName = ThemeUtils.defaultFontName().let { defaultName ->
            attrs?.let {
                val resources = context.obtainStyledAttributes(attrs, R.styleable.VOCTextView)
                // Fontface "Bold" gives "Bold.otf", while the default name gets no suffix; a null
                // attrs skips this block and uses the default.
                val dynamicName = if (resources.hasValue(R.styleable.VOCTextView_fontface)) resources.getString(R.styleable.VOCTextView_fontface) + ".otf" else defaultName
                resources.recycle()
                dynamicName
            } ?: defaultName
        }
        ThemeUtils.applyFont(this, fontName)
    }
}
