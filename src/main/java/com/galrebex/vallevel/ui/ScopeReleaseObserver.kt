package com.galrebex.vallevel.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Lifecycle observer for a [NavBackStackEntry] that releases the scope tied to [entry] once the
 * observed lifecycle is destroyed.
 */
public class ScopeReleaseObserver(
    public val scope: Scope,
    public val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * Runs once the observed lifecycle is destroyed. It passes the scope id that NavBackStackScope
     * derives from this entry.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The id comes from entry, not from owner, so it always refers to the entry given at
        // construction.
        scope.getKoin().deleteScope(
            NavBackStackScope.instance.scopeIdOf(entry)
        )
    }
}
