/*
 * Declares the detail screen's orchestrator: a renew-click handler plus pause, resume, start and
 * stop callbacks. Each callback carries OnLifecycleEvent, so an androidx lifecycle observer routes
 * the matching event to it.
 */
package com.galrebex.subscriptions.ui.connectedservices

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ConnectedServicesDetailOrchestrator : LifecycleScreen {
    companion object
    fun onRenewClick()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
