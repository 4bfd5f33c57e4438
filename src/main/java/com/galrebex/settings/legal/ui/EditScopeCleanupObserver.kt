package com.galrebex.settings.legal.ui

import androidx.navigation.NavBackStackEntry

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.galrebex.navigation.graph.NavBackStackScope

import org.koin.core.scope.Scope

/** Deletes the scope that belongs to [navEntry] once the entry is destroyed. */
internal class EditScopeCleanupObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * The scope id comes from [navEntry], not from [scope]. Both must refer to the same entry.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin()
            .deleteScope(NavBackStackScope.scopeId(navEntry))
    }
}
