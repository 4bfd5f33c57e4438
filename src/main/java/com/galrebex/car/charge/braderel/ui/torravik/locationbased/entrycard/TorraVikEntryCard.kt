package com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

/**
 * An Orchestrator contract of view for the TorraVikEntryCard.
 */
internal sealed interface TorraVikEntryCard : Orchestrator {

    /**
     * Handles a click on the amperage limit entry.
     */
    fun onTorraVikClicked()

    /**
     * These annotations bind each lifecycle event to the matching Orchestrator override when the
     * card is registered as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The receiver for the createOrchestrator factory.
     */
    companion object
}
