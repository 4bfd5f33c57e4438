/*
 * Sets up a square-cornered button from XML attributes: font, border, background and text color.
 * The init block reads the styled attributes once and applies each one only if it is present. The
 * font, case and centering are then always applied. The border comes from setBorder, which code
 * can also call later.
 */
package com.galrebex.legacy.ui.components

import legacyui.FontHelper
import legacyui.R
import colors.ColorUtils
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton

class VOCButtonV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        // The fontface attribute overrides this default, with ".otf" added, so "Bold" loads
        // "Bold.otf".
        var fontFile: String = FontHelper.defaultFont()

        // Clears the inherited button background, so only a background set below is shown.
        background = null
        attrs?.let { attrSet ->
            val attributes: TypedArray = context.obtainStyledAttributes(
                attrSet, R.styleable.VOCButtonV2
            )

            if (attributes.hasValue(R.styleable.VOCButtonV2_fontface)) {
                fontFile = "${attributes.getString(R.styleable.VOCButtonV2_fontface)!!}.otf"
            }

            // The default border is 1dp in pixels, for example 3 px at density 3.0.
            var borderWidth: Int =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics
                ).toInt()

            if (attributes.hasValue(R.styleable.VOCButtonV2_borderWidth)) {
                // The fallback is not used here, because this runs only when the attribute is
                // present.
                borderWidth =
                    attributes.getDimension(R.styleable.VOCButtonV2_borderWidth, width.toFloat())
                        .toInt()
            }

            // A border is drawn only when a color is given; a width alone draws nothing.
            if (attributes.hasValue(R.styleable.VOCButtonV2_borderColor)) {
                val borderColor: ColorStateList? =
                    attributes.getColorStateList(R.styleable.VOCButtonV2_borderColor)

                borderColor?.let {
                    setBorder(borderWidth, it)
                }
            }

            if (attributes.hasValue(R.styleable.VOCButtonV2_backgroundColor)) {
                setBackgroundColor(
                    attributes.getColor(
                        R.styleable.VOCButtonV2_backgroundColor,
                        ColorUtils.getColor(context, R.color.dls_foreground_primary)
                    )
                )
            }

            if (attributes.hasValue(R.styleable.VOCButtonV2_textColor)) {
                setTextColor(
                    attributes.getColor(
                        R.styleable.VOCButtonV2_textColor,
                        ColorUtils.getColor(context, R.color.dls_foreground_primary)
                    )
                )
            }

            // The attributes are released only after every value has been read from them.
            attributes.recycle()
        }

        // This runs even when attrs is null, so every instance gets a font.
        FontHelper.applyFont(this, fontFile)
        isAllCaps = false
        gravity = Gravity.CENTER
    }

    /**
     * Sets the border width and color.
     * @param borderWidth Width of the border in pixels.
     * @param color Either a single color or a ColorStateList.
     */
    fun setBorder(borderWidth: Int, color: ColorStateList) {
        val gradientDrawable = GradientDrawable().apply {
            // A zero radius keeps the corners square.
            cornerRadius = 0f
            // A ColorStateList stroke lets the border color follow the button's state.
            setStroke(borderWidth, color)
        }
        // Replaces any earlier background, including a color that was set before.
        background = gradientDrawable
    }
}
