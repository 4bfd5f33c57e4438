/*
 * Observes one back-stack entry's lifecycle. When that entry is destroyed, it deletes the Koin
 * scope tied to the entry.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * `NavBackStackEntry` の破棄時に、そのエントリのスコープ ID を Koin へ渡す。
 */
class NavEntryDestroyObserver(
  val scope: Scope,
  val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
  override fun onDestroy(owner: LifecycleOwner) {
    // Koin identifies the scope by scopeIdOf(entry), so instances scoped to this entry are
    // released together.
    this.scope.getKoin().deleteScope(NavBackStackScope.instance.scopeIdOf(this.entry))
  }
}
