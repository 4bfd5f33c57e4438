/*
 * Declares the retry-payment screen's orchestrator contract, covering profile and back clicks, an
 * explicit retry request, and start, resume, pause and stop callbacks dispatched through
 * lifecycle-event annotations.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.retry

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface ChargingSessionsRetryPaymentViewOrchestrator : LifecycleScreen {
    fun onProfileClicked()
    fun onBackClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onRetryRequested()

    /**
     * The empty companion is the receiver for the createOrchestrator extension, so callers build
     * instances through the interface name.
     */
    companion object
}
