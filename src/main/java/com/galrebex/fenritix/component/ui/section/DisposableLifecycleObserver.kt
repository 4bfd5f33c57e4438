/*
 * Undoes this composable's setup when its effect is disposed. It first detaches the Orchestrator
 * from the lifecycle, then deletes the Koin scope registered under scopeId through the parent
 * scope's Koin.
 */
package com.galrebex.fenritix.component.ui.section

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

internal class DisposableLifecycleObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val scopeId: String,
    private val observer: Orchestrator,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        scope.getKoin().deleteScope(scopeId)
    }
}
