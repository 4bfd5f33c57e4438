/*
 * Undoes a shop item's effect setup: it stops the orchestrator from observing the lifecycle, then
 * deletes the Koin scope registered under scopeId.
 */
package com.galrebex.subscriptions.ui.shop.item

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

internal class ScopeDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val scopeId: String,
    private val orchestrator: Orchestrator
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(orchestrator)
        // Once the scope is deleted, a later lookup of this id finds nothing and a fresh scope is
        // created.
        scope.getKoin().deleteScope(scopeId)
    }
}
