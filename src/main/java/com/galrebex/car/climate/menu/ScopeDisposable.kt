/*
 * On dispose, detaches the Orchestrator from the lifecycle, then deletes the Koin scope with the
 * given id.
 */
package com.galrebex.car.climate.menu

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

class ScopeDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val id: String,
    private val observer: Orchestrator,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        scope.getKoin().deleteScope(id)
    }
}
