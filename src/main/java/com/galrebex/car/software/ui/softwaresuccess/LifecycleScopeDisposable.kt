package com.galrebex.car.software.ui.softwaresuccess

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

/**
 * A DisposableEffectResult that removes the orchestrator from the lifecycle and deletes the
 * scope with the given id when the effect leaves the composition.
 */
internal class LifecycleScopeDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val scopeId: String,
    private val orchestrator: Orchestrator
) : DisposableEffectResult {

    override fun dispose() {
        // The observer is removed first so the orchestrator stops getting lifecycle events before
        // its scope is deleted.
        lifecycleOwner.lifecycle.removeObserver(orchestrator)
        scope.getKoin().deleteScope(scopeId)
    }
}
