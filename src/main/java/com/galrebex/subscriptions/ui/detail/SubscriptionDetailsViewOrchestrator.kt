/*
 * Maps each lifecycle override to its matching Lifecycle.Event, so a registered observer receives
 * start, stop, resume and pause.
 */
package com.galrebex.subscriptions.ui.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Orchestrator of the subscription details screen, observing the screen's lifecycle events.
 */
interface SubscriptionDetailsViewOrchestrator : LifecycleScreen {

    /**
     * Empty companion lets factories like createSubscriptionDetailsOrchestrator attach as
     * extensions.
     */
    companion object;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    fun closeScreen()

    fun onButtonClick()
}
