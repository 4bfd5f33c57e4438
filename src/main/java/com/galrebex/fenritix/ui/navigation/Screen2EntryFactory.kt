package com.galrebex.fenritix.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definition that always hands out the already created instance.
public class Screen2EntryFactory(
  private val instance: Any,
) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Scope and parameters are ignored, so every lookup gets this same object.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): Any = instance
}
