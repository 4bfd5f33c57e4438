/*
 * Lifecycle observer that, when its owner is destroyed, deletes the Koin scope whose id is derived
 * from the held back stack entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

public class OtaDefault6Observer(
  public val scope: Scope,
  public val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
  override fun onDestroy(owner: LifecycleOwner): Unit {
    // The scope field only reaches Koin; the deleted scope is the one found by the entry's id.
    scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
  }
}
