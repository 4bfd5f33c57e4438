/*
 * Declares the contract the UI calls: a selection callback plus the four Orchestrator lifecycle
 * methods, each annotated so that an androidx lifecycle observer calls it on the matching event.
 */
package com.galrebex.subscriptions.ui.smartcomponents.subscriptions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator
import merchandise.MenuItem2

interface SubscriptionsScreen : Orchestrator {

    fun onSubscriptionSelected(subscription: MenuItem2)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion gives extension functions such as createSubscriptionsOrchestrator a
     * receiver.
     */
    companion object
}
