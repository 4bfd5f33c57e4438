/*
 * A tappable row with a title that flips a checked flag on each click and tints its toggle view
 * while checked. Clicks on the root view, the toggle view and the title all go to onClick, which
 * inverts the flag, redraws the background and then tells OnToggleListener the new state. Title
 * text, colour and font come from styled attributes in init and can be changed later through the
 * title properties.
 */
package com.galrebex.uiviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ui.style.FontCache
import ui.style.StyledAttributes
import ui.style.tint

class VOCToggleableButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val titleView: VOCTextView = View.inflate(context, R.layout.voc_toggleable_button, this).findViewById(R.id.voc_toggleable_button_textview)

    private val toggleView = findViewById<View>(R.id.voc_toggleable_button_view)

    private var checked = false

    /**
     * Read on each redraw, so a change shows from the next click.
     */
    var selectedColor = ContextCompat.getColor(context, R.color.colorAccent)

    var title: String? = null
        set(value) {
            field = value
            titleView.text = value
        }

    /**
     * The setter does not store the value, so the getter returns null; setting null leaves the
     * colour unchanged. titleFont behaves the same way.
     */
    var titleColor: Int? = null
        set(color) { with(titleView) { color?.let { setTextColor(it) } } }

    var titleFont: String? = null
        set(font) { with(titleView) { font?.let { setFont(it) } } }


    /**
     * Interface used to control toggle between user selects of the button.
     */
    interface OnToggleListener {
        fun onToggled(toggled: Boolean)
    }

    var onSelectionChangedListener: OnToggleListener? = null

    init {

        rootView.setOnClickListener(this)
        toggleView.setOnClickListener(this)
        titleView.setOnClickListener(this)

        val typedArrayWrapper = StyledAttributes(attrs, context, R.styleable.UiViewsVOCToggleableButton)
        titleView.text = typedArrayWrapper.getTextAttr(R.styleable.UiViewsVOCToggleableButton_uiViewsVOCToggleableButtonText)
        titleView.setTextColor(typedArrayWrapper.getColorAttr(R.styleable.UiViewsVOCToggleableButton_uiViewsVOCToggleableButtonTextColor, R.attr.uiViewsColorDefaultText))
        typedArrayWrapper.getFontFileName(R.styleable.UiViewsVOCToggleableButton_uiViewsVOCToggleableButtonFontface)?.let { font ->
            FontCache.setTextViewFont(titleView, font)

        }
        typedArrayWrapper.recycle()
    }

    fun isChecked():Boolean{
        return checked
    }

    /**
     * Changes only the stored flag; the background and listener are not updated here.
     */
    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    /**
     * Setting the plain resource first means an unchecked state drops any earlier tint; when
     * checked, a drawable freshly loaded from the same resource is tinted with selectedColor and
     * replaces it.
     */
    private fun updateBackground(checked:Boolean) {
        val background = R.drawable.toggleable_normal_background

        with(toggleView) {
            setBackgroundResource(background)
            if (checked) {
                val bg = ContextCompat.getDrawable(this@VOCToggleableButton.context, background)
                if (bg != null) {
                    bg.tint(selectedColor)
                    setBackground(bg)
                }
            }
        }
    }

    /**
     * The flag flips before the redraw and the callback, so both see the new state.
     */
    override fun onClick(v: View?) {
        checked = !checked
        updateBackground(checked)
        onSelectionChangedListener?.onToggled(checked)
    }
}
