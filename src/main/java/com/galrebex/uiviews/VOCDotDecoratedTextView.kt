/*
 * Shows a VOCTextView with a dot view from the voc_dot_decorated_text_view layout. The text setter
 * hides the dot whenever the text is empty. When attrs is present, init reads the dot colour,
 * text, font, text colour and size, and setDotColor tints a fresh dot drawable.
 */
package com.galrebex.uiviews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import se.evtanor.vcc.R.color as R_color
import se.evtanor.vcc.R.drawable as R_drawable
import se.evtanor.vcc.R.id as R_id
import se.evtanor.vcc.R.layout as R_layout
import se.evtanor.vcc.R.style as R_style
import app.resources3.StyleableAttributes as R_styleable

import ui.style.FontCache
import ui.style.wrapWithStyleAttr
import ui.style.tint

class VOCDotDecoratedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R_style.UIViewsStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var textView: VOCTextView
    private lateinit var imageView: View

    /**
     * Assigning an empty string hides the dot, and any other text shows it.
     */
    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
            imageView.isVisible = value.isNotEmpty()
        }

    init {
        val themedContext = context.wrapWithStyleAttr(defStyleAttr, defStyleRes)
        inflate(themedContext, R_layout.voc_dot_decorated_text_view, this)

        textView = findViewById(R_id.voc_dot_decorated_textview_textview)
        imageView = findViewById(R_id.voc_dot_decorated_textview_image_view)



        // Without attrs, the dot keeps the background and visibility the layout gives it.
        attrs?.let {
            val uiViewsStyles = R_styleable.UiViewsVOCDotDecoratedTextView
            val attrsToUse = themedContext.obtainStyledAttributes(it, uiViewsStyles)

            // The dot colour is read through themedContext and defaults to the warning colour.
            attrsToUse.getColor(R_styleable.UiViewsVOCDotDecoratedTextView_uiViewsDotColor, ContextCompat.getColor(context, R_color.uiViewsColorWarningColor)).let { color ->
                setDotColor(color)
            }
            // The remaining attributes are read through the plain context, not themedContext.
            val styles = context.obtainStyledAttributes(it, uiViewsStyles)

            styles.getText(R_styleable.UiViewsVOCDotDecoratedTextView_android_text)?.let { text ->
                this.text = text.toString()
            }

            styles.getString(R_styleable.UiViewsVOCDotDecoratedTextView_android_fontFamily).let { typeface ->
                if (typeface != null) {
                    // The font name is turned into a file name by appending ".otf".
                    FontCache.setTextViewFont(textView, "$typeface.otf")
                }
            }

            styles.getColor(R_styleable.UiViewsVOCDotDecoratedTextView_android_textColor, ContextCompat.getColor(context, R_color.uiViewsColorDefaultText)).let { color ->
                this.textView.setTextColor(color)
            }

            // Defaults to 20 pixels, applied as a raw pixel size.
            styles.getDimensionPixelSize(
                R_styleable.UiViewsVOCDotDecoratedTextView_android_textSize, 20
            ).let { size ->
                this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
            }

            styles.recycle()
            attrsToUse.recycle()
        }
    }

    /**
     * Loads dot_background, tints it and makes it the dot's background; nothing changes if the
     * drawable cannot be loaded.
     */
    fun setDotColor(@ColorInt color: Int) {
        ContextCompat.getDrawable(context, R_drawable.dot_background)?.let {
            it.tint(color)
            imageView.background = it
        }
    }
}
