/*
 * Declares the server-down screen's orchestrator: a close action plus four lifecycle callbacks,
 * each annotated so a lifecycle observer calls it on the matching event.
 */
package app.auth.serverdown

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ServerDownOrchestrator : LifecycleScreen {
    fun onClose()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
