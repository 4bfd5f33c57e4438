/*
 * When the observed lifecycle reaches onDestroy, deletes the Koin scope whose id NavBackStackScope
 * derives from the held entry, dropping its scoped objects.
 */
package com.galrebex.insurance.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

internal class NavEntryDestroyObserver(private val scope: Scope, private val navEntry: NavBackStackEntry) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin()
            .deleteScope(NavBackStackScope.instance.scopeIdOf(navEntry))
    }
}
