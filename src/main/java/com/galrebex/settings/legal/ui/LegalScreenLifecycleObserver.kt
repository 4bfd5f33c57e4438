package com.galrebex.settings.legal.ui

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

public class LegalScreenLifecycleObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * Runs on the owner's destroy; the key is derived from navEntry through
     * NavBackStackScope.scopeId.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.scopeId(navEntry))
    }
}
