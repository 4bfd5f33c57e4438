package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

public class ScopeDestroyObserver(
  public val scope: Scope,
  public val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
  /**
   * Runs on the observed owner's destroy, using the id NavBackStackScope.scopeIdOf derives from
   * entry.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    scope.l().d(NavBackStackScope.Companion.scopeIdOf(entry))
  }
}
