/*
 * Shows a header row with a left label, a right label, an image, a progress bar and a divider, all
 * found in an inflated layout. The constructor reads the divider color, the texts, the fonts and
 * two colors for the right label from XML attributes through a style-wrapped context. After that,
 * the public setters change texts, visibility and which of the two stored colors the right label
 * uses. The image and the progress bar are changed only by those setters.
 */
package com.galrebex.legacy.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.resources3.AttrIds as ColorRes
import app.resources3.StyleResources as StyleRes
import app.resources3.StyleableAttributes as StyleableRes
import se.evtanor.vcc.R.id as IdRes
import se.evtanor.vcc.R.layout as LayoutRes
import ui.style.StyledAttributes
import ui.style.wrapWithStyleAttr

class VOCListSorterLeftRight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = StyleRes.UIViewsStyle
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var defaultColor: Int
    private var clickableColor: Int

    private var leftTextView: VOCTextView
    private var rightTextView: VOCTextView
    private var progressBar: ProgressBar
    private var imageView: ImageView
    private var dividerView: View

    init {
        // These values only give the fields a value before use; both are replaced from the
        // attributes below.
        clickableColor = ContextCompat.getColor(context, android.R.color.holo_red_light)
        defaultColor = ContextCompat.getColor(context, android.R.color.holo_red_light)

        val themedContext = context.wrapWithStyleAttr(defStyleAttr, defStyleRes)

        View.inflate(themedContext, LayoutRes.voc_list_sorter_left_right, this)
        // Read with the themed context so fallbacks resolve against this view's style; recycled at
        // the end of init.
        val attributes = StyledAttributes(attrs, themedContext, StyleableRes.UiViewsVOCListSorterLeftRight)
        leftTextView = findViewById(IdRes.voclistsorterleftright_textview_left)
        rightTextView = findViewById(IdRes.voclistsorterleftright_textview_right)
        progressBar = findViewById(IdRes.voclistsorterleftright_progressbar)
        imageView = findViewById(IdRes.voclistsorterleftright_imageview)
        dividerView = findViewById(IdRes.voclistsorterleftright_divider)

        val dividerColor = attributes.getColorAttr(StyleableRes.UiViewsVOCListSorterLeftRight_uiViewsDividerColor, ColorRes.uiViewsColorListHeaderDivider)
        dividerView.setBackgroundColor(dividerColor)

        // An unset text attribute gives an empty text.
        leftTextView.text = attributes.getTextAttr(StyleableRes.UiViewsVOCListSorterLeftRight_android_text)
        rightTextView.text = attributes.getTextAttr(StyleableRes.UiViewsVOCListSorterLeftRight_uiViewsRightText)

        // default color
        defaultColor = attributes.getColorAttr(StyleableRes.UiViewsVOCListSorterLeftRight_uiViewsRightTextColor, ColorRes.uiViewsColorDefaultText)
        // clickable color
        clickableColor = attributes.getColorAttr(StyleableRes.UiViewsVOCListSorterLeftRight_uiViewsRightTextColor, ColorRes.uiViewsColorClickable)
        // set text color
        if (attributes.getBooleanAttr(StyleableRes.UiViewsVOCListSorterLeftRight_android_clickable)) {
            // The android:clickable attribute only picks the starting color here. When the color
            // attribute is unset, the two colors fall back to the theme's default text color and
            // clickable color.
            rightTextView.setTextColor(clickableColor)
        }
        else {
            rightTextView.setTextColor(defaultColor)
        }

        // font
        val leftFontFace = attributes.getFontFileName(StyleableRes.UiViewsVOCListSorterLeftRight_uiViewsLeftFontFace)
        // A font is applied only when its attribute is given; otherwise the label keeps the
        // layout's font.
        leftFontFace?.let {
            leftTextView.setFont(it)
        }
        val rightFontFace = attributes.getFontFileName(StyleableRes.UiViewsVOCListSorterLeftRight_uiViewsRightFontFace)
        rightFontFace?.let {
            rightTextView.setFont(it)
        }

        attributes.recycle()
    }

    fun setImageView(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    fun setImageVisible(visible: Boolean) {
        // GONE, not INVISIBLE, so hiding the image frees its space in the row.
        imageView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLeftText(text: CharSequence?) {
        // Null clears the label to an empty text.
        leftTextView.text = text ?: ""
    }

    fun setProgressBarVisible(visible: Boolean) {
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightText(text: CharSequence?) {
        rightTextView.text = text ?: ""
    }

    fun setRightTextClickable(clickable: Boolean) {
        // Only swaps between the two stored colors; it does not change whether the label reacts to
        // clicks.
        if (clickable) {
            rightTextView.setTextColor(clickableColor)
        }
        else {
            rightTextView.setTextColor(defaultColor)
        }
    }

    fun setRightTextVisible(visible: Boolean) {
        rightTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
