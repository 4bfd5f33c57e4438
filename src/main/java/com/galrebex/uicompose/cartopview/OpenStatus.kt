package com.galrebex.uicompose.cartopview

/**
 * Enum for open Status
 */
enum class OpenStatus {
    /**
     * Only two values, with no unknown state, unlike LockStatus.
     */
    Open, Close
}
