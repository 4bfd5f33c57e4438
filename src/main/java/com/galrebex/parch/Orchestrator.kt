package com.galrebex.parch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Receives the lifecycle events of the component that hosts it.
 */
interface Orchestrator : LifecycleObserver {

    /**
     * There are no ON_CREATE or ON_DESTROY callbacks; each event reaches the matching method by
     * its annotation.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop()
}
