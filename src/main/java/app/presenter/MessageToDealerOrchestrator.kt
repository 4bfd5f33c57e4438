/*
 * Actions the message dialog drives: updating the text, sending and closing. The OnLifecycleEvent
 * annotations make the pause, resume, start and stop callbacks run on the matching events once the
 * object is registered as a lifecycle observer.
 */
package app.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface MessageToDealerOrchestrator : LifecycleScreen {

    fun setMessage(value: String)
    fun send()
    fun close()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object OrchestratorDefaults
}
