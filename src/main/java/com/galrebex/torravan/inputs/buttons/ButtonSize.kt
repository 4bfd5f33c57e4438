package com.galrebex.torravan.inputs.buttons

/**
 * The possible sizes of the Button.
 */
public enum class ButtonSize {
    /**
     * Small buttons are used for dense experiences, app bars in tiles.
     * We recommend to use medium buttons in most cases.
     */
    Small,

    /**
     * Medium buttons are used for primary interactions. Most buttons are of medium size.
     */
    Medium,
}
