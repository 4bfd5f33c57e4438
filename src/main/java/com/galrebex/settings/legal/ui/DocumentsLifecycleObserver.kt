/*
 * Once the observed lifecycle reaches onDestroy, deletes the Koin scope whose id
 * NavBackStackScope.scopeId derives from navEntry; the scope field is used only to reach Koin.
 */
package com.galrebex.settings.legal.ui

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class DocumentsLifecycleObserver(
  private val scope: Scope,
  private val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
  override fun onDestroy(owner: LifecycleOwner) {
    scope.getKoin().deleteScope(NavBackStackScope.scopeId(navEntry))
  }
}
