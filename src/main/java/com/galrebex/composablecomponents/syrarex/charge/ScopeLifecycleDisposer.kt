/*
 * Undoes a component's setup when its DisposableEffect ends: it detaches the Orchestrator from the
 * lifecycle it observed and deletes the Koin scope with the given id.
 */
package com.galrebex.composablecomponents.syrarex.charge

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

import com.galrebex.parch.Orchestrator

import org.koin.core.scope.Scope

internal class ScopeLifecycleDisposer(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val scopeId: String,
    private val orchestrator: Orchestrator,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(orchestrator)
        // The scope is deleted by id through the Koin instance, not by closing the scope passed
        // in.
        scope.getKoin().deleteScope(scopeId)
    }
}
