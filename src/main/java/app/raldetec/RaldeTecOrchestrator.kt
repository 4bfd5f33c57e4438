/*
 * Declares the guide screen orchestrator: lifecycle callbacks tied to Android lifecycle events
 * through annotations, plus goBack. The empty companion lets the factory function extend it.
 */
package app.raldetec

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface RaldeTecOrchestrator : LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun goBack()

    companion object
}
