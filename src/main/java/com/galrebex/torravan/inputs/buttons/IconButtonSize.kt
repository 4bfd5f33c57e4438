package com.galrebex.torravan.inputs.buttons

/**
 * The possible sizes of the [IconButton].
 */
public enum class IconButtonSize {
    /**
     * Small icon buttons are used for dense experiences, app bars in tiles.
     * We recommend to use medium icon buttons in most cases.
     */
    Small,

    /**
     * Medium icon buttons are used for primary action. Most of the icon buttons are of medium size.
     */
    Medium,
}
