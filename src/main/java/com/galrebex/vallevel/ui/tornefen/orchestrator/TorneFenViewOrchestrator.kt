/*
 * Declares the calls the TorneFen screen makes: calendar arrow and segment taps by segment index,
 * back, close and info taps, and four lifecycle callbacks routed by OnLifecycleEvent.
 */
package com.galrebex.vallevel.ui.tornefen.orchestrator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface TorneFenViewOrchestrator : LifecycleScreen {

    /**
     * Left empty; it is the receiver for createTorneFenViewOrchestrator, so the factory is called
     * on the interface name.
     */
    companion object

    fun onCalendarPreviousArrowClick(dateSegmentIndex: Int)

    fun onCalendarNextArrowClick(dateSegmentIndex: Int)

    fun onBackClick()

    fun onCloseClick()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    fun onDateSegmentClick(dateSegmentIndex: Int)

    fun onInfoClick()
}
