/*
 * Defines the remove-car overview screen contract, which maps resume, pause, stop and start
 * lifecycle events to callbacks and adds close and continue click handlers.
 */
package com.galrebex.car.garage.ui.endownership.removecaroverview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface RemoveCarOverviewView2 : LifecycleScreen {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    fun onCloseClick()

    fun onContinueClick()

    /**
     * An empty companion that serves as the receiver for the orchestrator factory extension.
     */
    public companion object
}
