/*
 * Builds a settings-style row from an inflated layout, configures it once from XML attributes in
 * init, and then exposes setters for icons, texts, the switch and a busy state. User toggles of
 * the switch flow through onSwitchCheckedChanged to the onSwitchChanged callback, while changes
 * made through setSwitchState are silenced by the ignoreChanges flag. The touchable flag gates
 * touches on both the row and the switch. setBusy swaps the progress bar in for the switch and the
 * end icon, and back.
 */
package com.galrebex.uiviews

import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import se.evtanor.vcc.R.color as R_color
import se.evtanor.vcc.R.id as R_id
import se.evtanor.vcc.R.layout as R_layout
import se.evtanor.vcc.R.style as R_style
import app.resources3.StyleableAttributes as R_styleable
import ui.style.tint
import ui.style.wrapWithStyleAttr

/// A row with optional start and end icons, up to three text rows and an end switch or progress indicator.
class VOCVerticalLabelPair @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R_style.UIViewsStyle
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    // Icons at the start and end of this component
    lateinit var startIcon: ImageView
    lateinit var endIcon: ImageView
    // Text labels in this component
    lateinit var row1: VOCTextView
    lateinit var row2: VOCTextView
    lateinit var row3: VOCTextView

    lateinit var endSwitch: SwitchCompat
    lateinit var endProgressBar: ProgressBar

    // Set while the switch state is changed from code, so the callback is not triggered
    private var ignoreChanges: Boolean = false

    /**
     * When false, touches on the row and on the switch are consumed without any effect.
     */
    var touchable: Boolean = true

    /**
     * These hold only what setRow1Text and setRow2Text stored, not text that came from attributes.
     */
    private var row1Text: String = ""
    private var row2Text: String = ""

    /// Callback triggered when the end switch is changed by the user.
    var onSwitchChanged: ((Boolean) -> Unit)? = null

    init {
        // Inflating and reading attributes through the themed context lets the default style
        // resource feed the child views.
        val themed = context.wrapWithStyleAttr(defStyleAttr, defStyleRes)
        inflate(themed, R_layout.voc_vertical_label_pair, this)

        val a = themed.obtainStyledAttributes(attrs, R_styleable.UiViewsVOCVerticalLabelPair)

        startIcon = findViewById(R_id.startIcon)
        endIcon = findViewById(R_id.endIcon)
        row1 = findViewById(R_id.verticalLabelPairRow1)
        row2 = findViewById(R_id.verticalLabelPairRow2)
        row3 = findViewById(R_id.verticalLabelPairRow3)


        endSwitch = findViewById(R_id.endSwitch)
        endProgressBar = findViewById<ProgressBar>(R_id.endProgressBar)

        // Shows the switch and end icon and hides the progress bar; it runs before the attribute
        // reads, so the uiViewsEndSwitch value at the end decides whether the switch shows.
        setBusy(false)

        a.getDrawable(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsStartIcon)?.let { startIcon.setImageDrawable(it) }
        a.getDrawable(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsStartIcon)?.let { startIcon.setImageDrawable(it) }

        // A non-zero size overrides both the width and the height of the start icon
        val startIconSize = a.getDimension(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsStartIconSize, 0f)
        // Zero is the default, meaning no size was given; the pixel value is truncated, so 24.7
        // becomes 24.
        if (startIconSize != 0f) {
            val size = startIconSize.toInt()
            startIcon.layoutParams.height = size
            startIcon.layoutParams.width = size
        }

        a.getDrawable(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsEndIcon)?.let { endIcon.setImageDrawable(it) }

        val showSwitch = a.getBoolean(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsEndSwitch, false)
        endSwitch.visibility = if (showSwitch) View.VISIBLE else View.GONE


        a.getText(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsRow1text)?.let { row1.text = it }
        a.getText(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsRow2text)?.let { row2.text = it }
        a.getText(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsRow3text)?.let { row3.text = it }

        // Row 1 falls back to the clickable color, rows 2 and 3 to the default text color.
        row1.setTextColor(a.getColor(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsRow1textColor, ContextCompat.getColor(context, R_color.uiViewsColorClickable)))

        row2.setTextColor(a.getColor(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsRow2textColor, ContextCompat.getColor(context, R_color.uiViewsColorDefaultText)))
        row3.setTextColor(a.getColor(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsRow3textColor, ContextCompat.getColor(context, R_color.uiViewsColorDefaultText)))
        // Format the text sizes

        row1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsRow1textSize, 18f))
        // The unit is PX because getDimension already returns pixels, so the 18f and 16f defaults
        // are also treated as pixels.
        row2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsRow2textSize, 16f))
        row3.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsRow3textSize, 16f))

        // The attribute holds a name without extension: "Regular" becomes "Regular.otf"; a missing
        // attribute keeps the row's default font.
        a.getString(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsRow1fontFace)?.let {
            row1.setFont("$it.otf")
        }
        a.getString(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsRow2fontFace)?.let {
            row2.setFont("$it.otf")
        }
        a.getString(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsRow3fontFace)?.let {
            row3.setFont("$it.otf")
        }

        // Only rows 1 and 2 are affected; row 3 keeps its own line limit.
        setMultiline(a.getBoolean(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsMultiline, false))

        val indeterminateDrawable = endProgressBar.indeterminateDrawable
        val color = a.getColor(R_styleable.UiViewsVOCVerticalLabelPair_uiViewsProgressColor, ContextCompat.getColor(context, R_color.uiViewsColorBusyProgressColor))
        indeterminateDrawable.tint(color)
        // Recycled only after the last attribute read.
        a.recycle()

        attachListeners()

        row1Text = ""
        row2Text = ""
    }

    /* Set & Get */
    fun setBusy(value: Boolean) {
        // setBusy(false) makes the switch and end icon visible even if setShowSwitch(false) or
        // setEndIcon(null) hid them before.
        endProgressBar.visibility = if (value) View.VISIBLE else View.GONE
        endSwitch.visibility = if (value) View.GONE else View.VISIBLE
        endIcon.visibility = if (value) View.GONE else View.VISIBLE
    }

    fun isSwitchChecked(): Boolean = endSwitch.isChecked

    /* Methods */
    fun setStartIcon(drawable: Drawable?) {
        startIcon.setImageDrawable(drawable)
        // A null drawable hides the icon so it takes no space.
        startIcon.visibility = if (drawable == null) View.GONE else View.VISIBLE
    }

    fun setSwitchState(checked: Boolean) {
        // The checked-change listener runs during the assignment, so the flag must be set before
        // it and cleared after it for onSwitchCheckedChanged to skip the callback.
        ignoreChanges = true
        endSwitch.isChecked = checked
        ignoreChanges = false
    }

    fun setRow2Text(value: String?) {
        // Null is stored and shown as an empty string.
        row2Text = value.orEmpty()
        row2.text = row2Text
    }

    fun setRow1Text(value: String?) {
        row1Text = value.orEmpty()
        row1.text = row1Text
    }

    fun setRow1Visibility(value: Int) {
        row1.visibility = value
    }

    fun setRow2Visibility(value: Int) {
        row2.visibility = value
    }

    fun setEndIcon(drawable: Drawable?) {
        endIcon.setImageDrawable(drawable)
        endIcon.visibility = if (drawable == null) View.GONE else View.VISIBLE
    }

    fun setSwitchEnabled(value: Boolean) {
        endSwitch.isEnabled = value
    }

    fun setSwitchAlpha(value: Float) {
        endSwitch.alpha = value
    }

    /**
     * Same as setSwitchState, so it never fires onSwitchChanged.
     */
    fun setChecked(value: Boolean) {
        setSwitchState(value)
    }

    fun setMultiline(value: Boolean) {
        // true lets rows 1 and 2 wrap without limit; false cuts each to a single line.
        val maxLines = (if (value) Integer.MAX_VALUE else 1)
        row1.maxLines = maxLines
        row2.maxLines = maxLines
    }

    fun setShowSwitch(value: Boolean) {
        endSwitch.visibility = if (value) View.VISIBLE else View.GONE
    }

    private fun onSwitchCheckedChanged(sender: CompoundButton, isChecked: Boolean) {
        // Drops changes made from code; only user toggles reach the callback.
        if (ignoreChanges) return
        onSwitchChanged?.invoke(isChecked)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true consumes the event without calling super, so no press or click handling
        // happens.
        if(!touchable) return true
        return super.onTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attachListeners() {
        // Called once from init; calling it again replaces both listeners.
        endSwitch.setOnCheckedChangeListener { sender, isChecked -> onSwitchCheckedChanged(sender, isChecked) }
        // Returning true consumes the touch so the switch does not toggle; otherwise the switch
        // handles the event as usual.
        endSwitch.setOnTouchListener { v, event -> if(!touchable) true else v.onTouchEvent(event) }
    }
}
