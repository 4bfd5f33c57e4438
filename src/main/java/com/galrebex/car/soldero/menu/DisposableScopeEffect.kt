/*
 * Undoes a scoped setup on dispose: detaches the orchestrator from the lifecycle, then deletes the
 * Koin scope by its id.
 */
package com.galrebex.car.soldero.menu

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

internal class DisposableScopeEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val scopeId: String,
    private val orchestrator: Orchestrator,
) : DisposableEffectResult {
    override fun dispose() {
        // Must be the owner the orchestrator was added to; otherwise removal does nothing.
        lifecycleOwner.lifecycle.removeObserver(orchestrator)
        // Deletion goes by id through the Koin instance, so `scope` need not be the deleted scope.
        scope.getKoin().deleteScope(scopeId)
    }
}
