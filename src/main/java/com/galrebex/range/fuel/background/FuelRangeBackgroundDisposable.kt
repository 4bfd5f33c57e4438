/*
 * Undoes what the component's DisposableEffect set up: it removes the lifecycle observer from the
 * owner, then deletes the scope by id through the Koin instance reached from the given scope.
 */
package com.galrebex.range.fuel.background

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.ParchLifecycleObserver
import org.koin.core.scope.Scope

class FuelRangeBackgroundDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val scopeId: String,
    private val observer: ParchLifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        scope.getKoin().deleteScope(scopeId)
    }
}
