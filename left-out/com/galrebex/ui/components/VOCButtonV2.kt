/*
 * Button that drops the platform background and styles itself once, in the constructor, from
 * optional XML attributes for font face, border, fill color and text color, then forces the font,
 * normal casing and centered text.
 */
package com.galrebex.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import se.evtanor.vcc.plugins.voctheme.ThemeUtils

class VOCButtonV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        AppCompatButton(context, attrs, defStyleAttr) {

    init {

        var fontFace: String = ThemeUtils.defaultFontName()

        // With no border or fill attribute the button is left with no background.
        background = null

        // Null when built from code without attributes, which skips every styled step.
        val attributes = attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.VOCButtonV2)
        }

        if (attributes != null) {
            if (attributes.hasValue(R.styleable.VOCButtonV2_fontface)) {
                val cFontFace = attributes.getString(R.styleable.VOCButtonV2_fontface)!!
                // The .otf extension is appended, so a value of Bold becomes Bold.otf.
                fontFace = "$cFontFace.otf"
            }

            var borderWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    context.resources.displayMetrics
            ).toInt()

            if (attributes.hasValue(R.styleable.VOCButtonV2_borderWidth)) {
                borderWidth = attributes.getDimension(R.styleable.VOCButtonV2_borderWidth, width.toFloat()).toInt()
            }

            // A border is drawn only when a color is given; a width alone does nothing.
            if (attributes.hasValue(R.styleable.VOCButtonV2_borderColor)) {
                val borderColor: ColorStateList? = attributes.getColorStateList(R.styleable.VOCButtonV2_borderColor)
                if (borderColor != null) {
                    applyBorder(borderWidth, borderColor)
                }
            }

            // If a border was applied above, setBackgroundColor replaces that drawable with a
            // plain color one, so the fill wins.
            if (attributes.hasValue(R.styleable.VOCButtonV2_backgroundColor)) {
                val defaultColor = ContextCompat.getColor(context, R.color.dls_foreground_primary)
                val backgroundColor = attributes.getColor(R.styleable.VOCButtonV2_backgroundColor, defaultColor)
                setBackgroundColor(backgroundColor)
            }

            if (attributes.hasValue(R.styleable.VOCButtonV2_textColor)) {
                val defaultColor = ContextCompat.getColor(context, R.color.dls_foreground_primary)
                val textColor = attributes.getColor(R.styleable.VOCButtonV2_textColor, defaultColor)
                setTextColor(textColor)
            }

            attributes.recycle()
        }

        // Casing and gravity are set after the attributes and override any XML values for them.
        ThemeUtils.applyFont(this, fontFace)
        isAllCaps = false
        gravity = Gravity.CENTER
    }

    /**
     * Square rectangle whose stroke color follows the view state.
     */
    private fun applyBorder(width: Int, colors: ColorStateList?) {
        val backgroundShapeDrawable = GradientDrawable()
        backgroundShapeDrawable.cornerRadius = 0f
        backgroundShapeDrawable.setStroke(width, colors)
        background = backgroundShapeDrawable
    }
}
