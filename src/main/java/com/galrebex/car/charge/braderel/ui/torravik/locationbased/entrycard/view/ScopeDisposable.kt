/*
 * Returned from a DisposableEffect, it undoes the screen scope setup when the effect leaves
 * composition or restarts: the orchestrator stops observing the lifecycle, then the scope is
 * deleted.
 */
package com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

/**
 * Handles correct cleanup of created scope when using [TorraVikComponent].
 */
public class ScopeDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val scopeId: String,
    private val orchestrator: Orchestrator,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(orchestrator)
        // Deletion goes by id through the Koin instance, so passing the parent scope is enough.
        scope.getKoin().deleteScope(scopeId)
    }
}
