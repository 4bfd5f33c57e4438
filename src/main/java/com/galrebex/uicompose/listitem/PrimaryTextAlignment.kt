package com.galrebex.uicompose.listitem

/**
 * defines where to list item's primary text should be aligned in its container.
 */
public enum class PrimaryTextAlignment {
    /**
     * Aligns the primary text with the upper portion of its container.
     */
    Top,

    /**
     * Aligns the primary text with the lower portion of its container.
     */
    Bottom,
}
