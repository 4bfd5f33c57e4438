package com.galrebex.presentation.volvo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.BackPressHandler

/**
 * Interface used to identify this lifecycle events with the framework and forward them if
 * needed.
 */
interface LifecycleScreen : Orchestrator, BackPressHandler {

    /**
     * Triggered when the component goes to [Lifecycle.State.STARTED]
     * state.
     *
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart() {}

    /**
     * Triggered when the component goes to [Lifecycle.State.RESUMED]
     * state.
     *
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {}

    /**
     * Triggered when the component goes to [Lifecycle.State.STARTED]
     * state.
     *
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {}

    /**
     * Triggered when the component goes to [Lifecycle.State.CREATED]
     * state.
     *
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop() {}
}
