/*
 * Holds four required lock-related car feature flags, none with defaults.
 */
package car.locks

data class LockInfoCapabilities(
    val isCarInformation: Boolean,
    val isLockSupported: Boolean,
    val isReducedGuard: Boolean,
    val isTrunkSupported: Boolean
)
