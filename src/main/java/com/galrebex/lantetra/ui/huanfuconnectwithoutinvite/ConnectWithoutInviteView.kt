/*
 * Declares the callbacks the connect-without-invite orchestrator implements: link and button
 * events, plus lifecycle methods annotated to run on pause, resume, start and stop.
 */
package com.galrebex.lantetra.ui.huanfuconnectwithoutinvite

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

@Suppress("TooManyFunctions")
interface ConnectWithoutInviteView : LifecycleScreen {
    fun onScanQrCodeClicked()

    fun onManualConnectClicked()

    fun onLinkCompleted()

    fun onLinkFailed()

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
     * Empty, so the factory can be attached to it as an extension.
     */
    companion object
}
