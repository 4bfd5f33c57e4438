/*
 * Compound button built from an inflated layout with a label, a busy label and a progress bar,
 * shown in one of three display states. Setting busy or processEnded picks a new viewState, and
 * the viewState setter changes which children are visible, their text and the background. Init
 * must find the child views before any setter that writes into them runs. It then reads the styled
 * attributes for texts, colours, sizes, radius and border. The attributes are recycled before the
 * final state is applied.
 */
package com.galrebex.legacy.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources.StyleableIds
import app.resources3.AttrIds
import app.resources3.DimensionResources
import app.resources3.DrawableResources
import app.resources3.IdResources
import app.resources3.LayoutResources
import app.resources3.StyleResources
import ui.style.StyledAttributes
import ui.style.tint
import ui.style.wrapWithStyleAttr

/**
 * Custom button view VOCButton
 */

@Suppress("unused", "TooManyFunctions")
class VOCButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = StyleResources.UIViewsStyle
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Found in init after inflation; the text, busyText, processEndText, stateEnable and viewState
     * setters write into these, so none of them may run before the lookups.
     */
    private lateinit var buttonText: VOCTextView
    private lateinit var busyTextView: VOCTextView
    private lateinit var progressBar: ProgressBar

    /**
     * Corner radius in pixels from uiViewsRadius, default 0f, shared by the filled and the
     * bordered background.
     */
    private val radius: Float

    val lineCount: Int
        get() = buttonText.lineCount

    /**
     * Fill colour used in the BUTTON state when no border width is set; nullable.
     */
    private val backgroundColor: ColorStateList?

    var processEndDrawableId: Int? = null

    /**
     * Any width above zero makes the BUTTON state draw a stroke instead of the fill; it is
     * truncated to Int, so 2.7f gives a 2 px stroke.
     */
    var borderWidth = 0f
    var borderColor: ColorStateList? = null

    /**
     * Setting true always shows PROCESSING, even if processEnded is set; setting false falls back
     * to PROCESS_DONE when processEnded is true, else to BUTTON.
     */
    var busy: Boolean = false
        set(value) {
            field = value
            when {
                value -> viewState = ViewState.PROCESSING
                processEnded -> viewState = ViewState.PROCESS_DONE
                else -> viewState = ViewState.BUTTON
            }
        }

    /**
     * Mirror of busy: true always shows PROCESS_DONE, even while busy; false falls back to
     * PROCESSING when busy is true, else to BUTTON.
     */
    var processEnded: Boolean = false
        set(value) {
            field = value
            when {
                value -> viewState = ViewState.PROCESS_DONE
                busy -> viewState = ViewState.PROCESSING
                else -> viewState = ViewState.BUTTON
            }
        }

    var text: String = ""
        set(value) {
            field = value
            buttonText.text = value
        }

    var busyText: String = ""
        set(value) {
            field = value
            busyTextView.text = value
        }

    /**
     * Pushed to the busy label only while PROCESS_DONE is shown; otherwise it is read when that
     * state is next entered.
     */
    var processEndText: String = ""
        set(value) {
            field = value
            if (viewState == ViewState.PROCESS_DONE) busyTextView.text = value
        }

    var maxLines: Int
        get() = buttonText.maxLines
        set(value) {
            buttonText.maxLines = value
        }

    /**
     * The getter returns the label's current view width rather than the stored field, so a read
     * can differ from the last value set, for example 0 before layout.
     */
    var buttonWidth: Int = 0
        get() = buttonText.width
        set(width) {
            field = width
            buttonText.width = width
        }

    /**
     * Dims the view to 0.6 opacity when false and shows the plain label, hiding the busy views
     * without changing viewState.
     */
    var stateEnable: Boolean = false
        set(value) {
            field = value
            alpha = if (value) 1.0f else 0.6f
            buttonText.isEnabled = value
            progressBar.visibility = GONE
            busyTextView.visibility = GONE
            buttonText.visibility = VISIBLE
        }

    enum class ViewState {
        BUTTON,
        PROCESSING,
        PROCESS_DONE
    }

    /**
     * Each branch sets the visibility of all three children; PROCESSING and PROCESS_DONE clear the
     * background, so entering BUTTON builds it again every time.
     */
    var viewState = ViewState.BUTTON
        set(value) {
            field = value
            when (value) {
                ViewState.BUTTON -> {
                    // When borderColor is null, applyBorder sets nothing and the background stays
                    // as it was.
                    if (borderWidth > 0) {
                        applyBorder(borderWidth.toInt(), radius, borderColor)
                    } else {
                        applyBackground(radius, backgroundColor)
                    }
                    progressBar.visibility = GONE
                    busyTextView.visibility = GONE
                    buttonText.visibility = VISIBLE
                }
                ViewState.PROCESSING -> {
                    background = null
                    // Removes the icon that PROCESS_DONE may have left on the shared busy label.
                    busyTextView.setCompoundDrawables(null, null, null, null)
                    busyTextView.text = busyText
                    buttonText.visibility = GONE
                    progressBar.visibility = VISIBLE
                    busyTextView.visibility = VISIBLE
                }
                ViewState.PROCESS_DONE -> {
                    background = null
                    buttonText.visibility = GONE
                    progressBar.visibility = GONE
                    busyTextView.visibility = VISIBLE
                    busyTextView.text = processEndText
                    // Falls back to ic_check when no id is set; if no drawable is returned, the
                    // label's compound drawables are left unchanged.
                    ContextCompat.getDrawable(context, processEndDrawableId ?: DrawableResources.ic_check)?.let {
                        busyTextView.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                    }
                }
            }
        }

    init {
        // The layout is inflated and attributes are read with this wrapped context, built from
        // defStyleAttr and defStyleRes.
        val context = context.wrapWithStyleAttr(defStyleAttr, defStyleRes)
        View.inflate(context, LayoutResources.voc_button, this)

        val styledAttrs = StyledAttributes(attrs, context, StyleableIds.UiViewsVOCButton)
        buttonText = findViewById(IdResources.vocButtonText)
        busyTextView = findViewById(IdResources.vocButtonBusyText)

        busyTextView.compoundDrawablePadding =
            resources.getDimensionPixelOffset(DimensionResources.voc_button_drawable_padding)
        progressBar = findViewById(IdResources.vocButtonProgressBar)

        styledAttrs.getFontFileName(StyleableIds.UiViewsVOCButton_uiViewsFontface)?.let {
            buttonText.setFont(it)
            busyTextView.setFont(it)
        }

        // These assignments go through the setters, which copy the values into the labels found
        // above.
        text = styledAttrs.getTextAttr(StyleableIds.UiViewsVOCButton_android_text).toString()
        busyText = styledAttrs.getTextAttr(StyleableIds.UiViewsVOCButton_uiViewsBusyText).toString()
        processEndText = styledAttrs.getTextAttr(StyleableIds.UiViewsVOCButton_uiViewsProcessEndText).toString()

        processEndDrawableId = styledAttrs.getResourceIdAttr(StyleableIds.UiViewsVOCButton_uiViewsProcessEndDrawable,
            DrawableResources.ic_check)
        radius = styledAttrs.getDimensionAttr(StyleableIds.UiViewsVOCButton_uiViewsRadius, 0f)
        backgroundColor = styledAttrs.getColorStateList(StyleableIds.UiViewsVOCButton_uiViewsBackgroundColor)

        buttonText.setTextColor(
            styledAttrs.getColorAttr(StyleableIds.UiViewsVOCButton_android_textColor,
                AttrIds.uiViewsColorButtonText))
        // Both labels read the same android:textSize attribute; the unit is COMPLEX_UNIT_PX, so
        // the fallback is 24 pixels.
        buttonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, styledAttrs.getDimensionOrDefault(
            StyleableIds.UiViewsVOCButton_android_textSize, 24f))

        busyTextView.setTextColor(
            styledAttrs.getColorAttr(StyleableIds.UiViewsVOCButton_uiViewsBusyTextColor,
                AttrIds.uiViewsColorBusyButtonText))
        busyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, styledAttrs.getDimensionOrDefault(
            StyleableIds.UiViewsVOCButton_android_textSize, 24f))

        progressBar.indeterminateDrawable.tint(
            styledAttrs.getColorAttr(StyleableIds.UiViewsVOCButton_uiViewsBusyProgressColor,
                AttrIds.uiViewsColorBusyProgressColor))

        // The border values are read before processEnded is assigned, so any state that setter
        // applies already uses them.
        borderWidth = styledAttrs.getDimensionAttr(StyleableIds.UiViewsVOCButton_uiViewsBorderWidth, 0f)
        borderColor = styledAttrs.getColorStateList(StyleableIds.UiViewsVOCButton_uiViewsBorderColor)

        // Setting this already applies a state; updateViewState below applies it again.
        processEnded = styledAttrs.getBooleanAttr(StyleableIds.UiViewsVOCButton_uiViewsProcessEnded)

        styledAttrs.recycle()

        updateViewState()
    }

    /**
     * Builds a new rounded GradientDrawable on every call instead of reusing one.
     */
    private fun applyBackground(radius: Float, backgroundColor: ColorStateList?) {
        val buttonBackground = GradientDrawable().apply {
            color = backgroundColor
            cornerRadius = radius
        }
        background = buttonBackground
    }

    /**
     * Draws a transparent fill with a stroke; the background is left untouched when borderColor is
     * null.
     */
    private fun applyBorder(borderWidth: Int, radius: Float, borderColor: ColorStateList?) {
        if (borderColor != null) {
            val buttonBackground = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, android.R.color.transparent))
                cornerRadius = radius
                setStroke(borderWidth, borderColor)
            }
            background = buttonBackground
        }
    }

    /**
     * processEnded is checked first, so when both flags are true the done state wins.
     */
    private fun updateViewState() {
        viewState = when {
            processEnded -> ViewState.PROCESS_DONE
            busy -> ViewState.PROCESSING
            else -> ViewState.BUTTON
        }
    }

    /**
     * Same as assigning busy; passing false while processEnded is true returns to PROCESS_DONE.
     */
    fun applyBusy(busy: Boolean) {
        this.busy = busy
    }
}
