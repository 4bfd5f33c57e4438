package dradafen.state

/**
 * Represents the state of the central locking.
 */
public interface LockState {
	/**
	 * Defines active state of the central lock.
	 */
	public sealed interface ActiveLockState : LockState {
		/**
		 * Represents the state when central lock locking action is in process.
		 */
		public data class LockingState(val isReducedAlarmMode: Boolean) : ActiveLockState

		/**
		 * Represents the idle state of the central lock.
		 */
		public object IdleLockState : ActiveLockState

		/**
		 * Represents the state when central lock unlocking action is in process.
		 */
		public object UnlockingState : ActiveLockState
	}
}
