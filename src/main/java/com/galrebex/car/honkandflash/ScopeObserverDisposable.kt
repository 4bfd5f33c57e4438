/*
 * Compose DisposableEffect cleanup: on dispose it detaches the Orchestrator observer from the
 * lifecycle and deletes the Koin scope whose id is the vin.
 */
package com.galrebex.car.honkandflash

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

class ScopeObserverDisposable(
    val lifecycleOwner: LifecycleOwner,
    val scope: Scope,
    val vin: String,
    val observer: Orchestrator,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        scope.getKoin().deleteScope(vin)
    }
}
