/*
 * Deletes a back stack entry's Koin scope once that entry's lifecycle reaches destroyed.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

internal class CarBottomTabsScreen16LifecycleObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
  /**
   * The id is derived again from the entry, so it must match the id the scope was created under.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
  }
}
