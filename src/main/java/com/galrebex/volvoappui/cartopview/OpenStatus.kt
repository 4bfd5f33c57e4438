package com.galrebex.volvoappui.cartopview

/**
 * Represents whether something is open or closed.
 */
enum class OpenStatus {
    /**
     * It is open.
     */
    Open,

    /**
     * It is closed.
     */
    Close,
}
