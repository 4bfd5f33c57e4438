package com.galrebex.parch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Lifecycle hooks are no-ops, so subclasses override only the ones they need. Every helper runs in
 * the injected scope and is cancelled with it.
 */
open class BaseOrchestrator(
    private val coroutineScope: CoroutineScope
) : Orchestrator {

    fun <T> async(block: suspend CoroutineScope.() -> T) = coroutineScope.async { block() }
    fun <T> launch(block: suspend CoroutineScope.() -> T) = coroutineScope.launch { block() }
    /**
     * Returns the collecting Job. Collection stops when coroutineScope is cancelled.
     */
    fun <T> Flow<T>.observe(block: (T) -> Unit) = onEach(block).launchIn(coroutineScope)

    /** The same collection in the form most orchestrators call it: observe(flow) { ... }. */
    @JvmName("observeFlow")
    fun <T> observe(flow: Flow<T>, block: (T) -> Unit) = flow.observe(block)
    /**
     * Discards the Job so callers get Unit.
     */
    fun launchUnit(block: suspend CoroutineScope.() -> Unit) {
        launch(block)
    }

    /** The same launch, under the name the view orchestrators call it. */
    fun launchInViewScope(block: suspend CoroutineScope.() -> Unit) = launchUnit(block)

    /** The same launch, under the names the digital key and other orchestrators call it. */
    fun launchInCoroutineScope(block: suspend CoroutineScope.() -> Unit) = launchUnit(block)
    fun launchInScope(block: suspend CoroutineScope.() -> Unit) = launchUnit(block)

    override fun onStart() {
        // no-op
    }

    override fun onStop() {
        // no-op
    }
    override fun onResume() {
        // no-op
    }
    override fun onPause() {
        // no-op
    }
}
