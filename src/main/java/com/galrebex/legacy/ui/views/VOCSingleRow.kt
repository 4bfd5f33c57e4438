/*
 * Builds a one-line settings row from the voc_single_row layout, with a start icon, a text label,
 * an end icon and an optional end switch, all configured from styled attributes once during
 * construction. A user toggle of the switch reaches onSwitchChanged unless suppressListener is
 * set, and setSwitchState sets it so that changes made from code stay silent. When touchable is
 * false, both the row and the switch swallow touch events, yet setChecked can still change the
 * switch from code.
 */
package com.galrebex.legacy.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.StyleResources as StyleRes
import app.resources3.StyleableAttributes as StyleableRes
import se.evtanor.vcc.R.color as DlsColorRes
import se.evtanor.vcc.R.id as IdRes
import se.evtanor.vcc.R.layout as LayoutRes
import ui.style.StyledAttributes
import ui.style.wrapWithStyleAttr

class VOCSingleRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = StyleRes.UIViewsStyle
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    lateinit var startIcon: ImageView
    lateinit var endIcon: ImageView
    lateinit var text: VOCTextView
    lateinit var endSwitch: SwitchCompat
    /**
     * Receives the switch's new checked state after a user change; null means nobody is told.
     */
    var onSwitchChanged: ((Boolean) -> Unit)? = null
    /**
     * False makes onTouchEvent and the switch's touch listener consume every event without acting
     * on it.
     */
    var touchable: Boolean = true
    /**
     * True only for the duration of setSwitchState, so the checked-change listener can tell
     * changes made from code from user ones.
     */
    var suppressListener: Boolean = false


    init {
        val wrappedContext = context.wrapWithStyleAttr(defStyleAttr, defStyleRes)
        inflate(wrappedContext, LayoutRes.voc_single_row, this)
        StyledAttributes(attrs, wrappedContext, StyleableRes.UiViewsVOCSingleRow).apply {
            startIcon = findViewById(IdRes.startIcon)
            endIcon = findViewById(IdRes.endIcon)
            text = findViewById(IdRes.singleRowText)
            endSwitch = findViewById(IdRes.endSwitch)

            // An icon attribute of 0 means none was set, so the layout's own image stays in place.
            getResourceIdAttr(StyleableRes.UiViewsVOCSingleRow_uiViewsStartIcon, 0).takeIf { it != 0 }?.let(startIcon::setImageResource)
            getResourceIdAttr(StyleableRes.UiViewsVOCSingleRow_uiViewsEndIcon, 0).takeIf { it != 0 }?.let(endIcon::setImageResource)
            endSwitch.visibility = if (getBooleanAttr(StyleableRes.UiViewsVOCSingleRow_uiViewsEndSwitch)) VISIBLE else GONE
            text.text = getTextAttr(StyleableRes.UiViewsVOCSingleRow_android_text)
            text.setTextColor(context.getColor(DlsColorRes.dls_foreground_accent))
            // The size is applied in pixels, so the 18.0f fallback means 18 px rather than 18 sp.
            text.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimensionOrDefault(
                    StyleableRes.UiViewsVOCSingleRow_android_textSize,
                    18.0f
                )
            )

            // A size of 0 means unset; any other value is truncated and used for both sides, so
            // 48.7f gives a 48 by 48 icon.
            getDimensionOrDefault(StyleableRes.UiViewsVOCSingleRow_uiViewsStartIconSize, 0.0f)
                .let { if (it != 0.0f) it.toInt() else null }
                ?.let {
                    startIcon.layoutParams.height = it
                    startIcon.layoutParams.width = it
                }

                getFontFileName(StyleableRes.UiViewsVOCSingleRow_android_fontFamily)
                    ?.let { fontFamily -> text.setFont(fontFamily) }

            // Every attribute read has to happen before this call.
            recycle()
        }
        // Runs after the findViewById calls above because the listeners use the lateinit
        // endSwitch.
        setupListeners()
    }

    fun setupListeners() {
        endSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!suppressListener)
                onSwitchChanged?.invoke(isChecked)
        }
        // When touchable, the switch runs its own onTouchEvent, and that result decides whether
        // the event counts as consumed.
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

    fun setText(text: String) {
        this.text.text = text
    }

    fun setImageViewStart(icon: Drawable?) {
        startIcon.setImageDrawable(icon)
        // GONE rather than INVISIBLE, so a missing icon frees its space in the row.
        startIcon.visibility = if (icon == null) GONE else VISIBLE
    }

    // Changes the switch without notifying onSwitchChanged
    fun setSwitchState(on: Boolean) {
        // CompoundButton calls the checked-change listener synchronously inside the isChecked
        // assignment, so the flag must be set before it and cleared right after; setting the state
        // the switch already has fires no callback.
        suppressListener = true
        endSwitch.isChecked = on
        suppressListener = false
    }
}
