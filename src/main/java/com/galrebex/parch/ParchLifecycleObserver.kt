package com.galrebex.parch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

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
