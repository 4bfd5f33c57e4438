/*
 * Cleanup returned by the entry point's DisposableEffect: it detaches the orchestrator from the
 * lifecycle it observed, then deletes the scope registered under scopeId from the same Koin
 * instance.
 */
package com.galrebex.composablecomponents.accountlinking.guide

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
