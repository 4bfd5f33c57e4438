package com.galrebex.torravan.inputs.buttons

/**
 * Arrangement of two buttons
 */
public enum class VolvoDoubleButtonType {
    /**
     * Vertical arrangement of buttons
     */
    Vertical,

    /**
     * Horizontal arrangement of buttons
     */
    Horizontal,
}
