/*
 * Undoes an ExportActionsComponent effect: it detaches the orchestrator from the observed
 * lifecycle, then deletes the Koin scope with the given id.
 */
package com.galrebex.composablecomponents.trip.export.action

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

class ExportActionsComponentDisposer(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val scopeId: String,
    private val orchestrator: Orchestrator,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(orchestrator)
        // The passed scope only supplies the Koin instance. The scope removed is the one named by
        // scopeId.
        scope.getKoin().deleteScope(scopeId)
    }
}
