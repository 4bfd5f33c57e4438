/*
 * Cleans up after a Compose DisposableEffect. It detaches the orchestrator from the lifecycle and
 * then deletes the Koin scope named by scopeId.
 */
package com.galrebex.insurance.ui.newcarsales.ordertrackingbanner

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

internal class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val scopeId: String,
    val observer: Orchestrator
) :
    DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        // The scope is looked up by scopeId through the given scope's Koin, so the scope passed in
        // need not be the one deleted.
        scope.getKoin().deleteScope(scopeId)
    }
}
