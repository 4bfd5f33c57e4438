/*
 * Returned from the component's DisposableEffect, it undoes that effect: the orchestrator stops
 * observing the lifecycle and the component's Koin scope is deleted by its id.
 */
package com.galrebex.car.climate.ui.startstop

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

internal class ScopeDisposable(
    val lifecycleOwner: LifecycleOwner,
    val scope: Scope,
    val orchestrator: Orchestrator,
    val scopeId: String,
): DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(orchestrator)
        // The scope is deleted by name through the parent scope's Koin instance, not through a
        // reference to the scope itself.
        scope.getKoin().deleteScope(scopeId)
    }
}
