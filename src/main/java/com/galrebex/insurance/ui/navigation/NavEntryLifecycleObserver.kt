package com.galrebex.insurance.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class NavEntryLifecycleObserver(val scope: Scope, val navEntry: NavBackStackEntry): DefaultLifecycleObserver{
  /**
   * Runs once, when the entry is destroyed, with the id that NavBackStackScope derives from this
   * entry.
   * Deletes the Koin scope keyed by this entry once it is destroyed, releasing its scoped
   * instances.
   * The scope id comes from entry, not from owner, so it follows the entry this observer was
   * built with.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
  }
}
