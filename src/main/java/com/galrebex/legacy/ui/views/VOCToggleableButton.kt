/*
 * Turns a title and a toggle view into a two-state button. A click on the button itself, on the
 * toggle view or on the title flips checked, redraws the toggle through applyState and then
 * reports the new state to onSelectionChangedListener. Title text, color and font come from styled
 * attributes at construction and can be changed later through the title properties.
 */
package com.galrebex.legacy.ui.views

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import app.resources3.StyleableAttributes as StyleableRes
import se.evtanor.vcc.R.attr as AttrRes
import se.evtanor.vcc.R.drawable as DrawableRes
import se.evtanor.vcc.R.id as IdRes
import se.evtanor.vcc.R.layout as LayoutRes
import ui.style.FontCache
import ui.style.StyledAttributes
import ui.style.tint

class VOCToggleableButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /** Told the new checked state after each click. */
    fun interface OnSelectionChangedListener {
        fun onSelectionChanged(checked: Boolean)
    }

    lateinit var titleView: VOCTextView
    lateinit var toggleView: View

    var title: String? = null
        set(value) {
            field = value
            titleView.text = value
        }
    var titleColor: Int? = null
        set(value) {
            // A null value leaves the current text color as it is.
            value?.let { titleView.setTextColor(it) }
        }
    var titleFont: String? = null
        set(value) {
            value?.let { titleView.setFont(it) }
        }

    /**
     * Resolved once from the theme's colorAccent when the view is built; later theme changes do
     * not update it.
     */
    var selectedColor: Int = resolveThemeColor(AttrRes.colorAccent)

    private fun resolveThemeColor(attr: Int): Int {
        val tv = TypedValue()
        context.theme.resolveAttribute(attr, tv, true)
        // A theme attribute that points at a color resource has a nonzero resourceId and is loaded
        // from that resource; a literal color sits in data instead. If the theme lacks the
        // attribute, both stay 0 and the result is 0.
        return if (tv.resourceId != 0) ContextCompat.getColor(context, tv.resourceId) else tv.data
    }
    /**
     * Assigning this directly does not redraw the toggle; call applyState afterwards.
     */
    var checked = false

    init {
        inflate(context, LayoutRes.voc_toggleable_button, this)
        titleView = findViewById(IdRes.voc_toggleable_button_textview)
        toggleView = findViewById(IdRes.voc_toggleable_button_view)

        // During construction the view has no parent yet, so rootView is this button, and all
        // three click targets share onClick.
        rootView.setOnClickListener(this)
        toggleView.setOnClickListener(this)
        titleView.setOnClickListener(this)
        val a = StyledAttributes(attrs, context, StyleableRes.UiViewsVOCToggleableButton)

        titleView.text = a.getTextAttr(StyleableRes.UiViewsVOCToggleableButton_uiViewsVOCToggleableButtonText)
        titleView.setTextColor(
            a.getColorAttr(
                StyleableRes.UiViewsVOCToggleableButton_uiViewsVOCToggleableButtonTextColor,
                AttrRes.uiViewsColorDefaultText
            )
        )
        val fontFace = a.getFontFileName(StyleableRes.UiViewsVOCToggleableButton_uiViewsVOCToggleableButtonFontface)
        if (fontFace != null) {
            FontCache.setTextViewFont(titleView, fontFace)
        }
        a.recycle()
    }

    fun applyState(checked: Boolean) {
        val drawableResId = DrawableRes.toggleable_normal_background
        // Resetting to the plain background first means an unchecked state never keeps an earlier
        // tint.
        toggleView.setBackgroundResource(drawableResId)
        if (checked) {
            // A checked state swaps in a drawable loaded again from the same resource and tinted
            // with selectedColor.
            ContextCompat.getDrawable(context, drawableResId)?.let {
                it.tint(selectedColor)
                toggleView.background = it
            }
        }
    }

    var onSelectionChangedListener: OnSelectionChangedListener? = null

    override fun onClick(v: View?) {
        // The state is flipped and drawn before the listener runs, so the listener sees the view
        // already updated.
        checked = !checked
        applyState(checked)
        onSelectionChangedListener?.onSelectionChanged(checked)
    }
}
