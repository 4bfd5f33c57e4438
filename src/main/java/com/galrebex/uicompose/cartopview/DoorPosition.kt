package com.galrebex.uicompose.cartopview

/**
 * Door Position enum
 */
internal enum class DoorPosition {
    /**
     * Internal to this module, and in the same order as the door asset entries.
     */
    LeftFront, RightFront, LeftRear, RightRear
}
