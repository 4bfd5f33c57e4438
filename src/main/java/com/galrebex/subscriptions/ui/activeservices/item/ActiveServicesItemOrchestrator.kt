/*
 * Declares the item's orchestrator: a tap handler plus lifecycle callbacks, each annotated so that
 * an observing lifecycle calls it on the matching event.
 */
package com.galrebex.subscriptions.ui.activeservices.item

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

internal interface ActiveServicesItemOrchestrator : Orchestrator {

    fun onItemTapped()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty, so that createOrchestrator can be declared as an extension on it.
     */
    companion object
}
