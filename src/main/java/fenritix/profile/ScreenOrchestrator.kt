/*
 * Lifecycle contract for the profile screen's orchestrator, where the annotations tie onStart,
 * onResume, onPause and onStop to the matching events when it is registered as a lifecycle
 * observer.
 */
package fenritix.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface ScreenOrchestrator : LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
