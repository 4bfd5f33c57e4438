package com.galrebex.settings.legal.ui

import navigation.NavBackStackEntry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galrebex.navigation.graph.NavEntryKeyFactory
import org.koin.core.scope.Scope

class ScopeReleaseObserver(
    val scope: Scope,
    val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * Runs on the destroy event and passes the key NavEntryKeyFactory builds for navEntry.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavEntryKeyFactory.create(navEntry))
    }
}
