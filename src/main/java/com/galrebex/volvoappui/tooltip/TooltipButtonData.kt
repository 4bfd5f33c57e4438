/*
 * Pairs a tooltip button's label with its click action; both have empty defaults.
 */
package com.galrebex.volvoappui.tooltip

data class TooltipButtonData(
    val text: String = "",
    val onClick: () -> Unit = { },
)
