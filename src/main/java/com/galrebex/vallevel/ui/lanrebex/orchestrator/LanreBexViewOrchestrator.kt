/*
 * Declares the screen contract: lifecycle callbacks tied to start, stop, pause and resume events,
 * plus four click handlers.
 */
package com.galrebex.vallevel.ui.lanrebex.orchestrator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface LanreBexViewOrchestrator : LifecycleScreen {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    fun onTurnOnTripsLogClick()

    fun onNotNowClick()

    fun onLearnMoreClick()

    fun onCloseClick()

    /**
     * The empty companion lets a factory extension be called on the interface name.
     */
    companion object
}
