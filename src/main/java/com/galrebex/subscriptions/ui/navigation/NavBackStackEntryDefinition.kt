package com.galrebex.subscriptions.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition that always hands out the given instance. */
class NavBackStackEntryDefinition(private val instance: Any) :
  Function2<Scope, ParametersHolder, Any> {
  /**
   * The resolving scope and parameters are ignored; every call returns the same object.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    return instance
  }
}
