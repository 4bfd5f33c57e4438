/*
 * Declares the user actions a start-charging screen forwards to its orchestrator, and binds its
 * pause, resume, start and stop handlers to the matching androidx lifecycle events.
 */
package com.galrebex.fenritix.ui.managecharging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen as LifecycleOrchestrator

interface StartChargingViewOrchestrator : LifecycleOrchestrator {
    fun onStartChargingClick()
    fun onCancelChargingClick()
    fun setConfirmationVisible(visible: Boolean)
    fun selectPaymentOption(optionId: String)
    fun openAppUrl(appJumpUrl: String)
    fun onDismiss()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion lets the factory extension be called as
     * StartChargingViewOrchestrator.createOrchestrator(...).
     */
    companion object
}
