package com.galrebex.subscriptions.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class NavEntryLifecycleObserver(
  private val scope: Scope,
  private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
  /**
   * Runs when the observed owner is destroyed. The argument is the scope id computed from this
   * entry.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    scope.l().d(NavBackStackScope.instance.scopeIdOf(entry))
  }
}
