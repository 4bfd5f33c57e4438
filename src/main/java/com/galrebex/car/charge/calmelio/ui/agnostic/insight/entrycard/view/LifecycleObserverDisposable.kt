/*
 * Undoes one card's setup when its Compose effect leaves composition. It detaches the orchestrator
 * from the lifecycle, then deletes the card's Koin scope by id.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

internal class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val scopeId: String,
    private val orchestrator: Orchestrator,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(orchestrator)
        // The parent scope is used only to reach Koin, and deletion goes by id.
        scope.getKoin().deleteScope(scopeId)
    }
}
