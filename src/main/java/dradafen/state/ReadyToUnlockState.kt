package dradafen.state

/**
 * State in which the central lock is ready to be unlocked.
 * Contains the timestamp until which it stays ready.
 */
data class ReadyToUnlockState(val until: Long) : LockState
