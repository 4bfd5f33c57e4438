/*
 * Declares the screen's five button handlers, which the compose view binds to its buttons. It also
 * declares the lifecycle callbacks, annotated so that lifecycle observer dispatch calls them on
 * pause, resume, start and stop.
 */
package com.galrebex.icup.pairing.ui.datasharing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface DataSharingOrchestrator : LifecycleScreen {
    fun onActivate()
    fun onSkip()
    fun onRetry()
    fun onSkipAfterError()
    fun onContinue()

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
