package dradafen.state

/**
 * The central lock with no action in process.
 */
object IdleDradaFenStatus : LockState
