/*
 * Observes lifecycle start and stop events; each start event fetches the SessionImpl instance and
 * calls create on it, while stop does nothing.
 */
package se.evtanor.vcc.application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import se.evtanor.vcc.managers.SessionImpl

class AppLifecycleListener : LifecycleObserver {
    val className = AppLifecycleListener::class.java.name

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        val session = SessionImpl.getInstance()
        // getInstance may return null, in which case no session is created.
        session?.create()
    }
}
