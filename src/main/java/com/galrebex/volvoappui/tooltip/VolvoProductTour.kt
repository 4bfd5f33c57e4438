package com.galrebex.volvoappui.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.galrebex.volvoappui.theme.VolvoAppTheme

/**
 * A composable implementation of the Product tour feature.
 *
 * This implementation is for Android XML views.
 *
 * @property darkTheme Whether the tooltip element should be displayed with light/dark chrome
 * @property visible Whether the tooltip element should be visible or invisible
 * @property anchor The [View] to anchor the tooltip
 * @property title The title of the tooltip.
 * @property text The text below the title.
 * @property showDismissButton Whether the tooltip should have a dismiss button or not
 * @property neutralButtonText The text of the neutral button
 * @property actionButtonText The text of the primary action button
 * @property onActionButtonClicked The action to run when the primary action button is clicked
 * @property onNeutralButtonClicked The action to run when the neutral button is clicked
 * @property onDismissed The action to run when the tooltip is dismissed
 * @property tooltipAlignment How the tooltip should be aligned in relation to the [anchor]
 */
class VolvoProductTour @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Each property is backed by snapshot state, so setting it from view code recomposes Content.
     */
    private val darkThemeState: MutableState<Boolean?> = mutableStateOf(null)
    private val visibleState: MutableState<Boolean> = mutableStateOf(true)
    private val showDismissButtonState: MutableState<Boolean> = mutableStateOf(false)
    private val anchorState: MutableState<View?> = mutableStateOf(null)
    private val titleState: MutableState<String> = mutableStateOf("")
    private val textState: MutableState<String> = mutableStateOf("")
    private val neutralButtonTextState: MutableState<String> = mutableStateOf("")
    private val actionButtonTextState: MutableState<String> = mutableStateOf("")
    private val onActionButtonClickedState: MutableState<() -> Unit> = mutableStateOf({})
    private val onNeutralButtonClickedState: MutableState<() -> Unit> = mutableStateOf({})
    private val tooltipAlignmentState: MutableState<TooltipAlignment?> = mutableStateOf(null)
    private val onDismissedState: MutableState<() -> Unit> = mutableStateOf({})

    /**
     * Null means follow the system dark-theme setting, which is read again on each composition.
     */
    var darkTheme: Boolean?
        get() = darkThemeState.value
        set(value) {
            darkThemeState.value = value
        }

    var visible: Boolean
        get() = visibleState.value
        set(value) {
            visibleState.value = value
        }

    var showDismissButton: Boolean
        get() = showDismissButtonState.value
        set(value) {
            showDismissButtonState.value = value
        }

    /**
     * While this is null, Content renders nothing at all.
     */
    var anchor: View?
        get() = anchorState.value
        set(value) {
            anchorState.value = value
        }

    var title: String
        get() = titleState.value
        set(value) {
            titleState.value = value
        }

    var text: String
        get() = textState.value
        set(value) {
            textState.value = value
        }

    var neutralButtonText: String
        get() = neutralButtonTextState.value
        set(value) {
            neutralButtonTextState.value = value
        }

    var actionButtonText: String
        get() = actionButtonTextState.value
        set(value) {
            actionButtonTextState.value = value
        }

    var onActionButtonClicked: () -> Unit
        get() = onActionButtonClickedState.value
        set(value) {
            onActionButtonClickedState.value = value
        }

    var onNeutralButtonClicked: () -> Unit
        get() = onNeutralButtonClickedState.value
        set(value) {
            onNeutralButtonClickedState.value = value
        }

    var onDismissed: () -> Unit
        get() = onDismissedState.value
        set(value) {
            onDismissedState.value = value
        }

    // There is no default alignment; it has to be set before the tooltip is shown.
    var tooltipAlignment: TooltipAlignment
        get() = tooltipAlignmentState.value!!
        set(value) {
            tooltipAlignmentState.value = value
        }

    /**
     * Only reads of the state-backed properties trigger recomposition. The anchor's size and
     * position are plain View fields, so moving or resizing the anchor alone does not redraw the
     * tooltip.
     */
    @Composable
    override fun Content() {
        val isDarkTheme = darkTheme ?: isSystemInDarkTheme()

        VolvoAppTheme(darkTheme = isDarkTheme) {
            // Content reads tooltipAlignment whenever an anchor is set. If the alignment is still
            // unset at that point, its getter throws NullPointerException.
            anchor?.let { anchoredView ->
                val anchorViewSize = anchoredView.measuredWidth to anchoredView.measuredHeight
                // measuredWidth and measuredHeight are 0 until the anchor has been measured, which
                // gives the tooltip zero dimensions.
                val anchorViewLocationRelativeToParent = IntArray(2)
                // Fills the array with the anchor's window coordinates as [x, y].
                anchoredView.getLocationInWindow(anchorViewLocationRelativeToParent)

                val anchorViewPosition =
                    anchorViewLocationRelativeToParent[0].toFloat() to anchoredView.top.toFloat()

                // visible is passed through, so hiding is handled inside VolvoTooltip rather than
                // by skipping composition.
                VolvoTooltip(
                    modifier = Modifier,
                    anchorOffset = anchorViewPosition,
                    anchorSize = anchorViewSize.first.toFloat() to anchorViewSize.second.toFloat(),
                    isVisible = visible,
                    title = title,
                    text = text,
                    neutralButtonText = neutralButtonText,
                    actionButtonText = actionButtonText,
                    onActionButtonClicked = onActionButtonClicked,
                    onNeutralButtonClicked = onNeutralButtonClicked,
                    showDismissButton = showDismissButton,
                    alignment = tooltipAlignment,
                    onDismissed = onDismissed,
                )
            }
        }
    }
}
