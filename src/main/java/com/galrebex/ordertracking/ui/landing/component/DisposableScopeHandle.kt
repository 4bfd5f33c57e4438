/*
 * On dispose, detaches the orchestrator from the host lifecycle and then deletes the Koin scope
 * with the given id, undoing what the screen set up.
 */
package com.galrebex.ordertracking.ui.landing.component

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

class DisposableScopeHandle(
    val lifecycleOwner: LifecycleOwner,
    val scope: Scope,
    val scopeId: String,
    val orchestrator: Orchestrator
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(orchestrator)
        scope.getKoin().deleteScope(scopeId)
    }
}
