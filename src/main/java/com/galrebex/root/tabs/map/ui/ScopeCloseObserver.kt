/*
 * Deletes a back stack entry's Koin scope once that entry's lifecycle is destroyed.
 */
package com.galrebex.root.tabs.map.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class ScopeCloseObserver(val scope: Scope, val entry: NavBackStackEntry) : DefaultLifecycleObserver {
  override fun onDestroy(owner: LifecycleOwner) {
    // Deletes by the id derived from the entry, so it must match the id the scope was created
    // with.
    scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(entry))
  }
}
