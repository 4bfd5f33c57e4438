/*
 * Defines the success screen's orchestrator contract and a factory that keeps the implementation
 * behind it. The annotations bind each lifecycle event to its method, and create builds the
 * implementation from the entry point, the data setter and a coroutine scope.
 */
package com.galrebex.car.software.ui.softwaresuccess

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope

internal interface SoftwareSuccessOrchestrator : Orchestrator {

    /**
     * The shown implementation forwards this to the entry point's OK-or-close callback.
     */
    fun onContinue()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty companion that lets create be called as SoftwareSuccessOrchestrator.create.
     */
    companion object
}

internal fun SoftwareSuccessOrchestrator.Companion.create(
    carSoftwareSuccessEntryPointIdentifier: CarSoftwareSuccessEntryPointIdentifier,
    presentable: SoftwareSuccessViewModelContract.SuccessDataSetter,
    viewCoroutineScope: CoroutineScope,
): SoftwareSuccessOrchestrator = SoftwareSuccessOrchestratorImpl(
    carSoftwareSuccessEntryPointIdentifier = carSoftwareSuccessEntryPointIdentifier,
    presentable = presentable,
    viewCoroutineScope = viewCoroutineScope,
)
