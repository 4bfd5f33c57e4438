package com.galrebex.communication.embeddedmessages

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

import com.galrebex.parch.ParchLifecycleObserver

import org.koin.core.scope.Scope

/**
 * Removes the observer from the lifecycle and deletes the scope with [scopeId]
 * from Koin when disposed.
 */
class ComposeScopeDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val scopeId: String,
    private val observer: ParchLifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        // The observer is detached before the scope is deleted, so it gets no lifecycle events
        // once its scope is gone.
        lifecycleOwner.lifecycle.removeObserver(observer)
        scope.getKoin().deleteScope(scopeId)
    }
}
