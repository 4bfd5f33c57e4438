/*
 * Undoes the component's effect when it leaves composition. It first detaches the orchestrator
 * from the lifecycle, then deletes the scope with scopeId from the given scope's Koin instance.
 */
package com.galrebex.insurance.ui.smartcomponents.policies

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

class ScopeDisposer(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val scopeId: String,
    private val orchestrator: Orchestrator
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(orchestrator)
        scope.getKoin().deleteScope(scopeId)
    }
}
