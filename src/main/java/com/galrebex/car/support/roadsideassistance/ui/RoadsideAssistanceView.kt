/*
 * Declares the screen contract the orchestrator implements: two display actions plus lifecycle
 * callbacks annotated for the matching Lifecycle events.
 */
package com.galrebex.car.support.roadsideassistance.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface RoadsideAssistanceView : LifecycleScreen {

    fun showCallOptions()

    fun showOnlineLink(link: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * This empty companion lets createRoadsideAssistanceViewOrchestrator be declared as an
     * extension on RoadsideAssistanceView.Companion.
     */
    companion object
}
