/*
 * Turns a ConstraintLayout into a three-state button with a main label, a busy label and a
 * progress bar, all taken from the inflated voc_button layout. The init block reads the styled
 * attributes into these views and fields. The viewState setter then rebuilds the background and
 * toggles which child is visible. The busy and processEnded setters each derive viewState from
 * both flags, but they check them in opposite order, so when both are true the flag assigned last
 * decides the state. The lateinit views are assigned at the start of init, so no setter that
 * touches them may run before that point.
 */
package com.galrebex.uiviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import app.resources.StyleableIds as R_styleable
import app.resources3.AttrIds as R_color
import app.resources3.DimensionResources as R_dimen
import app.resources3.DrawableResources as R_drawable
import app.resources3.IdResources as R_id
import app.resources3.LayoutResources as R_layout
import app.resources3.StyleResources as R_style

import ui.style.StyledAttributes as TypedArrayWrapper
import ui.style.tint
import ui.style.wrapWithStyleAttr

class VOCButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = R_style.UIViewsStyle
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * BUTTON shows the main label over a filled or outlined shape, PROCESSING shows the progress
     * bar and busyText with no background, and PROCESS_DONE shows processEndText with a leading
     * drawable and no background.
     */
    enum class ViewState {
        BUTTON, PROCESSING, PROCESS_DONE
    }

    private lateinit var textView: VOCTextView
    private lateinit var busyTextView: VOCTextView
    private lateinit var progressBar: ProgressBar
    /**
     * Resource id of the drawable placed before processEndText in PROCESS_DONE; when it is null,
     * ic_check is used each time that state is entered.
     */
    var processEndDrawableId: Int? = null

    /**
     * Corner radius in pixels from uiViewsRadius, defaulting to 0, shared by the filled and the
     * outlined background.
     */
    private val radius: Float
    private val backgroundColor: ColorStateList?
    var borderWidth: Float = 0f
    var borderColor: ColorStateList? = null

    /**
     * Every assignment reapplies backgrounds and visibility, even when the new value equals the
     * old one.
     */
    var viewState = ViewState.BUTTON
        set(value) {
            field = value

            when (value) {
                ViewState.BUTTON -> {
                    // When borderColor is null, applyStrokeBackground leaves the current
                    // background untouched, so whatever an earlier state set stays in place.
                    if (borderWidth > 0f) {
                        applyStrokeBackground(borderWidth.toInt(), radius, borderColor)
                    } else {
                        applyRoundedBackground(radius, backgroundColor)
                    }

                    progressBar.isVisible = false
                    busyTextView.isVisible = false

                    textView.isVisible = true
                }
                ViewState.PROCESSING -> {
                    background = null

                    // Clears the drawable left by a previous PROCESS_DONE, so only text sits
                    // beside the spinner.
                    busyTextView.setCompoundDrawables(null, null, null, null)
                    busyTextView.text = busyText

                    textView.isVisible = false
                    progressBar.isVisible = true
                    busyTextView.isVisible = true
                }
                ViewState.PROCESS_DONE -> {
                    background = null

                    textView.isVisible = false
                    progressBar.isVisible = false
                    busyTextView.isVisible = true
                    busyTextView.text = processEndText
                    // If the drawable cannot be loaded, the let block is skipped and the label
                    // keeps its current compound drawables.
                    ContextCompat.getDrawable(context, processEndDrawableId ?: R_drawable.ic_check)
                        ?.let {
                            busyTextView.setCompoundDrawablesWithIntrinsicBounds(
                                it, null, null, null
                            )
                        }
                }
            }
        }

    /**
     * The getter returns the text view's laid-out width, which is 0 before layout, not the stored
     * field.
     */
    var buttonWidth: Int = 0
        get() = textView.width
        set(value) {
            field = value
            textView.width = value
        }

    var text: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    /**
     * Writes busyTextView directly in every state, so in PROCESS_DONE it replaces the visible end
     * text.
     */
    var busyText: String = ""
        set(value) {
            field = value
            busyTextView.text = value
        }

    /**
     * Outside PROCESS_DONE the value is only stored; the viewState setter copies it onto
     * busyTextView when that state is entered.
     */
    var processEndText: String = ""
        set(value) {
            field = value
            if (viewState == ViewState.PROCESS_DONE) busyTextView.text = value
        }

    /**
     * Dims to 60% alpha when false and forces label-only visibility without touching viewState, so
     * a PROCESSING button can show its label while viewState stays PROCESSING and the background
     * stays null.
     */
    var stateEnable: Boolean = false
        set(value) {
            field = value
            alpha = if (value) 1f else 0.6f
            textView.isEnabled = value
            progressBar.isVisible = false
            busyTextView.isVisible = false
            textView.isVisible = true
        }

    var busy: Boolean = false
        set(value) {
            field = value
            // when (true) takes the first true branch, so busy outranks processEnded here: with
            // processEnded true, setting busy to true gives PROCESSING and setting it back to
            // false gives PROCESS_DONE.
            viewState = when (true) {
                busy -> {
                    ViewState.PROCESSING
                }
                processEnded -> {
                    ViewState.PROCESS_DONE
                }
                else -> {
                    ViewState.BUTTON
                }
            }
        }

    var processEnded: Boolean = false
        set(value) {
            field = value
            // processEnded is checked first here, the reverse of the busy setter.
            viewState = when (true) {
                processEnded -> {
                    ViewState.PROCESS_DONE
                }
                busy -> {
                    ViewState.PROCESSING
                }
                else -> {
                    ViewState.BUTTON
                }
            }
        }

    val lineCount: Int
        get() = textView.lineCount

    var maxLines: Int
        get() = textView.maxLines
        set(value) {
            textView.maxLines = value
        }

    init {
        // Layout inflation and attribute reads use this themed context so that defStyleAttr and
        // defStyleRes supply the defaults.
        val themedContext = context.wrapWithStyleAttr(defStyleAttr, defStyleRes)
        inflate(themedContext, R_layout.voc_button, this)

        val attrsArray = R_styleable.UiViewsVOCButton
        val attrsToUse = TypedArrayWrapper(attrs, themedContext, attrsArray)

        textView = findViewById(R_id.vocButtonText)
        busyTextView = findViewById(R_id.vocButtonBusyText)
        // Gap between the PROCESS_DONE drawable and its text.
        busyTextView.compoundDrawablePadding =
            resources.getDimensionPixelOffset(R_dimen.voc_button_drawable_padding)
        progressBar = findViewById(R_id.vocButtonProgressBar)

        // A single font attribute is applied to both labels.
        attrsToUse.getFontFileName(R_styleable.UiViewsVOCButton_uiViewsFontface)?.let {
            textView.setFont(it)
            busyTextView.setFont(it)
        }
        text = attrsToUse.getTextAttr(R_styleable.UiViewsVOCButton_android_text).toString()
        busyText = attrsToUse.getTextAttr(R_styleable.UiViewsVOCButton_uiViewsBusyText).toString()
        processEndText =
            attrsToUse.getTextAttr(R_styleable.UiViewsVOCButton_uiViewsProcessEndText).toString()
        // Defaults to ic_check when the attribute is absent.
        processEndDrawableId = attrsToUse.getResourceIdAttr(
            R_styleable.UiViewsVOCButton_uiViewsProcessEndDrawable,
            R_drawable.ic_check
        )
        radius = attrsToUse.getDimensionAttr(R_styleable.UiViewsVOCButton_uiViewsRadius, 0f)
        backgroundColor =
            attrsToUse.getColorStateList(R_styleable.UiViewsVOCButton_uiViewsBackgroundColor)

        attrsToUse.getColorAttr(
            R_styleable.UiViewsVOCButton_android_textColor,
            R_color.uiViewsColorButtonText
        )
            .also { textView.setTextColor(it) }
        // Sizes are applied in raw pixels, and 24 is used when android:textSize is missing.
        attrsToUse.getDimensionOrDefault(R_styleable.UiViewsVOCButton_android_textSize, 24f)
            .also { textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }

        attrsToUse.getColorAttr(
            R_styleable.UiViewsVOCButton_uiViewsBusyTextColor,
            R_color.uiViewsColorBusyButtonText
        ).also { busyTextView.setTextColor(it) }
        // The busy label reuses the same android:textSize as the main label.
        attrsToUse.getDimensionOrDefault(R_styleable.UiViewsVOCButton_android_textSize, 24f)
            .also { busyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }

        attrsToUse.getColorAttr(
            R_styleable.UiViewsVOCButton_uiViewsBusyProgressColor,
            R_color.uiViewsColorBusyProgressColor
        ).also { color ->
            progressBar.indeterminateDrawable.tint(color)
        }

        // The border values, like radius and backgroundColor above, must be set before
        // processEnded, because its setter goes through viewState, which builds the background
        // from them.
        borderWidth = attrsToUse.getDimensionAttr(R_styleable.UiViewsVOCButton_uiViewsBorderWidth, 0f)
        borderColor =
                attrsToUse.getColorStateList(R_styleable.UiViewsVOCButton_uiViewsBorderColor)
        processEnded = attrsToUse.getBooleanAttr(R_styleable.UiViewsVOCButton_uiViewsProcessEnded)
        attrsToUse.recycle()

        // busy is still false at this point, so this settles on the state the processEnded
        // assignment already chose and applies it once more after all attributes have been read.
        updateViewState()
    }

    /**
     * Builds a fresh filled shape on every call and replaces the background with it.
     */
    private fun applyRoundedBackground(cornerRadius: Float, color: ColorStateList?) {
        background = GradientDrawable().apply {
            setColor(color)
            setCornerRadius(cornerRadius)
        }
    }

    /**
     * Builds a transparent shape with an outline of strokeWidth pixels; nothing changes when color
     * is null.
     */
    private fun applyStrokeBackground(
        strokeWidth: Int,
        cornerRadius: Float,
        color: ColorStateList?
    ) {
        color?.let {
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, android.R.color.transparent))
                setCornerRadius(cornerRadius)
                setStroke(strokeWidth, it)
            }
        }
    }

    /**
     * Uses the same precedence as the processEnded setter: processEnded, then busy, then BUTTON.
     */
    private fun updateViewState() {
        viewState = when (true) {
            processEnded -> ViewState.PROCESS_DONE
            busy -> ViewState.PROCESSING
            else -> ViewState.BUTTON
        }
    }

    /**
     * Goes through the busy setter, so viewState is recomputed at once.
     */
    fun updateBusy(value: Boolean) {
        busy = value
    }

    fun updateBusyText(text: String) {
        busyText = text
    }

    fun updateProcessEndText(text: String) {
        processEndText = text
    }

    /**
     * Goes through the processEnded setter, which gives processEnded precedence over busy.
     */
    fun updateProcessEnded(value: Boolean) {
        processEnded = value
    }
}
