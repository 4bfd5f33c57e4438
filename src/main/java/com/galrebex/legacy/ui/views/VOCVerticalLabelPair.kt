/*
 * Builds a row with up to three stacked text lines between a start icon and an end slot that holds
 * an icon, a switch or a busy spinner. Construction inflates voc_vertical_label_pair, styles every
 * child from attributes and then wires the switch listeners. After that, setters change texts,
 * icons, visibility and line limits. A user toggle of the switch reaches onSwitchChanged, while
 * setSwitchState sets suppressListener around its change to stay silent. setBusy swaps the
 * progress bar in for the switch and end icon, and touchable set to false swallows touches on both
 * the row and the switch.
 */
package com.galrebex.legacy.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.AttrIds as ColorRes
import app.resources3.StyleResources as StyleRes
import app.resources3.StyleableAttributes as StyleableRes
import se.evtanor.vcc.R.color as DlsColorRes
import se.evtanor.vcc.R.id as IdRes
import se.evtanor.vcc.R.layout as LayoutRes
import ui.style.StyledAttributes
import ui.style.tint
import ui.style.wrapWithStyleAttr

class VOCVerticalLabelPair @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = StyleRes.UIViewsStyle
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    lateinit var startIcon: ImageView
    lateinit var endIcon: ImageView
    lateinit var row1Text: VOCTextView
    lateinit var row2Text: VOCTextView
    lateinit var row3Text: VOCTextView
    lateinit var endSwitch: SwitchCompat
    lateinit var endProgressBar: ProgressBar
    var onSwitchChanged: ((Boolean) -> Unit)? = null
    /**
     * True only inside setSwitchState, so the checked-change listener skips changes made from
     * code.
     */
    var suppressListener: Boolean = false
    /**
     * Mirrors the text last passed to setRow1Text; the row1 text attribute does not set it.
     */
    var row1Value: String? = null
    var row2Value: String? = null
    /**
     * False makes both the row and the switch consume touches without acting on them; setChecked
     * and setSwitchEnabled still work.
     */
    var touchable: Boolean = true

    init {
        val wrappedContext = context.wrapWithStyleAttr(defStyleAttr, defStyleRes)
        inflate(wrappedContext, LayoutRes.voc_vertical_label_pair, this)
        StyledAttributes(attrs, wrappedContext, StyleableRes.UiViewsVOCVerticalLabelPair).apply {
            startIcon = findViewById(IdRes.startIcon)
            endIcon = findViewById(IdRes.endIcon)
            row1Text = findViewById(IdRes.verticalLabelPairRow1)
            row2Text = findViewById(IdRes.verticalLabelPairRow2)
            row3Text = findViewById(IdRes.verticalLabelPairRow3)
            endSwitch = findViewById(IdRes.endSwitch)
            endProgressBar = findViewById(IdRes.endProgressBar)
            // Puts the end slot into its idle state before the attributes are read, with the
            // progress bar hidden and the switch and end icon visible; the end switch attribute
            // below then decides the switch's final visibility.
            setBusy(false)

            getResourceIdAttr(StyleableRes.UiViewsVOCVerticalLabelPair_uiViewsStartIcon, 0).takeIf { it != 0 }?.let(startIcon::setImageResource)
            getResourceIdAttr(StyleableRes.UiViewsVOCVerticalLabelPair_uiViewsStartIcon, 0).takeIf { it != 0 }?.let(startIcon::setImageResource)
            // 0 means unset; otherwise the value is truncated and used for width and height, so
            // 32.9f gives a 32 by 32 icon.
            getDimensionOrDefault(StyleableRes.UiViewsVOCVerticalLabelPair_uiViewsStartIconSize, 0.0f)
                .let { if (it != 0.0f) it.toInt() else null }
                ?.let {
                    startIcon.layoutParams.height = it
                    startIcon.layoutParams.width = it
                }
            getResourceIdAttr(StyleableRes.UiViewsVOCVerticalLabelPair_uiViewsEndIcon, 0).takeIf { it != 0 }?.let(endIcon::setImageResource)
            endSwitch.visibility = if (getBooleanAttr(StyleableRes.UiViewsVOCVerticalLabelPair_uiViewsEndSwitch)) {
                VISIBLE
            } else {
                GONE
            }
            row1Text.text = getTextAttr(StyleableRes.UiViewsVOCVerticalLabelPair_uiViewsRow1text)
            row2Text.text = getTextAttr(StyleableRes.UiViewsVOCVerticalLabelPair_uiViewsRow2text)
            row3Text.text = getTextAttr(StyleableRes.UiViewsVOCVerticalLabelPair_uiViewsRow3text)
            row1Text.setTextColor(context.getColor(DlsColorRes.dls_foreground_accent))
            row2Text.setTextColor(context.getColor(DlsColorRes.dls_foreground_primary))
            row3Text.setTextColor(context.getColor(DlsColorRes.dls_foreground_primary))
            // Sizes are applied in pixels, so the fallbacks mean 18 px for the first line and 16
            // px for the other two.
            row1Text.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, getDimensionOrDefault(
                    StyleableRes.UiViewsVOCVerticalLabelPair_uiViewsRow1textSize,
                    18.0f
                )
            )
            row2Text.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, getDimensionOrDefault(
                    StyleableRes.UiViewsVOCVerticalLabelPair_uiViewsRow2textSize,
                    16.0f
                )
            )
            row3Text.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, getDimensionOrDefault(
                    StyleableRes.UiViewsVOCVerticalLabelPair_uiViewsRow3textSize,
                    16.0f
                )
            )
            getFontFileName(StyleableRes.UiViewsVOCVerticalLabelPair_uiViewsRow1fontFace)
                ?.let { fontFamily -> row1Text.setFont(fontFamily) }
            getFontFileName(StyleableRes.UiViewsVOCVerticalLabelPair_uiViewsRow2fontFace)
                ?.let { fontFamily -> row2Text.setFont(fontFamily) }
            getFontFileName(StyleableRes.UiViewsVOCVerticalLabelPair_uiViewsRow3fontFace)
                ?.let { fontFamily -> row3Text.setFont(fontFamily) }

            // Affects only rows 1 and 2; row 3 keeps the layout's line limit.
            val multiline = getBooleanAttr(StyleableRes.UiViewsVOCVerticalLabelPair_uiViewsMultiline)
            setMultiline(multiline)

            val drawable: Drawable = endProgressBar.indeterminateDrawable
            val progressColor = getColorAttr(
                StyleableRes.UiViewsVOCVerticalLabelPair_uiViewsProgressColor,
                ColorRes.uiViewsColorBusyProgressColor
            )
            // The indeterminate drawable is what the progress bar shows while setBusy(true) is in
            // effect, so this sets the busy color.
            drawable.tint(progressColor)
            recycle()
        }
        // Must follow the findViewById calls because the listeners use the lateinit endSwitch.
        setupListeners()
        // Both values start empty, whatever the row text attributes above put on screen.
        row1Value = ""
        row2Value = ""
    }

    private fun setupListeners() {
        endSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!suppressListener)
                onSwitchChanged?.invoke(isChecked)
        }
        // When touchable, the switch handles the event through its own onTouchEvent, and that
        // result decides whether the event is consumed.
        endSwitch.setOnTouchListener { view, event ->
            if (!touchable)
                true
            else
                view.onTouchEvent(event)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchable)
            return true
        return super.onTouchEvent(event)
    }

    fun setChecked(isChecked: Boolean) {
        setSwitchState(isChecked)
    }

    fun setSwitchEnabled(enabled: Boolean) {
        // Unlike setting touchable to false, this also gives the switch its disabled look.
        endSwitch.isEnabled = enabled
    }

    fun setShowSwitch(showing: Boolean) {
        // setBusy writes the same visibility, so the later call wins: setShowSwitch(false)
        // followed by setBusy(false) shows the switch again.
        endSwitch.visibility = if (showing) VISIBLE else GONE
    }

    private fun setRow1TextValue(text: String) {
        row1Value = text
        row1Text.text = text
    }

    private fun setRow2TextValue(text: String) {
        row2Value = text
        row2Text.text = text
    }

    fun setRow1Text(text: String?) {
        // A null argument is stored and shown as an empty string, so row1Value is never null after
        // this call.
        setRow1TextValue(text ?: "")
    }

    fun setRow2Text(text: String?) {
        setRow2TextValue(text ?: "")
    }

    fun setStartIcon(icon: Drawable?) {
        startIcon.setImageDrawable(icon)
        // GONE rather than INVISIBLE, so a missing icon takes no space in the row.
        startIcon.visibility = if (icon == null) GONE else VISIBLE
    }

    fun setEndIcon(icon: Drawable?) {
        endIcon.setImageDrawable(icon)
        endIcon.visibility = if (icon == null) GONE else VISIBLE
    }

    fun setRow1Visibility(visibility: Int) {
        row1Text.visibility = visibility
    }

    fun setRow2Visibility(visibility: Int) {
        row2Text.visibility = visibility
    }

    fun setMultiline(multiline: Boolean) {
        // Integer.MAX_VALUE removes the line limit; false limits each of the two rows to one line.
        val maxLines = if (multiline) Integer.MAX_VALUE else 1
        row1Text.maxLines = maxLines
        row2Text.maxLines = maxLines
    }

    fun setSwitchAlpha(value: Float) {
        endSwitch.alpha = value
    }

    fun setBusy(busy: Boolean) {
        endProgressBar.visibility = if (busy) VISIBLE else GONE
        // Busy and idle never overlap in the end slot; setBusy(false) shows the end icon even when
        // it has no drawable, so call setEndIcon(null) afterwards to hide it.
        endSwitch.visibility = if (busy) GONE else VISIBLE
        endIcon.visibility = if (busy) GONE else VISIBLE
    }

    // Changes the switch without notifying onSwitchChanged
    fun setSwitchState(on: Boolean) {
        // The checked-change listener runs synchronously inside the isChecked assignment, so the
        // flag must wrap exactly that assignment; setting the current state again triggers no
        // callback.
        suppressListener = true
        endSwitch.isChecked = on
        suppressListener = false
    }
}
