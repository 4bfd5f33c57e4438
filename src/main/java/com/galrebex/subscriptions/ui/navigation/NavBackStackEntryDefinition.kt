package com.galrebex.subscriptions.ui.navigation

import mF.a_2
import org.koin.core.scope.Scope

/** Koin definition that always hands out the given instance. */
class NavBackStackEntryDefinition(private val instance: Any) :
  Function2<Scope, a_2, Any> {
  /**
   * The resolving scope and parameters are ignored; every call returns the same object.
   */
  override fun invoke(scope: Scope, parameters: a_2): Any {
    return instance
  }
}
