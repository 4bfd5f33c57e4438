/*
 * Declares the debt alert orchestrator's start, stop, resume and pause hooks, each bound to its
 * lifecycle event, plus the navigateBack action the view calls on tap; the empty companion
 * receives the factory extension.
 */
package com.galrebex.fenritix.component.ui.debtalert

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

public interface DebtAlertOrchestrator : LifecycleScreen {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    public fun navigateBack()

    public companion object
}
