/*
 * Lock state is locked, with a reduced-guard flag, unlocked, or unknown; both singletons print
 * only their name.
 */
package vehicle.status

sealed interface LocksStatus{
    data class Locked(val reducedGuard : Boolean) : LocksStatus
    object Unknown: LocksStatus{
        override fun toString() : String = "Unknown"
    }
    object Unlocked: LocksStatus {
        override fun toString() : String = "Unlocked"
    }

}
