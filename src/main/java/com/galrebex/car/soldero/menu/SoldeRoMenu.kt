package com.galrebex.car.soldero.menu

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

/**
 * Declares the orchestrator of the engine remote start menu
 */
interface SoldeRoMenu : Orchestrator {
    /**
     * Dismisses the engine remote start view
     */
    fun dismiss()

    /**
     * These annotations let a Lifecycle that observes this orchestrator call each override on the
     * matching event.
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
     * Receiver for the factory extensions of the [SoldeRoMenu] orchestrator
     */
    companion object
}
