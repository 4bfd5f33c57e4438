package com.galrebex.torravan.datadisplay.tooltip

/**
 * Defines whether the tooltip should be aligned to the top or bottom of the anchor.
 */
public enum class TooltipAlignment {

    /**
     * Used to align the tooltip on top of the anchor.
     */
    Top,

    /**
     * Used to align the tooltip below the anchor.
     */
    Bottom,
}
