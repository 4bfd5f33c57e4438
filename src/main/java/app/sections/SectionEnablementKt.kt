/*
 * Sets whether fetched timers are enabled: each item's clickability and the add button follow
 * isEnabled, and maxTimers is kept. Any other state returns null.
 */
package app.sections

import app.timers.TimersState
import app.timers.TimersState.TimersFetched

internal fun TimersState.withEnabled(isEnabled: Boolean): TimersState? = (this as? TimersFetched)?.let { state ->
    TimersFetched(
        list = state.list.map { it.copy(isClickable = isEnabled) },
        addButtonState = state.addButtonState.copy(isEnabled = isEnabled),
        maxTimers = state.maxTimers,
    )
}
