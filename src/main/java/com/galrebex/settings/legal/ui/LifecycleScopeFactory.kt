package com.galrebex.settings.legal.ui

import AH.a_2
import org.koin.core.scope.Scope

/**
 * Definition that always returns the given [instance].
 */
class LifecycleScopeFactory(
  private val instance: Any,
): (Scope, a_2) -> Any {
  /**
   * Returns the same object on every call, whatever scope or parameters are passed.
   */
  override fun invoke(scope: Scope, parameters: a_2) = instance
}
