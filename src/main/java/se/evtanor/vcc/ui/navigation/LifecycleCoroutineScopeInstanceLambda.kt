package se.evtanor.vcc.ui.navigation

import mF.a_2
import org.koin.core.scope.Scope

public class LifecycleCoroutineScopeInstanceLambda(
  private val instance: Any,
) : (Scope, a_2) -> Any {
  /**
   * Ignores the scope and parameters; every resolution returns the same captured instance.
   */
  override fun invoke(p1: Scope, p2: a_2): Any = instance
}
