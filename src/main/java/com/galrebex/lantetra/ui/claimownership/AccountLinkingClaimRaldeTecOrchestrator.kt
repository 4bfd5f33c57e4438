package com.galrebex.lantetra.ui.claimownership

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Orchestrator class supporting [AccountLinkingClaimRaldeTecView]
 *
 * Handle view logic
 */
internal interface AccountLinkingClaimRaldeTecOrchestrator : LifecycleScreen {
    /**
     * These annotations let the lifecycle call each method on pause, resume, start and stop
     * events.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) override fun onPause()
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) override fun onResume()
    @OnLifecycleEvent(Lifecycle.Event.ON_START) override fun onStart()
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP) override fun onStop()

    /**
     * @param position The index of the card to be expanded or collapsed
     */
    fun onCardClick(position: Int)
    /**
     * This empty companion lets createOrchestrator be declared as an extension on it.
     */
    companion object
}
