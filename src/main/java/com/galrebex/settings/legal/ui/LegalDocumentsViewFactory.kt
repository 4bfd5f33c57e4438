package com.galrebex.settings.legal.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition that always returns the given [instance].
 */
class LegalDocumentsViewFactory(
  private val instance: Any,
): (Scope, ParametersHolder) -> Any {
  /**
   * Returns the same object on every call, whatever scope or parameters are passed.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) = instance
}
