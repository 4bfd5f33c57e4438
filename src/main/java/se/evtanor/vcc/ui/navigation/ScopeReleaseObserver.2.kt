package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

// Releases the scope tied to the back stack entry once its lifecycle is destroyed.
class ScopeReleaseObserver(
  private val scope: Scope,
  private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
  /**
   * Only destruction triggers the release, because the other DefaultLifecycleObserver callbacks
   * keep their no-op defaults. The id comes from this entry.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    (scope.l()).d(NavBackStackScope.instance.scopeIdOf((entry)))
  }
}
