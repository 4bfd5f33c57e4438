/*
 * Runs queued actions on each ON_RESUME, then clears the queue so each action runs once.
 */
package se.evtanor.vcc.ui.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class LifecycleHandler : LifecycleObserver {

    /**
     * Must be assigned before the first resume, because reading it earlier throws.
     */
    lateinit var pendingActions: MutableList<() -> (Unit)>

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        for (action: () -> (Unit) in pendingActions) {
            action.invoke()
        }
        pendingActions.clear()
    }

}
