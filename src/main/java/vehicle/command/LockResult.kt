/*
 * Closed set of lock command outcomes; all but one are singletons with zero delay.
 */
package vehicle.command

import kotlin.time.Duration

sealed interface LockResult : DelayedResult {

    override val delay: Duration
        get() = Duration.ZERO

    data object Ignore : LockResult
    data object LockError : LockResult
    data object UnlockError : LockResult
    data object CarInUseLockError : LockResult
    data object CarInUseUnlockError : LockResult
    data object LockDoorsOpenError : LockResult
    data class ReadyToUnlockNotification(val duration: Duration) : LockResult {

        /**
         * The delay comes from the carried duration, so each instance can report a different wait.
         */
        override val delay: Duration
            get() = duration
    }
}
