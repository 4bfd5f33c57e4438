package com.galrebex.volvoappui.tooltip

/**
 * AnchorData is a data class that holds information for the Tooltip anchor target.
 * It includes the width, height, x-coordinate, and y-coordinate of the anchor view.
 *
 * @property width The width of the anchor view.
 * @property height The height of the anchor view.
 * @property anchorX The x-coordinate of the anchor view.
 * @property anchorY The y-coordinate of the anchor view.
 * @property anchorH The vertical anchor position used to choose the tooltip alignment.
 */
data class AnchorData(
    val width: Int = 0,
    val height: Int = 0,
    val anchorX: Int = 0,
    val anchorY: Int = 0,
    val anchorH: Int = 0,
)
