/*
 * Disclaimers screen contract: the lifecycle callbacks are re-annotated with @OnLifecycleEvent so
 * lifecycle events invoke them, plus dismiss. The empty companion carries the create extension.
 */
package user.disclaimers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface DisclaimersOrchestrator : LifecycleScreen {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    fun dismiss()

    companion object
}
