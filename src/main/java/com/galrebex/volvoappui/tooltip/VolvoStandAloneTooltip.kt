/*
 * Hosts the tooltip inside a classic Android View, so it can be added from XML or view code. Its
 * properties are Compose state, so assigning tooltipData from outside causes Content to recompose.
 * Content draws nothing until tooltipData is set. After that, it converts the anchor's integer
 * geometry to float pairs, works out an alignment when none is given, and forwards everything to
 * VolvoAppTooltip.
 */
package com.galrebex.volvoappui.tooltip

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.theme.VolvoAppTheme

/**
 * A View that shows the Tooltip described by [tooltipData].
 * */
class VolvoStandAloneTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * A flag for setting whether the Theme is dark or not
     * */
    var darkTheme: Boolean? by mutableStateOf(null)

    /**
     * The data class for the Tooltip.
     * It holds anchor data of the target view and participating text
     * and button data
     * */
    var tooltipData: TooltipData? by mutableStateOf(null)

    /**
     * The composable for the Stand-Alone Tooltip
     */
    @Composable
    override fun Content() {
        VolvoAppTheme {
            // While tooltipData is null, the theme wrapper is composed with nothing inside it.
            tooltipData?.let { tlData ->
                val width: Int = tlData.anchor.width
                val height: Int = tlData.anchor.height

                // The pairs are ordered (x, y) for the anchor and (width, height) for its size.
                val anchorX: Float = tlData.anchor.anchorX.toFloat()
                val anchorY: Float = tlData.anchor.anchorY.toFloat()

                val anchor = anchorX to anchorY
                val size = (width.toFloat() to height.toFloat())

                // An explicit alignment in tooltipData always wins; the computed one is used only
                // when it is null.
                var tooltipAlignment: TooltipAlignment? = tlData.tooltipAlignment
                if (tooltipAlignment == null) {
                    // Example: with screenHeight 2000, an anchorH of 400 gives Bottom and an
                    // anchorH of 1500 gives Top. A value exactly at the halfway point gives Top.
                    tooltipAlignment = if ((tlData.anchor.anchorH) < (tlData.screenHeight / 2)) {
                        TooltipAlignment.Bottom
                    } else {
                        TooltipAlignment.Top
                    }
                }

                // showDismissButton is passed on as showSecondaryAction; the button texts and
                // callbacks are taken from the two button entries of tooltipData.
                VolvoAppTooltip(
                    modifier = Modifier,
                    anchorOffset = anchor,
                    anchorSize = size,
                    visible = tlData.visible,
                    title = tlData.title,
                    text = tlData.text,
                    actionButtonText = tlData.actionButton.text,
                    neutralButtonText = tlData.neutralButton.text,
                    onActionButtonClicked = tlData.actionButton.onClick,
                    onNeutralButtonClicked = tlData.neutralButton.onClick,
                    showSecondaryAction = tlData.showDismissButton,
                    alignment = tooltipAlignment,
                    onDismissed = tlData.onDismissed,
                )
            }
        }
    }
}
