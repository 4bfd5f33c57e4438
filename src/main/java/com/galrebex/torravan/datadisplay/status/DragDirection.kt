package com.galrebex.torravan.datadisplay.status

/**
 * Axis only; Vertical has no upward counterpart, like DismissDirection.DOWN.
 */
internal enum class DragDirection {
    Horizontal, // Left & Right
    Vertical, // Bottom
}
