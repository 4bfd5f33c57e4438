/*
 * Undoes the tab's effect setup: it detaches the orchestrator from the lifecycle it observed, then
 * deletes the screen scope by id through the parent scope's Koin instance.
 */
package com.galrebex.root.tabs.bottomtabs.profile

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

internal class ScopeDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val scopeId: String,
    private val orchestrator: Orchestrator,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(orchestrator)
        scope.getKoin().deleteScope(scopeId)
    }
}
