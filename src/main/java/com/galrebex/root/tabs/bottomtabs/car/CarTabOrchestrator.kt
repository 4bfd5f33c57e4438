package com.galrebex.root.tabs.bottomtabs.car

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

/**
 * Each annotation maps a Lifecycle event to its Orchestrator callback. The KDoc names the state
 * reached after that event.
 */
internal interface CarTabOrchestrator : Orchestrator {

    /**
     * Called when the parch view lifecycle owner's state becomes [Lifecycle.State.STARTED]
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    /**
     * Called when the parch view lifecycle owner's state becomes [Lifecycle.State.RESUMED]
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    /**
     * Called when the parch view lifecycle owner's state becomes [Lifecycle.State.STARTED]
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    /**
     * Called when the parch view lifecycle owner's state becomes [Lifecycle.State.CREATED]
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Called when the car tab item is clicked on by the user and is supposed to be selected
     */
    fun onCarTabClicked()

    /**
     * The companion is empty. It exists only as the receiver for the createOrchestrator extension
     * factory.
     */
    companion object
}
