/*
 * Cleans up after a composable effect by first detaching the orchestrator from the lifecycle, then
 * deleting the scope with the stored id through the scope's Koin.
 */
package com.galrebex.insurance.ui.newcarsales.shareinfo

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

class ComponentDisposableEffect(private val lifecycleOwner: LifecycleOwner, private val scope: Scope, private val scopeId: String, private val orchestrator: Orchestrator) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(orchestrator)
        scope.getKoin().deleteScope(scopeId)
    }
}
