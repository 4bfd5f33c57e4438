/*
 * When the composable's effect ends, detaches the Orchestrator from the lifecycle it was observing
 * and deletes the item's Koin scope by its id.
 */
package com.galrebex.fenritix.account.ui.profile.item.chargehistory

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

internal class ScopeDisposer(
    val lifecycleOwner: LifecycleOwner,
    val scope: Scope,
    val scopeId: String,
    val orchestrator: Orchestrator,
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(orchestrator)
        scope.getKoin().deleteScope(scopeId)
    }

}
