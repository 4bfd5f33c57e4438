/*
 * Declares the external screen's orchestrator contract and binds its four LifecycleScreen
 * callbacks to their lifecycle events, so an observing lifecycle can invoke them.
 */
package com.galrebex.solvelor.ui.externalscreen.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface BaseOrchestrator : LifecycleScreen {
    // Re-declared so the lifecycle callbacks are bound to their events.
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion gives createOrchestrator a place to attach as an extension.
     */
    companion object
}
