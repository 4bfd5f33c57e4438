/*
 * Lets classic View-based layouts show a sequence of Compose tooltips. Callers set
 * toolTipDataList, visibleStep and, optionally, darkTheme. Each setter writes a Compose
 * MutableState, so Content recomposes. Then only the tooltip whose list index equals visibleStep
 * is visible. A null darkTheme follows the system's dark-theme setting.
 */
package com.galrebex.volvoappui.tooltip

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.galrebex.volvoappui.theme.VolvoAppTheme

/**
 * Compat wrapper for the VolvoTooltip
 */
public class VolvoTooltipCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

    /**
     * These states start with a default value. Each keeps it until its property is first
     * written.
     */
    private var visibleStepState: MutableState<Int> = mutableStateOf(0)
    private var toolTipDataListState: MutableState<List<TooltipData>> = mutableStateOf(emptyList())
    private var darkThemeState: MutableState<Boolean?> = mutableStateOf(null)

    /**
     * Index into toolTipDataList, not an id. A value outside the list's range, such as the default
     * 0 with an empty list, or -1, leaves every tooltip hidden.
     */
    public var visibleStep: Int
        get() = visibleStepState.value
        set(value) { visibleStepState.value = value }

    public var toolTipDataList: List<TooltipData>
        get() = toolTipDataListState.value
        set(value) { toolTipDataListState.value = value }

    public var darkTheme: Boolean?
        get() = darkThemeState.value
        set(value) { darkThemeState.value = value }

    @Composable
    @Suppress("MagicNumber")
    override fun Content() {
        // The explicit darkTheme wins when set, and null falls back to the system setting.
        VolvoAppTheme(
            darkTheme = darkTheme ?: isSystemInDarkTheme()
        ) {
            // Every tooltip in the list is composed, hidden ones included, and visibility is
            // passed as a flag.
            toolTipDataList.forEachIndexed { index, tooltipData ->
                VolvoTooltip(
                    modifier = Modifier,
                    anchorOffset = Pair(tooltipData.anchor.anchorX.toFloat(), tooltipData.anchor.anchorY.toFloat()),
                    anchorSize = Pair(tooltipData.anchor.width.toFloat(), tooltipData.anchor.height.toFloat()),
                    isVisible = index == visibleStep,
                    title = tooltipData.title,
                    text = tooltipData.text,
                    neutralButtonText = tooltipData.neutralButton.text,
                    actionButtonText = tooltipData.actionButton.text,
                    onActionButtonClicked = tooltipData.actionButton.onClick,
                    onNeutralButtonClicked = tooltipData.neutralButton.onClick,
                    showDismissButton = tooltipData.showDismissButton,
                    alignment = if (tooltipData.anchor.anchorY < tooltipData.screenHeight / 2) {
                        // Anchors above mid-screen get Bottom, others Top; e.g. with screenHeight
                        // 2000, anchorY 900 gives Bottom and 1000 gives Top.
                        TooltipAlignment.Bottom
                    } else {
                        TooltipAlignment.Top
                    },
                    onDismissed = tooltipData.onDismissed
                )
            }
        }
    }
}
