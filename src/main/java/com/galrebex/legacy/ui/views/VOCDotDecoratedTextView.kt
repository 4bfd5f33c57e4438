/*
 * Shows a text together with a small dot view that is hidden whenever the text is empty. The
 * layout is inflated with a context wrapped in the view's style. When XML attributes are given,
 * the dot color is read through that themed context, and the text, font, text color and size
 * through a second typed array on the plain context. tintDot can recolor the dot later.
 */
package com.galrebex.legacy.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.resources3.AttrIds as ColorRes
import app.resources3.StyleResources as StyleRes
import app.resources3.StyleableAttributes as StyleableRes
import se.evtanor.vcc.R.drawable as DrawableRes
import se.evtanor.vcc.R.id as IdRes
import se.evtanor.vcc.R.layout as LayoutRes
import ui.style.FontCache
import ui.style.StyledAttributes
import ui.style.tint
import ui.style.wrapWithStyleAttr

class VOCDotDecoratedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = StyleRes.UIViewsStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dotView: View
    private val textView: VOCTextView

    /**
     * Set text only through this property, because it is the only shown code that hides or shows
     * the dot.
     */
    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.setText(value)
            dotView.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        }

    init {
        val themedContext = context.wrapWithStyleAttr(defStyleAttr, defStyleRes)
        View.inflate(themedContext, LayoutRes.voc_dot_decorated_text_view, this)
        textView = findViewById(IdRes.voc_dot_decorated_textview_textview)
        dotView = findViewById(IdRes.voc_dot_decorated_textview_image_view)

        // Without XML attributes none of this runs, so the dot keeps its layout background.
        if (attrs != null) {

            val attributes = StyledAttributes(
                attrs,
                themedContext,
                StyleableRes.UiViewsVOCDotDecoratedTextView
            )

            val dotColor =
                attributes.getColorAttr(StyleableRes.UiViewsVOCDotDecoratedTextView_uiViewsDotColor,
                    ColorRes.uiViewsColorWarningColor)
            tintDot(dotColor)

            val typedArray = context.obtainStyledAttributes(attrs,
                StyleableRes.UiViewsVOCDotDecoratedTextView
            )

            val text = typedArray.getText(StyleableRes.UiViewsVOCDotDecoratedTextView_android_text)
            if (text != null) {
                // Goes through the property setter so the dot's visibility follows the text.
                this.text = text.toString()
            }

            val fontFace = typedArray.getString(StyleableRes.UiViewsVOCDotDecoratedTextView_android_fontFamily)
            if (fontFace != null) {
                // The attribute holds the font name without an extension, so a value of regular
                // loads regular.otf.
                FontCache.setTextViewFont(textView, "$fontFace.otf")
            }

            val defaultTextColor = TypedValue().let {
                context.theme.resolveAttribute(ColorRes.uiViewsColorDefaultText, it, true)
                // A theme attribute that refers to a color resource is loaded from that resource;
                // otherwise the attribute holds the color value directly in data.
                if (it.resourceId != 0) ContextCompat.getColor(context, it.resourceId) else it.data
            }
            val color = typedArray.getColor(StyleableRes.UiViewsVOCDotDecoratedTextView_android_textColor, defaultTextColor)
            textView.setTextColor(color)

            // The fallback of 20 is in pixels and the size is set in pixels, so it is not scaled
            // again.
            val textSize = typedArray.getDimensionPixelSize(StyleableRes.UiViewsVOCDotDecoratedTextView_android_textSize, 20)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

            typedArray.recycle()
            attributes.recycle()
        }
    }

    fun tintDot(color: Int) {
        // A drawable is fetched and tinted on each call and then set as the dot background; if the
        // drawable is null, the dot is left as it was.
        ContextCompat.getDrawable(context, DrawableRes.dot_background)?.let {
            it.tint(color)
            dotView.background = it
        }
    }
}
