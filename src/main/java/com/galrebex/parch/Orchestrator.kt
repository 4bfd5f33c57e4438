package com.galrebex.parch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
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

/**
 * Hands the lifecycle of what hosts a destination's or component's scope (its back stack entry,
 * or the composition's lifecycle owner) to the scope's orchestrator. Each parch and compose scope
 * declares one; the host adds it to its lifecycle and removes it when the scope goes.
 */
class ParchLifecycleObserver(private val orchestrator: Orchestrator) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) = orchestrator.onStart()

    override fun onResume(owner: LifecycleOwner) = orchestrator.onResume()

    override fun onPause(owner: LifecycleOwner) = orchestrator.onPause()

    override fun onStop(owner: LifecycleOwner) = orchestrator.onStop()
}
