/*
 * Provider that ignores the Koin scope and parameters and returns the instance it was given.
 */
package com.galrebex.subscriptions.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class WarrantyDetailsInstanceLambda(private val instance: Any) : (Scope, ParametersHolder) -> Any {
  override operator fun invoke(scope: Scope, params: ParametersHolder): Any {
    return instance
  }
}
