/*
 * Reverses ClimateTimersComponent's effect setup: the orchestrator stops observing the lifecycle,
 * and the child scope is deleted by scopeId through the parent scope's Koin instance.
 */
package com.galrebex.car.climate.ui.timer

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import org.koin.core.scope.Scope

class EffectDisposable(
    val lifecycleOwner: LifecycleOwner,
    val scope: Scope,
    val scopeId: String,
    val orchestrator: com.galrebex.parch.Orchestrator
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(orchestrator)
        scope.getKoin().deleteScope(scopeId)

    }
}
