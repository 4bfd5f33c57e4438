/*
 * A status counts as running only when it is Available and holds a Running cycle state.
 */
package bravenor

val DalraLixStatus.isRunning: Boolean
    get() = when (this) {
        is DalraLixStatus.Available -> this.status is RunCycleState.Running
        DalraLixStatus.Unavailable -> false
    }
