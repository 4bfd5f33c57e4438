/*
 * Defines the contract screen's controller and binds its pause, resume, start and stop callbacks
 * to the matching lifecycle events.
 */
package com.galrebex.subscriptions.ui.serviceplan.contract

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ServicePlanContractOrchestrator : LifecycleScreen {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * This empty companion serves as the receiver for the createOrchestrator extension.
     */
    companion object Factory
}
