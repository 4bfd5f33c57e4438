/*
 * The direction a lock is moving in, or IDLE when it is not changing.
 */
package se.evtanor.vcc.vehicle.datastorage

enum class LockTransition {
    IDLE, UNLOCKING, LOCKING
}
