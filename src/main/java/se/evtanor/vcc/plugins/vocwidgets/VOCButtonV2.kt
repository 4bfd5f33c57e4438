/*
 * Button that starts with no background and then builds its look from XML attributes: an optional
 * square border, a background color, a text color and a font. It always ends with centered text
 * that is not forced to capitals. Without attributes it only gets the default font, the cleared
 * background and those text settings.
 */
package se.evtanor.vcc.plugins.vocwidgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import app.resources3.ColorIds
import androidx.core.content.ContextCompat
import app.resources.FontLoader
import app.resources.StyleableIds

class VOCButtonV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatButton(
        context, attrs, defStyleAttr
    ) {
    /**
     * Replaces the whole background with a zero-radius rectangle whose outline is drawn
     * borderWidth pixels wide in the given color state list.
     */
    fun setBorder(borderWidth: Int, color: ColorStateList) {
        val shape = GradientDrawable()
        shape.cornerRadius = 0f
        shape.setStroke(borderWidth, color)
        background = shape
    }

    enum class Style {
        Default,
        BorderNormal
    }

    init {
        var fontFace = FontLoader.defaultFontName
        // The theme's default button background is cleared first, so only what the attributes
        // request is drawn.
        background = null
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, StyleableIds.VOCButtonV2)

            // Read font face
            if (typedArray.hasValue(StyleableIds.VOCButtonV2_fontface)) {
                // An attribute value gets the .otf extension appended, e.g. Bold becomes Bold.otf,
                // while the default font name is passed unchanged.
                fontFace = typedArray.getString(StyleableIds.VOCButtonV2_fontface)!!
                fontFace += ".otf"
            }
            var backgroundColor = 0
            var textColor = 0
            // The default border is 1 dp converted to pixels, e.g. 3 px at a display density of
            // 3.0 after toInt truncation.
            var borderWidth =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F, context.resources.displayMetrics)
                    .toInt()
            if (typedArray.hasValue(StyleableIds.VOCButtonV2_borderWidth)) {
                borderWidth = typedArray.getDimension(StyleableIds.VOCButtonV2_borderWidth, getWidth().toFloat())
                    .toInt()
            }
            if (typedArray.hasValue(StyleableIds.VOCButtonV2_borderColor)) {
                val colorStateList = typedArray.getColorStateList(StyleableIds.VOCButtonV2_borderColor)

                if (colorStateList != null) {
                    setBorder(borderWidth, colorStateList)
                }
            }
            // When both a border color and a background color are set, this later call installs a
            // color background in place of the border shape.
            if (typedArray.hasValue(StyleableIds.VOCButtonV2_backgroundColor)) {
                backgroundColor =
                    typedArray.getColor(
                        StyleableIds.VOCButtonV2_backgroundColor,
                        ContextCompat.getColor(
                            context,
                            ColorIds.black
                        )
                    )
                setBackgroundColor(backgroundColor)
            }
            if (typedArray.hasValue(StyleableIds.VOCButtonV2_textColor)) {
                textColor = typedArray.getColor(
                    StyleableIds.VOCButtonV2_textColor,
                    ContextCompat.getColor(context, ColorIds.black)
                )
                setTextColor(textColor)
            }
            // The typed array is recycled only after all attributes have been read, because it
            // must not be used after recycling.
            typedArray.recycle()
        }
        FontLoader.setTextViewFont(this, fontFace)
        isAllCaps = false
        gravity = Gravity.CENTER
    }
}
