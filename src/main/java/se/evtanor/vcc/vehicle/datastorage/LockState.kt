/*
 * Three lock states; the empty companion object lets extensions attach to LockState.Companion.
 */
package se.evtanor.vcc.vehicle.datastorage

enum class LockState {
    UNKNOWN, LOCKED, UNLOCKED;

    companion object
}
