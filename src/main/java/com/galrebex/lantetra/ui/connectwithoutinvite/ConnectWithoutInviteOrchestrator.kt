/*
 * Declares the user actions that the guide view forwards, plus the four lifecycle callbacks. The
 * callbacks are annotated so that, when registered as an observer, they run on the matching
 * lifecycle events.
 */
package com.galrebex.lantetra.ui.connectwithoutinvite

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ConnectWithoutInviteOrchestrator : LifecycleScreen {
    fun onScanCodeClicked()
    fun onAlreadyHaveProfileScanCodeClicked()
    fun onAlreadyHaveProfileClicked()
    fun onAlreadyHaveProfileDismissed()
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
     * Kept empty so that createConnectWithoutInviteOrchestrator can be attached to it.
     */
    companion object
}
