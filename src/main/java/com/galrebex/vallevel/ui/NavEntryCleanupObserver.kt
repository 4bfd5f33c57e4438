/*
 * When the observed lifecycle is destroyed, looks up the Koin scope id tied to the back-stack
 * entry and deletes that scope through the Koin instance of the scope it holds.
 */
package com.galrebex.vallevel.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class NavEntryCleanupObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        val id = NavBackStackScope.instance.scopeIdOf(entry)
        scope.getKoin().deleteScope(id)
    }
}
