package com.galrebex.fenritix.ui.lanvezo.timeline

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Represents the master of this screen, which is to control navigation, application of business logic, etc.
 */
interface LanveZoOrchestrator : LifecycleScreen {
    /**
     * This is the receiver for the createLanveZoStatusTimelineViewOrchestrator factory.
     */
    companion object Holder

    fun refreshStatus()

    /**
     * These annotations let a Lifecycle call the methods once the orchestrator is added as an
     * observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
