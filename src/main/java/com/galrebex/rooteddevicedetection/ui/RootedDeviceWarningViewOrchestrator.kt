/*
 * Defines what the warning view can ask of its orchestrator: setting the acknowledgement,
 * quitting, continuing, and lifecycle callbacks. Their @OnLifecycleEvent annotations let an
 * observing Lifecycle invoke them on pause, resume, start and stop.
 */
package com.galrebex.rooteddevicedetection.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface RootedDeviceWarningViewOrchestrator: LifecycleScreen{
    companion object;

    fun setWarningAcknowledged(warningAcknowledged: Boolean)
    fun quit()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onContinueButtonClicked()
}
