/*
 * Declares the order history orchestrator as a LifecycleScreen whose start, resume, pause and stop
 * callbacks are bound to the matching lifecycle events; the empty companion hosts extension
 * factories.
 */
package com.galrebex.ordertracking.v2.orderhistory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface OrderHistoryViewOrchestrator : LifecycleScreen {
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
