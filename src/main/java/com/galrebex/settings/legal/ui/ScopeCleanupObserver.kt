package com.galrebex.settings.legal.ui

import androidx.navigation.NavBackStackEntry

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.galrebex.navigation.graph.NavBackStackScope

import org.koin.core.scope.Scope

/** Deletes the scope that belongs to [navEntry] once the entry is destroyed. */
internal class ScopeCleanupObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * The id is rebuilt from [navEntry], so it must match the id the scope was created with.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin()
            .deleteScope(NavBackStackScope.scopeId(navEntry))
    }
}
