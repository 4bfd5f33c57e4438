package com.galrebex.car.statistics.ui.item

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

import com.galrebex.parch.Orchestrator

import org.koin.core.scope.Scope

/**
 * Stops the lifecycle observation and deletes the scope registered under [scopeKey]
 * when the effect leaves the composition.
 */
class LifecycleScopeDisposable(
  private val lifecycleOwner: LifecycleOwner,
  private val scope: Scope,
  private val scopeKey: String,
  private val observer: Orchestrator
) : DisposableEffectResult {
  /**
   * [scope] here is the parent scope; the child scope is found only through [scopeKey], which must
   * match its creation id.
   */
  override fun dispose() {
    lifecycleOwner.lifecycle.removeObserver(observer)
    scope.getKoin().deleteScope(scopeKey)
  }
}
