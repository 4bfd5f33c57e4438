package com.galrebex.subscriptions.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/** Closes the Koin scope of the back stack entry once its lifecycle is destroyed. */
class NavEntryLifecycleObserver(private val scope:  Scope, private val entry: NavBackStackEntry) : DefaultLifecycleObserver {
  /**
   * Runs when the observed owner is destroyed. The argument is the scope id computed from this
   * entry.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    // The scope id is derived from the entry at destroy time rather than stored when the observer
    // was created.
    val scopeName = NavBackStackScope.instance.scopeIdOf(entry)
    scope.getKoin().deleteScope(scopeName)
  }
}
