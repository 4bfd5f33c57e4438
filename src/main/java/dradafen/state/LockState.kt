package dradafen.state

/**
 * Represents the state of the central locking.
 */
public sealed interface LockState {
	/**
	 * Defines active state of the central lock.
	 */
	public sealed interface ActiveLockState : LockState {
		/**
		 * Represents the state when central lock locking action is in process.
		 */
		public data class Locking(val reducedAlarmMode: Boolean) : ActiveLockState

		/**
		 * Represents the idle state of the central lock.
		 */
		public object IdleLockState : ActiveLockState
	}
}
