package com.galrebex.volvoappui.tooltip

/**
 * Tooltip info, which is used by component to show tooltip.
 *
 * @param screenHeight - height of the screen
 * @param anchor - [AnchorData] for positioning a Tooltip
 * @param tooltipAlignment - [TooltipAlignment] tooltip location relative to the Anchor
 * @param text - tooltip description
 * @param showDismissButton should display a button to hide the tooltip
 * @param neutralButton neutral button of the tooltip
 * @param actionButton action button of the tooltip
 */
data class TooltipData(
    val screenHeight: Int,
    val anchor: AnchorData = AnchorData(),
    val title: String,
    val text: String,
    var visible: Boolean = true,
    val showDismissButton: Boolean = false,
    val neutralButton: TooltipButtonData = TooltipButtonData(),
    val actionButton: TooltipButtonData = TooltipButtonData(),
    val onDismissed: () -> Unit = { },
    val tooltipAlignment: TooltipAlignment? = null,
)
