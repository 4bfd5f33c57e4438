package com.galrebex.ordertracking.v2.orderstatus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import app.timeline.Cta as CallToAction

/**
 * Orchestrates the order status screen, handling navigation, analytics, and UI actions.
 */
internal interface OrderStatusViewOrchestrator : LifecycleScreen {

    /**
     * Retries to fetch the order if an error occurred.
     */
    fun onRetry()

    /**
     * Handles the CTA click from the currently displayed timeline item.
     */
    fun onCallToAction(cta: CallToAction)

    /**
     * Opens the order details view
     */
    fun onOrderDetailsClick()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * This empty companion exists so createOrchestrator can be declared as an extension on it.
     */
    companion object
}
