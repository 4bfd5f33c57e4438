package com.galrebex.uiviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import uiviews.R
import androidx.core.content.ContextCompat
import ui.style.wrapWithStyleAttr

/**
 * Single row with variant switch [CharSequence] and drawable.
 *
 * Xml
 * <h2>Attributes</h2>
 *
 * <table>
 *     <caption>Attribute</caption>
 *
 *     <tr>
 *          <th>Attribute</th>
 *          <th>Info</th>
 *     </tr>
 *     <tr>
 *          <td>uiViewsStartIcon</td>
 *          <td>Icon to show at start.</td>
 *     </tr>
 *     <tr>
 *          <td>uiViewsStartIconSize</td>
 *          <td>Sets the icon size to show at start.</td>
 *     </tr>
 *     <tr>
 *          <td>uiViewsEndIcon</td>
 *          <td>Icon to show at end.</td>
 *     </tr>
 *     <tr>
 *          <td>uiViewsEndSwitch</td>
 *          <td>Should a switch be shown at the end?</td>
 *     </tr>
 *     <tr>
 *          <td>android:text</td>
 *          <td>Text to show.</td>
 *     </tr>
 *     <tr>
 *          <td>android:textColor</td>
 *          <td>Sets the color of the text.</td>
 *     </tr>
 *     <tr>
 *          <td>android:fontFamily</td>
 *          <td>Sets the font family of the text.</td>
 *     </tr>
 *
 * </table>
 *
 * @constructor
 * Construct a new [VOCSingleRow] from the given [context].
 */
class VOCSingleRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.UIViewsStyle
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var startIcon: ImageView
    private lateinit var endIcon: ImageView
    private lateinit var textView: VOCTextView
    private lateinit var switchView: SwitchCompat

    /**
     * Set only while setSwitchState runs, so programmatic changes do not reach onSwitchChanged.
     */
    private var ignoreSwitchChanges = false
    /**
     * When false, both the row and its switch swallow touches without acting on them.
     */
    private var touchable = true

    /**
     * Listener when the switch changes its state within this view.
     */
    var onSwitchChanged: ((Boolean) -> Unit)? = null

    /**
     * Check state of the switch.
     */
    fun isChecked() = switchView.isChecked

    /**
     * Updates the state of the switch.
     */
    fun setChecked(state: Boolean) = setSwitchState(state)

    init {
        val themedContext = context.wrapWithStyleAttr(defStyleAttr, defStyleRes)
        inflate(themedContext, R.layout.voc_single_row, this)

        val a = themedContext.obtainStyledAttributes(attrs, R.styleable.UiViewsVOCSingleRow)

        startIcon = findViewById(R.id.startIcon)
        endIcon = findViewById(R.id.endIcon)
        textView = findViewById(R.id.singleRowText)
        switchView = findViewById(R.id.endSwitch)

        a.getDrawable(R.styleable.UiViewsVOCSingleRow_uiViewsStartIcon)?.let { startIcon.setImageDrawable(it) }
        a.getDrawable(R.styleable.UiViewsVOCSingleRow_uiViewsEndIcon)?.let { endIcon.setImageDrawable(it) }

        // Without the attribute the switch is GONE and takes no space.
        val hasSwitch = a.getBoolean(R.styleable.UiViewsVOCSingleRow_uiViewsEndSwitch, false)
        switchView.visibility = if (hasSwitch) View.VISIBLE else View.GONE

        a.getText(R.styleable.UiViewsVOCSingleRow_android_text)?.let { textView.text = it }
        textView.setTextColor(
            a.getColor(
                R.styleable.UiViewsVOCSingleRow_android_textColor,
                ContextCompat.getColor(themedContext, R.color.uiViewsColorClickable)
            )
        )
        // The size is applied in pixels. The 18f fallback is therefore 18 px, not 18 sp.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            a.getDimension(
                R.styleable.UiViewsVOCSingleRow_android_textSize,
                18f
            )
        )

        // The size is taken as a raw pixel count for both width and height. For example, 48 gives
        // 48 × 48 px. Zero keeps the size from the layout.
        val iconSize = a.getFloat(R.styleable.UiViewsVOCSingleRow_uiViewsStartIconSize, 0f)
        if (iconSize != 0f) {
            val defaultIconSize = iconSize.toInt()
            startIcon.layoutParams.height = defaultIconSize
            startIcon.layoutParams.width = defaultIconSize
        }

        val customFont = a.getString(R.styleable.UiViewsVOCSingleRow_android_fontFamily)
        customFont?.let { textView.setFont(it) }

        a.recycle()

        // Set after all attributes are applied, so the initial state fires no callback.
        setupListeners()
    }

    /**
     * Sets the state of the switch.
     *
     * @param state The new state.
     */
    fun setSwitchState(state: Boolean) {
        // isChecked notifies the change listener synchronously, so the flag must be set before it
        // and cleared right after.
        ignoreSwitchChanges = true
        switchView.isChecked = state
        ignoreSwitchChanges = false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        switchView.setOnCheckedChangeListener { button, isChecked ->
            onSwitchCheckedChanged(
                this,
                button,
                isChecked
            )
        }
        // Returning true from the touch listener keeps the switch from toggling. Otherwise the
        // event is passed to the switch's own onTouchEvent.
        switchView.setOnTouchListener { view, event -> onSwitchTouch(this, view, event) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true consumes the event, so an untouchable row neither clicks nor lets the
        // touch through.
        return if (!touchable) true else super.onTouchEvent(event)
    }

    /**
     * The handlers take the row explicitly instead of capturing it.
     */
    companion object {

        // STATIC OBSERVER METHODS

        private fun onSwitchCheckedChanged(
            sr: VOCSingleRow,
            button: CompoundButton,
            isChecked: Boolean
        ) {

            if (sr.ignoreSwitchChanges)
                return

            sr.onSwitchChanged?.invoke(isChecked)
        }

        private fun onSwitchTouch(sr: VOCSingleRow, view: View, event: MotionEvent?): Boolean {
            return if (!sr.touchable) true else view.onTouchEvent(event)
        }
    }

    /**
     * Sets whether the row and its switch react to touches.
     *
     * @param touchable True if touches should be handled. False otherwise
     */
    fun setTouchable(touchable: Boolean) {
        // Affects touches only; setChecked still changes the switch.
        this.touchable = touchable
    }

    /**
     * Sets the text of the text view.
     *
     * @param text The new text.
     */
    fun setText(text: String) {
        textView.text = text
    }

    /**
     * Sets the drawable on the start icon.
     *
     * @param icon The drawable that should be set as a start icon.
     */
    fun setImageViewStart(icon: Drawable?) {
        startIcon.setImageDrawable(icon)
        // A null icon hides the start icon completely, so the text can take its space.
        startIcon.visibility = if (icon == null) View.GONE else View.VISIBLE
    }
}
