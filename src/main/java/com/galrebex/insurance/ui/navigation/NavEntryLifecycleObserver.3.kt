package com.galrebex.insurance.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

internal class NavEntryLifecycleObserver(
    val scope: Scope,
    val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * The scope id comes from entry, not from owner, so it follows the entry this observer was
     * built with.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.l().d(
            NavBackStackScope.scopeIdOf(entry)
        )
    }
}
