package com.evtanor.composablecomponents.articlewebview

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

/**
 * Undoes the effect's setup when it leaves composition or its keys change: removes the
 * orchestrator from the lifecycle first, then deletes the scope by id through the surrounding
 * scope's Koin instance.
 */
internal class LifecycleObserverDisposable(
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
