package com.galrebex.uicompose.cartopview

/**
 * Enum for Lock
 */
enum class LockStatus {
    /**
     * Unknown covers a lock state that is neither Locked nor Unlocked.
     */
    Locked, Unlocked, Unknown
}
