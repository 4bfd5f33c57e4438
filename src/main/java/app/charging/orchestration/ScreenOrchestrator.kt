/*
 * Declares a screen's lifecycle callbacks, each bound by annotation to its matching lifecycle
 * event so an observing lifecycle invokes it; the empty companion lets factory extensions attach.
 */
package app.charging.orchestration

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.galrebex.presentation.volvo.LifecycleScreen

interface ScreenOrchestrator : LifecycleScreen {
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
