/*
 * Cleanup result for the card's DisposableEffect: when Compose disposes the effect, it detaches
 * the orchestrator observer and deletes the card's Koin scope by its id.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

internal class DisposableEffectHandle(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val scopeId: String,
    private val observer: Orchestrator,
) :
    DisposableEffectResult {

    /**
     * The lifecycle owner must be the one the observer was added to. Otherwise removal has no
     * effect, and the observer stays registered after its scope is gone.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        scope.getKoin().deleteScope(scopeId)
    }
}
