package com.galrebex.volvoappui.tooltip

/**
 * Vertical alignment of a tooltip.
 *
 * @property Top Aligned at the top.
 * @property Bottom Aligned at the bottom.
 */
enum class TooltipAlignment {
    Top,
    Bottom,
}
