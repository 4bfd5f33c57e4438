package com.galrebex.root.tabs.car.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

// Detaches the orchestrator from the lifecycle and deletes the composable's Koin scope
class ScopeDisposableEffect(
    val lifecycleOwner: LifecycleOwner,
    val scope: Scope,
    val scopeKey: String,
    val orchestrator: Orchestrator
): DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(
            orchestrator
        )
        // Observer removal comes first, so the orchestrator stops getting lifecycle events before
        // its scope is gone.
        scope.getKoin().deleteScope(scopeKey)
    }
}
