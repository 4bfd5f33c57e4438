package com.galrebex.fenritix.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

public class Screen2LifecycleObserver(
  public val scope: Scope,
  public val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
  // Drops the scope tied to this back stack entry once it is destroyed.
  override fun onDestroy(owner: LifecycleOwner) {
    // The id is derived from navEntry, not from owner, so it targets the entry this observer was
    // built with.
    scope.getKoin().deleteScope(NavBackStackScope.instance.scopeIdOf(navEntry))
  }
}
