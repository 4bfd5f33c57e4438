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
   */
  override fun onDestroy(owner: LifecycleOwner) {
    scope.l().d(NavBackStackScope.scopeIdOf(navEntry))
  }
}
