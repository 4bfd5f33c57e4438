/*
 * Returned from the order home DisposableEffect, it stops the Orchestrator observing the
 * lifecycle. It then deletes the order scope by id through the given scope's Koin instance.
 */
package com.galrebex.ordertracking.v2.orderhome.component

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

internal class ScopeDisposer(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val scopeId: String,
    private val observer: Orchestrator
): DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        scope.getKoin().deleteScope(scopeId)
    }
}
