/*
 * Defines the force update orchestrator contract: callers register update and dismiss callbacks,
 * trigger store navigation or screen closing, and receive lifecycle callbacks.
 */
package com.galrebex.service.booking.ui.views.forceupdate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

public interface ForceUpdateOrchestrator : LifecycleScreen {
    /**
     * Empty companion serves as the receiver for createOrchestrator, which the DI module calls.
     */
    public companion object {}

    public fun setUpdateAction(action: () -> Unit)

    public fun setDismissAction(action: () -> Unit)

    public fun goToStore()

    /**
     * OnLifecycleEvent lets an observing Lifecycle dispatch pause, resume, start and stop to these
     * overrides.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public override fun onStop()

    public fun closeScreen()
}
