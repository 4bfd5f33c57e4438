/*
 * Holds seven lock-related feature flags that all default to false, so callers pass only the flags
 * they want true.
 */
package car.locks

data class LocksCapabilities(
    val supportsStatus: Boolean = false,
    val supportsLocking: Boolean = false,
    val supportsUnlocking: Boolean = false,
    val supportsReducedGuard: Boolean = false,
    val supportsWindow: Boolean = false,
    val supportsSunRoof: Boolean = false,
    val supportsTailgate: Boolean = false,
)
