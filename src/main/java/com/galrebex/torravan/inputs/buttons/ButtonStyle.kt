package com.galrebex.torravan.inputs.buttons

/**
 * Style for buttons.
 */
enum class ButtonStyle {

    /**
     * Declaration order sets ordinal and values() order, so reordering changes both.
     */
    Accent,

    Destructive,

    /** Overlay white action. */
    OverlayWhite,

    /** Overlay black action. */
    OverlayBlack
}
