/*
 * Declares the QR code orchestrator's interface: a close handler plus four lifecycle callbacks,
 * each tied by OnLifecycleEvent to its Lifecycle event.
 */
package com.galrebex.car.garage.ui.invites.inviteqrcode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface QrCodeOrchestratorContract : LifecycleScreen {

    fun onCloseClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * This empty companion gives createQrCodeOrchestrator a receiver to extend.
     */
    companion object
}
